/*
 * Dialog that shows an author's avatar and name, in one of two layouts chosen by a status value:
 * status 1 shows the tip group, and any other value shows the success text. The action button only
 * closes the dialog, but a user who is not logged in is first sent to the login screen.
 * showLoginSuccess later switches the dialog to its success layout. The view fields are looked up
 * in initListeners, so that must run before initData, showAuthorInfo or showLoginSuccess touch
 * them.
 */
package com.cynonor.meganovel.ui.dialog;

import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseDialog;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.SpData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 作者活动弹窗
 */
public class AuthorAcDialog extends BaseDialog {
    public ImageView closeImage;
    public ImageView authorImage;
    public TextView nameText;
    public TextView descText;
    public TextView successDescText;
    public TextView btnAction;
    public Group tipLayout;

    public BaseActivity activity;

    /**
     * This is 1 or another caller value from showAuthorInfo, and 2 after showLoginSuccess.
     */
    public int status;

    public AuthorAcDialog(BaseActivity activity, String log_activity_page) {
        super(activity, log_activity_page);
        this.activity = activity;
        // The content view is set here so the findViewById calls in initListeners can find the
        // layout's views.
        setContentView(R.layout.dialog_author_activity);
    }

    @Override
    public void initViews() {
        // Taps outside the dialog do not close it; it closes only through the button or the close
        // icon.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initListeners() {
        nameText = findViewById(R.id.tv_name);
        descText = findViewById(R.id.tv_desc);
        btnAction = findViewById(R.id.tv_btn);
        authorImage = findViewById(R.id.img_author);
        tipLayout = findViewById(R.id.tip_layout);
        successDescText = findViewById(R.id.tv_desc_success);
        closeImage = findViewById(R.id.img_close);
    }

    @Override
    public void initData() {
        btnAction.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // If the host activity is already destroyed, the click is only tracked. No login
                // screen opens and the dialog is not dismissed.
                if (CheckUtils.activityIsDestroy(activity)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The dialog is dismissed on both paths. A user who is not logged in has the login
                // screen launched first.
                if (SpData.getLoginStatus()) {
                    dismiss();
                } else {
                    // 未登陆
                    JumpPageUtils.lunchLogin(activity);
                    dismiss();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void adjustWindowToScreen() {
        // The height is the display height minus 18dp, and the width is the full display width.
        // For example, a 2000px display at density 3 gives 2000 - 54 = 1946px.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            int heightMargin = DimensionPixelUtil.dip2px(getContext(), 18);
            Display dm = getWindow().getWindowManager().getDefaultDisplay();
            params.height = dm.getHeight() - heightMargin;
            params.width = dm.getWidth();

            window.setAttributes(params);
        }
    }

    /**
     * Status 1 shows the tip group and hides the success text; any other value does the reverse.
     * The avatar is circle-cropped, with the default avatar as both placeholder and error image.
     */
    public void showAuthorInfo(String pfp, String name, int status) {
        this.status = status;
        if (status == 1) {
            successDescText.setVisibility(View.GONE);
            tipLayout.setVisibility(View.VISIBLE);
        } else {
            successDescText.setVisibility(View.VISIBLE);
            tipLayout.setVisibility(View.GONE);
        }
        nameText.setText(name);

        RequestOptions requestOptions = new RequestOptions()
                .transform(new CircleCrop())
                .placeholder(R.drawable.mine_default_avatar)
                .error(R.drawable.mine_default_avatar);
        ImageLoaderUtils.with(getContext()).displayImage(pfp, authorImage, requestOptions);
    }

    /**
     * This forces the success layout and sets status to 2, replacing the name with the
     * login-success text and the button label with the "got" text.
     */
    public void showLoginSuccess() {
        this.status = 2;

        successDescText.setVisibility(View.VISIBLE);
        tipLayout.setVisibility(View.GONE);
        btnAction.setText(R.string.str_got);
        nameText.setText(R.string.str_login_sucessful);
    }
}
