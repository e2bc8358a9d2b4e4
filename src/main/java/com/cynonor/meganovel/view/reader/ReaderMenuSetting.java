/*
 * Inflates and runs the reader's settings panel for text size, brightness, background colour, page
 * layout, page-turn mode and font, including fonts that must be downloaded for Korean, Thai and
 * Japanese books. Clicks go through onClick, which sorts the view id into one group and calls a
 * select or handle method. Those methods write the choice into the shared ReaderConfig singleton
 * and then ask the hosting ReaderActivity to redraw. The refresh and update methods work the other
 * way: they read ReaderConfig back, mark the current option by disabling its view, and restyle
 * controls for night mode or the colour style. Download progress arrives through setDownLoadStatus
 * and is shown in two slots that updateFontOptions fills.
 */
package com.cynonor.meganovel.view.reader;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.AppContext;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.model.DownLoadStatus;
import com.cynonor.meganovel.model.FontDownloadModel;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.service.DownloadFontService;
import com.cynonor.meganovel.ui.reader.book.ReaderActivity;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.ScreenUtils;
import com.cynonor.meganovel.utils.SpData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import reader.xo.model.ReaderConfig;

/**
 * A selected option is shown as the one disabled view in its group, so enabled state doubles as
 * selection state. Any other code that enables or disables these views also changes which option
 * looks chosen.
 */
public class ReaderMenuSetting extends FrameLayout implements View.OnClickListener, Menuable {
    public LinearLayout textSizeLayout;
    public FrameLayout settingLayout;
    public SeekBar brightnessSeekBar;
    /**
     * fontView0 to fontView2 are the bundled font buttons, and their label text is also the font
     * name written to ReaderConfig. waitDownloadText1 and waitDownloadText2 label the downloadable
     * slots and are matched by name against incoming download status.
     */
    public TextView textSizeView, fontView0, fontView1, fontView2, waitDownloadText1, waitDownloadText2;
    public ImageView textSizeUpView, textSizeDownView, bgTopView, bgBottomView, brightnessDownView, brightnessUpView,
            layoutStyleImage0, layoutStyleImage1, layoutStyleImage2, colorStyleView0, colorStyleView1, colorStyleView2,
            colorStyleImage0, colorStyleImage1, colorStyleImage2, slideStyleImage, scrollStyleImage,
            waitDownloadIcon1, waitDownloadIcon2;
    /**
     * waitDownloadLayout1 and waitDownloadLayout2 are the clickable download slots;
     * updateFontOptions shows or hides them depending on how many fonts the book language offers.
     */
    public LinearLayout slideStyleLayout, scrollStyleLayout, layoutStyleContainer, animStyleContainer,
            waitDownloadLayout1, waitDownloadLayout2;
    public RelativeLayout layoutStyleView2, layoutStyleView1, layoutStyleView0;
    /**
     * Shared ReaderConfig singleton, assigned in initView before the seek bar listener and the
     * theme and font methods read or write it.
     */
    public ReaderConfig readerConfig;
    /**
     * Book language cached from the activity at construction and compared against KOREAN, THAI and
     * JAPANESE to pick font lists and filter download events. It is not refreshed afterwards,
     * whereas updateFontSelection and the select methods ask the activity again on each call.
     */
    public String language = "";
    /**
     * One endless spin reused for whichever download icon is in the downloading state; it must
     * exist before updateTheme runs in initView.
     */
    public RotateAnimation rotateAnimation;
    /**
     * Set by show and cleared by hide; setDownLoadStatus auto-selects a finished font only while
     * this is true.
     */
    public boolean isShowing = false;
    /**
     * Per-language lists of downloadable fonts, read once at construction. When it is null, no
     * download slot is filled and slot clicks are ignored.
     */
    public FontDownloadModel fontDownloadModel;

    /**
     * Constructor for code use; it delegates so that both construction paths run initView.
     */
    public ReaderMenuSetting(Context context) {
        this(context, null);
    }

    /**
     * Constructor used by layout inflation. It builds and wires the panel at once, so the context
     * has to be a ReaderActivity by this point.
     */
    public ReaderMenuSetting(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Casts the view's context directly, so the panel only works when it is hosted straight inside
     * a ReaderActivity.
     */
    private ReaderActivity getActivity() {
        return (ReaderActivity) getContext();
    }

    /**
     * Reports the start of a font download to two analytics loggers under the same event key. The
     * first logger gets a map and the second a JSONObject holding the same name; a failure while
     * building the JSON is only logged and does not reach the caller.
     */
    private static void logEvent(String fontName) {
        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("name", fontName);
        GnLog.getInstance().logEvent("ydqztxz", eventMap);
        // sensorsData
        try {
            JSONObject event = new JSONObject();
            event.put("name", fontName);
            SensorLog.getInstance().logEvent("ydqztxz", event);
        } catch (Exception e) {
            LogUtils.e("JSONException");
        }
    }

    /**
     * Inflates the layout into this view, caches the children, registers this view as click
     * listener, sizes the font buttons, and loads brightness, fonts and theme from stored
     * settings. The order of the later steps matters: readerConfig, language and fontDownloadModel
     * are set before updateFontOptions, which fills the slot labels that updateTheme then reads.
     */
    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_reader_menu_setting, this, true);
        // Created before any styling, because updateTheme may reach updateDownloadState, which
        // starts this animation on a spinning icon.
        initRotateAnimation();
        settingLayout = rootView.findViewById(R.id.layout_setting);
        bgTopView = rootView.findViewById(R.id.img_bg_top);
        bgBottomView = rootView.findViewById(R.id.img_bg_bottom);
        brightnessSeekBar = rootView.findViewById(R.id.seekBar_brightness);
        colorStyleView0 = rootView.findViewById(R.id.textView_colorStyle0);
        colorStyleView1 = rootView.findViewById(R.id.textView_colorStyle1);
        colorStyleView2 = rootView.findViewById(R.id.textView_colorStyle2);
        textSizeView = rootView.findViewById(R.id.textView_textSize);
        textSizeDownView = rootView.findViewById(R.id.imageView_textSizeDown);
        textSizeUpView = rootView.findViewById(R.id.imageView_textSizeUp);
        layoutStyleImage0 = rootView.findViewById(R.id.imageView_layoutStyle0);
        layoutStyleImage1 = rootView.findViewById(R.id.imageView_layoutStyle1);
        layoutStyleImage2 = rootView.findViewById(R.id.imageView_layoutStyle2);
        slideStyleLayout = rootView.findViewById(R.id.animStyle_slide);
        scrollStyleLayout = rootView.findViewById(R.id.animStyle_scroll);
        slideStyleImage = rootView.findViewById(R.id.imageView_animStyle_slide);
        scrollStyleImage = rootView.findViewById(R.id.imageView_animStyle_scroll);
        fontView0 = rootView.findViewById(R.id.textView_font0);
        fontView1 = rootView.findViewById(R.id.textView_font1);
        fontView2 = rootView.findViewById(R.id.textView_font2);
        textSizeLayout = rootView.findViewById(R.id.layout_textSize);
        brightnessDownView = rootView.findViewById(R.id.imageView_brightnessDown);
        brightnessUpView = rootView.findViewById(R.id.imageView_brightnessUp);
        colorStyleImage0 = rootView.findViewById(R.id.img_colorStyle0);
        colorStyleImage1 = rootView.findViewById(R.id.img_colorStyle1);
        colorStyleImage2 = rootView.findViewById(R.id.img_colorStyle2);
        layoutStyleContainer = rootView.findViewById(R.id.lin_layoutStyle_all);
        layoutStyleView0 = rootView.findViewById(R.id.rel_layoutStyle0);
        layoutStyleView1 = rootView.findViewById(R.id.rel_layoutStyle1);
        layoutStyleView2 = rootView.findViewById(R.id.rel_layoutStyle2);
        animStyleContainer = rootView.findViewById(R.id.line_slide_all);
        waitDownloadLayout1 = rootView.findViewById(R.id.lin_wait_download1);
        waitDownloadLayout2 = rootView.findViewById(R.id.lin_wait_download2);
        waitDownloadText1 = rootView.findViewById(R.id.tv_wait_download1);
        waitDownloadText2 = rootView.findViewById(R.id.tv_wait_download2);
        waitDownloadIcon1 = rootView.findViewById(R.id.wait_download1_icon);
        waitDownloadIcon2 = rootView.findViewById(R.id.wait_download2_icon);
        // Every option view routes to onClick, which tells them apart by id.
        textSizeDownView.setOnClickListener(this);
        textSizeUpView.setOnClickListener(this);
        colorStyleView0.setOnClickListener(this);
        colorStyleView1.setOnClickListener(this);
        colorStyleView2.setOnClickListener(this);
        slideStyleLayout.setOnClickListener(this);
        scrollStyleLayout.setOnClickListener(this);
        layoutStyleView0.setOnClickListener(this);
        layoutStyleView1.setOnClickListener(this);
        layoutStyleView2.setOnClickListener(this);
        fontView0.setOnClickListener(this);
        fontView1.setOnClickListener(this);
        fontView2.setOnClickListener(this);
        waitDownloadLayout1.setOnClickListener(this);
        waitDownloadLayout2.setOnClickListener(this);

        // The three font buttons share the width left after a fixed horizontal margin. Example: a
        // 1080 px screen with a 168 px margin gives (1080 - 168) / 3 = 304 px each. On screens of
        // 500 px or less the layout's own sizes are kept.
        int screenWidth = ScreenUtils.getScreenWidth(getActivity());
        float horizontalMargin = getResources().getDimension(R.dimen.dp_56);
        // 设置字体宽度
        if (screenWidth > 500 && (int) horizontalMargin > 10) {
            LinearLayout.LayoutParams parm0 = (LinearLayout.LayoutParams) fontView0.getLayoutParams();
            LinearLayout.LayoutParams parm1 = (LinearLayout.LayoutParams) fontView1.getLayoutParams();
            LinearLayout.LayoutParams parm2 = (LinearLayout.LayoutParams) fontView2.getLayoutParams();
            // Integer division drops the remainder, so up to two pixels of the row can stay
            // unused.
            int lin_width = (screenWidth - (int) horizontalMargin) / 3;
            parm0.width = lin_width;
            parm0.height = (int) getResources().getDimension(R.dimen.dp_36);
            parm1.width = lin_width;
            parm1.height = (int) getResources().getDimension(R.dimen.dp_36);
            parm2.width = lin_width;
            parm2.height = (int) getResources().getDimension(R.dimen.dp_36);

            fontView0.setLayoutParams(parm0);
            fontView1.setLayoutParams(parm1);
            fontView2.setLayoutParams(parm2);
        }
        // Must be set before the seek bar listener fires and before updateFontOptions and
        // updateTheme read settings.
        readerConfig = ReaderConfig.getInstance();
        initBrightness();
        // While the user drags, only the screen mask changes. The value is saved once, on release,
        // in onStopTrackingTouch.
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls, such as those in setBrightness and
                // initBrightness, report fromUser as false, so they do not loop back here.
                if (fromUser) {
                    setBrightness(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @SensorsDataInstrumented
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saves the released value both in ReaderConfig and in SpData; initBrightness
                // reads the SpData copy the next time the panel is built.
                int progress = seekBar.getProgress();
                readerConfig.setBrightness(progress);
                SpData.setSystemBrightness(progress);
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        //设置字体
        Typeface merriweatherFont = Typeface.createFromAsset(context.getAssets(), "Merriweather-Regular.ttf");
        // fontView1 and fontView2 preview their own typefaces from bundled asset files, while
        // fontView0 keeps the layout's default typeface.
        fontView1.setTypeface(merriweatherFont);

        Typeface robotoSlabFont = Typeface.createFromAsset(context.getAssets(), "RobotoSlab-Regular.ttf");
        fontView2.setTypeface(robotoSlabFont);

        // Read once here; updateFontOptions, handleFontClick and setDownLoadStatus all rely on
        // this cached value.
        language = getActivity().getBookLanguage();
        fontDownloadModel = AppContext.getInstance().getFontDownloadModel();
        // Fills the download slots before updateTheme, which checks their visibility and label
        // text.
        updateFontOptions();
        updateTheme();

    }

    /**
     * Moves the seek bar and applies the value as a brightness mask over the activity. Nothing is
     * saved here.
     */
    private void setBrightness(int progress) {
        brightnessSeekBar.setProgress(progress);
        ScreenUtils.updateScreenBrightnessMask((Activity) getContext(), progress);
    }

    /**
     * Re-enables both turn-mode options, then disables the chosen view so that it reads as
     * selected.
     */
    public final void updateAnimStyle(int animStyle, View selectView) {
        scrollStyleLayout.setEnabled(true);
        slideStyleLayout.setEnabled(true);
        selectView.setEnabled(false);
    }

    /**
     * Uses the same enable-all-then-disable-one marking for the three colour circles.
     */
    public final void updateColorStyle(View selectView) {
        colorStyleView0.setEnabled(true);
        colorStyleView1.setEnabled(true);
        colorStyleView2.setEnabled(true);
        selectView.setEnabled(false);
    }

    /**
     * Covers all five font views, including the two download slots, so choosing any one of them
     * clears the mark from the other four.
     */
    public final void updateFontState(View selectView) {
        fontView0.setEnabled(true);
        fontView1.setEnabled(true);
        fontView2.setEnabled(true);
        waitDownloadLayout1.setEnabled(true);
        waitDownloadLayout2.setEnabled(true);
        selectView.setEnabled(false);
    }

    /**
     * Uses the same marking scheme for the three layout-style options.
     */
    public final void updateLayoutStyle(View selectView) {
        layoutStyleView0.setEnabled(true);
        layoutStyleView1.setEnabled(true);
        layoutStyleView2.setEnabled(true);
        selectView.setEnabled(false);
    }

    /**
     * Maps stored turn mode 0 to the scroll option and 1 to the slide option; any other value
     * leaves the enabled states unchanged.
     */
    public final void updateAnimStyleSelection() {
        int animStyle = readerConfig.getTurnMode();
        switch (animStyle) {
            case 0:
                updateAnimStyle(animStyle, scrollStyleLayout);
                break;
            case 1:
                updateAnimStyle(animStyle, slideStyleLayout);
                break;
        }
    }

    /**
     * In night mode all three circles are enabled, so no colour is marked. Otherwise the stored
     * colour style 0, 1 or 2 picks the circle, and any other value changes nothing.
     */
    public final void updateColorStyleSelection() {
        if (ReaderConfig.getInstance().isNightMode()) {
            colorStyleView0.setEnabled(true);
            colorStyleView1.setEnabled(true);
            colorStyleView2.setEnabled(true);
        } else {
            int colorStyle = readerConfig.getColorStyle();
            switch (colorStyle) {
                case 0:
                    updateColorStyle(colorStyleView0);
                    break;
                case 1:
                    updateColorStyle(colorStyleView1);
                    break;
                case 2:
                    updateColorStyle(colorStyleView2);
                    break;
            }
        }
    }

    /**
     * Finds the button that shows the stored font for this book's language by comparing label text
     * in a fixed order, so if two labels held the same text the earlier one would win. An empty
     * stored font, or one that matches no label, falls back to marking fontView0.
     */
    public final void updateFontSelection() {
        String font = getCountryFont(getActivity().getBookLanguage());
        if (!TextUtils.isEmpty(font)) {
            if (TextUtils.equals(font, fontView0.getText().toString())) {
                updateFontState(fontView0);
            } else if (TextUtils.equals(font, fontView1.getText().toString())) {
                updateFontState(fontView1);
            } else if (TextUtils.equals(font, fontView2.getText().toString())) {
                updateFontState(fontView2);
            } else if (TextUtils.equals(font, waitDownloadText1.getText().toString())) {
                updateFontState(waitDownloadLayout1);
            } else if (TextUtils.equals(font, waitDownloadText2.getText().toString())) {
                updateFontState(waitDownloadLayout2);
            } else {
                updateFontState(fontView0);
            }
        } else {
            updateFontState(fontView0);
        }
    }

    /**
     * Marks the layout-style view for stored value 0, 1 or 2; any other value leaves the marking
     * unchanged.
     */
    public final void updateLayoutStyleSelection() {
        int layoutStyle = readerConfig.getLayoutStyle();
        switch (layoutStyle) {
            case 0:
                updateLayoutStyle(layoutStyleView0);
                break;
            case 1:
                updateLayoutStyle(layoutStyleView1);
                break;
            case 2:
                updateLayoutStyle(layoutStyleView2);
                break;
        }
    }

    /**
     * A positive saved value restores both the seek bar and the mask; a saved 0 is treated the
     * same as no saved value. Otherwise the system brightness, on a 0 to 255 scale, is mapped to 0
     * to 100. Example: 128 gives 128 * 100 / 255 = 50.19, truncated to 50.
     */
    public final void initBrightness() {
        int systemBrightness = SpData.getSystemBrightness();
        if (systemBrightness > 0) {
            brightnessSeekBar.setProgress(systemBrightness);
            ScreenUtils.updateScreenBrightnessMask((Activity) getContext(), systemBrightness);
        } else {
            float brightness = ScreenUtils.getSystemScreenBrightness(AppConst.getApp());
            int progress = (int) (brightness * 100 / 255);
            // Clamps the result in case the system reports a value outside 0 to 255.
            if (progress > 100) {
                progress = 100;
            } else if (progress < 0) {
                progress = 0;
            }
            brightnessSeekBar.setProgress(progress);
            // Passes -1 here rather than the mapped progress, so in this branch the seek bar
            // position is the only place the system brightness is reflected.
            ScreenUtils.setAppScreenBrightnes((Activity) getContext(), -1);
        }
    }

    /**
     * Steps down by one from ReaderConfig's current size and applies the result through
     * changeTextSize. Example: 5 becomes 4.
     */
    public final void decreaseTextSize() {
        int size = readerConfig.getTextStyle() - 1;
        changeTextSize(size);
    }

    /**
     * Steps up by one from the current size. Example: 5 becomes 6, and the result is saved
     * together with the current font.
     */
    public final void increaseTextSize() {
        int size = readerConfig.getTextStyle() + 1;
        changeTextSize(size);
    }

    /**
     * Refreshes the font slots and every group's marking before the slide-in. It then re-reads the
     * stored download status for each visible, labelled slot, so a download that finished while
     * the panel was hidden is shown correctly.
     */
    public void show() {
        isShowing = true;
        updateFontOptions();
        // Starts the panel below its resting place, offset by its own measured height, and
        // animates it up to 0. Before the first layout pass the measured height is 0, so there is
        // no visible slide.
        settingLayout.setTranslationY(settingLayout.getMeasuredHeight());
        // The animator keeps its last listener. Clearing it stops a listener set by hide from
        // running its end callback again when this slide finishes.
        settingLayout.animate().translationY(0).setListener(null);
        refreshState();
        if (waitDownloadLayout1.getVisibility() == VISIBLE && !TextUtils.isEmpty(waitDownloadText1.getText().toString())) {
            updateDownloadState(SpData.getDownloadaStatus(waitDownloadText1.getText().toString()), waitDownloadIcon1, waitDownloadText1);
        }
        if (waitDownloadLayout2.getVisibility() == VISIBLE && !TextUtils.isEmpty(waitDownloadText2.getText().toString())) {
            updateDownloadState(SpData.getDownloadaStatus(waitDownloadText2.getText().toString()), waitDownloadIcon2, waitDownloadText2);
        }
    }

    /**
     * Marks the view, saves the turn mode and notifies the activity. handleAnimStyleClick passes 1
     * for slide and 0 for scroll.
     */
    public final void selectAnimStyle(int animStyle, View selectView) {
        updateAnimStyle(animStyle, selectView);
        readerConfig.setTurnMode(animStyle);
        getActivity().onAnimStyleChanged(animStyle);
    }

    public final void selectColorStyle(int colorStyle, View selectView) {
        updateColorStyle(selectView);
        // Choosing a colour always turns dark mode off first, so the chosen colour style takes
        // effect and updateColorStyleSelection can mark a circle again.
        readerConfig.setDarkMode(false);
        readerConfig.setColorStyle(colorStyle);
        getActivity().onColorStyleChanged(colorStyle);
    }

    /**
     * Saves the button label as the font name. setFont also takes the current text size, so size
     * and font are saved together for the book's language. The activity then reapplies the font
     * and redraws.
     */
    public final void selectFont(String fontName, View selectView) {
        updateFontState(selectView);
        int textSize = readerConfig.getTextStyle();
        readerConfig.setFont(textSize, fontName, getActivity().getBookLanguage());
        getActivity().applyLanguageFont();
        getActivity().refreshReader();
    }

    /**
     * Marks the view, saves the layout style for the book's language, and has the activity rebuild
     * the reader with that style.
     */
    public final void selectLayoutStyle(int layoutStyle, View selectView) {
        updateLayoutStyle(selectView);
        readerConfig.setLayoutStyle(layoutStyle, getActivity().getBookLanguage());
        getActivity().onReaderRefresh(layoutStyle);
    }

    /**
     * Saves the font again along with the new size, because setFont stores both. The font passed
     * is the one already stored for the book's language, so resizing keeps the current font.
     */
    public final void changeTextSize(int textSize) {
        //改变字号的时候修改当前tag的字体
        String textFont = getCountryFont(getActivity().getBookLanguage());
        readerConfig.setFont(textSize, textFont, getActivity().getBookLanguage());
        ((ReaderActivity) getContext()).refreshReader();
    }

    /**
     * Chooses a navigation bar colour that matches the panel. Night mode takes priority over the
     * colour style, and an unknown colour style keeps the initial default. If the activity has no
     * window, nothing changes.
     */
    public void updateNavigationBarColor() {
        int resId = R.color.color_100_F6F6F6;
        if (ReaderConfig.getInstance().isNightMode()) {
            resId = R.color.color_100_000000;
        } else {
            int colorStyle = ReaderConfig.getInstance().getColorStyle();
            switch (colorStyle) {
                case 0:
                    resId = R.color.color_100_F6F6F6;
                    break;
                case 1:
                    resId = R.color.color_100_FEEED2;
                    break;
                case 2:
                    resId = R.color.color_100_DEEDD6;
                    break;
            }
        }

        int color = getResources().getColor(resId);
        Window window = getActivity().getWindow();
        if (window == null) {
            return;
        }

        window.setNavigationBarColor(color);
    }

    /**
     * Size 1 gets its own down-button icon and size 11 its own up-button icon; every other size
     * uses the regular pair. Example: at 1 only the down icon uses the variant, and at 11 only the
     * up icon does. The dark or light set is chosen by night mode.
     */
    public void updateTextSizeIcons(int size) {
        boolean dark = ReaderConfig.getInstance().isNightMode();
        if (size == 1) {
            if (dark) {
                textSizeDownView.setBackgroundResource(R.drawable.icon_reader_text_size_sub_black1);
                textSizeUpView.setBackgroundResource(R.drawable.icon_reader_text_size_add_black);
            } else {
                textSizeDownView.setBackgroundResource(R.drawable.icon_reader_text_size_sub_white1);
                textSizeUpView.setBackgroundResource(R.drawable.icon_reader_text_size_add_white);
            }

        } else if (size == 11) {
            if (dark) {
                textSizeDownView.setBackgroundResource(R.drawable.icon_reader_text_size_sub_black);
                textSizeUpView.setBackgroundResource(R.drawable.icon_reader_text_size_add_black2);
            } else {
                textSizeDownView.setBackgroundResource(R.drawable.icon_reader_text_size_sub_white);
                textSizeUpView.setBackgroundResource(R.drawable.icon_reader_text_size_add_white2);
            }
        } else {
            if (dark) {
                textSizeDownView.setBackgroundResource(R.drawable.icon_reader_text_size_sub_black);
                textSizeUpView.setBackgroundResource(R.drawable.icon_reader_text_size_add_black);
            } else {
                textSizeDownView.setBackgroundResource(R.drawable.icon_reader_text_size_sub_white);
                textSizeUpView.setBackgroundResource(R.drawable.icon_reader_text_size_add_white);
            }
        }
    }

    /**
     * Returns the flag set by show and cleared by hide, not whether the view is attached or on
     * screen.
     */
    public boolean getViewShowStatus() {
        return isShowing;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void updateTheme() {
        // The text-size icons depend on both the theme and the current size, so they are redrawn
        // here.
        updateTextSizeIcons(readerConfig.getTextStyle());
        // Only visible slots with a label are refreshed; an empty label means updateFontOptions
        // never filled that slot.
        if (waitDownloadLayout1.getVisibility() == VISIBLE && !TextUtils.isEmpty(waitDownloadText1.getText().toString())) {
            updateDownloadState(SpData.getDownloadaStatus(waitDownloadText1.getText().toString()), waitDownloadIcon1, waitDownloadText1);
        }
        if (waitDownloadLayout2.getVisibility() == VISIBLE && !TextUtils.isEmpty(waitDownloadText2.getText().toString())) {
            updateDownloadState(SpData.getDownloadaStatus(waitDownloadText2.getText().toString()), waitDownloadIcon2, waitDownloadText2);
        }
        // Night mode overrides the colour style for every control in the panel.
        if (ReaderConfig.getInstance().isNightMode()) {
            bgTopView.setBackgroundResource(R.drawable.shape_menu_panel_setting_top_bg_black);
            bgBottomView.setBackgroundResource(R.drawable.shape_menu_panel_setting_bg_black);
            brightnessDownView.setBackgroundResource(R.drawable.reader_brightness_down_black);
            brightnessUpView.setBackgroundResource(R.drawable.reader_brightness_up_black);
            brightnessSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.reader_seekbar_style_setting_black));
            brightnessSeekBar.setThumb(getResources().getDrawable(R.drawable.reader_seekbar_btn_setting_black));
            colorStyleView0.setBackgroundResource(R.drawable.reader_setting_circle_color_0_black);
            colorStyleImage0.setBackgroundResource(R.drawable.reader_setting_circle_color_0_black_t);
            colorStyleView1.setBackgroundResource(R.drawable.reader_setting_circle_color_1_black);
            colorStyleImage1.setBackgroundResource(R.drawable.reader_setting_circle_color_1_black_t);
            colorStyleView2.setBackgroundResource(R.drawable.reader_setting_circle_color_2_black);
            colorStyleImage2.setBackgroundResource(R.drawable.reader_setting_circle_color_1_black_t);
            textSizeLayout.setBackgroundResource(R.drawable.shape_reader_add_book_bg_black);
            textSizeView.setTextColor(getResources().getColor(R.color.color_80_ffffff));
            layoutStyleContainer.setBackgroundResource(R.drawable.shape_reader_add_book_bg_black);
            layoutStyleView0.setBackgroundResource(R.drawable.reader_setting_layout_style_black);
            layoutStyleImage0.setBackgroundResource(R.drawable.reader_layout_style_00_black);
            layoutStyleView1.setBackgroundResource(R.drawable.reader_setting_layout_style_black);
            layoutStyleImage1.setBackgroundResource(R.drawable.reader_layout_style_01_black);
            layoutStyleView2.setBackgroundResource(R.drawable.reader_setting_layout_style_black);
            layoutStyleImage2.setBackgroundResource(R.drawable.reader_layout_style_02_black);
            animStyleContainer.setBackgroundResource(R.drawable.shape_reader_add_book_bg_black);
            slideStyleLayout.setBackgroundResource(R.drawable.reader_setting_layout_style_black);
            scrollStyleLayout.setBackgroundResource(R.drawable.reader_setting_layout_style_black);
            fontView0.setBackgroundResource(R.drawable.reader_setting_anim_style_black);
            fontView1.setBackgroundResource(R.drawable.reader_setting_anim_style_black);
            fontView2.setBackgroundResource(R.drawable.reader_setting_anim_style_black);
            slideStyleImage.setBackgroundResource(R.drawable.icon_animstyle_slide_black);
            scrollStyleImage.setBackgroundResource(R.drawable.icon_animstyle_scroll_black);
            fontView0.setTextColor(getResources().getColor(R.color.color_80_ffffff));
            fontView1.setTextColor(getResources().getColor(R.color.color_80_ffffff));
            fontView2.setTextColor(getResources().getColor(R.color.color_80_ffffff));
            waitDownloadLayout1.setBackgroundResource(R.drawable.reader_setting_anim_style_black);
            waitDownloadLayout2.setBackgroundResource(R.drawable.reader_setting_anim_style_black);
        } else {
            int colorStyle = ReaderConfig.getInstance().getColorStyle();
            switch (colorStyle) {
                // Although default is written first, it still matches only values other than 1 and
                // 2, so it handles colour style 0 and any unknown value.
                default:
                    bgTopView.setBackgroundResource(R.drawable.shape_menu_panel_setting_top_bg_white);
                    bgBottomView.setBackgroundResource(R.drawable.shape_menu_panel_setting_bg_white);
                    brightnessDownView.setBackgroundResource(R.drawable.reader_brightness_down_white);
                    brightnessUpView.setBackgroundResource(R.drawable.reader_brightness_up_white);
                    brightnessSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.reader_seekbar_style_setting_white));
                    brightnessSeekBar.setThumb(getResources().getDrawable(R.drawable.reader_seekbar_btn_setting_white));
                    colorStyleView0.setBackgroundResource(R.drawable.reader_setting_circle_color_0_white);
                    colorStyleImage0.setBackgroundResource(R.drawable.reader_setting_circle_color_1_black_t);
                    colorStyleView1.setBackgroundResource(R.drawable.reader_setting_circle_color_1_white);
                    colorStyleImage1.setBackgroundResource(R.drawable.reader_setting_circle_color_1_black_t);
                    colorStyleView2.setBackgroundResource(R.drawable.reader_setting_circle_color_2_white);
                    colorStyleImage2.setBackgroundResource(R.drawable.reader_setting_circle_color_1_black_t);
                    textSizeLayout.setBackgroundResource(R.drawable.shape_reader_add_book_bg_white);
                    textSizeView.setTextColor(getResources().getColor(R.color.color_100_202020));
                    layoutStyleContainer.setBackgroundResource(R.drawable.shape_reader_add_book_bg_white);
                    layoutStyleView0.setBackgroundResource(R.drawable.reader_setting_layout_style_white);
                    layoutStyleImage0.setBackgroundResource(R.drawable.reader_layout_style_00_white);
                    layoutStyleView1.setBackgroundResource(R.drawable.reader_setting_layout_style_white);
                    layoutStyleImage1.setBackgroundResource(R.drawable.reader_layout_style_01_white);
                    layoutStyleView2.setBackgroundResource(R.drawable.reader_setting_layout_style_white);
                    layoutStyleImage2.setBackgroundResource(R.drawable.reader_layout_style_02_white);
                    animStyleContainer.setBackgroundResource(R.drawable.shape_reader_add_book_bg_white);
                    slideStyleLayout.setBackgroundResource(R.drawable.reader_setting_layout_style_white);
                    scrollStyleLayout.setBackgroundResource(R.drawable.reader_setting_layout_style_white);
                    fontView0.setBackgroundResource(R.drawable.reader_setting_anim_style_white);
                    fontView1.setBackgroundResource(R.drawable.reader_setting_anim_style_white);
                    fontView2.setBackgroundResource(R.drawable.reader_setting_anim_style_white);
                    slideStyleImage.setBackgroundResource(R.drawable.icon_animstyle_slide_white);
                    scrollStyleImage.setBackgroundResource(R.drawable.icon_animstyle_scroll_white);
                    fontView0.setTextColor(getResources().getColor(R.color.color_100_202020));
                    fontView1.setTextColor(getResources().getColor(R.color.color_100_202020));
                    fontView2.setTextColor(getResources().getColor(R.color.color_100_202020));
                    waitDownloadLayout1.setBackgroundResource(R.drawable.reader_setting_anim_style_white);
                    waitDownloadLayout2.setBackgroundResource(R.drawable.reader_setting_anim_style_white);
                    break;
                case 1:
                    bgTopView.setBackgroundResource(R.drawable.shape_menu_panel_setting_top_bg_yellow);
                    bgBottomView.setBackgroundResource(R.drawable.shape_menu_panel_setting_bg_yellow);
                    brightnessDownView.setBackgroundResource(R.drawable.reader_brightness_down_yellow);
                    brightnessUpView.setBackgroundResource(R.drawable.reader_brightness_up_yellow);
                    brightnessSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.reader_seekbar_style_setting_yellow));
                    brightnessSeekBar.setThumb(getResources().getDrawable(R.drawable.reader_seekbar_btn_setting_yellow));
                    colorStyleView0.setBackgroundResource(R.drawable.reader_setting_circle_color_0_yellow);
                    colorStyleImage0.setBackgroundResource(R.drawable.reader_setting_circle_color_1_black_t);
                    colorStyleView1.setBackgroundResource(R.drawable.reader_setting_circle_color_1_yellow);
                    colorStyleImage1.setBackgroundResource(R.drawable.reader_setting_circle_color_1_black_t);
                    colorStyleView2.setBackgroundResource(R.drawable.reader_setting_circle_color_2_yellow);
                    colorStyleImage2.setBackgroundResource(R.drawable.reader_setting_circle_color_1_black_t);
                    textSizeLayout.setBackgroundResource(R.drawable.shape_reader_add_book_bg_yellow);
                    textSizeView.setTextColor(getResources().getColor(R.color.color_100_333333));
                    layoutStyleContainer.setBackgroundResource(R.drawable.shape_reader_add_book_bg_yellow);
                    layoutStyleView0.setBackgroundResource(R.drawable.reader_setting_layout_style_yellow);
                    layoutStyleImage0.setBackgroundResource(R.drawable.reader_layout_style_00_white);
                    layoutStyleView1.setBackgroundResource(R.drawable.reader_setting_layout_style_yellow);
                    layoutStyleImage1.setBackgroundResource(R.drawable.reader_layout_style_01_white);
                    layoutStyleView2.setBackgroundResource(R.drawable.reader_setting_layout_style_yellow);
                    layoutStyleImage2.setBackgroundResource(R.drawable.reader_layout_style_02_white);
                    animStyleContainer.setBackgroundResource(R.drawable.shape_reader_add_book_bg_yellow);
                    slideStyleLayout.setBackgroundResource(R.drawable.reader_setting_layout_style_yellow);
                    scrollStyleLayout.setBackgroundResource(R.drawable.reader_setting_layout_style_yellow);
                    fontView0.setBackgroundResource(R.drawable.reader_setting_anim_style_yellow);
                    fontView1.setBackgroundResource(R.drawable.reader_setting_anim_style_yellow);
                    fontView2.setBackgroundResource(R.drawable.reader_setting_anim_style_yellow);
                    slideStyleImage.setBackgroundResource(R.drawable.icon_animstyle_slide_yellow);
                    scrollStyleImage.setBackgroundResource(R.drawable.icon_animstyle_scroll_yellow);
                    fontView0.setTextColor(getResources().getColor(R.color.color_100_333333));
                    fontView1.setTextColor(getResources().getColor(R.color.color_100_333333));
                    fontView2.setTextColor(getResources().getColor(R.color.color_100_333333));
                    waitDownloadLayout1.setBackgroundResource(R.drawable.reader_setting_anim_style_yellow);
                    waitDownloadLayout2.setBackgroundResource(R.drawable.reader_setting_anim_style_yellow);
                    break;
                case 2:
                    bgTopView.setBackgroundResource(R.drawable.shape_menu_panel_setting_top_bg_green);
                    bgBottomView.setBackgroundResource(R.drawable.shape_menu_panel_setting_bg_green);
                    brightnessDownView.setBackgroundResource(R.drawable.reader_brightness_down_green);
                    brightnessUpView.setBackgroundResource(R.drawable.reader_brightness_up_green);
                    brightnessSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.reader_seekbar_style_setting_green));
                    brightnessSeekBar.setThumb(getResources().getDrawable(R.drawable.reader_seekbar_btn_setting_green));
                    colorStyleView0.setBackgroundResource(R.drawable.reader_setting_circle_color_0_green);
                    colorStyleImage0.setBackgroundResource(R.drawable.reader_setting_circle_color_1_black_t);
                    colorStyleView1.setBackgroundResource(R.drawable.reader_setting_circle_color_1_green);
                    colorStyleImage1.setBackgroundResource(R.drawable.reader_setting_circle_color_1_black_t);
                    colorStyleView2.setBackgroundResource(R.drawable.reader_setting_circle_color_2_green);
                    colorStyleImage2.setBackgroundResource(R.drawable.reader_setting_circle_color_1_black_t);
                    textSizeLayout.setBackgroundResource(R.drawable.shape_reader_add_book_bg_green);
                    textSizeView.setTextColor(getResources().getColor(R.color.color_100_102802));
                    layoutStyleContainer.setBackgroundResource(R.drawable.shape_reader_add_book_bg_green);
                    layoutStyleView0.setBackgroundResource(R.drawable.reader_setting_layout_style_green);
                    layoutStyleImage0.setBackgroundResource(R.drawable.reader_layout_style_00_white);
                    layoutStyleView1.setBackgroundResource(R.drawable.reader_setting_layout_style_green);
                    layoutStyleImage1.setBackgroundResource(R.drawable.reader_layout_style_01_white);
                    layoutStyleView2.setBackgroundResource(R.drawable.reader_setting_layout_style_green);
                    layoutStyleImage2.setBackgroundResource(R.drawable.reader_layout_style_02_white);
                    animStyleContainer.setBackgroundResource(R.drawable.shape_reader_add_book_bg_green);
                    slideStyleLayout.setBackgroundResource(R.drawable.reader_setting_layout_style_green);
                    scrollStyleLayout.setBackgroundResource(R.drawable.reader_setting_layout_style_green);
                    fontView0.setBackgroundResource(R.drawable.reader_setting_anim_style_green);
                    fontView1.setBackgroundResource(R.drawable.reader_setting_anim_style_green);
                    fontView2.setBackgroundResource(R.drawable.reader_setting_anim_style_green);
                    slideStyleImage.setBackgroundResource(R.drawable.icon_animstyle_slide_green);
                    scrollStyleImage.setBackgroundResource(R.drawable.icon_animstyle_scroll_green);

                    fontView0.setTextColor(getResources().getColor(R.color.color_100_102802));
                    fontView1.setTextColor(getResources().getColor(R.color.color_100_102802));
                    fontView2.setTextColor(getResources().getColor(R.color.color_100_102802));
                    waitDownloadLayout1.setBackgroundResource(R.drawable.reader_setting_anim_style_green);
                    waitDownloadLayout2.setBackgroundResource(R.drawable.reader_setting_anim_style_green);
                    break;
            }
        }

    }

    /**
     * Decides which font buttons appear for the book language. With a non-empty list for KOREAN,
     * THAI or JAPANESE, the two preview fonts are hidden and the first one or two entries fill the
     * download slots by display name. For those languages without a list, only fontView0 remains.
     * Other languages keep the three bundled buttons.
     */
    public void updateFontOptions() {
        // Even without a model, the preview fonts are hidden for the three listed languages; the
        // slots keep whatever state the layout or an earlier call left.
        if (fontDownloadModel == null || fontDownloadModel.frontList == null) {
            if (language.equals("KOREAN") || language.equals("THAI") || language.equals("JAPANESE")) {
                fontView1.setVisibility(GONE);
                fontView2.setVisibility(GONE);
            }
            return;
        }
        List<FontDownloadModel.FrontList.DTO> list = new ArrayList<>();
        // A language's list is taken only if it is non-empty. Otherwise list stays an empty
        // ArrayList and the language check after the block applies.
        if (language.equals("KOREAN") && !ListUtils.isEmpty(fontDownloadModel.frontList.KOREAN)) {
            list = fontDownloadModel.frontList.KOREAN;
        } else if (language.equals("THAI") && !ListUtils.isEmpty(fontDownloadModel.frontList.THAI)) {
            list = fontDownloadModel.frontList.THAI;
        } else if (language.equals("JAPANESE") && !ListUtils.isEmpty(fontDownloadModel.frontList.JAPANESE)) {
            list = fontDownloadModel.frontList.JAPANESE;
        }
        // Example: a three-entry list shows both slots with entries 0 and 1; entries after the
        // second are not shown.
        if (!ListUtils.isEmpty(list)) {
            fontView1.setVisibility(GONE);
            fontView2.setVisibility(GONE);
            if (list.size() == 1) {
                waitDownloadLayout1.setVisibility(VISIBLE);
                // With exactly one entry, the second slot is hidden so that only the filled slot
                // can be clicked.
                waitDownloadLayout2.setVisibility(GONE);
                waitDownloadText1.setText(list.get(0).displayName);
            } else if (list.size() >= 2) {
                waitDownloadLayout1.setVisibility(VISIBLE);
                waitDownloadLayout2.setVisibility(VISIBLE);
                waitDownloadText1.setText(list.get(0).displayName);
                waitDownloadText2.setText(list.get(1).displayName);
            }
        } else if (language.equals("KOREAN") || language.equals("THAI") || language.equals("JAPANESE")) {
            fontView1.setVisibility(GONE);
            fontView2.setVisibility(GONE);
        }
    }

    /**
     * Each id tested by these helpers belongs to one group only, so the order of the checks in
     * onClick does not change which handler runs.
     */
    public final boolean isTextSizeId(int id) {
        return id == R.id.imageView_textSizeDown || id == R.id.imageView_textSizeUp;
    }

    public final boolean isColorStyleId(int id) {
        return id == R.id.textView_colorStyle0 || id == R.id.textView_colorStyle1 || id == R.id.textView_colorStyle2;
    }

    public final boolean isLayoutStyleId(int id) {
        return id == R.id.rel_layoutStyle0 || id == R.id.rel_layoutStyle1 || id == R.id.rel_layoutStyle2;
    }

    /**
     * Includes the two download slots as well as the three bundled font buttons.
     */
    public final boolean isFontId(int id) {
        return id == R.id.textView_font0 || id == R.id.textView_font1 || id == R.id.textView_font2 || id == R.id.lin_wait_download1 || id == R.id.lin_wait_download2;
    }

    public final boolean isAnimStyleId(int id) {
        return id == R.id.animStyle_slide || id == R.id.animStyle_scroll;
    }

    /**
     * After the change, the label and icons are read back from ReaderConfig rather than computed
     * here, so they show the value setFont actually stored.
     */
    public final void handleTextSizeClick(int id) {
        if (id == R.id.imageView_textSizeDown) {
            decreaseTextSize();
            textSizeView.setText(String.valueOf(readerConfig.getTextStyle()));
            updateTextSizeIcons(readerConfig.getTextStyle());
        } else if (id == R.id.imageView_textSizeUp) {
            increaseTextSize();
            textSizeView.setText(String.valueOf(readerConfig.getTextStyle()));
            updateTextSizeIcons(readerConfig.getTextStyle());
        }
    }

    /**
     * Maps the three circles, in order, to colour styles 0, 1 and 2.
     */
    public final void handleColorStyleClick(View view, int id) {
        if (id == R.id.textView_colorStyle0) {
            selectColorStyle(0, view);
        } else if (id == R.id.textView_colorStyle1) {
            selectColorStyle(1, view);
        } else if (id == R.id.textView_colorStyle2) {
            selectColorStyle(2, view);
        }
    }

    public final void handleLayoutStyleClick(View view, int id) {
        if (id == R.id.rel_layoutStyle0) {
            selectLayoutStyle(0, view);
        } else if (id == R.id.rel_layoutStyle1) {
            selectLayoutStyle(1, view);
        } else if (id == R.id.rel_layoutStyle2) {
            selectLayoutStyle(2, view);
        }
    }

    /**
     * Bundled buttons select their font by label straight away. A download slot looks up its entry
     * in the book language's list, index 0 for the first slot and 1 for the second. If the stored
     * status for that name is not 1, it starts a download; otherwise it selects the font by the
     * slot label. For any other language, a slot click does nothing.
     */
    public final void handleFontClick(View view, int id) {
        if (id == R.id.textView_font0) {
            selectFont(fontView0.getText().toString(), view);
        } else if (id == R.id.textView_font1) {
            selectFont(fontView1.getText().toString(), view);
        } else if (id == R.id.textView_font2) {
            selectFont(fontView2.getText().toString(), view);
        } else if (id == R.id.lin_wait_download1) {
            // Without a model there is no list to look up, so the click is ignored.
            if (fontDownloadModel == null || fontDownloadModel.frontList == null) return;
            if (language.equals("THAI")) {
                List<FontDownloadModel.FrontList.DTO> list = fontDownloadModel.frontList.THAI;
                // Status is keyed by display name, the same text shown in the slot, so this name
                // and the label used in the else branch refer to one font.
                if (SpData.getDownloadaStatus(list.get(0).displayName) != 1) {
                    startFontDownload(list.get(0).displayName, list.get(0).url, language);
                } else {
                    selectFont(waitDownloadText1.getText().toString(), view);
                }
            } else if (language.equals("KOREAN")) {
                List<FontDownloadModel.FrontList.DTO> list = fontDownloadModel.frontList.KOREAN;
                if (SpData.getDownloadaStatus(list.get(0).displayName) != 1) {
                    startFontDownload(list.get(0).displayName, list.get(0).url, language);
                } else {
                    selectFont(waitDownloadText1.getText().toString(), view);
                }
            } else if (language.equals("JAPANESE")) {
                List<FontDownloadModel.FrontList.DTO> list = fontDownloadModel.frontList.JAPANESE;
                if (SpData.getDownloadaStatus(list.get(0).displayName) != 1) {
                    startFontDownload(list.get(0).displayName, list.get(0).url, language);
                } else {
                    selectFont(waitDownloadText1.getText().toString(), view);
                }
            }
        } else if (id == R.id.lin_wait_download2) {
            // Same flow as the first slot, but using list entry 1.
            if (fontDownloadModel == null || fontDownloadModel.frontList == null) return;
            if (language.equals("THAI")) {
                List<FontDownloadModel.FrontList.DTO> list = fontDownloadModel.frontList.THAI;
                if (SpData.getDownloadaStatus(list.get(1).displayName) != 1) {
                    startFontDownload(list.get(1).displayName, list.get(1).url, language);
                } else {
                    selectFont(waitDownloadText2.getText().toString(), view);
                }
            } else if (language.equals("KOREAN")) {
                List<FontDownloadModel.FrontList.DTO> list = fontDownloadModel.frontList.KOREAN;
                if (SpData.getDownloadaStatus(list.get(1).displayName) != 1) {
                    startFontDownload(list.get(1).displayName, list.get(1).url, language);
                } else {
                    selectFont(waitDownloadText2.getText().toString(), view);
                }
            } else if (language.equals("JAPANESE")) {
                List<FontDownloadModel.FrontList.DTO> list = fontDownloadModel.frontList.JAPANESE;
                if (SpData.getDownloadaStatus(list.get(1).displayName) != 1) {
                    startFontDownload(list.get(1).displayName, list.get(1).url, language);
                } else {
                    selectFont(waitDownloadText2.getText().toString(), view);
                }
            }
        }
    }

    /**
     * Slide saves turn mode 1 and scroll saves 0, the same mapping that updateAnimStyleSelection
     * reads back.
     */
    public final void handleAnimStyleClick(View view, int id) {
        if (id == R.id.animStyle_slide) {
            selectAnimStyle(1, view);
        } else if (id == R.id.animStyle_scroll) {
            selectAnimStyle(0, view);
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Groups are tested in a fixed order and only the first match is handled. Ids that belong
        // to no group reach only the tracking call.
        int viewId = v.getId();

        if (isTextSizeId(viewId)) {
            handleTextSizeClick(viewId);
        } else if (isColorStyleId(viewId)) {
            handleColorStyleClick(v, viewId);
        } else if (isLayoutStyleId(viewId)) {
            handleLayoutStyleClick(v, viewId);
        } else if (isAnimStyleId(viewId)) {
            handleAnimStyleClick(v, viewId);
        } else if (isFontId(viewId)) {
            handleFontClick(v, viewId);
        }
        // Runs for every click, whether or not a group handled it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns the stored font for KOREAN, THAI or JAPANESE, or the default font for any other
     * language. If the result is empty, updateFontSelection falls back to fontView0.
     */
    public String getCountryFont(String language) {
        String font = "";
        if (language.equals("KOREAN")) {
            font = readerConfig.getKoreanFont();
        } else if (language.equals("THAI")) {
            font = readerConfig.getThaiFont();
        } else if (language.equals("JAPANESE")) {
            font = readerConfig.getJapaneseFont();
        } else {
            font = readerConfig.getDefaultFont();
        }
        return font;
    }

    /**
     * Stops both download spinners and slides the panel down by its measured height. onEnd is
     * called from onAnimationEnd, so the caller's follow-up work waits for the slide.
     */
    public void hide(Runnable onEnd) {
        isShowing = false;
        // Resets to the resting offset first, so the slide always starts from the open position.
        settingLayout.setTranslationY(0);
        // Stops the spinners while the panel is hidden. show restarts them through
        // updateDownloadState for any slot that is still downloading.
        waitDownloadIcon1.clearAnimation();
        waitDownloadIcon2.clearAnimation();
        settingLayout.animate().translationY(settingLayout.getMeasuredHeight()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                onEnd.run();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Passes the font's name, url and language to DownloadFontService as queued work tagged with
     * task 103, then logs the start. setDownLoadStatus matches later status events by this same
     * name and language.
     */
    public final void startFontDownload(String name, String url, String country) {
        Intent intent = new Intent(getActivity(), DownloadFontService.class);
        intent.putExtra("task", 103);
        intent.putExtra("name", name);
        intent.putExtra("url", url);
        intent.putExtra("country", country);
        DownloadFontService.enqueueWork(getActivity(), intent);
        logEvent(name);
    }

    /**
     * Spins the icon one full turn about its centre every 1200 ms, repeating at constant speed
     * until clearAnimation is called.
     */
    public final void initRotateAnimation() {
        //初始化旋转动画
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true); //设置旋转后再原位置不复原;
        rotateAnimation.setRepeatCount(Animation.INFINITE);// 动画的重复次数
        rotateAnimation.setDuration(1200);// 设置动画持续周期
        rotateAnimation.setInterpolator(new LinearInterpolator()); //匀速旋转
    }

    /**
     * Applies a download status event inside a Runnable handed to GnSchedulers.main. Each slot
     * whose label equals the event name is restyled. When the status is 1 and the panel is
     * showing, that slot is clicked from code so the new font is applied at once.
     */
    public void setDownLoadStatus(final DownLoadStatus downloadStatus) {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                // Compared with the language cached at construction, so events for any other
                // language change nothing.
                if (downloadStatus.getCountry().equals(language)) {
                    // first downloadable font slot
                    if (waitDownloadText1.getText().toString().equals(downloadStatus.getName())) {
                        updateDownloadState(downloadStatus.getStatus(), waitDownloadIcon1, waitDownloadText1);
                        // Goes through handleFontClick, which checks SpData's stored status again
                        // before it selects the font.
                        if (downloadStatus.getStatus() == 1 && isShowing) {
                            handleFontClick(waitDownloadLayout1, R.id.lin_wait_download1);
                        }
                    }
                    // second downloadable font slot
                    if (waitDownloadText2.getText().toString().equals(downloadStatus.getName())) {
                        updateDownloadState(downloadStatus.getStatus(), waitDownloadIcon2, waitDownloadText2);
                        if (downloadStatus.getStatus() == 1 && isShowing) {
                            handleFontClick(waitDownloadLayout2, R.id.lin_wait_download2);
                        }
                    }
                }
            }
        });
    }

    /**
     * Re-reads every setting and marks the matching option in each group; show calls it so the
     * panel reflects changes made elsewhere.
     */
    public void refreshState() {
        textSizeView.setText(String.valueOf(readerConfig.getTextStyle()));
        updateLayoutStyleSelection();
        updateColorStyleSelection();
        updateAnimStyleSelection();
        updateFontSelection();
    }

    /**
     * Styles one download slot by status and theme. Status 0 shows the downloading icon spinning
     * with dimmed text. Status 1 hides the icon, pads the label and uses the normal text colour.
     * Any other value shows the download icon with dimmed text. Only status 0 leaves an animation
     * running.
     */
    public void updateDownloadState(int status, ImageView icon, TextView text) {
        if (status == 1) {
            int paddingHorizontal = (int) getResources().getDimension(R.dimen.dp_10);
            text.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
        }
        if (ReaderConfig.getInstance().isNightMode()) {
            if (status == 0) {
                icon.setBackgroundResource(R.drawable.reader_font_downloading_icon_black);
                text.setTextColor(getResources().getColor(R.color.color_100_656565));
                // Clearing first lets the shared animation object start again from its beginning
                // on this icon.
                icon.clearAnimation();
                icon.startAnimation(rotateAnimation);
            } else if (status == 1) {
                text.setTextColor(getResources().getColor(R.color.color_80_ffffff));
                icon.setVisibility(GONE);
                icon.clearAnimation();
            } else {
                icon.setBackgroundResource(R.drawable.reader_font_download_icon_black);
                text.setTextColor(getResources().getColor(R.color.color_100_656565));
                icon.clearAnimation();
            }
        } else {
            // Colour styles 1 and 2 get their own text colours, while 0 and any unknown value use
            // the default branch. All light themes share the white icon drawables.
            int colorStyle = ReaderConfig.getInstance().getColorStyle();
            switch (colorStyle) {
                default: //白色主题
                    if (status == 0) {
                        icon.setBackgroundResource(R.drawable.reader_font_downloading_icon_white);
                        text.setTextColor(getResources().getColor(R.color.color_100_BCBCBC));
                        icon.clearAnimation();
                        icon.startAnimation(rotateAnimation);
                    } else if (status == 1) {
                        text.setTextColor(getResources().getColor(R.color.color_100_202020));
                        icon.setVisibility(GONE);
                        icon.clearAnimation();
                    } else {
                        icon.setBackgroundResource(R.drawable.reader_font_download_icon_white);
                        text.setTextColor(getResources().getColor(R.color.color_100_BCBCBC));
                        icon.clearAnimation();
                    }
                    break;
                case 1: //黄色主题
                    if (status == 0) {
                        icon.setBackgroundResource(R.drawable.reader_font_downloading_icon_white);
                        text.setTextColor(getResources().getColor(R.color.color_100_C2BEB7));
                        icon.clearAnimation();
                        icon.startAnimation(rotateAnimation);
                    } else if (status == 1) {
                        text.setTextColor(getResources().getColor(R.color.color_100_333333));
                        icon.setVisibility(GONE);
                        icon.clearAnimation();
                    } else {
                        icon.setBackgroundResource(R.drawable.reader_font_download_icon_white);
                        text.setTextColor(getResources().getColor(R.color.color_100_C2BEB7));
                        icon.clearAnimation();
                    }
                    break;
                case 2: //绿色主题
                    if (status == 0) {
                        icon.setBackgroundResource(R.drawable.reader_font_downloading_icon_white);
                        text.setTextColor(getResources().getColor(R.color.color_100_B8C7B2));
                        icon.clearAnimation();
                        icon.startAnimation(rotateAnimation);
                    } else if (status == 1) {
                        text.setTextColor(getResources().getColor(R.color.color_100_102802));
                        icon.setVisibility(GONE);
                        icon.clearAnimation();
                    } else {
                        icon.setBackgroundResource(R.drawable.reader_font_download_icon_white);
                        text.setTextColor(getResources().getColor(R.color.color_100_B8C7B2));
                        icon.clearAnimation();
                    }
                    break;
            }
        }
    }
}
