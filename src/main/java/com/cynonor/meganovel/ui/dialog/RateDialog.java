/*
 * Bottom dialog for writing a book comment with a star rating, sending it to the server and
 * broadcasting the result. Views are found in initListeners and wired in initViews. show() presets
 * five stars when the text is empty and raises the keyboard shortly afterwards. submitComment
 * checks for a double tap, login, the rating and the text length, then starts postComment and
 * closes the dialog without waiting for the reply. The request's observer ends the loading state;
 * on success onPostSuccess posts bus events, a toast and a rate event. The host BaseActivity
 * supplies the loading indicator and is checked for finishing before UI work.
 */
package com.cynonor.meganovel.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseDialog;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.log.AdjustLog;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.ThirdLog;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.BusEvent;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.Disposable;

import java.text.MessageFormat;
import java.util.HashMap;

public class RateDialog extends BaseDialog {


    public BaseActivity activity;
    public ImageView closeView;
    public RatingBar ratingBar;
    public EditText editText;
    public TextView wordCountView;
    /**
     * Must be set through setBookId or setBookAndSource before submitting; with an empty id,
     * submitComment sends nothing.
     */
    public String bookId;
    /**
     * Set only by setBookAndSource and read only for the rate event in onPostSuccess.
     */
    public String source;

    /**
     * Holds the doubled rating that was sent, for example 10 for five stars.
     */
    public int commentType;
    public LinearLayout postLayout;

    public RateDialog(BaseActivity activity, String source) {
        super(activity, source);
        this.activity = activity;
        setContentView(R.layout.dialog_write_comment);
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        TextView tvTitle = findViewById(R.id.tv_title);
        closeView = findViewById(R.id.ic_common_close);
        ratingBar = findViewById(R.id.comment_rating_bar);
        editText = findViewById(R.id.edit_text);
        postLayout = findViewById(R.id.layout_post);
        wordCountView = findViewById(R.id.txt_num);
        TextViewUtils.setSTIXStyle(tvTitle);
    }

    @Override
    public void dismiss() {
        View view = getCurrentFocus();
        // EditText is a TextView, so the keyboard is hidden when the comment box has focus before
        // the dialog closes.
        if (view instanceof TextView) {
            //获取InputMethodManager实例
            InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            //隐藏软键盘
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }


    @Override
    public void initViews() {
        closeView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                RateDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        postLayout.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                submitComment();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = editText.getText().toString();
                // Passing 300 characters shows a toast on each change. Typing 320 characters
                // displays "300/300". The count uses the untrimmed text, while submitComment trims
                // before checking.
                if(!TextUtils.isEmpty(text) && text.length() > 300){
                    ToastAlone.showShort(Global.getApplication().getString(R.string.str_comment_more_than_100));
                }

                wordCountView.setText(MessageFormat.format("{0}/300",Math.min(300,text.length())));
            }
        });
    }

    @Override
    public void adjustWindowToScreen() {
        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = window.getAttributes();

            // The window spans the full display width and sits at the bottom.
            Display defaultDisplay = getWindow().getWindowManager().getDefaultDisplay();
            attributes.width = defaultDisplay.getWidth();
            window.setAttributes(attributes);
        }
    }



    public void postComment(String bookId, String comment, int rate) {
        this.commentType = rate;
        // The host's loading indicator starts here and is stopped by both observer callbacks, on
        // success or failure.
        showLoading(1);
        // rate arrives already doubled from submitComment.
        RequestApiLib.getInstance().postComment(bookId, 0L,
                comment, 0, 1, rate, "", new BaseObserver() {

                    @Override
                    public void onSuccess(Object data) {
                        showLoading(2);
                        onPostSuccess();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        showLoading(2);
                        ErrorUtils.errorToast(code, msg, R.string.str_fail);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }

    public final void onPostSuccess(){
        // The request can finish after the activity has closed; nothing is posted or shown in that
        // case.
        if(activity == null || activity.isFinishing()){
            return;
        }
        // Event 10007 is posted for every successful comment.
        RxBus.getDefault().post(new BusEvent(10007));
        // Value 10 is a five-star rating. That case posts event 10037 with the activity name
        // instead of showing the success toast.
        if (commentType == 10) {
            RxBus.getDefault().post(
                    new BusEvent(10037, activity.getActivityName()));
        } else {
            ToastAlone.showSuccess(activity.getString(R.string.str_post_success));
        }
        // The rate event is sent only when the dialog's module name is "sjxq".
        if (TextUtils.equals(moduleName, "sjxq")) {
            AdjustLog.logRateEvent(source, bookId, 10, commentType);
        }
    }

    public final void clearAndDismiss(){
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The text is cleared first so the next show() finds the box empty and resets the rating
        // to five stars.
        editText.setText("");
        dismiss();
    }

    public final void logComment() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", bookId);
        GnLog.getInstance().logClick(moduleName, "comment", null, map);
    }

    public final void submitComment() {
        if(CheckDoubleClick.isFastDoubleClick()){
            return;
        }
        if (!SpData.getLoginStatus()) {
            JumpPageUtils.lunchLogin(activity);
            return;
        }
        float rate = ratingBar.getRating();
        // A zero rating is rejected; any rating of half a star or more passes.
        if (rate < 0.5) {
            ToastAlone.showShort("At least half a star！");
            return;
        }
        String text = editText.getText().toString().trim();
        if (TextUtils.isEmpty(text) || text.length() == 0) {
            ToastAlone.showShort("You haven't filled in the comments yet");
            return;
        }else if(text.length() < 10){
            ToastAlone.showShort(activity.getString(R.string.str_paragraph_edit_limit));
        }else if(text.length() > 300){
            ToastAlone.showShort(Global.getApplication().getString(R.string.str_comment_more_than_100));
        } else {
            // With an empty bookId nothing happens and no message is shown.
            if (!TextUtils.isEmpty(bookId)) {
                // Stars are doubled and truncated to an int: 3.5 stars sends 7, and 5 stars sends
                // 10.
                postComment(bookId, text, (int) (rate*2));
                // Runs right after the request starts, so the dialog closes before the server
                // answers. A failure then appears only as the error toast.
                clearAndDismiss();
                ThirdLog.logBookComment(bookId, "" + (int) (rate*2));
                logComment();
            }
        }
    }

    public void setBookId(String bookId){
        this.bookId = bookId;
    }

    public void setBookAndSource(String bookId, String source){
        this.bookId = bookId;
        this.source = source;
    }

    /**
     * A value of 1 starts the host's loading indicator; any other value dismisses it.
     */
    public final void showLoading(int loadingState) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (loadingState == 1) {
            activity.toggleLoading();
        } else {
            activity.dismissLoading();
        }
    }

    public void setDefaultRating(){
        // Five stars are preset only when no comment text is present, so a reopened dialog that
        // still has text keeps the user's rating.
        if(editText != null && editText.getText().toString().trim().length() == 0){
            if(ratingBar != null){
                ratingBar.setRating(5.0f);
            }
        }
    }

    @Override
    public void show() {
        super.show();
        // 设置默认评分
        setDefaultRating();
        // The keyboard is requested for the comment box 80 ms after the dialog is shown.
        GnSchedulers.mainDelay(new Runnable() {
            @Override
            public void run() {
                InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (manager != null) {
                    manager.showSoftInput(editText, 0);
                }
            }
        }, 80L);
    }
}
