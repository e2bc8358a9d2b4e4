/*
 * ScrollView whose height can be capped by the nr_max_height attribute. The value is read once
 * when the view is built from XML attributes. onMeasure then replaces the parent's height limit
 * with that cap.
 */
package com.cynonor.meganovel.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.cynonor.meganovel.R;

public class NRScrollView extends ScrollView {
    public int maxHeight;
    /**
     * This constructor reads no attributes, so maxHeight stays 0 and no cap applies.
     */
    public NRScrollView(Context context) { super(context); }
    public NRScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }
    public NRScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context,attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NRScrollView);
        // getLayoutDimension also accepts match_parent and wrap_content, which are negative
        // values. With those, maxHeight > 0 fails and no cap applies.
        maxHeight=a.getLayoutDimension(R.styleable.NRScrollView_nr_max_height,maxHeight);
        a.recycle();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a maxHeight of 300px, content 500px tall is measured at most 300px tall and
        // scrolls. The parent's own height spec is ignored while a cap is set.
        int heightSpec = (maxHeight > 0) ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
