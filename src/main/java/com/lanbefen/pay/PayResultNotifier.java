package com.lanbefen.pay;

import android.content.Context;

import com.lib.recharge.bean.ResultInfo;
import com.lib.recharge.listener.PayListener;

/**
 * Reports a failed payment with the text of a string resource as its message.
 */
public final class PayResultNotifier {

    public static void notifyResult(Context context, int msgRes, ResultInfo result, int errorType, PayListener listener) {
        if (listener == null) {
            return;
        }
        String msg = context != null ? context.getString(msgRes) : "";
        listener.onResult(result.error(errorType, msg));
    }
}
