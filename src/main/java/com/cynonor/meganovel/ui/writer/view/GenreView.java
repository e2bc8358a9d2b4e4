/*
 * A 44dp-high row that shows a text value on its right and an optional tips icon, and forwards two
 * kinds of clicks to a GenreViewListener. initView inflates the layout into this RelativeLayout
 * and then registers the click handlers. The handlers read the listener field at click time, so
 * setOnGenreViewListener can be called at any point after construction.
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
import com.cynonor.meganovel.databinding.ViewWriterGenreLayoutBinding;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GenreView extends RelativeLayout {


    public ViewWriterGenreLayoutBinding binding;

    public GenreViewListener listener;

    public GenreView(Context context) {
        this(context, null);
    }

    public GenreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GenreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DimensionPixelUtil.dip2px(getContext(), 44));
        // The RelativeLayout params are copied into plain MarginLayoutParams, keeping the full
        // width and the 44dp height.
        MarginLayoutParams marginLayoutParams = new MarginLayoutParams(layoutParams);
        setLayoutParams(marginLayoutParams);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.view_writer_genre_layout, this, true);
        initListeners();
    }

    public final void initListeners() {
        // A click on the clickable llBookTitle child is consumed by that child, so
        // onBookTitleClick fires for it and onViewClick fires for taps elsewhere on the row.
        binding.llBookTitle.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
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
                    listener.onViewClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * Null or empty text is ignored, leaving the previous value shown.
     */
    public void setContent(String tagsStr) {
        if (!TextUtils.isEmpty(tagsStr)) {
            binding.tvRightDesc.setText(tagsStr);
        }
    }


    public void setOnGenreViewListener(GenreViewListener listener) {
        this.listener = listener;
    }

    public interface GenreViewListener {
        void onBookTitleClick();

        void onViewClick();
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden icon takes no space in the layout.
     */
    public void setTipsShow(boolean isShow){
        if(isShow){
            binding.imgBookTips.setVisibility(VISIBLE);
        }else{
            binding.imgBookTips.setVisibility(GONE);
        }
    }

}
