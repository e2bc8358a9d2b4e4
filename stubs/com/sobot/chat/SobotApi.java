// Stand-in for the Sobot customer service SDK: opens the stand-in chat screen for the user.
package com.sobot.chat;

import android.content.Context;

import com.sobot.chat.activity.SobotChatActivity;
import com.sobot.chat.api.model.Information;

public class SobotApi {
    static boolean notificationsOn;
    static int smallIcon, largeIcon;
    static boolean exitAfterEvaluation;

    public static void startSobotChat(Context context, Information info) {
        SobotChatActivity.start(context, info, false);
    }

    /**
     * Only kept here and never read, unlike the Sobot SDK, which uses these values for new-message
     * alerts.
     */
    public static void setNotificationFlag(Context context, boolean on, int smallIcon, int largeIcon) {
        notificationsOn = on;
        SobotApi.smallIcon = smallIcon;
        SobotApi.largeIcon = largeIcon;
    }

    public static void setEvaluationCompletedExit(Context context, boolean exit) { exitAfterEvaluation = exit; }
}
