/*
 * Wraps the Sobot customer-service SDK: fetching the latest leave-message replies and opening the
 * chat or leave-message screen with the signed-in user's details. The static leaveReplies list is
 * shared across calls and holds the last reply batch; a notification is raised only when the first
 * reply's content differs from the cached first reply. User details come from SpData and the
 * language from LanguageUtils.
 */
package com.cynonor.meganovel.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.cynonor.meganovel.R;
import com.sobot.chat.SobotApi;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.model.Information;
import com.sobot.chat.api.model.SobotLeaveReplyModel;
import com.sobot.chat.api.model.ZhiChiInitModeBase;
import com.sobot.chat.utils.CommonUtils;
import com.sobot.chat.utils.NotificationUtils;
import com.sobot.chat.utils.ResourceUtils;
import com.sobot.chat.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class SobotUtils {

    /**
     * Last reply list seen; compared on each fetch and replaced when the newest reply changes.
     */
    public static List<SobotLeaveReplyModel> leaveReplies = new ArrayList<>();

    /**
     * 获取留言回复信息
     *
     * @param context  上下文
     * @param partnerId 用户的唯一标识
     */
    public static void getLastLeaveReplyMessage(final Context context, String partnerId, final SobotUnNumListener listener) {
        // A null context or an empty partnerId falls back to the SDK's device ID.
        if (context != null && !TextUtils.isEmpty(partnerId)) {
        } else {
            partnerId = CommonUtils.getDeviceId(context);
        }

        // The init model saved by the SDK supplies company and user IDs for the notification; when
        // it is absent, empty strings are passed instead.
        final ZhiChiInitModeBase initModel = (ZhiChiInitModeBase) SharedPreferencesUtil.getObject(context,
                "sobot_last_current_initModel");

        ZCSobotApi.getLastLeaveReplyMessage(context, partnerId, replyModels -> {
            // The callback casts context to Activity, so callers must pass an Activity; a
            // destroyed activity ends the callback without calling the listener.
            if (CheckUtils.activityIsDestroy((Activity) context)) {
                return;
            }
            if (replyModels != null && replyModels.size() > 0) {
                boolean replyShow = false;
                SobotLeaveReplyModel replyModel = replyModels.get(0);
                // If the first reply's content matches the cached first reply, nothing is new: the
                // cached count is reported and no notification is shown. An empty replyContent
                // always takes the new-batch path.
                if (leaveReplies.size() > 0 && !TextUtils.isEmpty(replyModel.replyContent) && replyModel.replyContent.equals(leaveReplies.get(0).replyContent)) {
                    replyShow = false;
                    if (listener != null) {
                        listener.onLeaveReplyCount(leaveReplies.size());
                    }
                } else {
                    // Any other batch replaces the cache wholesale and reports its size.
                    replyShow = true;
                    if (leaveReplies == null) {
                        leaveReplies = new ArrayList<SobotLeaveReplyModel>();
                    } else {
                        leaveReplies.clear();
                    }
                    leaveReplies.addAll(replyModels);
                    if (listener != null) {
                        listener.onLeaveReplyCount(leaveReplies.size());
                    }
                }

                if (replyShow) {
                    //显示通知
                    final String notificationTip = ResourceUtils.getResString(context, "sobot_notification_tip_title");
                    // The notification shows the newest reply's title and content under the SDK's
                    // tip title string.
                    NotificationUtils.createLeaveReplyNotification(context, replyModel.getTicketTitle(), replyModel.getReplyContent(), notificationTip, 1001,
                            initModel == null ? "" : initModel.getCompanyId(),
                            initModel == null ? "" : initModel.getUid(), replyModel);
                }
            } else if (listener != null) {
                // An empty or null reply list reports 0 and leaves the cache as it is.
                listener.onLeaveReplyCount(0);
            }
        });
    }

    public interface SobotUnNumListener {
        void onLeaveReplyCount(int count);
    }

    /**
     * type 2 opens the leave-message screen and any other value opens the chat; a null context
     * does nothing. Language, notification icons and exit-after-evaluation are applied after the
     * launch call, on every call.
     */
    public static void startSobot(Context current,int type) {
        if(current ==null)
            return;
        Information information = new Information();
        // Partner ID, nickname, account name and avatar all come from the stored user data.
        information.setPartnerid(SpData.getUserId());  // App 用户的 ID
        information.setRemark(AppUtils.getAppVersionName());  // App 用户的备注
        information.setApp_key(LanguageUtils.getSobotKey());
        information.setUser_nick(SpData.getUserName()); // 用户名称
        information.setUser_name(SpData.getUserName()); // 用户登录账号
        information.setFace(SpData.getUserPfp()); // 用户头像
        information.setUser_tels("MegaNovel"); // 用户电话
        information.setShowSatisfaction(false); // 服务评价
        information.setArtificialIntelligence(false);
        information.setArtificialIntelligenceNum(3);
        information.setShowLeftBackPop(true);
        String language = LanguageUtils.getCurrentLanguage();
        // Any current language code that is a substring of "fil", such as "fil" itself, is sent to
        // the SDK as "en".
        if("fil".contains(language))
            language = "en";
        LogUtils.e("语言包=="+language);
        information.setLocale(language);
        information.setService_mode(-1);
        //进入会话界面
        if(type == 2){

            ZCSobotApi.openLeave(current, information, true);
        }else{
            SobotApi.startSobotChat(current, information);
        }

        //设置国际语言
        ZCSobotApi.setInternationalLanguage(current, language, true, false);
        //状态和消息通知设置
        SobotApi.setNotificationFlag(current,true,R.mipmap.ic_launcher,R.mipmap.ic_launcher);
        //人工客服界面，评价完成后是否结束会话
        SobotApi.setEvaluationCompletedExit(current, true);
    }
}
