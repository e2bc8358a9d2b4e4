/*
 * A fixed-height row that inflates its layout into itself and forwards two kinds of taps to a
 * single NovelTypeViewListener. Taps on the book-title area go to onBookTitleClick, and taps
 * elsewhere on the row go to onContainerClick. Each tap is also reported to the Sensors analytics
 * helper, whether or not a listener is set. setContent and setTipsShow change only the right-hand
 * text and the tips icon.
 */
package com.cynonor.meganovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewWriterTypeLayoutBinding;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class NovelTypeView extends RelativeLayout {
    public ViewWriterTypeLayoutBinding binding;
    public NovelTypeViewListener listener;
    public Context context;

    public NovelTypeView(Context context) {
        this(context, null);
        this.context = context;
    }

    public NovelTypeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public NovelTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        // The row takes the full parent width and a height of 44 dp, converted to pixels for the
        // screen density.
        MarginLayoutParams layoutParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT, DimensionPixelUtil.dip2px(getContext(), 44));
        setLayoutParams(layoutParams);
        // Inflating with attachToRoot true places the layout's views inside this RelativeLayout,
        // and binding must exist before bindClickListeners runs.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_writer_type_layout, this, true);

        bindClickListeners();
    }

    public final void bindClickListeners() {
        binding.llBookTitle.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The listener is read at click time, so a listener set after construction still
                // receives the callback.
                if (listener != null) {
                    listener.onBookTitleClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onContainerClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setContent(String content) {
        // Null or empty text leaves whatever the label already shows.
        if (!TextUtils.isEmpty(content)) {
            binding.tvRightDesc.setText(content);
        }
    }


    public interface NovelTypeViewListener {
        void onContainerClick();

        void onBookTitleClick();
    }

    public void setOnNovelTypeViewListener(NovelTypeViewListener listener) {
        this.listener = listener;
    }


    /**
     * The icon is set to GONE rather than INVISIBLE, so when hidden it also gives up its space.
     */
    public void setTipsShow(boolean isShow) {
        if (isShow) {
            binding.imgBookTips.setVisibility(VISIBLE);
        } else {
            binding.imgBookTips.setVisibility(GONE);
        }
    }
}
