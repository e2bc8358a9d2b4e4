/*
 * Shows a popup menu with one delete item that dims the activity window while it is open.
 * showAsDropDown sets the dim to 0.7, and the dismiss listener restores full opacity and tells the
 * listener. Tapping the item calls onConfirm but leaves closing the popup to the caller. The
 * activity field must be set before bindViews and before the popup is shown, because both use it.
 */
package com.cynonor.meganovel.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BasePopupWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DeleteMenuDialog extends BasePopupWindow {

    public Activity activity;
    public TextView contentView;

    protected DeleteMenuDialog() {
        super(null);
    }

    @Override
    public void initData(View contentView) {

    }

    @Override
    public void bindViews(View contentView) {
        this.contentView = contentView.findViewById(R.id.content);

        // A transparent background drawable is set, so the popup shows no default frame behind the
        // layout.
        setBackgroundDrawable(activity.getResources().getDrawable(android.R.color.transparent));
    }

    @Override
    public void initListeners(View contentView) {

        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity, undoing the 0.7 set in showAsDropDown, before the
                // listener is told of the dismiss.
                setWindowAlpha(1.0f);
                if (listener != null) {
                    listener.dismiss();
                }
            }
        });

        this.contentView.setOnClickListener(v -> onItemClick(v));

    }

    @SensorsDataInstrumented
    public final void onItemClick(View v) {


        if (listener != null) {
            listener.onConfirm();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setWindowAlpha(float alpha) {
        // Changes the alpha of the whole activity window, which dims everything behind the popup;
        // 1.0 is fully opaque.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }



    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);

        // The transparent background is set again after showing, and then the activity behind is
        // dimmed.
        setBackgroundDrawable(activity.getResources().getDrawable(android.R.color.transparent));
        setWindowAlpha(0.7f);

    }

    public interface onItemClickListener {
        void onConfirm();
        void dismiss();
    }

    public onItemClickListener listener;

}
