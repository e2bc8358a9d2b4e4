/*
 * A full-screen translucent overlay that shows a tap-hint animation over the comic reader. It
 * starts hidden, and setViewShow(true) makes it visible and plays the ivClick animation. A tap
 * anywhere on it stops the animation, hides it and records in SpData that the guide has been
 * shown.
 */
package com.cynonor.meganovel.ui.reader.comic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ComicGuideViewBinding;
import com.cynonor.meganovel.utils.SpData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ComicGuideView extends RelativeLayout {
    public ComicGuideViewBinding binding;

    public ComicGuideView(Context context) {
        this(context, null);
    }

    public ComicGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Cancels the hint animation without changing visibility.
     */
    public void stopAnimation() {
        if(binding.ivClick != null) {
            binding.ivClick.cancelAnimation();
        }
    }

    public final void init(Context context) {

        // MATCH_PARENT in both directions so the overlay covers the whole reader and catches taps
        // meant for the content below.
        ViewGroup.MarginLayoutParams rllp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(rllp);
        setBackgroundColor(getResources().getColor(R.color.color_70_000000));

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.comic_guide_view, this, true);
        // Hidden at creation. Callers show it with setViewShow(true), which also calls
        // ivClick.playAnimation().
        setViewShow(false);
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
               if(binding.ivClick != null) {
                   binding.ivClick.cancelAnimation();
               }
               stopAnimation();
               setViewShow(false);
                // Only a tap sets this flag; hiding through setViewShow(false) does not record the
                // guide as shown.
                SpData.setShowComicGuide(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Showing also calls ivClick.playAnimation(). Hiding only changes visibility and leaves
     * ivClick untouched.
     */
    public void setViewShow(boolean show){
        if(show){
            setVisibility(VISIBLE);
            binding.ivClick.playAnimation();
        }else{
            setVisibility(GONE);
        }
    }

}
