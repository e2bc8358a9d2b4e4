/*
 * Shows a centered dialog that asks to confirm or cancel deleting a book, and reports the choice
 * to an OnCheckListener. One instance is kept in a static field and reused while callers pass the
 * same Context; setContent fills in the title and message and shows the dialog. Both buttons
 * notify the listener first and then dismiss.
 */
package com.cynonor.meganovel.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseDialog;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DeleteBookDialog extends BaseDialog {

    public TextView titleView;
    public TextView descView;
    public TextView confirmBtn;

    public TextView cancelBtn;


    /**
     * Shared across calls made with the same context. A different context creates a new dialog.
     */
    public static DeleteBookDialog instance;

    /**
     * The context the current instance was built with; getInstance compares against it by
     * reference.
     */
    private static Context instanceContext;

    public DeleteBookDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_delete_book);
    }

    /**
     * Returns the existing dialog when it was created with the given context.
     */
    public static DeleteBookDialog getInstance(Context context) {
        // A new dialog replaces the stored one when no dialog exists or the context is a different
        // object. For example, two calls with activity A return the same dialog, and a later call
        // with activity B builds a new one. The listener set on the old dialog is not carried
        // over.
        if (instance == null || instanceContext != context) {
            instance = new DeleteBookDialog(context);
            instanceContext = context;
        }
        return instance;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        titleView = findViewById(R.id.tvTitle);
        descView = findViewById(R.id.tvDesc);
        confirmBtn = findViewById(R.id.tvBtn);
        cancelBtn = findViewById(R.id.tvCancel);
    }

    @Override
    public void initData() {
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A null listener makes both buttons simply close the dialog.
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.cancel();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void adjustWindowToScreen() {
        Window window = getWindow();
        if(window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Makes the window as wide as the default display and centers it.
            lp.width = window.getWindowManager().getDefaultDisplay().getWidth();
            window.setAttributes(lp);
        }
    }


    public interface OnCheckListener {
        void onConfirm();
        void cancel();
    }

    public OnCheckListener listener;

    public void setOnCheckListener(OnCheckListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the dialog and returns it, so a listener can still be set by chaining; the text views
     * come from initListeners and must already be found.
     */
    public DeleteBookDialog setContent(String title, String desc) {
        TextViewUtils.setText(titleView, title);
        TextViewUtils.setText(descView, desc);
        this.show();
        return this;
    }
}
