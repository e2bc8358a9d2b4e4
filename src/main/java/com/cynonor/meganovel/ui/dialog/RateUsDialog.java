/*
 * Rating prompt with two outcomes, picked by the star value the user chooses. Fewer than four
 * stars shows a feedback box, and submitting sends the text and rating to the server through
 * RequestApiLib. Four or more stars shows a store button instead, which opens the app's store
 * page. The rating listener writes ratingMode and swaps which views are visible, and the click
 * handlers read ratingMode later to decide which action runs. Every submit or store click also
 * logs the current rating. The soft keyboard is offered when the dialog opens and hidden when it
 * closes.
 */
package com.cynonor.meganovel.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseDialog;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.net.RequestApiLib;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.DeviceUtils;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.Disposable;

public class RateUsDialog extends BaseDialog {

    public RatingBar ratingBar;
    public EditText feedbackEditText;
    public TextView rateLaterView;
    public TextView rateSubmitView;
    public TextView rateOnStoreView;
    public BaseActivity activity;

    /**
     * Written only by the rating listener and read by the submit click handler.
     */
    public int ratingMode = 0; // 0 - none, 1 - send feedback, 2 - rate store

    public RateUsDialog(BaseActivity activity, String moduleName) {
        super(activity, moduleName);
        this.activity = activity;
        setContentView(R.layout.dialog_rate_us);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

        TextView titleView = (TextView) findViewById(R.id.tv_title);

        ratingBar = (RatingBar) findViewById(R.id.comment_rating_bar);
        feedbackEditText = (EditText) findViewById(R.id.edit_text);
        rateLaterView = findViewById(R.id.rate_later);
        rateSubmitView = findViewById(R.id.rate_submit);
        rateOnStoreView = findViewById(R.id.rate_gn);

        // Starts with no stars, so ratingMode keeps its initial 0 until the user rates.
        ratingBar.setRating(0);

    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss() because the focused view's window token
        // belongs to this dialog's window.
        View focus = getCurrentFocus();
        if (focus instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        super.dismiss();
    }

    @Override
    public void initData() {

        rateLaterView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Closing this way logs only the module name and never reports a rating.
                GnLog.getInstance().logClick(moduleName,"pxydqx",null,null);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                // Sets the threshold between the two modes: a rating of 3.5 selects feedback mode
                // 1, while 4.0 or 5.0 selects store mode 2.
                if (rating < 4) {
                    ratingMode = 1;

                    hideKeyboard();

                    feedbackEditText.setVisibility(View.VISIBLE);
                    rateOnStoreView.setVisibility(View.GONE);

                    // Submit can be hidden by an earlier high rating, so it has to be shown again
                    // when the user lowers the stars.
                    if (rateSubmitView.getVisibility() == View.GONE) {
                        rateSubmitView.setVisibility(View.VISIBLE);
                    }
                    rateSubmitView.setText(StringUtil.getStrWithResId(activity, R.string.str_rate_us_send));

                } else {
                    ratingMode = 2;

                    feedbackEditText.setVisibility(View.GONE);
                    rateOnStoreView.setVisibility(View.VISIBLE);

                    rateSubmitView.setText(StringUtil.getStrWithResId(activity, R.string.str_rate_us_submit));
                    // In store mode the submit button is hidden and the store button becomes the
                    // visible action.
                    rateSubmitView.setVisibility(View.GONE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(ratingBar);
            }
        });

        rateSubmitView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Mode 2 opens the store, and every other value, including the initial 0, sends
                // feedback. reportRating runs afterwards in every case, even when the double-click
                // guard inside the chosen method returned early.
                if (ratingMode == 2) {
                    rateOnStore();
                } else {
                    submitFeedback();
                }
                reportRating();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        rateOnStoreView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                rateOnStore();
                reportRating();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void adjustWindowToScreen() {
        Window win = getWindow();
        if (win != null) {
            win.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = win.getAttributes();
            // Stretches the window to the full display width while keeping it vertically centred.
            lp.width = win.getWindowManager().getDefaultDisplay().getWidth();
            win.setAttributes(lp);
        }
    }

    public final void submitFeedback() {
        // A fast repeat tap returns here without sending anything or dismissing.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        // The cast truncates a half-star rating, so 3.5 is sent as 3.
        int rating = (int) ratingBar.getRating();
        String feedback = feedbackEditText.getText().toString().trim();

        // dismiss() follows right after the request starts, so its callbacks run after the dialog
        // has closed and touch only the activity.
        sendRating(feedback, rating);

        dismiss();
    }

    public final void rateOnStore() {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        // Rates this running app, using the activity's own package name.
        openAppStore(activity, activity.getPackageName());
        dismiss();
    }


    public void openAppStore(Context context, String appPackageName) {
        try {
            if (TextUtils.isEmpty(appPackageName)) {
                return;
            }
            // When the Play Store package is installed, the market URI is pinned to it. Otherwise
            // any app that handles market links may open it.
            if (DeviceUtils.isAppInstalled(context, "com.android.vending")) {
                Uri uri = Uri.parse("market://details?id=" + appPackageName);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.setPackage("com.android.vending");
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(goToMarket);
            } else {
                Uri uri = Uri.parse("market://details?id=" + appPackageName);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(goToMarket);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendRating(String feedback, int rating) {

        // The loading indicator is shown before the request and cleared on both success and
        // failure.
        setLoadingState(1);
        RequestApiLib.getInstance().submitReview(feedback, rating, new BaseObserver() {
            @Override
            public void onSuccess(Object data) {
                setLoadingState(2);
                // Only a successful submission shows a toast. A failure just clears the loading
                // state.
                ToastAlone.showShort(StringUtil.getStrWithResId(activity, R.string.str_rate_us_feedback));
            }

            @Override
            public void onFailure(int apiCode, String errorMessage) {
                setLoadingState(2);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    private void setLoadingState(int status) {
        // Does nothing while the activity is finishing. Status 1 shows the loading indicator, and
        // any other value hides it.
        if (null == activity || activity.isFinishing()) return;
        if (status == 1) {
            activity.toggleLoading();
        } else {
            activity.dismissLoading();
        }
    }

    private void hideKeyboard() {
        if (null == activity || activity.isFinishing()) return;
        View focus = getCurrentFocus();
        if (focus instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    private void reportRating() {
        float rating = ratingBar.getRating();
        // The float rating is logged as text, so four stars becomes "4.0".
        GnLog.getInstance().logClick(moduleName, "pxydtj", rating + "", null);
    }

    @Override
    public void show() {
        super.show();
        // Waits 80 before asking for the keyboard, so the freshly shown window can come up first.
        // The null check covers a missing input service.
        GnSchedulers.mainDelay(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(feedbackEditText, 0);
                }
            }
        },80);

    }

}
