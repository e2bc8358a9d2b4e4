package com.lib.recharge.listener;

import com.lib.recharge.bean.ResultInfo;

/**
 * How a payment helper reports to its controller: progress steps, the result, and readiness of
 * the payment service.
 */
public interface PayListener {
    void onStatus(int status);

    boolean onResult(ResultInfo resultInfo);

    void onReady();
}
