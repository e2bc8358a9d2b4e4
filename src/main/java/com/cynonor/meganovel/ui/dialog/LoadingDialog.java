/*
 * Loading dialog with the transparent style that holds a CommonLoading view. The constructor sets
 * the layout, clears the dim behind the window and marks the window attributes as wrap-content and
 * centred. initListeners looks up the spinner and stops outside touches from cancelling the
 * dialog.
 */
package com.cynonor.meganovel.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseDialog;
import com.cynonor.meganovel.view.CommonLoading;

public class LoadingDialog extends BaseDialog {

    public CommonLoading loadingView;


    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.dialog_transparent);
        setContentView(R.layout.layout_loading_dialog);
        Window window = getWindow();
        // With FLAG_DIM_BEHIND cleared, the screen behind the spinner is not darkened.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if(layoutParams!=null){
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
        }

    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        loadingView = findViewById(R.id.loading_view);
        // Touching outside no longer cancels the dialog; this line does not change back-key
        // cancelling.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initViews() {

    }
}
