/*
 * Translates the app's internal ad position keys into reporting names and ad placement names, and
 * builds the custom data sent with each ad request. Callers such as AdStartPlay first turn a
 * position into a placement with getMaxPlacementInfo. They then build two payloads from the same
 * TracksBean: a JSON string from getMaxCustomData and a map from getTracksData. Each JSON payload
 * carries a fresh event id from getAdEId, so two requests never share the same random part unless
 * it repeats by chance. All methods are static and keep no state of their own; they read stored
 * values through SpData.
 */
package com.cynonor.meganovel.max;

import android.text.TextUtils;

import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.model.TracksBean;
import com.cynonor.meganovel.utils.AppUtils;
import com.cynonor.meganovel.utils.GsonUtils;
import com.cynonor.meganovel.utils.SpData;

import java.util.HashMap;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class AdPositionUtil {

    /**
     * 通过不同的位置来获取背景不同的数据广告 AD_POSITION_INFO，未知位置返回空字符串
     */
    public static String getPositionInfo(String position){
        // The switch has no default branch, so any position not listed below leaves this empty
        // string as the result.
        String value = "";
        // A switch on a String calls hashCode on it, so a null position throws
        // NullPointerException instead of returning the empty string.
        switch (position){
            case "sign_tasklist_layer":
                value = "AD_WATCH_VIDEO_DIALOG";
                break;
            case "inter_video":
            case "cache_inter_video":
                value = "AD_DAILY_INTER";
                break;
            case "inter_ad_video":
            case "cache_inter_ad_video":
                value = "AD_DAILY_REWARD";
                break;
            case "sign_btn":
            case "cache_sign":
                value = "AD_SIGN_BTN_REWARD";
                break;
            case "sign_layer":
                value = "AD_SIGN_REWARD_DIALOG";
                break;
            case "gb_layer":
                value = "AD_INFO_REWARD";
                break;
            case "video_task":
            case "cache_task":
                value = "AD_WATCH_VIDEO";
                break;
        }
        return value;
    }

    /**
     * 通过不同的位置来获取 MAX 广告的 placement，未知位置返回空字符串
     */
    public static String getMaxPlacementInfo(String position){
        String value = "";
        // Several "cache_" keys share a branch with their playing key (for example "cache_task"
        // and "video_task"), so caching and playing report the same placement.
        switch (position){
            case "video_task":
            case "cache_task":
                value = "rewarded_watch_ad";
                break;
            case "sign_tasklist_layer":
                value = "rewarded_results_page";
                break;
            case "inter_video":
            case "cache_inter_video":
                value = "inter_daily";
                break;
            case "inter_ad_video":
            case "cache_inter_ad_video":
                value = "reward_daily";
                break;
            case "sign_btn":
            case "cache_sign":
                value = "rewarded_check_in";
                break;
            case "sign_layer":
                value = "rewarded_check_in_page";
                break;
            case "gb_layer":
                value = "AD_INFO_REWARD";
                break;
            case "AD_CHAPTER_NATIVE":
                value = "native_chapter";
                break;
            case "AD_EXCHANGE_NATIVE":
                value = "native_exchange";
                break;
            case "AD_CLOSE":
                value = "rewarded_close";
                break;
            case "AD_CHAPTER_UNLOCK_CONFIRM":
                value = "rewarded_chapter_unlock_confirm";
                break;
            case "AD_CHAPTER_UNLOCK_PROMPT":
                value = "rewarded_chapter_unlock_prompt";
                break;
            case "AD_CHAPTER_UNLOCK":
                value = "rewarded_chapter_unlock";
                break;
        }
        return value;
    }

    /**
     * Returns a JSON string holding app version, channel codes, country, the bonus, a new event id
     * and, when the TracksBean has them, the match fields and the serialized not-match list. If a
     * put throws JSONException, the trace is printed and the fields added before it are still
     * returned.
     */
    public static String getMaxCustomData(String bonusNum, TracksBean tracksBean) {
        JSONObject object = new JSONObject();
        try {
            object.put("appVersion", AppUtils.getAppVersion(Global.getApplication()));
            object.put("channelCode", AppUtils.getChannelCode());
            object.put("variableBid", SpData.getTFBIid());
            object.put("variableChannelCode", SpData.getVariableChannelCode());
            object.put("country", SpData.getProv());
            object.put("bonus", bonusNum);
            // Each call creates a new event id, so two payloads built for one request carry
            // different ids.
            object.put("e_id", getAdEId());
            if (tracksBean != null) {
                TracksBean.MatchBean matchBean = tracksBean.getMatch();
                if (matchBean != null) {
                    object.put("conf_id", matchBean.getConfId());
                    object.put("group_name", matchBean.getGroupName());
                    object.put("group_id", matchBean.getGroupId());
                    object.put("user_set_name", matchBean.getUserSetName());
                    object.put("user_set_id", matchBean.getUserSetId());
                    object.put("resource_id", matchBean.getResourceId());
                    object.put("resource_name", matchBean.getResourceName());
                }
                // The not-match list is stored as one Gson JSON string, not as a nested JSON
                // array.
                if(tracksBean.getNotMatchList()!=null){
                    object.put("not_match_list", GsonUtils.toJson(tracksBean.getNotMatchList()));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * Builds a map with the same match keys and not-match string as getMaxCustomData, but without
     * app, channel, country or event id fields. "bonus" is added even when tracksBean is null, so
     * the map always holds at least that key.
     */
    public static HashMap<String, Object> getTracksData(String bonusNum, TracksBean tracksBean) {
        HashMap<String, Object> customObj = new HashMap<>();
        if (tracksBean != null) {
            TracksBean.MatchBean matchBean = tracksBean.getMatch();
            if (matchBean != null) {
                customObj.put("conf_id", matchBean.getConfId());
                customObj.put("group_name", matchBean.getGroupName());
                customObj.put("group_id", matchBean.getGroupId());
                customObj.put("user_set_name", matchBean.getUserSetName());
                customObj.put("user_set_id", matchBean.getUserSetId());
                customObj.put("resource_id", matchBean.getResourceId());
                customObj.put("resource_name", matchBean.getResourceName());
            }
            if (tracksBean.getNotMatchList() != null) {
                customObj.put("not_match_list", GsonUtils.toJson(tracksBean.getNotMatchList()));
            }
        }
        customObj.put("bonus", bonusNum);
        return customObj;
    }

    // 广告请求事件id标识：03 + mn + 用户id后两位 + 时间戳 + 4位随机字符 + 001
    public static String getAdEId(){
        StringBuilder adEId = new StringBuilder();
        adEId.append("03");
        adEId.append("mn");
        // Takes only the last two characters of the user id. An id that is null, empty or at most
        // two characters long adds nothing, so "ab" adds no characters at all.
        adEId.append(TextUtils.isEmpty(SpData.getUserId())||SpData.getUserId().length()<=2 ?"":SpData.getUserId().substring(SpData.getUserId().length()-2));
        adEId.append(System.currentTimeMillis());
        String randomPart = "";
        for (int i = 0; i < 4; i++) {
            // nextInt(62) gives 0 to 61, which matches the 62 letters and digits in the alphabet
            // below, so substring(index, index + 1) always takes exactly one character.
            int index = new Random().nextInt(62);
            randomPart += "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".substring(index, index + 1);
        }
        adEId.append(randomPart);
        adEId.append("001");
        return adEId.toString();
    }



}
