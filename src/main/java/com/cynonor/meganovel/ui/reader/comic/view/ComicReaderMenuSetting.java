/*
 * The comic reader's brightness panel, which slides in and out from the bottom. Brightness is held
 * on a 0..100 seek bar. While the user drags, only the screen brightness mask changes; on release
 * the value is saved to ReaderConfig and SpData. syncBrightness runs at init and restores a saved
 * value or, if there is none, places the bar from the system brightness.
 */
package com.cynonor.meganovel.ui.reader.comic.view;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.ui.reader.comic.activity.ComicReaderActivity;
import com.cynonor.meganovel.utils.ScreenUtils;
import com.cynonor.meganovel.utils.SpData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import reader.xo.model.ReaderConfig;

public class ComicReaderMenuSetting extends FrameLayout {

    public SeekBar brightnessSeekBar;
    public LinearLayout settingLayout;
    public ReaderConfig readerConfig;

    public ComicReaderMenuSetting(Context context) {
        this(context, null);
    }

    public ComicReaderMenuSetting(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    private ComicReaderActivity getActivity() {
        return (ComicReaderActivity) getContext();
    }


    /**
     * Moves the bar and applies the level through the mask in one step.
     */
    private void setBrightness(int brightness) {
        brightnessSeekBar.setProgress(brightness);

        ScreenUtils.updateScreenBrightnessMask((Activity) getContext(), brightness);
    }


    public void hidePanel(final Runnable onHidden) {
        settingLayout.setTranslationY(0);
        settingLayout.animate().translationY(settingLayout.getMeasuredHeight()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs only when the slide-out finishes, so the callback sees the panel fully
                // off-screen.
                onHidden.run();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public final void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_comic_reader_menu_setting, this, true);
        brightnessSeekBar = findViewById(R.id.seekBar_brightness);
        settingLayout = findViewById(R.id.layout_setting);
        readerConfig = ReaderConfig.getInstance();
        syncBrightness();
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Ignores programmatic changes such as the one made in syncBrightness, which
                // applies the mask itself.
                if (fromUser) {
                    setBrightness(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Persisted only when the user lets go, not on every drag step.
                int brightness = seekBar.getProgress();
                readerConfig.setBrightness(brightness);
                SpData.setSystemBrightness(brightness);
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }


    public final void syncBrightness() {
        int systemBright = SpData.getSystemBrightness();
        // A saved 0 counts as unset, so the system brightness is used in that case.
        if (systemBright > 0) {
            brightnessSeekBar.setProgress(systemBright);
            ScreenUtils.updateScreenBrightnessMask((Activity) getContext(), systemBright);
        } else {
            // System brightness is on a 0..255 scale; for example 128 maps to 128*100/255 = 50.
            int brightness = (int) (ScreenUtils.getSystemScreenBrightness(AppConst.getApp()) * 100.0f / 255.0f);
            // Clamped to the bar's 0..100 range in case the system reports a value outside 0..255.
            if (brightness > 100) {
                brightness = 100;
            } else if (brightness < 0) {
                brightness = 0;
            }
            brightnessSeekBar.setProgress(brightness);
            // With no saved value the app mask is not applied here; setAppScreenBrightnes is
            // called with -1 instead.
            ScreenUtils.setAppScreenBrightnes((Activity) getContext(), -1);
        }
    }


    public void showPanel() {
        this.settingLayout.setTranslationY(settingLayout.getMeasuredHeight());
        // Clearing the listener stops the onHidden callback from an earlier hidePanel from running
        // again when this show animation ends.
        this.settingLayout.animate().translationY(0).setListener(null);
    }
}
