/*
 * A text chip for one age option that lays itself out and styles itself in code, then reports taps
 * to a listener. setAgeItem fills the label and index that a tap passes on, and setSelectItem
 * switches between the selected and unselected colour and background. Until setSelectItem is
 * called the chip has the selected text colour but no background drawable.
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
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@SuppressLint("AppCompatCustomView")
public class BookAgeView extends TextView {

    /**
     * Optional; while null, a tap is only recorded by the analytics helper.
     */
    public BookAgeViewListener listener;

    /**
     * These defaults (index 0, empty text) are what a tap reports if setAgeItem never received a
     * non-empty age.
     */
    public int ageIndex = 0;

    public String ageText = "";

    public BookAgeView(Context context) {
        this(context, null);
    }

    public BookAgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookAgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    public final void initAttributes(AttributeSet attrs) {
        // Margins are given in dp and converted to pixels: 16dp on the left and 10dp on top
        // separate neighbouring chips.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        layoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(), 10);
        setIncludeFontPadding(false);
        setLayoutParams(layoutParams);
        setMinWidth(DimensionPixelUtil.dip2px(getContext(), 65));
        setMinHeight(DimensionPixelUtil.dip2px(getContext(), 28));
        // The single-argument setTextSize reads 14 as scaled pixels, so the label follows the
        // user's font size.
        setTextSize(14);
        setTextColor(getResources().getColor(R.color.color_100_3B66F5));
        setGravity(Gravity.CENTER);
        TextViewUtils.setPopMediumStyle(this);
        this.setOnClickListener( new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The listener gets the values stored by the last accepted setAgeItem call, not
                // the text currently shown.
                if(listener!=null){
                    listener.onAgeSelected(ageText,ageIndex);
                }
                // The tap is tracked after the listener runs, and also when no listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setAgeItem(String age,int index){
        // A null or empty age leaves text, label and index unchanged, so the three always belong
        // to the same call.
        if(!TextUtils.isEmpty(age)){
            ageText=age;
            setText(age);
            ageIndex = index;
        }
    }

    public void setOnBookAgeViewListener(BookAgeViewListener listener){
        this.listener=listener;
    }

    public interface BookAgeViewListener {
        void onAgeSelected(String age,int index);
    }

    /**
     * The caller decides which chip is selected; the view keeps no selected flag of its own.
     */
    public void setSelectItem(boolean select){
        if(select){
            setTextColor(getResources().getColor(R.color.color_100_3B66F5));
            setBackground(getResources().getDrawable(R.drawable.shape_writer_corner_btn_bg));
        }else{
            setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
            setBackground(getResources().getDrawable(R.drawable.shape_writer_corner_gray_btn_bg));
        }
    }
}
