package com.lib.recharge.listener;

import com.lib.recharge.bean.NotifyInfo;

/**
 * Told when the web payment page reports that the user finished or left it.
 */
public interface EbanxStatusListener {
    void onEbanxStatus(NotifyInfo notifyInfo);
}
