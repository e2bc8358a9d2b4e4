/*
 * Shows an empty-state panel, centred horizontally, whose button and banner taps are forwarded to
 * a WriterEmptyViewListener and tracked for analytics on every tap. Constructors chain into
 * initView, which inflates the binding before wiring the clicks, so the listeners attach to
 * existing views. The listener is read at tap time, so it may be set after construction.
 * setShowBanner toggles the banner while keeping its space in the layout.
 */
package com.cynonor.meganovel.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewWriterEmptyLayoutBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class WriterEmptyView extends LinearLayout {

    public ViewWriterEmptyLayoutBinding binding;
    public WriterEmptyViewListener listener;
    public WriterEmptyView(Context context) {
        this(context,null);
    }

    public WriterEmptyView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public WriterEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Requests full width and only the height its content needs.
        setLayoutParams(new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writer_empty_layout,this,true);

        bindClickListeners();
    }

    public final void bindClickListeners() {
        binding.tvEmptyBtn.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // Without a listener the tap is only tracked.
                if (null != listener) {
                    listener.onButtonClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
        binding.mStoreBannerView.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // Banner taps go to their own callback, so the listener can tell the banner and
                // the button apart.
                if (null != listener) {
                    listener.onBannerClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setOnWriterEmptyViewListener(final WriterEmptyViewListener emptyViewListener) {
        this.listener = emptyViewListener;
    }

    public void setShowBanner(boolean isShow){
        if(isShow){
            binding.mStoreBannerView.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the banner's space stays reserved and the panel keeps
            // its height.
            binding.mStoreBannerView.setVisibility(INVISIBLE);
        }
    }

    public interface WriterEmptyViewListener {
        //底部按钮事件回调
        void onButtonClick();
        // banner点击
        void onBannerClick();
    }
}
