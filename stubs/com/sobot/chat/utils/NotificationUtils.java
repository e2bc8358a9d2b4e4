// Stand-in for the Sobot customer service SDK: shows a reply to a left message as a
// notification; tapping it sends the app the "sobot_leaverepley_notification_click" broadcast.
package com.sobot.chat.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.sobot.chat.api.model.SobotLeaveReplyModel;

public class NotificationUtils {
    private static final String CHANNEL = "sobot_leave_reply";

    public static void createLeaveReplyNotification(Context context, String title, String content, String tip,
                                                    int id, String companyId, String uid, SobotLeaveReplyModel reply) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) return;
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, tip, NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent click = new Intent("sobot_leaverepley_notification_click").setPackage(context.getPackageName());
        PendingIntent pi = PendingIntent.getBroadcast(context, id, click,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder b = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(context, CHANNEL)
                : new Notification.Builder(context);
        b.setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title == null || title.isEmpty() ? tip : title)
                .setContentText(content)
                .setContentIntent(pi)
                .setAutoCancel(true);
        nm.notify(id, b.build());
    }
}
