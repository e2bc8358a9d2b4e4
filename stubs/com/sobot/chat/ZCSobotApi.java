// Stand-in for the Sobot customer service SDK: opens the stand-in chat screen for the user.
// There is no service behind it, so no agent replies and no left message is answered.
package com.sobot.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sobot.chat.activity.SobotChatActivity;
import com.sobot.chat.api.model.Information;
import com.sobot.chat.api.model.SobotLeaveReplyModel;
import com.sobot.chat.listener.SobotLeaveReplyListener;

import java.util.ArrayList;

public class ZCSobotApi {
    static String appKey;
    static String partnerId;
    static String language;
    static boolean imConnected;

    public static void initSobotSDK(Context context, String appKey, String partnerId) {
        ZCSobotApi.appKey = appKey;
        ZCSobotApi.partnerId = partnerId;
    }

    public static void checkIMConnected(Context context, String partnerId) {
        ZCSobotApi.partnerId = partnerId;
        imConnected = true;
    }

    public static void closeIMConnection(Context context) { imConnected = false; }

    /** Answers on the main thread with the replies received: none. */
    public static void getLastLeaveReplyMessage(Context context, String partnerId, SobotLeaveReplyListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(new ArrayList<SobotLeaveReplyModel>()));
    }

    /** Opens the screen for leaving a message. */
    public static void openLeave(Context context, Information info, boolean isShowTicket) {
        SobotChatActivity.start(context, info, true);
    }

    public static void setInternationalLanguage(Context context, String language, boolean isReDownload, boolean isShowLog) {
        ZCSobotApi.language = language;
    }
}
