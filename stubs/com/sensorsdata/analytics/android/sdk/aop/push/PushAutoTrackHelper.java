// Stand-in for Sensors Analytics: push notification events, recorded through SensorsDataAPI.
// Only a shown notification is an event; the intent hooks have nothing to record here.
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class PushAutoTrackHelper {

    public static void hookIntentGetActivity(Context context, int requestCode, Intent intent, int flags) {
    }

    public static void hookPendingIntentGetActivity(PendingIntent pendingIntent, Context context, int requestCode, Intent intent, int flags) {
    }

    public static void onBroadcastReceiver(BroadcastReceiver receiver, Context context, Intent intent) {
    }

    public static void onNotify(NotificationManager manager, int id, Notification notification) {
        JSONObject p = new JSONObject();
        try {
            p.put("$notification_id", id);
            if (notification != null && notification.extras != null) {
                CharSequence title = notification.extras.getCharSequence(Notification.EXTRA_TITLE);
                CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
                if (title != null) p.put("$app_push_msg_title", title.toString());
                if (text != null) p.put("$app_push_msg_content", text.toString());
            }
        } catch (JSONException ignored) {
        }
        SensorsDataAPI.sharedInstance().track("$AppPushShow", p);
    }
}
