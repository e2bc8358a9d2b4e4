/*
 * A pill-shaped tag label that shows one WriterTagItemInfo, reports clicks to a
 * SelectTagItemViewListener, and switches between normal and selected colours. bindData stores the
 * item and its position, and the click handler passes both back. setSelectItem changes only the
 * look and the isSelected field, leaving selection logic to the listener.
 */
package com.cynonor.meganovel.ui.writer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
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
public class GenreTagItemView  extends TextView {


    public GenreTagItemView(Context context) {
        this(context, null);
    }

    public GenreTagItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GenreTagItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(attrs);
    }

    /**
     * The last non-null item passed to bindData; it stays null until then, and a click in that
     * case reports null.
     */
    public WriterTagItemInfo bookLabelInfo;

    public SelectTagItemViewListener listener;

    /**
     * Set only by setSelectItem; it is a separate field from View's own selected state, which this
     * class doesn't change.
     */
    public boolean isSelected = false;
    //记录当前游标位置
    public int cursorPosition=0;

    public final void initView(AttributeSet attrs) {

        // Sizes are converted from dp: 16 top and right margins, at least 28 high and 58 wide, and
        // 12 of horizontal padding, so a short tag still forms a pill of that minimum size.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        marginLayoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        marginLayoutParams.rightMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        setLayoutParams(marginLayoutParams);
        setMinimumHeight(DimensionPixelUtil.dip2px(getContext(), 28));
        setMinimumWidth(DimensionPixelUtil.dip2px(getContext(), 58));
        setPadding(DimensionPixelUtil.dip2px(getContext(), 12), 0, DimensionPixelUtil.dip2px(getContext(), 12), 0);
        setBackground(getResources().getDrawable(R.drawable.shape_tag_16corner_bg));
        TextViewUtils.setPopRegularStyle(this);
        setGravity(Gravity.CENTER);
        setIncludeFontPadding(false);
        setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
        // The single-argument setTextSize uses sp units; with setSingleLine and end ellipsis, a
        // long name is cut off with an ellipsis instead of wrapping.
        setTextSize(12);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);

        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTagItemSelected(bookLabelInfo,cursorPosition);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    public void bindData(WriterTagItemInfo bookLabelInfo,int position) {
        // The position is stored before the null check, so a null item still updates the index a
        // click will report, while the previously bound item and text are kept.
        this.cursorPosition=position;
        if (bookLabelInfo == null) {
            return;
        }
        this.bookLabelInfo = bookLabelInfo;

        String label = bookLabelInfo.getName();
        if (!TextUtils.isEmpty(label)) {
            setText(label);
        }
    }

    public WriterTagItemInfo getViewLabelData() {
        return bookLabelInfo;
    }

    public void setOnSelectTagItemViewListener(SelectTagItemViewListener listener) {
        this.listener = listener;
    }

    public interface SelectTagItemViewListener {
        void onTagItemSelected(WriterTagItemInfo labelInfo,int position);
    }

    public void setSelectItem(boolean isSelected) {
        if (isSelected) {
            this.isSelected = true;
            setTextColor(getResources().getColor(R.color.color_100_3B66F5));
            setBackground(getResources().getDrawable(R.drawable.shape_select_tag_16corner_bg));
        } else {
            this.isSelected = false;
            setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
            setBackground(getResources().getDrawable(R.drawable.shape_tag_16corner_bg));
        }
    }
}
