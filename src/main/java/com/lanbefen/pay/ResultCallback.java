/*
 * Retry callback for the recharge flow: cancel reports the stored ResultInfo to the flow with code
 * 1, and retry calls startRecharge again.
 */
package com.lanbefen.pay;

import com.lib.recharge.bean.ResultInfo;

/**
 * 取消与重试回调
 */
public final class ResultCallback implements RechargeController.RetryCallback {

    public final ResultInfo result;
    public final RechargeController flow;

    public ResultCallback(RechargeController flow, ResultInfo result) {
        this.flow = flow;
        this.result = result;
    }

    @Override
    public final void onCancel() {
        flow.notifyResult(1, this.result);
    }

    @Override
    public final void onRetry() {
        flow.startRecharge();
    }
}
