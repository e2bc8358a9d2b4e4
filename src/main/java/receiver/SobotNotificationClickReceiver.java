/*
 * Handles notification-click broadcasts. Each broadcast is first passed to PushAutoTrackHelper and
 * logged, and only the "sobot_leaverepley_notification_click" action opens the Sobot
 * customer-service screen, through SobotUtils.startSobot with mode 2.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cynonor.meganovel.utils.SobotUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.sobot.chat.utils.LogUtils;

public class SobotNotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        LogUtils.i("点击了通知发出的广播........................");
        if("sobot_leaverepley_notification_click".equals(intent.getAction())) {//在线客服
            SobotUtils.startSobot(context, 2);
        }
    }

}
