package com.lib.recharge.listener;

/**
 * The payment entry's side of a recharge: tips to show, and the end of the flow.
 */
public interface MainListener {
    void showTips(String type);

    void destroy();
}
