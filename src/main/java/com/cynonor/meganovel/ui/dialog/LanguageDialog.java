/*
 * Bottom-anchored dialog that lets the user pick English, Indonesian or Korean and passes the
 * choice to a listener supplied by the caller. initListeners looks up the views. It must run
 * before initViews attaches the handlers and before initData checks the radio button that matches
 * the current language. Each checked radio button writes its code into selectedLanguage and
 * restyles the confirm button, which looks disabled while the selection equals the running
 * language. Confirming a different language logs the switch, calls the listener and dismisses the
 * dialog. The close icon only dismisses it.
 */
package com.cynonor.meganovel.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseDialog;
import com.cynonor.meganovel.log.GnLog;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public class LanguageDialog extends BaseDialog{
    public TextView confirmButton;
    public RadioButton englishButton, indonesianButton, koreanButton;
    public ImageView closeView;
    /**
     * Holds the code of the last checked radio button: "en", "in" or "ko". It stays null until one
     * of the radio listeners fires.
     */
    public String selectedLanguage;
    /**
     * Receives the chosen code on confirm. When it is null, a confirm click does nothing except
     * track the click.
     */
    public SwitchLanguageListener switchListener;

    public LanguageDialog(Context context, String source, SwitchLanguageListener listener) {
        super(context, source);
        switchListener = listener;
    }

    @Override
    public void initData() {
        // Only "en", "in" and "ko" have a radio button. For any other code no button is checked,
        // and the confirm button is still styled against the current language.
        String currentLanguage = LanguageUtils.getCurrentLanguage();
        if (TextUtils.equals(currentLanguage, "en")) {
            englishButton.setChecked(true);
        }else if (TextUtils.equals(currentLanguage, "fr")) {
            // fr
        } else if (TextUtils.equals(currentLanguage, "in")) {
            indonesianButton.setChecked(true);
        } else if (TextUtils.equals(currentLanguage, "fil")) {
            // 菲律宾语
        } else if (TextUtils.equals(currentLanguage, "th")) {
            // 泰语

        } else if (TextUtils.equals(currentLanguage, "ko")) {
            koreanButton.setChecked(true);
        }
        // Here the current language is compared with itself, so the confirm button always starts
        // in its unselected, non-clickable style.
        updateConfirmButton(currentLanguage);
    }

    @Override
    public void initListeners() {
        confirmButton = findViewById(R.id.confirm);
        closeView = findViewById(R.id.close);
        englishButton = findViewById(R.id.btn_en);
        indonesianButton = findViewById(R.id.btn_in);
        koreanButton = findViewById(R.id.btn_ko);
    }

    @Override
    public void initViews() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // A click that comes too soon after the previous one is dropped, but it is still
                // passed to the analytics tracker before returning.
                if(CheckDoubleClick.isFastDoubleClick()){
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Nothing happens when the selection equals the running language, for example
                // current "en" with English checked. Choosing "ko" instead logs, notifies the
                // listener and dismisses.
                if (null != switchListener && !LanguageUtils.getCurrentLanguage().equals(selectedLanguage)) {
                    // The switch is logged before the listener runs, so the recorded
                    // currentLanguage is still the old value.
                    logSwitchLanguage(selectedLanguage);
                    switchListener.onClick(selectedLanguage);
                    LanguageDialog.this.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        englishButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Uncheck callbacks are ignored; only the checked side updates the selection.
                if (checked) {
                    selectedLanguage = "en";
                    updateConfirmButton(selectedLanguage);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });

        indonesianButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    selectedLanguage = "in";
                    updateConfirmButton(selectedLanguage);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });

        koreanButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    selectedLanguage = "ko";
                    updateConfirmButton(selectedLanguage);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });


        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                LanguageDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    @Override
    public void adjustWindowToScreen() {
        Window window = getWindow();
        if (null != window) {
            // The dialog is anchored to the bottom edge, decor padding is removed and the window
            // is stretched to the full display width.
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = defaultDisplay.getWidth();
            window.setAttributes(attributes);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view lookups in initListeners depend on this layout being set first.
        setContentView(R.layout.dialog_language);
    }

    public final void updateConfirmButton(String language) {
        // A choice equal to the running language gets clickable false and the unselect background.
        // Any other language makes the button clickable with the selected background.
        if (LanguageUtils.getCurrentLanguage().equals(language)) {
            confirmButton.setClickable(false);
            confirmButton.setBackgroundResource(R.drawable.shape_language_unselect_bg);
        } else {
            confirmButton.setClickable(true);
            confirmButton.setBackgroundResource(R.drawable.shape_language_selected_bg);
        }
    }

    public final void logSwitchLanguage(String switchLanguage) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("currentLanguage", LanguageUtils.getCurrentLanguage());
        map.put("switchLanguage", switchLanguage);
        GnLog.getInstance().logClick(moduleName,"yyxzx","",map);
    }

    /**
     * The callback receives the language code the user confirmed.
     */
    public interface SwitchLanguageListener {
        void onClick(String selectedLanguage);
    }
}
