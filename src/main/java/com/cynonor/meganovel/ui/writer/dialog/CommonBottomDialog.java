/*
 * A bottom sheet that logs a "tczs" event with its page and module each time it is shown, except
 * when the page is LoadingDialog.
 */
package com.cynonor.meganovel.ui.writer.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cynonor.meganovel.log.GnLog;

import java.util.HashMap;

public class CommonBottomDialog extends BottomSheetDialog {
    public String module = "";
    public String page = "";
    public CommonBottomDialog(@NonNull Context context, int theme) {
        super(context,theme);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    @Override
    public void show() {
        // Any exception thrown while showing or logging is swallowed, so it never reaches the
        // caller.
        try {
            super.show();
            // page falls back to the simple name of the runtime class, so a subclass is logged
            // under its own name unless a page was set.
            if(TextUtils.isEmpty(page)){
                page = getClass().getSimpleName();
            }

            if (!TextUtils.equals("LoadingDialog", page)) {
                HashMap<String, Object> eventData = new HashMap<>();
                eventData.put("page", page);
                eventData.put("module", module);
                GnLog.getInstance().logEvent("tczs", eventData);
            }
        }catch (Exception e){

        }
    }
}
