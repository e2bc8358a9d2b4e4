/*
 * Wraps a single text view from an inflated layout as a button, exposing its text, colour and
 * click handling. Every constructor funnels into the three-argument one, which inflates the
 * binding, so binding exists before any setter runs.
 */
package com.cynonor.meganovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewTextBtnBinding;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DzTextviewBtn extends LinearLayout {
    public ViewTextBtnBinding binding;

    public DzTextviewBtn(Context context) {
        this(context, null);
    }

    public DzTextviewBtn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DzTextviewBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initBinding();
    }

    public final void initBinding() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_text_btn, this, true);
    }

    /**
     * Reads back whatever the inner text view currently shows.
     */
    public String getBtnText(){
        return binding.tvName.getText().toString();
    }

    /**
     * Takes a colour resource id, as the annotation requires, not an ARGB value.
     */
    public void setBtnColor(@ColorRes int colorRes){
        TextViewUtils.setTextColor(binding.tvName,colorRes);
    }
    public void setBtnText(String btnText) {
        TextViewUtils.setText(binding.tvName,btnText);
    }

    /**
     * Registers on the inner text view, so taps elsewhere in this layout do not fire it, and each
     * call replaces the previous handler. With a null listener, a tap is still reported to Sensors
     * Data tracking.
     */
    public void setOnBtnClickListener(OnBtnClickListener listener) {
        binding.tvName.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(listener != null) {
                    listener.onClick(v);
                }
                // Tracking runs after the callback, so it is skipped if the callback throws.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public interface OnBtnClickListener {
        void onClick(View view);
    }
}
