/*
 * A non-cancellable progress dialog on a transparent window, holding a spinner and a hidden tip
 * line. Only the tip type "PP_ORDER_TIPS" makes the tip visible. The views are built in onCreate,
 * so a type set before then is kept and applied there. setTipsType alone does not refresh the
 * view; showOrderTips and dismissTips do.
 */
package com.lib.recharge.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lib.recharge.R;

/**
 * Progress shown while a payment runs; it can also show a tip asking the user to confirm the
 * payment.
 */
public class StatusDialog extends Dialog {

    private TextView tipsView;
    private String tipsType;

    public StatusDialog(Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // Converts 16dp to pixels; at density 2.0 this gives 32 px.
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        root.addView(new ProgressBar(getContext()));
        tipsView = new TextView(getContext());
        tipsView.setTextColor(Color.WHITE);
        tipsView.setGravity(Gravity.CENTER);
        tipsView.setText(R.string.str_fast_confirm);
        tipsView.setVisibility(View.GONE);
        root.addView(tipsView);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Applies any tip type set before the dialog was first shown.
        updateTips();
    }

    public void setTipsType(String type) {
        tipsType = type;
    }

    public String getTipsType() {
        return tipsType;
    }

    public void showOrderTips() {
        tipsType = "PP_ORDER_TIPS";
        updateTips();
    }

    public void dismissTips() {
        tipsType = "PP_DISMISS_TIPS";
        updateTips();
    }

    /**
     * tipsView is null until onCreate runs, so earlier calls only record the type.
     */
    private void updateTips() {
        if (tipsView != null) {
            tipsView.setVisibility("PP_ORDER_TIPS".equals(tipsType) ? View.VISIBLE : View.GONE);
        }
    }
}
