/*
 * Posts one notification for a bean when the push switch in SpData is on; tapping it opens
 * SplashActivity with the bean in its extras. On Android O and later the "activity" channel is
 * created on first use, before any notification is built for it.
 */
package com.cynonor.meganovel.utils;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.model.NoticationBean;
import com.cynonor.meganovel.ui.splash.SplashActivity;

/**
 * Local notifications made by the app itself, opened like a push message: SplashActivity gets
 * the bean under "notification" in the "FCM" bundle.
 */
public class PushUtil {

    private static final String CHANNEL = "activity";

    public static void pushMag(Activity activity, NoticationBean bean) {
        if (activity == null || bean == null || !SpData.getPushSwitch()) return;
        // The application context is used for the manager, the intent and the PendingIntent, so
        // nothing holds on to the activity.
        Context context = activity.getApplicationContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        // Channels exist only from Android O; the channel is created once and later calls find it
        // already registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(context, SplashActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("notification", bean);
        intent.putExtra("FCM", bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Masking the clock to its low 31 bits gives a non-negative id, used both as the request
        // code and as the notification id, so notifications posted in different milliseconds
        // neither replace each other nor share a PendingIntent whose extras FLAG_UPDATE_CURRENT
        // would overwrite.
        int id = (int) (System.currentTimeMillis() & 0x7fffffff);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.ic_notify)
                .setContentTitle(bean.getNotiTitle())
                .setContentText(bean.getContent())
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(id, builder.build());
    }
}
