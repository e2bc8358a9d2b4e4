package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.rxbus.RxBus;

/**
 * Receives the support chat's unread-count broadcast and posts the count as event 10031, which
 * shows or hides the unread dot on the bottom bar.
 */
public class SobotUnReadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !"sobot_unreadCountBrocast".equals(intent.getAction())) {
            return;
        }
        int count = intent.getIntExtra("noReadCount", 0);
        RxBus.getDefault().post(new BusEvent(10031, count));
    }
}
