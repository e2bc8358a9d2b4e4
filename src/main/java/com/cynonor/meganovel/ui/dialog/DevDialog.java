/*
 * Developer-only screen for switching which server base URL the app talks to. Seven check boxes,
 * bound by id in initListeners, map one-to-one onto the URLs held in Global, and selectEnvironment
 * keeps just one of them ticked while storing its URL in selectedUrl. A typed URL can be entered
 * instead. Applying either choice goes through clearDataAndRestart, which wipes local books,
 * chapters, marks, search history and preferences, saves the URL and dev-mode flag, then ends
 * every app task and the process. initListeners must run before initViews and initData, because
 * both use the views it looks up.
 */
package com.cynonor.meganovel.ui.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lib.ads.core.MaxApi;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseDialog;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.utils.ClipboardUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.LinkedList;
import java.util.List;

public class DevDialog extends BaseDialog {

    /**
     * Box order matches the 1-based indexes of selectEnvironment: dev, qat, stage, hot, yfb, dex,
     * spe. Index n ticks the box at position n-1.
     */
    public List<CheckBox> checkBoxes = new LinkedList<>();
    public TextView adButton;
    public TextView titleText;
    public TextView labelDev;
    public TextView labelQat;
    public TextView labelOnline;
    public TextView labelHot;
    public TextView labelPre;
    public TextView labelDex;
    public TextView labelSpe;
    public TextView urlNowText;
    public TextView gaidText;
    public TextView androidIdText;
    public CheckBox devCheck;
    public CheckBox qatCheck;
    public CheckBox stageCheck;
    public CheckBox hotCheck;
    public CheckBox yfbCheck;
    public CheckBox dexCheck;
    public CheckBox speCheck;
    public EditText testUrlInput;
    public Button confirmButton;
    public TextView applyButton;
    public TextView copyGaidButton;
    public TextView copyAndroidIdButton;
    /**
     * URL picked by a box or typed in; stays null until the user picks one.
     */
    public String selectedUrl;

    public DevDialog(Context context) {
        super(context);
        setContentView(R.layout.share_dev);
    }

    @Override
    public void initViews() {
        // The closing bracket is joined to the user id, so id 123 shows as "Dev Mod: (UserId:
        // 123)".
        titleText.setText(String.format("Dev Mod: (UserId: %s", SpData.getUserId() + ")"));
        urlNowText.setText(String.format("NOW：%s", Global.getBaseURL()));
        labelDev.setText("Dev");
        labelQat.setText("QAT");
        labelOnline.setText("Online");
        labelHot.setText("Hot");
        labelPre.setText("Pre");
        labelDex.setText("Dex");
        labelSpe.setText("Spe");

        gaidText.setText(SpData.getGAID());
        androidIdText.setText(SpData.getAndroidID());

        // Ticks the box whose URL equals the current base URL, checking in the order written here.
        // If no URL matches, no box is ticked.
        if (TextUtils.equals(Global.getBaseURL(), Global.getQat())) {
            qatCheck.setChecked(true);
        } else if (TextUtils.equals(Global.getBaseURL(), Global.getDevUrl())) {
            devCheck.setChecked(true);
        } else if (TextUtils.equals(Global.getBaseURL(), Global.apiAkmUrl)) {
            // The box labelled "Online" is stageCheck, and it stands for Global.apiAkmUrl rather
            // than a getter.
            stageCheck.setChecked(true);
        } else if (TextUtils.equals(Global.getBaseURL(), Global.getHot())) {
            hotCheck.setChecked(true);
        } else if (TextUtils.equals(Global.getBaseURL(), Global.getYfbUrl())) {
            yfbCheck.setChecked(true);
        } else if (TextUtils.equals(Global.getBaseURL(), Global.getDex())) {
            dexCheck.setChecked(true);
        } else if (TextUtils.equals(Global.getBaseURL(), Global.getSpe())) {
            speCheck.setChecked(true);
        }
    }

    @Override
    public void initListeners() {
        titleText = findViewById(R.id.title);
        labelDev = findViewById(R.id.tv_tip1);
        labelQat = findViewById(R.id.tv_tip2);
        labelOnline = findViewById(R.id.tv_tip3);
        labelHot = findViewById(R.id.tv_tip4);
        labelPre = findViewById(R.id.tv_tip5);
        labelDex = findViewById(R.id.tv_tip6);
        labelSpe = findViewById(R.id.tv_tip7);
        urlNowText = findViewById(R.id.tv_url_now);
        gaidText = findViewById(R.id.gaid);
        androidIdText = findViewById(R.id.androidId);
        devCheck = findViewById(R.id.tips1);
        qatCheck = findViewById(R.id.tips2);
        stageCheck = findViewById(R.id.tips3);
        hotCheck = findViewById(R.id.tips4);
        yfbCheck = findViewById(R.id.tips5);
        dexCheck = findViewById(R.id.tips6);
        speCheck = findViewById(R.id.tips7);

        // Adding order fixes the index mapping in selectEnvironment; reordering these lines would
        // tick the wrong box for a given index.
        checkBoxes.add(devCheck);
        checkBoxes.add(qatCheck);
        checkBoxes.add(stageCheck);
        checkBoxes.add(hotCheck);
        checkBoxes.add(yfbCheck);

        checkBoxes.add(dexCheck);
        checkBoxes.add(speCheck);

        testUrlInput = findViewById(R.id.reg_edit);
        confirmButton = findViewById(R.id.button_click);
        applyButton = findViewById(R.id.tvBtn);
        copyGaidButton = findViewById(R.id.gaidClipBtn);
        copyAndroidIdButton = findViewById(R.id.adidClipBtn);
        adButton = findViewById(R.id.tnAd);

    }

    @Override
    public void initData() {
        // Each box passes its fixed 1-based index to selectEnvironment. The dialog then ticks that
        // box alone and sets selectedUrl, but nothing is applied until a button is pressed.
        devCheck.setOnClickListener(v -> {
            selectEnvironment(1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        qatCheck.setOnClickListener(v -> {
            selectEnvironment(2);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        stageCheck.setOnClickListener(v -> {
            selectEnvironment(3);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        hotCheck.setOnClickListener(v -> {
            selectEnvironment(4);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        yfbCheck.setOnClickListener(v -> {
            selectEnvironment(5);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        dexCheck.setOnClickListener(v -> {
            selectEnvironment(6);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        speCheck.setOnClickListener(v -> {
            selectEnvironment(7);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        confirmButton.setOnClickListener(v -> {
            String url = testUrlInput.getText().toString();
            if (url.length() < 6) {
                ToastAlone.showShort("It  is too  short！！！");
            } else {
                selectedUrl = url;
                clearDataAndRestart();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Applies whatever selectedUrl holds at that moment. With no box clicked and nothing
        // typed, it is null, so only the wipe and dev-mode flag take effect.
        applyButton.setOnClickListener(v -> {
            clearDataAndRestart();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        copyGaidButton.setOnClickListener(v -> {
            ClipboardUtils.copyText(context, SpData.getGAID());
            ToastAlone.showShort("Copy Success");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        copyAndroidIdButton.setOnClickListener(v -> {
            ClipboardUtils.copyText(context, SpData.getAndroidID());
            ToastAlone.showShort("Copy Success");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        adButton.setOnClickListener(v -> {
            // Casts the dialog's context to Activity, so the dialog must have been built with an
            // Activity context or this click throws a ClassCastException.
            MaxApi.getInstance().showDebugger((Activity) context);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void adjustWindowToScreen() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 90% of the display width, so a 1080 px wide screen gives 972 px. The dialog
        // sits at the bottom of the screen.
        params.width = (int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.9);
        window.setAttributes(params);
    }

    // Wipes local data, stores the chosen server URL and kills the app so it starts again on it.
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void clearDataAndRestart() {
        // Database tables are emptied first, so the app starts with no data fetched from the old
        // server.
        DBUtils.getBookInstance().deleteAllBook();
        DBUtils.getChapterInstance().deleteAllChapter();
        DBUtils.getBookMarkInstance().deleteAllMark();
        DBUtils.getSearchInstance().clearHistory();

        SpData.clear();

        // The URL is written after SpData.clear(); writing it before the clear would let the clear
        // erase it. An empty or null selectedUrl skips the write.
        if (!TextUtils.isEmpty(selectedUrl)) {
            SpData.setTestUrl(selectedUrl);
        }
        SpData.setDevModStatus(true);

        dismiss();

        // getAppTasks needs API 21, which is why the method is marked for Lollipop. Finishing
        // every task removes all app screens before the process exits.
        Application application = Global.getApplication();
        ActivityManager manager = (ActivityManager) application.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> taskList = manager.getAppTasks();
        for (ActivityManager.AppTask task : taskList) {
            task.finishAndRemoveTask();
        }

        // Ends the process so the next launch reads the stored URL from scratch.
        System.exit(0);
    }

    // Checks only the box at the given 1-based index and picks its server URL.
    public final void selectEnvironment(int index) {
        for (int i = 0; i < checkBoxes.size(); i++) {
            CheckBox checkBox = checkBoxes.get(i);
            checkBox.setChecked(i == index - 1);
        }

        // An index outside 1..7 leaves every box unticked and keeps the previous selectedUrl.
        if (index == 1) {
            selectedUrl = Global.getDevUrl();
        } else if (index == 2) {
            selectedUrl = Global.getQat();
        } else if (index == 3) {
            selectedUrl = Global.apiAkmUrl;
        } else if (index == 4) {
            selectedUrl = Global.getHot();
        } else if (index == 5) {
            selectedUrl = Global.getYfbUrl();
        } else if (index == 6) {
            selectedUrl = Global.getDex();
        } else if (index == 7) {
            selectedUrl = Global.getSpe();
        }
    }
}
