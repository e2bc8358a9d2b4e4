/*
 * Prompt asking the user to turn on notifications, with a bonus highlighted in the title. The
 * bonus amount and label come from the constructor. When the label is empty, the
 * R.string.str_bonus default is used. The title embeds the label and colours its last occurrence
 * red. Both buttons only report to the PraiseListener: close calls cancel() and the main button
 * calls onConfirm(0).
 */
package com.cynonor.meganovel.ui.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseDialog;
import com.cynonor.meganovel.listener.PraiseListener;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 签到提示推送授权 弹窗
 */
public class SignPushAuthorizeDialog extends BaseDialog {


    public PraiseListener listener;
    public String bonusNum;
    public String bonusText;

    /**
     * btn is the bonus label text, stored as bonusText.
     */
    public SignPushAuthorizeDialog(Context context, String bonusNum, String btn, PraiseListener listener) {
        super(context);
        this.listener= listener;
        this.bonusNum = bonusNum;
        this.bonusText = btn;
        setContentView(R.layout.sign_pushauthorize_dialog_layout);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        ImageView img_close=  findViewById(R.id.img_close);
        LinearLayout linearLayout_btn =  findViewById(R.id.layout_btn);
        TextView textView_bonus_num =findViewById(R.id.tv_bonus_num);
        TextView textView_bonus_text =findViewById(R.id.tv_bonus_text);
        TextView tv_title =findViewById(R.id.tv_title);
        // An empty amount leaves whatever number the layout already shows.
        if(!TextUtils.isEmpty(bonusNum)){
            textView_bonus_num.setText(bonusNum);
        }
        String text=getContext().getString(R.string.str_bonus);
        if(!TextUtils.isEmpty(bonusText)){
            text=bonusText;
        }
        // Upper-cases the title only for the "en" and "ru" languages.
        if(LanguageUtils.getCurrentLanguage().equals("en")||LanguageUtils.getCurrentLanguage().equals("ru")){
            tv_title.setAllCaps(true);
        }else{
            tv_title.setAllCaps(false);
        }
        // The leading space separates the label from the amount shown beside it.
        textView_bonus_text.setText(" "+text);


        String msg =getContext().getString(R.string.str_turn_on_notifications_and);
        // The label is inserted into the notification message through String.format.
        String format = String.format(msg, text);

        // The label's last occurrence sets where the colour goes. For example, with format "Get
        // Bonus" and text "Bonus", i is 4 and the span covers 4 to 9.
        int i = format.lastIndexOf(text);

        SpannableString redText =new SpannableString(format);
        redText.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_100_FF454B)),i,i+text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title.setText(redText);

        img_close.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The dialog does not dismiss itself here; it only notifies the listener.
                if (listener != null) {
                    listener.cancel();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        linearLayout_btn.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Confirmation always passes 0 to the listener.
                    listener.onConfirm(0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void adjustWindowToScreen() {
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = win.getWindowManager().getDefaultDisplay().getWidth();
        win.setAttributes(lp);
    }


}
