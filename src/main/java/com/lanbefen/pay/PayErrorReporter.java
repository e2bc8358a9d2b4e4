package com.lanbefen.pay;

import com.lib.recharge.bean.ResultInfo;
import com.lib.recharge.listener.PayListener;

/**
 * Reports a failed payment step with its error type and message.
 */
public final class PayErrorReporter {

    public static void report(int errorType, String msg, PayListener listener) {
        if (listener != null) {
            listener.onResult(new ResultInfo<>().error(errorType, msg));
        }
    }
}
