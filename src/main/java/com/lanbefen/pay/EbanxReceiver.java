package com.lanbefen.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.listener.EbanxStatusListener;

/**
 * Waits for the web payment page's update broadcast and hands it to the helper: a notice when the
 * page reported a PayPal approval (ppId), null when it was left without one. Registered by the
 * helper once the page opens.
 */
public final class EbanxReceiver {
    public final LocalBroadcastManager broadcastManager;
    public final BroadcastReceiver receiver;
    private boolean registered;

    public EbanxReceiver(Context context, final EbanxStatusListener listener) {
        this.broadcastManager = LocalBroadcastManager.getInstance(context.getApplicationContext());
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                registered = false;
                broadcastManager.unregisterReceiver(this);
                NotifyInfo info = new NotifyInfo();
                info.orderId = intent.getStringExtra("orderId");
                listener.onEbanxStatus(intent.hasExtra("ppId") ? info : null);
            }
        };
    }

    public void unregister() {
        try {
            broadcastManager.unregisterReceiver(receiver);
        } catch (Exception ignored) {
        }
    }
}
