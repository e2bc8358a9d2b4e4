/*
 * Shows a note's text in a bottom sheet styled to match the reader's current theme. A caller
 * starts it through lunch, which puts the text under the "text" extra. initData reads the text
 * back, pins the sheet to the bottom 530dp of tall screens, fills the content view and tints the
 * navigation bar. initView colors the text and the sheet background from the same ReaderConfig
 * night-mode and background-style values. Both close controls just finish the activity, and the
 * bus and observer hooks do no work here.
 */
package com.cynonor.meganovel.ui.reader.book;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityBottomNoteDialogBinding;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ScreenUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.viewmodels.ReaderMenuMoreViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import reader.xo.model.ReaderConfig;

public class BottomNoteMoreDialogActivity extends BaseActivity<ActivityBottomNoteDialogBinding, ReaderMenuMoreViewModel> {

    /**
     * Holds the note from the intent; initData replaces the empty default with getStringExtra,
     * which gives null if the activity was started without the "text" extra.
     */
    public String noteText = "";

    /**
     * Starts the activity from the caller's context; the "text" key must match the one initData
     * reads.
     */
    public static void lunch(Context context, String text) {
        Intent intent = new Intent(context, BottomNoteMoreDialogActivity.class);
        intent.putExtra("text", text);
        context.startActivity(intent);
    }

    @Override
    public void onBusEvent(BusEvent event) {

    }

    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bottom_note_dialog;
    }

    @Override
    public void initEvents() {
        // The close icon and the close area behave the same way: they finish the activity and then
        // report the click to the Sensors Data tracker.
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.relClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void initObservers() {

    }

    @Override
    public void initData() {
        noteText = getIntent().getStringExtra("text");

        // Only screens taller than 530dp get a computed top margin; on shorter screens the margin
        // from the layout is left as it is.
        int screenHeight = ScreenUtils.getRealScreenHeight(this);

        if (screenHeight > DimensionPixelUtil.dip2px(this, 530)) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.noteRootLayout.getLayoutParams();
            // Pushes the sheet down so that it takes the bottom 530dp. For example, if 530dp
            // converts to 1590 px on a 2400 px screen, topMargin becomes 810 px.
            params.topMargin = screenHeight - DimensionPixelUtil.dip2px(this, 530);
            binding.noteRootLayout.setLayoutParams(params);
        }

        TextViewUtils.setMerrRegularStyle(binding.noteContent, noteText);
        // Night mode uses the dark color whatever the background style is. Styles 1 and 2 each get
        // their own color, and any other style falls back to the white resource.
        boolean nightMode = ReaderConfig.getInstance().isNightMode();
        int navigationBarColor;
        if (nightMode) {
            navigationBarColor = R.color.color_100_202020;
        } else {
            int bgStyle = ReaderConfig.getInstance().getBgStyle();
            navigationBarColor = bgStyle == 1 ? R.color.color_100_FEEED2 : (bgStyle == 2 ? R.color.color_100_DEEDD6 : R.color.color_100_ffffff);
        }
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .navigationBarColor(navigationBarColor)
                .init();
    }

    @Override
    public void initView() {
        super.initView();

        boolean nightMode = ReaderConfig.getInstance().isNightMode();
        // A negative skew slants the glyphs to the right, which gives the note an italic look
        // without an italic font.
        binding.noteContent.getPaint().setTextSkewX(-0.2f);
        if (nightMode) {
            binding.noteAuthor.setTextColor(getResources().getColor(R.color.color_100_ffffff));
            binding.noteContent.setTextColor(getResources().getColor(R.color.color_80_ffffff));
            // Each branch reloads the same shape drawable and then recolors it, so that drawable
            // has to be a GradientDrawable for the cast to work.
            binding.noteRootLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_authorization_reader_style1_bg, null));
            ((GradientDrawable) binding.noteRootLayout.getBackground()).setColor(getResources().getColor(R.color.color_100_202020));
        } else {
            binding.noteAuthor.setTextColor(getResources().getColor(R.color.color_100_222222));
            binding.noteContent.setTextColor(getResources().getColor(R.color.color_100_555555));
            // Background styles other than 0, 1 and 2 leave the layout's own background in place,
            // while the text colors set above still apply.
            int bgIndex = ReaderConfig.getInstance().getBgStyle();
            if (bgIndex == 0) {
                binding.noteRootLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_authorization_reader_style1_bg, null));
                ((GradientDrawable) binding.noteRootLayout.getBackground()).setColor(getResources().getColor(R.color.white));
            } else if (bgIndex == 1) {
                binding.noteRootLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_authorization_reader_style1_bg, null));
                ((GradientDrawable) binding.noteRootLayout.getBackground()).setColor(getResources().getColor(R.color.color_100_FEEED2));
            } else if (bgIndex == 2) {
                binding.noteRootLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_authorization_reader_style1_bg, null));
                ((GradientDrawable) binding.noteRootLayout.getBackground()).setColor(getResources().getColor(R.color.color_100_DEEDD6));
            }
        }
    }

    @Override
    public ReaderMenuMoreViewModel createViewModel() {
        return getActivityViewModel(ReaderMenuMoreViewModel.class);
    }
}
