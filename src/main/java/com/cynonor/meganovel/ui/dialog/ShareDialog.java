/*
 * Share sheet for a link, optionally presented as a book. It offers Facebook, Twitter and
 * copy-link actions. initData builds the share text once and hands it to the Facebook and Twitter
 * handlers. Each of these three actions shares or copies, logs the chosen channel with the book
 * id, and dismisses. The layout is set in onCreate, and the lookups in initListeners depend on it.
 */
package com.cynonor.meganovel.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseDialog;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.utils.ClipboardUtils;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.share.ShareUtils;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public class ShareDialog extends BaseDialog {

    public LinearLayout facebookLayout;
    public LinearLayout twitterLayout;
    public LinearLayout copyLayout;
    public ImageView closeButton;
    public BaseActivity activity;
    public String shareUrl;
    public String bookName;
    public String bookId;
    /**
     * Package names passed to ShareUtils to aim the share at each app.
     */
    public final String facebookPackage = "com.facebook.katana";
    public final String twitterPackage = "com.twitter.android";

    public ShareDialog(BaseActivity activity, String bookId, String bookName, String title, String shareUrl, String moduleName) {
        super(activity, moduleName);
        this.activity = activity;
        this.bookId = bookId;
        this.shareUrl = shareUrl;
        this.bookName = bookName;
    }

    /**
     * This constructor leaves activity, bookId and bookName null. The share text is then the bare
     * URL, and trackShare logs a null bid.
     */
    public ShareDialog(BaseActivity activity, String url, String moduleName) {
        super(activity,moduleName);
        this.shareUrl = url;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        facebookLayout = (LinearLayout) findViewById(R.id.Facebook);
        twitterLayout = (LinearLayout) findViewById(R.id.twitter);
        copyLayout = (LinearLayout) findViewById(R.id.copy);
        closeButton = (ImageView) findViewById(R.id.ic_common_close);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void initData() {
        closeButton.setOnClickListener(v -> onCloseClick(v));

        // With a non-empty bookId, the text is the formatted tip containing bookName, then a
        // newline, then the URL. Without one, it is the URL alone.
        String text = shareUrl;
        if(!TextUtils.isEmpty(bookId)){
            text = String.format(StringUtil.getStrWithResId(activity,R.string.str_share_tip), bookName);
            text = text + "\n" + shareUrl;
        }

        // A separate final copy is needed because text is reassigned and so cannot be captured by
        // the lambdas below.
        String shareText = text;

        facebookLayout.setOnClickListener(view -> shareToFacebook(shareText,view));
        twitterLayout.setOnClickListener(view -> shareToTwitter(shareText,view));
        copyLayout.setOnClickListener(view -> copyLink(view));
    }

    @Override
    public void adjustWindowToScreen() {
        Window win = getWindow();
        // Pins the sheet to the bottom edge at full display width.
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = win.getWindowManager().getDefaultDisplay().getWidth();
        win.setAttributes(lp);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public final void shareToFacebook(String text, View view) {
        ShareUtils.shareContent(context, text, facebookPackage);
        trackShare("FACEBOOK");
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public final void shareToTwitter(String text, View view) {
        ShareUtils.shareContent(context, text, twitterPackage);
        trackShare("TWITTER");
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The content view is set here instead of in the constructor, and the view lookups need it to
     * be in place first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_layout);
    }

    @SensorsDataInstrumented
    public final void copyLink(View view) {
        // Copies only the bare URL, never the book tip text.
        ClipboardUtils.copyText(context, shareUrl);
        trackShare("COPYLINK");
        dismiss();
        ToastAlone.showSuccess(R.string.str_toast_success);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Each share or copy sends one "sjfx" event with the page module, book id and channel name.
     */
    public final void trackShare(String channel) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page", moduleName);
        paramsMap.put("bid", bookId);
        paramsMap.put("type", channel);
        GnLog.getInstance().logEvent("sjfx", paramsMap);
    }

}
