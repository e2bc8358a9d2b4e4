/*
 * Receives Firebase Cloud Messaging events. A new registration token is saved locally and, if it
 * differs from the stored one, reported to the server. A data message whose "payload" entry is a
 * JSON string is parsed into a NoticationBean, logged, queued for a network-bound WorkManager
 * report, and shown as a system notification. Tapping that notification opens SplashActivity with
 * the bean attached. Whether anything is shown depends on the user's push switches in SpData and,
 * on Android O and later, on the importance of the "activity" channel.
 */
package com.cynonor.meganovel.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.analytics.TrackEventWorker;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.log.NRTrackLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.model.BootStrpModel;
import com.cynonor.meganovel.model.NoticationBean;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.ui.splash.SplashActivity;
import com.cynonor.meganovel.utils.ALog;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class FCMService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        LogUtils.d("FCMService  From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        Map<String, String> map = remoteMessage.getData();
        // Only data messages with a "payload" key are acted on. Any JSON or handling exception is
        // caught and printed, so one bad message cannot crash the service.
        if (map.containsKey("payload")) {
            LogUtils.d("FCMService  Message data payload: " + remoteMessage.getData());
            String payload = map.get("payload");
            try {
                handleNotificationPayload(this, new JSONObject(payload));
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            LogUtils.d("FCMService  Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String token) {
        LogUtils.d("FCMService  Refreshed token: " + token);
        handleFcmToken(token);
    }

    public final void handleFcmToken(String token) {
        LogUtils.d("FCMService FCM token::" + token);

        // An empty token is ignored, so nothing is stored or uploaded.
        if (TextUtils.isEmpty(token))
            return;

        // The token is saved before the upload. A failed upload is therefore not retried by this
        // path for the same token, because the next call takes the "HasUpLoad" branch.
        if (!TextUtils.equals(token, SpData.getFCMClientId())) {
            SpData.setFCMClientId(token);
            uploadPushId(token);
        } else {
            LogUtils.d("FCMService FCM token::" + token + " HasUpLoad!");
        }

    }

    public void handleNotificationPayload(Context context, JSONObject jsonObject) {

        if (jsonObject != null) {
            // A payload without a non-empty "actionType" is dropped before any tracking, work
            // request or notification.
            if (TextUtils.isEmpty(jsonObject.optString("actionType")))
                return;

            NoticationBean notice = new NoticationBean();

            Gson gson = new Gson();
            // Gson fills NoticationBean fields from matching JSON keys and ignores keys it does
            // not know.
            notice = gson.fromJson(jsonObject.toString(), NoticationBean.class);
            NRTrackLog.logPushReceiveEvent(notice);

            // The raw JSON goes to TrackEventWorker through WorkManager, so the report waits for
            // connectivity and survives the process ending.
            enqueueTrackEvent(jsonObject.toString());

            String title = notice.getNotiTitle();
            Intent intent = new Intent(context, SplashActivity.class);
            Bundle bundle = new Bundle();
            // SplashActivity must read the bean under the "notification" key, inside the Bundle
            // stored as the "FCM" extra.
            bundle.putSerializable("notification", notice);
            intent.putExtra("FCM", bundle);
            // NEW_TASK allows the launch from outside an activity. CLEAR_TOP removes activities
            // stacked above an existing SplashActivity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The notice title is passed in the "message" argument and ends up as the
            // notification's content title.
            showNotification(Global.getApplication(), notice, title, intent);
        }
    }

    public final void enqueueTrackEvent(String pushData) {
        if (TextUtils.isEmpty(pushData))
            return;
        Data workData = new Data.Builder()
                .putString("push_data", pushData)
                .build();

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // The backoff is exponential from a requested 2 seconds, but WorkManager clamps any
        // backoff below its 10-second minimum up to that minimum.
        OneTimeWorkRequest pushDataWorkRequest = new OneTimeWorkRequest.Builder(TrackEventWorker.class)
                .setInputData(workData) // 数据
                .setConstraints(constraints) // 工作约束
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 2, TimeUnit.SECONDS)
                .addTag("push_data_tag")
                .build();

        // The unique work name is the current millisecond timestamp, so each push gets its own
        // job. KEEP only matters when two pushes land in the same millisecond, and then the second
        // is discarded.
        WorkManager.getInstance(getApplicationContext())
                .enqueueUniqueWork(System.currentTimeMillis() + "", ExistingWorkPolicy.KEEP,
                        pushDataWorkRequest);
    }

    public final void uploadPushId(String token) {
        // 埋点
        SensorLog.getInstance().profileSetWithFCM();
        // Without a user id the token stays only in SpData and is not sent from here.
        if (!TextUtils.isEmpty(SpData.getUserId())) {
            // 上报
            String gender = SpData.getUserGender();
            RequestApiLib.getInstance().updateDevice(token, gender, new BaseObserver<BootStrpModel>() {
                @Override
                public void onSuccess(BootStrpModel bootStrpModel) {
                    SpData.setFcmIsPush(true);
                    ALog.e("上报PushId 成功");
                }

                @Override
                public void onFailure(int code, String msg) {
                    SpData.setFcmIsPush(false);
                    ALog.e("上报PushId 失败");
                }

            });
        }
    }

    public final void showNotification(Context context, NoticationBean notice, String message, Intent intent) {
        // Three gates apply in order: the global push switch, then the ZG-type switch, then the
        // YY-type switch. If any gate is off, the method returns before the badge or notification
        // is touched.
        if (!SpData.getPushSwitch())
            return;
        if (notice.isZGType() && !SpData.getPushSwitchZG())
            return;
        if (notice.isYYType() && !SpData.getPushSwitchYY())
            return;

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = null;

        // On O and later the "activity" channel is used. If the user has set that channel to
        // IMPORTANCE_NONE, the builder stays null and nothing is posted. Older versions use the
        // channel-less builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
            NotificationChannel channel = notificationManager.getNotificationChannel("activity");
            if (channel != null && channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                builder = null;
            } else {
                builder = new NotificationCompat.Builder(context, "activity");
            }
        } else {
            builder = new NotificationCompat.Builder(context);
        }
        if (builder == null || notificationManager == null) {
            return;
        }

        //设置角标
        BadgeUtils.setBadgeCount(context, 1);

        // The request code is the current millis cast to int, which keeps the low 32 bits and may
        // be negative, plus a random 0 to 99999; the sum can wrap. Distinct codes keep each
        // PendingIntent separate, so FLAG_UPDATE_CURRENT does not overwrite the extras of earlier
        // notifications.
        int requestCode = 0;
        try {
            requestCode = (int) System.currentTimeMillis();
            requestCode += new Random().nextInt(100000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The Sensors Analytics hooks around getActivity take the same code, intent and flags as
        // the real call, which lets the SDK attribute clicks to this push.
        PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // FLAG_IMMUTABLE is needed because apps targeting Android 12 and later must declare
        // PendingIntent mutability.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentTitle(message);
        builder.setContentText(notice.getContent());
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        builder.setSmallIcon(R.drawable.ic_notify);
        builder.setTicker(notice.getContent());
        builder.setWhen(System.currentTimeMillis());
        builder.setAutoCancel(true);
        builder.setContentIntent(pendingIntent);
        // Every notification joins group "Group", and none of them is marked as the summary.
        builder.setGroupSummary(false);
        builder.setGroup("Group");

        // The id is random in 0 to 99999, so notifications usually stack. A repeated id replaces
        // the earlier notification.
        int notificationId = new Random().nextInt(100000);
        Notification notification = builder.build();
        notificationManager.notify(notificationId, notification);
        PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
    }
}
