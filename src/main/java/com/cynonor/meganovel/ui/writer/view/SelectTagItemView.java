/*
 * A pill-shaped tag built in code: a TextView styled with margins, a minimum size, centred text, a
 * trailing close icon and a rounded background. Taps anywhere on the tag are reported to a
 * SelectTagItemViewListener with its WriterTagItemInfo and position. bindData sets both the tag
 * and its position, while setContentData replaces only the tag and text and keeps the old
 * position.
 */
package com.cynonor.meganovel.ui.writer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.model.WriterTagItemInfo;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@SuppressLint("AppCompatCustomView")
public class SelectTagItemView extends TextView {
    public SelectTagItemViewListener listener;
    public WriterTagItemInfo tagInfo;

    /**
     * Stays 0 for tags filled only through setContentData.
     */
    public int position = 0;

    /**
     * There is no constructor taking an AttributeSet, so the tag can be built only in code, not
     * inflated from XML.
     */
    public SelectTagItemView(Context context) {
        super(context);
        initView();
    }


    public final void bindClickListener() {
        this.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Taps are forwarded only after data is bound and a listener is set; the analytics
                // call runs for every tap.
                if (tagInfo != null && listener != null) {
                    listener.onTagItemClick(tagInfo, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void initView() {
        // Margins of 10 dp below and 12 dp to the right space the tags apart in the parent,
        // converted to pixels for the screen density.
        ViewGroup.MarginLayoutParams SelectParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        SelectParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 10);
        SelectParams.rightMargin = DimensionPixelUtil.dip2px(getContext(), 12);
        setLayoutParams(SelectParams);
        setMinimumHeight(DimensionPixelUtil.dip2px(getContext(), 28));
        setMinimumWidth(DimensionPixelUtil.dip2px(getContext(), 70));
        TextViewUtils.setPopRegularStyle(this);
        setTextColor(getResources().getColor(R.color.color_100_3B66F5));
        setIncludeFontPadding(false);
        setGravity(Gravity.CENTER);
        setTextSize(12.0F);
        Drawable drawable = getResources().getDrawable(R.drawable.icon_tag_close);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the icon is first
        // sized to its own minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        setCompoundDrawables(null, null, drawable, null);
        setBackground(getResources().getDrawable(R.drawable.shape_select_tag_16corner_bg));
        setCompoundDrawablePadding(DimensionPixelUtil.dip2px(getContext(), 3));
        setPadding(DimensionPixelUtil.dip2px(getContext(), 12), 0, DimensionPixelUtil.dip2px(getContext(), 10), 0);
        bindClickListener();
    }


    public void bindData(WriterTagItemInfo tagInfo, int position) {

        // A null tag leaves the view unchanged; an empty name keeps the previous text, although
        // the tag data is still replaced.
        if (tagInfo != null) {
            this.tagInfo = tagInfo;
            this.position = position;
            if (!TextUtils.isEmpty(tagInfo.getName())) {
                this.setText(tagInfo.getName());
            }
        }
    }

    public WriterTagItemInfo getViewLabelData() {
        return tagInfo;
    }


    public void setContentData(WriterTagItemInfo tagInfo) {
        if (tagInfo != null) {
            this.tagInfo = tagInfo;
            if (!TextUtils.isEmpty(tagInfo.getName())) {
                this.setText(tagInfo.getName());
            }
        }
    }

    public interface SelectTagItemViewListener {
        void onTagItemClick(WriterTagItemInfo tagInfo, int position);
    }


    public void setOnSelectTagItemViewListener(SelectTagItemViewListener listener) {
        this.listener = listener;
    }
}
