/*
 * Reports app analytics events by sending each one to two sinks. The first is a HashMap passed to
 * GnLog.getInstance().logEvent. The second is usually a JSONObject with the same keys passed to
 * SensorLog.getInstance().logEvent. Each static method puts its values under fixed keys and calls
 * GnLog first, so that sink has already been called even if building the JSON later throws. A
 * JSONException is caught and only written through LogUtils.d, so that event's SensorLog record is
 * skipped with no signal to the caller. Five events go to dedicated SensorLog methods instead of a
 * generic JSON payload, and one push event goes to SensorLog alone.
 */
package com.cynonor.meganovel.log;

import com.cynonor.meganovel.helper.AttributeHelper;
import com.cynonor.meganovel.model.NoticationBean;
import com.cynonor.meganovel.model.TracksBean;
import com.cynonor.meganovel.utils.GsonUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.TimeUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields or instance state, so every method can be called from anywhere in any order. In
 * each method the key names and the event name are string literals written twice, once for the map
 * and once for the JSON. Adding or renaming a field therefore means changing both branches, or the
 * two sinks will disagree.
 */
public class NRTrackLog {

    // 对接安卓端广告id
    public static void adIdStatus(String position, int status, int cache) {
        // google事件
        HashMap<String, Object> map = new HashMap<>();
        // 广告位id
        map.put("position", position);
        // 对接结果：0-成功，1-错误，2-获取为空
        map.put("status", status);
        // 是否为缓存： 0-否，1-使用缓存
        map.put("cache", cache);
        // GnLog is called before the JSON object is filled, so even a failure inside the try block
        // below leaves this event recorded here. status and cache are autoboxed to Integer, so the
        // map carries numbers rather than text.
        GnLog.getInstance().logEvent("adstatus", map);
        // sensor事件
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put picks the int or long overload for primitives. For a String value of
        // null, org.json removes the key instead of storing it. So a null position is a key with a
        // null value in the map above but is simply absent from this JSON.
        try {
            // 广告位id
            jsonObject.put("position", position);
            // 对接结果：0-成功，1-错误，2-获取为空
            jsonObject.put("status", status);
            // 是否为缓存： 0-否，1-使用缓存
            jsonObject.put("cache", cache);
            SensorLog.getInstance().logEvent("adstatus", jsonObject);
        } catch (JSONException e) {
            // The catch writes a fixed debug text without the exception or the event name and then
            // returns normally. Callers cannot tell that the SensorLog record was skipped, and the
            // log line does not say which event was lost.
            LogUtils.d("JSONException");
        }
    }

    // 广告入口点击事件
    public static void adEntranceClick(String action, String status, String bookId, long chapterId) {
        // google事件
        HashMap<String, Object> map = new HashMap<>();
        // 当前状态(checked未选中/unchecked已选中)
        map.put("status", status);
        // 书id
        map.put("book_id", bookId);
        // 入口行为点击
        map.put("action", action);
        // 章节id
        map.put("chapter_id", chapterId);
        // chapterId is a long here, so chapter_id reaches both sinks as a number. logXZCZEDIT and
        // logXZYSEDITTIP send the same key as a String.
        GnLog.getInstance().logEvent("ad_unlock_entrance", map);
        // sensor事件
        JSONObject jsonObject = new JSONObject();
        try {
            // 当前状态(checked未选中/unchecked已选中)
            jsonObject.put("status", status);
            // 入口行为点击
            jsonObject.put("action", action);
            // 书id
            jsonObject.put("book_id", bookId);
            // 章节id
            jsonObject.put("chapter_id", chapterId);
            // The event name must be the same literal as in the GnLog call above so that both
            // sinks report the entrance click under one name.
            SensorLog.getInstance().logEvent("ad_unlock_entrance", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    // 广告解锁成功
    public static void adUnLockSuccess(String bookId, long chapterId) {
        // google事件
        HashMap<String, Object> map = new HashMap<>();
        // 书Id
        map.put("book_id", bookId);
        // 章节Id
        map.put("chapter_id", chapterId);
        // Only the book and chapter identifiers are attached. Unlike logAd, no ad position, source
        // or cache flag travels with this success event.
        GnLog.getInstance().logEvent("ad_unlock_success", map);
        // sensor事件
        JSONObject jsonObject = new JSONObject();
        try {
            // 书Id
            jsonObject.put("book_id", bookId);
            // 章节Id
            jsonObject.put("chapter_id", chapterId);
            SensorLog.getInstance().logEvent("ad_unlock_success", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    // 多语言广告入口曝光点击统计
    public static void chapterUnLockAdLog(String eventName, String location, String action, String bookId, long chapterId) {
        // google事件
        HashMap<String, Object> map = new HashMap<>();
        // 当前页面
        map.put("location", location);
        // 切换状态
        map.put("action", action);
        // 书Id
        map.put("book_id", bookId);
        // 章节Id
        map.put("chapter_id", chapterId);
        // Unlike most methods here, the event name comes from the caller, so one method serves
        // several events. The same eventName string goes to both sinks, and it is passed through
        // without any null or empty check.
        GnLog.getInstance().logEvent(eventName, map);
        // sensor事件
        JSONObject jsonObject = new JSONObject();
        try {
            // 当前页面
            jsonObject.put("location", location);
            // 切换状态
            jsonObject.put("action", action);
            // 书Id
            jsonObject.put("book_id", bookId);
            // 章节Id
            jsonObject.put("chapter_id", chapterId);
            // A caller-supplied eventName is used unchanged here too, so the two sinks always
            // agree on the name as long as this line and the GnLog call share the variable.
            SensorLog.getInstance().logEvent(eventName, jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    // 财大比例丢失埋点
    public static void checkProductFail(String type) {
        // google事件
        HashMap<String, Object> map = new HashMap<>();
        // 异常类型
        map.put("type", type);
        // Only the one type string is sent. A null type yields a map with one null value and an
        // empty JSON object, because org.json drops null puts.
        GnLog.getInstance().logEvent("hqdwsb", map);
        // sensor事件
        JSONObject jsonObject = new JSONObject();
        try {
            // 异常类型
            jsonObject.put("type", type);
            SensorLog.getInstance().logEvent("hqdwsb", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    /**
     * 止损统计采集
     * 删除事件，在删除的时候进行采集
     *
     * @param bookId   删除的bookId
     * @param operType 删除的类型
     * @param type     删除的状态
     */
    public static void forceDeleteBook(String bookId, String operType, String type) {
        // google事件
        HashMap<String, Object> map = new HashMap<>();
        //删除的bookid
        map.put("bookId", bookId);
        //删除的类型
        map.put("source", operType);
        //删除的状态
        map.put("type", type);
        // operType is stored under the key source, not operType, so this event exposes that value
        // as source. The sensor side on the next line is a dedicated SensorLog.forceDeleteBook
        // call with the three raw arguments, so the key names for that sink are decided there, not
        // here.
        GnLog.getInstance().logEvent("qzscsj", map);
        // sensor事件
        SensorLog.getInstance().forceDeleteBook(bookId, operType, type);
    }


    /**
     * 实验命中事件
     *
     * @param tracksBean
     */
    public static void groupTracksEvent(TracksBean tracksBean) {
        // The map is filled only from the parts of tracksBean that pass the two checks below.
        // Whether the map ends up empty then decides whether anything is sent at all.
        HashMap<String, Object> googleMap = new HashMap<>();
        // confId > -1 admits 0 and every positive id. With confId 0 and names set, all seven match
        // keys are added. With confId -1, none are added, and neither is anything else from the
        // match.
        if (tracksBean != null && tracksBean.getMatch() != null && tracksBean.getMatch().getConfId() > -1) {
            //方案id
            googleMap.put("confId", tracksBean.getMatch().getConfId());
            //实验id
            googleMap.put("userSetId", tracksBean.getMatch().getUserSetId());
            //实验名称
            googleMap.put("userSetName", tracksBean.getMatch().getUserSetName());
            //分组id
            googleMap.put("groupId", tracksBean.getMatch().getGroupId());
            //分组名称
            googleMap.put("groupName", tracksBean.getMatch().getGroupName());
            //策略id
            googleMap.put("resourceId", tracksBean.getMatch().getResourceId());
            //策略名称
            googleMap.put("resourceName", tracksBean.getMatch().getResourceName());

        }
        // This check does not depend on the one above, so notMatchList alone is enough to produce
        // an event. The list is turned into a JSON string with GsonUtils, so the map holds one
        // String value rather than a list object.
        if (tracksBean != null && tracksBean.getNotMatchList() != null) {
            //其他命中数据
            googleMap.put("notMatchList", GsonUtils.toJson(tracksBean.getNotMatchList()));
        }
        // Both sinks fire only when at least one key was added. A null bean, or a match with
        // confId -1 plus a null notMatchList, gives an empty map and nothing is sent. A null match
        // with notMatchList present sends a one-key event. Because the map can only be non-empty
        // when tracksBean is non-null, tacticsHit is never handed a null bean; it receives the
        // whole bean, not this map.
        if (!googleMap.isEmpty()) {
            //google事件
            GnLog.getInstance().logEvent("tacticsHit_client", googleMap);
            // sensor事件
            SensorLog.getInstance().tacticsHit(tracksBean);
        }
    }

    // 广告相关事件通用埋点上报
    /**
     * @param type        1拉取广告请求2拉取广告成功3拉取广告失败4展示广告 5关闭广告）
     * @param position    广告位id
     * @param ad_style    广告来源类型：1-管理后台，2-第三方来源
     * @param ad_id       广告Id
     * @param ad_source   广告平台，admob/gromore/applovin/ironsource
     * @param respond_id  adn广告返回ID
     * @param use_cache   是否命中缓存 true/false
     * @param error_code  广告错误码
     * @param book_id     书id
     * @param extra_param 扩展参数
     */
    public static void logAd(int type, String position, String ad_style, String ad_id,
                             String ad_source, String respond_id, boolean use_cache, String error_code,
                             String book_id, HashMap<String, Object> extra_param) {
        // google事件
        HashMap<String, Object> param = new HashMap<>();
        // All nine fixed fields are put even when null, and HashMap keeps null values, so the
        // GnLog payload always has these keys. type and use_cache are boxed as Integer and
        // Boolean.
        param.put("type", type);
        param.put("position", position);
        param.put("ad_style", ad_style);
        param.put("ad_id", ad_id);
        param.put("ad_source", ad_source);
        param.put("respond_id", respond_id);
        param.put("use_cache", use_cache);
        param.put("error_code", error_code);
        param.put("book_id", book_id);
        // extra_param is merged after the fixed keys, so an extra entry with the same key replaces
        // the fixed value. For example, an extra type of 7 replaces the type argument in this map.
        // A null extra_param is skipped.
        if (extra_param != null) {
            param.putAll(extra_param);
        }

        // SensorLog.adInfo on the next line receives the original arguments and the unmerged
        // extra_param. Any override done by putAll above therefore affects only this GnLog map,
        // and the two sinks can disagree on an overridden key.
        GnLog.getInstance().logEvent("adinfosj", param);
        //sensor事件
        SensorLog.getInstance().adInfo(type, position, ad_style, ad_id, ad_source, respond_id, use_cache, error_code, book_id, extra_param);
    }

    /**
     * Sends the four strings unchanged under the event afCallback. Null arguments stay as null map
     * values but vanish from the JSON, as with every put of a String here.
     */
    public static void logAppsflyer(String action, String type, String content, String desc) {
        HashMap<String, Object> param = new HashMap<>();
        // firebase
        param.put("action", action);
        param.put("type", type);
        param.put("content", content);
        param.put("desc", desc);
        GnLog.getInstance().logEvent("afCallback", param);
        // Only the JSON puts and the SensorLog call are guarded, because new JSONObject() itself
        // declares no checked exception.
        JSONObject jsonObject = new JSONObject();
        // sensor事件
        try {
            // sensors
            jsonObject.put("type", type);
            jsonObject.put("action", action);
            jsonObject.put("content", content);
            jsonObject.put("desc", desc);
            SensorLog.getInstance().logEvent("afCallback", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    /**
     * Adds a value the caller does not pass: the stored Adjust ad id from SpData, sent under
     * adjustId alongside the two arguments.
     */
    public static void logAttribution(String attribution, String campaign) {
        // Read once into a local and reused for both payloads, so the two sinks see the same id
        // even if SpData changes between the two calls.
        String adjustId = SpData.getAdjustAdId();
        HashMap<String, Object> param = new HashMap<>();
        // firebase
        param.put("attribution", attribution);
        param.put("campaign", campaign);
        param.put("adjustId", adjustId);
        GnLog.getInstance().logEvent("attribution", param);
        JSONObject jsonObject = new JSONObject();

        // sensor
        try {
            // sensors
            jsonObject.put("attribution", attribution);
            jsonObject.put("campaign", campaign);
            jsonObject.put("adjustId", adjustId);
            SensorLog.getInstance().logEvent("attribution", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }


    // 授权弹框
    public static void logAuthorization(String action, String position, String scenes, String style,
                                        boolean isSystem, String clickButton, String currTimes) {
        // isSystem is a primitive boolean and is sent as a Boolean. clickButton and currTimes are
        // Strings even though they carry a code and a count, so both sinks receive text such as
        // "2" rather than a number.
        HashMap<String, Object> map = new HashMap<>();
        // 当前动作
        map.put("action", action);
        // 离开位置
        map.put("position", position);
        // 界面
        map.put("scenes", scenes);
        // 初始为0，5分制的弹框样式渠道
        map.put("style", style);
        // 是否为弹出系统授权弹框
        map.put("is_system", isSystem);
        // 弹框点击：1-高分/取消，2-展示系统授权弹框
        map.put("click_button", clickButton);
        // 当前弹框次数
        map.put("curr_times", currTimes);
        // The event code tzsqtc appears again in the sensor call below, and the two literals must
        // stay equal.
        GnLog.getInstance().logEvent("tzsqtc", map);
        // sensor
        JSONObject jsonObject = new JSONObject();
        // sensor事件
        try {
            // sensors
            // 当前动作
            jsonObject.put("action", action);
            // 离开位置
            jsonObject.put("position", position);
            // 界面
            jsonObject.put("scenes", scenes);
            // 初始为0，5分制的弹框样式渠道
            jsonObject.put("style", style);
            // 是否为弹出系统授权弹框
            jsonObject.put("is_system", isSystem);
            // 弹框点击：1-高分/取消，2-展示系统授权弹框
            jsonObject.put("click_button", clickButton);
            // 当前弹框次数
            jsonObject.put("curr_times", currTimes);
            SensorLog.getInstance().logEvent("tzsqtc", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    /**
     * Takes the same four fields and types as logLoginBanner; the event code tssqyd is the only
     * difference between the two methods.
     */
    public static void logAuthorizationBanner(String action, int position, int popCount, long currentTime) {
        // position and popCount are ints and currentTime is a long, so all three reach both sinks
        // as numbers. currentTime is taken from the caller and is not read from a clock here.
        HashMap<String, Object> map = new HashMap<>();
        // 当前动作
        map.put("action", action);
        // 位置
        map.put("position", position);
        // 初始值0，弹出次数
        map.put("pop_count", popCount);
        // 当前时间
        map.put("current_time", currentTime);
        GnLog.getInstance().logEvent("tssqyd", map);
        // sensor
        JSONObject jsonObject = new JSONObject();
        // sensor事件
        try {
            // sensors
            // 当前动作
            jsonObject.put("action", action);
            // 位置
            jsonObject.put("position", position);
            // 初始值0，弹出次数
            jsonObject.put("pop_count", popCount);
            // 当前时间
            jsonObject.put("current_time", currentTime);
            SensorLog.getInstance().logEvent("tssqyd", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    // 货币对比上报
    public static void logCheckOutState(int result, String type, String errorCode, String desc) {
        // result is an int and errorCode a String, and neither is range-checked, so any int or
        // text the caller passes reaches both sinks unchanged.
        HashMap<String, Object> map = new HashMap<>();
        // 是否一致，0-一致，1-不一致
        map.put("result", result);
        // 请求对比服务端/p站
        map.put("type", type);
        // 描述
        map.put("desc", desc);
        // 错误请求码
        map.put("error_code", errorCode);
        GnLog.getInstance().logEvent("hqbdhsj", map);
        JSONObject jsonObject = new JSONObject();
        // sensor事件
        try {
            // sensors
            // 是否一致，0-一致，1-不一致
            jsonObject.put("result", result);
            // 请求对比服务端/p站
            jsonObject.put("type", type);
            // 描述
            jsonObject.put("desc", desc);
            // 错误请求码
            jsonObject.put("error_code", errorCode);
            SensorLog.getInstance().logEvent("hqbdhsj", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    // 直连重试
    /**
     * @param action     行为 1重试成功2重试失败
     * @param error_desc 错误信息
     * @param request_id 请求id
     * @param path       接口
     * @param domain     域名
     */
    public static void logDirectRetry(String action, String error_desc, String request_id, String path, String domain) {
        // 直连重试
        HashMap<String, Object> map = new HashMap<>();
        // 行为 1重试成功2重试失败
        map.put("action", action);
        // 描述
        map.put("error_desc", error_desc);
        // 请求id
        map.put("request_id", request_id);
        // 接口
        map.put("path", path);
        // 域名
        map.put("domain", domain);
        // action is a String here, so the retry outcome codes travel as text such as "1", not as
        // numbers.
        GnLog.getInstance().logEvent("csbyym", map);
        // Here the JSONObject is created inside the try, unlike most methods. The effect is the
        // same, since only the puts and the SensorLog call can raise JSONException.
        try {
            // sensor事件
            JSONObject jsonObject = new JSONObject();
            // sensors
            // 行为 1重试成功2重试失败
            jsonObject.put("action", action);
            // 描述
            jsonObject.put("error_desc", error_desc);
            // 请求id
            jsonObject.put("request_id", request_id);
            // 接口
            jsonObject.put("path", path);
            // 域名
            jsonObject.put("domain", domain);
            SensorLog.getInstance().logEvent("csbyym", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    // 上报FB applink链接
    public static void logFBAppLink(String originJson) {
        // google事件
        HashMap<String, Object> map = new HashMap<>();
        // originJson is sent as one opaque string and is not parsed here, so malformed JSON text
        // is still reported as is. In the JSON payload it is a string value, not a nested object.
        map.put("originJson", originJson);
        GnLog.getInstance().logEvent("fbAppLink", map);
        JSONObject jsonObject = new JSONObject();
        // sensor事件
        try {
            // sensors
            jsonObject.put("originJson", originJson);
            SensorLog.getInstance().logEvent("fbAppLink", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    //追更入口
    public static void logFollowUpEntrance(String action, String position) {
        // google事件
        HashMap<String, Object> map = new HashMap<>();
        //Tab追更入口具体按钮 更新明显标识，Tab更多按钮，新追更任务 ，去看看按钮，更多追更任务，取消当前任务
        map.put("action", action);
        //action 发生位置 ，追更tab,
        map.put("position", position);
        // Both strings are sent verbatim under the event code zgsrw, with no check that action is
        // one of the listed buttons.
        GnLog.getInstance().logEvent("zgsrw", map);
        // sensor事件
        JSONObject jsonObject = new JSONObject();
        try {
            // sensors
            //Tab追更入口具体按钮
            jsonObject.put("action", action);
            //action 发生位置
            jsonObject.put("position", position);
            SensorLog.getInstance().logEvent("zgsrw", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    //追更倒计时
    public static void logFollowUpTimer(String action, String position, String from) {
        // google事件
        HashMap<String, Object> map = new HashMap<>();
        //追更入口相关事件, 倒计时时间变更、倒计时弹框展示、倒计时弹框去阅读、倒计时为0新追更任务、倒计时为0去阅读、倒计时为0去看看
        map.put("action", action);
        //position 发生位置 ，倒计时弹框,阅读器bubble,detail bubble, anthology,推荐位,book shel,书籍列表等
        map.put("position", position);
        //from 追更任务来源，追更upupbook、追更promote
        map.put("from", from);
        // Adds from to the two fields of logFollowUpEntrance and uses its own event code, zgsdjs.
        GnLog.getInstance().logEvent("zgsdjs", map);
        // sensor事件
        JSONObject jsonObject = new JSONObject();
        try {
            // sensors
            //追更入口相关事件
            jsonObject.put("action", action);
            //position 发生位置
            jsonObject.put("position", position);
            //追更任务来源
            jsonObject.put("from", from);
            SensorLog.getInstance().logEvent("zgsdjs", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    //域名切换异常
    public static void logHostRetry(String type, String request_host) {
        // google事件
        HashMap<String, Object> map = new HashMap<>();
        // 1 域名切换好失败
        map.put("type", type);
        // 请求域名
        map.put("host", request_host);
        // request_host is stored under the key host, which is also the event name used for both
        // sinks.
        GnLog.getInstance().logEvent("host", map);
        try {
            // sensor事件
            JSONObject jsonObject = new JSONObject();
            // sensors
            // 行为 1
            jsonObject.put("type", type);
            // 请求域名
            jsonObject.put("host", request_host);
            SensorLog.getInstance().logEvent("host", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    /**
     * activity_type, img_cover and img_bg are ints passed through without validation, so keeping
     * them within the codes listed in the field comments is up to the caller.
     */
    public static void logLoadResult(String activity_id, int activity_type, int img_cover, int img_bg, String position) {
        HashMap<String, Object> map = new HashMap<>();
        //活动id
        map.put("activity_id", activity_id);
        //活动类型：1引导页，2启动页，3底部浮层，4全屏弹框，5tab状态，6悬浮窗 7Splash弹窗 8新用户引导页
        map.put("activity_type", activity_type);
        //封面图：0加载成功，1未加载
        map.put("img_cover", img_cover);
        //背景图：0加载成功，1未加载
        map.put("img_bg", img_bg);
        //position	发生位置
        map.put("position", position);
        GnLog.getInstance().logEvent("kptpjg", map);
        // The sensor side is SensorLog.logLoadResult with the same five arguments rather than a
        // JSON object built here. That is why this method has no try block; nothing thrown inside
        // that call is caught here.
        SensorLog.getInstance().logLoadResult(activity_id, activity_type, img_cover, img_bg, position);
    }


    /**
     * 上报本地货币对比埋点
     *
     * @param result        0 比对一致，1 未比对（被过滤）2 不一致,3 国家不支持
     * @param checkoutState P站对比状态 0：成功 other 失败
     * @param showTpe       1新弹窗 2老弹窗 3不满足弹窗条件
     * @param globalIsEqual 本地货币与全球货币是否相同 true 一致
     * @param currency      全球货币
     */
    public static void logLocalState(int result, boolean checkoutState, int showTpe, boolean globalIsEqual, String currency) {
        // checkoutState arrives as a boolean, so checkout_state is true or false in both payloads.
        // The parameters showTpe and globalIsEqual are stored under show_type and identical, and
        // currency under currency_code.
        HashMap<String, Object> map = new HashMap<>();
        // 是否弹出提示，0 一致，不需要弹出，1 弹出提示，2过滤
        map.put("result", result);
        //P站货币对比状态 0 Success ,other failed
        map.put("checkout_state", checkoutState);
        //弹窗样式 1 新弹窗 2老弹窗 3 不满足弹框条件
        map.put("show_type", showTpe);
        //全球货币
        map.put("currency_code", currency);
        //本地货币与p站货币是否相同
        map.put("identical", globalIsEqual);
        GnLog.getInstance().logEvent("bdhzz", map);
        // sensor事件
        JSONObject jsonObject = new JSONObject();
        // sensors
        try {
            // These puts mirror the map keys one for one. A key added to the map above must also
            // be added here, or only the GnLog side will carry it.
            jsonObject.put("result", result);
            jsonObject.put("checkout_state", checkoutState);
            jsonObject.put("show_type", showTpe);
            jsonObject.put("currency_code", currency);
            jsonObject.put("identical", globalIsEqual);
            SensorLog.getInstance().logEvent("bdhzz", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    // 登录弹框
    public static void logLoginBanner(String action, int position, int popCount, long currentTime) {
        // Mirrors logAuthorizationBanner field for field, with the same types, under the event
        // code yhdlyd.
        HashMap<String, Object> map = new HashMap<>();
        // 当前动作
        map.put("action", action);
        // 位置
        map.put("position", position);
        // 初始值0，弹出次数
        map.put("pop_count", popCount);
        // 当前时间
        map.put("current_time", currentTime);
        GnLog.getInstance().logEvent("yhdlyd", map);
        // sensor
        JSONObject jsonObject = new JSONObject();
        // sensor事件
        try {
            // sensors
            // 当前动作
            jsonObject.put("action", action);
            // 位置
            jsonObject.put("position", position);
            // 初始值0，弹出次数
            jsonObject.put("pop_count", popCount);
            // 当前时间
            jsonObject.put("current_time", currentTime);
            SensorLog.getInstance().logEvent("yhdlyd", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    //上报返回广告数据
    public static void logMetaCam(String content) {
        // Apart from content, every value comes from static fields of AttributeHelper rather than
        // from the arguments. referrerTimestamp holds seconds; multiplying by the long literal
        // 1000L gives milliseconds in long arithmetic, so 1700000000 becomes 1700000000000 before
        // it is passed to TimeUtils.getGMT8Time. The raw seconds are also sent as
        // actual_timestamp.
        try {
            //google事件
            HashMap<String, Object> map = new HashMap<>();
            //计算日期
            String adClickTime = TimeUtils.getGMT8Time(AttributeHelper.referrerTimestamp * 1000L);
            //有效性 0:否  1:是   可选
            map.put("content", content);
            //广告渠道是否有效 0:否  1:是   可选
            map.put("is_ct", AttributeHelper.isCt);
            //广告时间戳秒(s)  可选
            map.put("actual_timestamp", AttributeHelper.referrerTimestamp);
            //广告时间 可选
            map.put("ad_click_time", adClickTime);
            // GnLog is called before any JSONObject.put, so the map event is sent even though the
            // whole body sits inside the try. Only the SensorLog record can be lost to a
            // JSONException.
            GnLog.getInstance().logEvent("metaCam", map);
            // sensor事件
            JSONObject jsonObject = new JSONObject();
            // sensors
            //有效性 0:否  1:是   可选
            jsonObject.put("content", content);
            //广告渠道是否有效 0:否  1:是   可选
            jsonObject.put("is_ct", AttributeHelper.isCt);
            //广告时间戳秒(s)  可选
            jsonObject.put("actual_timestamp", AttributeHelper.referrerTimestamp);
            //广告时间 可选
            jsonObject.put("ad_click_time", adClickTime);
            SensorLog.getInstance().logEvent("metaCam", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    //接收Push触发时数据上报
    public static void logPushOpenEvent(NoticationBean notication) {
        // A null bean returns before either sink is called, so no event is recorded. For a
        // non-null bean, every getter result is sent even when that value is itself null.
        if (notication == null) {
            return;
        }
        // sensor
        JSONObject jsonObject = new JSONObject();
        //google事件
        HashMap<String, Object> googleMap = new HashMap<>();
        //用户类型
        googleMap.put("push_user_type", notication.getUserType());
        //推送id
        googleMap.put("push_id", notication.getMessageId());
        //推送actionType
        googleMap.put("push_actionType", notication.getActionType());
        //推送标题
        googleMap.put("push_title", notication.getNotiTitle());
        //定时推送时间
        googleMap.put("push_time", notication.getPushTime());
        //动作
        googleMap.put("push_action", notication.getAction());
        //消息类型
        googleMap.put("push_msg_type", notication.getMsgType());
        //父id
        googleMap.put("push_parent_id", notication.getParentId());
        //参数
        googleMap.put("push_param", notication.getActionParam());
        // The nine push_* keys here match those in logPushReceiveEvent and
        // logPushReceiveVariantsEvent, which read the same getters; only the event names differ.
        GnLog.getInstance().logEvent("event_push_open", googleMap);
        // sensor事件
        try {
            // sensors
            //用户类型
            jsonObject.put("push_user_type", notication.getUserType());
            //推送id
            jsonObject.put("push_id", notication.getMessageId());
            //推送actionType
            jsonObject.put("push_actionType", notication.getActionType());
            //推送标题
            jsonObject.put("push_title", notication.getNotiTitle());
            //定时推送时间
            jsonObject.put("push_time", notication.getPushTime());
            //动作
            jsonObject.put("push_action", notication.getAction());
            //消息类型
            jsonObject.put("push_msg_type", notication.getMsgType());
            //父id
            jsonObject.put("push_parent_id", notication.getParentId());
            //参数
            jsonObject.put("push_param", notication.getActionParam());
            SensorLog.getInstance().logEvent("event_push_open", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    //接收Push数据上报
    public static void logPushReceiveEvent(NoticationBean notication) {
        // Uses the same null guard and the same nine fields as logPushOpenEvent, reported as
        // event_push_receive to both sinks.
        if (notication == null) {
            return;
        }
        //google事件
        HashMap<String, Object> googleMap = new HashMap<>();
        //用户类型
        googleMap.put("push_user_type", notication.getUserType());
        //推送id
        googleMap.put("push_id", notication.getMessageId());
        //推送actionType
        googleMap.put("push_actionType", notication.getActionType());
        //推送标题
        googleMap.put("push_title", notication.getNotiTitle());
        //定时推送时间
        googleMap.put("push_time", notication.getPushTime());
        //动作
        googleMap.put("push_action", notication.getAction());
        //消息类型
        googleMap.put("push_msg_type", notication.getMsgType());
        //父id
        googleMap.put("push_parent_id", notication.getParentId());
        //参数
        googleMap.put("push_param", notication.getActionParam());
        GnLog.getInstance().logEvent("event_push_receive", googleMap);

        // sensor
        JSONObject jsonObject = new JSONObject();
        // sensor事件
        try {
            // sensors
            //用户类型
            jsonObject.put("push_user_type", notication.getUserType());
            //推送id
            jsonObject.put("push_id", notication.getMessageId());
            //推送actionType
            jsonObject.put("push_actionType", notication.getActionType());
            //推送标题
            jsonObject.put("push_title", notication.getNotiTitle());
            //定时推送时间
            jsonObject.put("push_time", notication.getPushTime());
            //动作
            jsonObject.put("push_action", notication.getAction());
            //消息类型
            jsonObject.put("push_msg_type", notication.getMsgType());
            //父id
            jsonObject.put("push_parent_id", notication.getParentId());
            //参数
            jsonObject.put("push_param", notication.getActionParam());
            SensorLog.getInstance().logEvent("event_push_receive", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    //接收Push数据上报
    public static void logPushReceiveVariantsEvent(NoticationBean notication) {
        // Uses the same null guard and fields, but makes no GnLog call. This variant reaches
        // SensorLog only, under event_push_receive_variants.
        if (notication == null) {
            return;
        }
        // sensor
        JSONObject jsonObject = new JSONObject();
        // sensor事件
        try {
            // sensors
            //用户类型
            jsonObject.put("push_user_type", notication.getUserType());
            //推送id
            jsonObject.put("push_id", notication.getMessageId());
            //推送actionType
            jsonObject.put("push_actionType", notication.getActionType());
            //推送标题
            jsonObject.put("push_title", notication.getNotiTitle());
            //定时推送时间
            jsonObject.put("push_time", notication.getPushTime());
            //动作
            jsonObject.put("push_action", notication.getAction());
            //消息类型
            jsonObject.put("push_msg_type", notication.getMsgType());
            //父id
            jsonObject.put("push_parent_id", notication.getParentId());
            //参数
            jsonObject.put("push_param", notication.getActionParam());
            SensorLog.getInstance().logEvent("event_push_receive_variants", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }


    /**
     * score is a String, so the rating reaches both sinks as text. All six values are passed
     * through unchecked under the event code ydqpf.
     */
    public static void logReaderEndRating(String action, String position, String type, String style, String score, String mode) {
        HashMap<String, Object> map = new HashMap<>();
        // 当前动作
        map.put("action", action);
        // 界面
        map.put("position", position);
        // 点击类型
        map.put("type", type);
        // 初始为0，5分制的弹框样式渠道
        map.put("style", style);
        // 评价得分
        map.put("score", score);
        // 模式
        map.put("mode", mode);
        GnLog.getInstance().logEvent("ydqpf", map);
        // sensor
        JSONObject jsonObject = new JSONObject();
        // sensor事件
        try {
            // sensors
            // 当前动作
            jsonObject.put("action", action);
            // 界面
            jsonObject.put("position", position);
            // 点击类型
            jsonObject.put("type", type);
            // 初始为0，5分制的弹框样式渠道
            jsonObject.put("style", style);
            // 评价得分
            jsonObject.put("score", score);
            // 模式
            jsonObject.put("mode", mode);
            SensorLog.getInstance().logEvent("ydqpf", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }

    }

    //上报referrer回调
    public static void logRefer(String bookId, String middleCode, String channelCode, String referrer, String clickTime, int result) {
        // Parameter and key names differ here: middleCode goes under campaign and referrer under
        // originContent. result is the only numeric field, and clickTime stays a String.
        HashMap<String, Object> map = new HashMap<>();
        // 复现收集：服务端成功：1；失败0
        map.put("result", result);
        // 应用第一个被读取的小说id；
        map.put("bookId", bookId);
        // referer里面的时间戳
        map.put("clickTime", clickTime);
        //应用安装之后，被读取的第一个兑换码（渠道号）
        map.put("campaign", middleCode);
        //渠道号
        map.put("channelCode", channelCode);
        //原始referer链接
        map.put("originContent", referrer);
        GnLog.getInstance().logEvent("referrer", map);
        JSONObject jsonObject = new JSONObject();
        try {
            //复现收集：服务端成功：1；失败0
            jsonObject.put("result", result);
            // 应用第一个被读取的小说id；
            jsonObject.put("bookId", bookId);
            // referer里面的时间戳
            jsonObject.put("clickTime", clickTime);
            //应用安装之后，被读取的第一个兑换码（渠道号）
            jsonObject.put("campaign", middleCode);
            //渠道号
            jsonObject.put("channelCode", channelCode);
            //原始referer链接
            jsonObject.put("originContent", referrer);
            SensorLog.getInstance().logEvent("referrer", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }


    //上报ab测试 弹框展示
    public static void logTCJHQRTC(String action, String position, String bookId, String bookLanguage) {
        // Has the same four fields as logTCJHTSTC, logXZCZSJLB, logXZCZZJLB and logXZYSSJLB; only
        // the event code tcjhqrtc sets it apart.
        HashMap<String, Object> map = new HashMap<>();
        // 当前动作
        map.put("action", action);
        // 界面
        map.put("position", position);
        // 书籍id
        map.put("book_id", bookId);
        // 书籍语言
        map.put("book_language", bookLanguage);
        GnLog.getInstance().logEvent("tcjhqrtc", map);
        // sensor
        JSONObject jsonObject = new JSONObject();
        // sensor事件
        try {
            // sensors
            // 当前动作
            jsonObject.put("action", action);
            // 界面
            jsonObject.put("position", position);
            // 书籍id
            jsonObject.put("book_id", bookId);
            // 书籍语言
            jsonObject.put("book_language", bookLanguage);
            SensorLog.getInstance().logEvent("tcjhqrtc", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    //上报ab测试 弹框展示
    public static void logTCJHTSTC(String action, String position, String bookId, String bookLanguage) {
        // Has the same four fields as logTCJHQRTC; the code tcjhtstc is the only difference.
        HashMap<String, Object> map = new HashMap<>();
        // 当前动作
        map.put("action", action);
        // 界面
        map.put("position", position);
        // 书籍id
        map.put("book_id", bookId);
        // 书籍语言
        map.put("book_language", bookLanguage);
        GnLog.getInstance().logEvent("tcjhtstc", map);
        // sensor
        JSONObject jsonObject = new JSONObject();
        // sensor事件
        try {
            // sensors
            // 当前动作
            jsonObject.put("action", action);
            // 界面
            jsonObject.put("position", position);
            // 书籍id
            jsonObject.put("book_id", bookId);
            // 书籍语言
            jsonObject.put("book_language", bookLanguage);
            SensorLog.getInstance().logEvent("tcjhtstc", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    // TLS协议
    public static void logTLS(String protocol, String supportedProtocols, String enabledProtocols) {
        // protocol, supportedProtocols and enabledProtocols go out as tls_protocol, tls_supported
        // and tls_enabled. The last two are both Strings, so swapping them at a call site goes
        // unnoticed.
        HashMap<String, Object> map = new HashMap<>();
        //默认当前协议版本
        map.put("tls_protocol", protocol);
        //本机支持的tls版本数据
        map.put("tls_supported", supportedProtocols);
        //系统版本
        map.put("tls_enabled", enabledProtocols);
        // All three values are Strings sent exactly as supplied. Nothing here queries the TLS
        // stack, so the caller decides what each one holds.
        GnLog.getInstance().logEvent("tls_info", map);
        JSONObject jsonObject = new JSONObject();
        // sensor事件
        try {
            // sensors
            //默认当前协议版本
            jsonObject.put("tls_protocol", protocol);
            //本机支持的tls版本数据
            jsonObject.put("tls_supported", supportedProtocols);
            //系统版本
            jsonObject.put("tls_enabled", enabledProtocols);
            SensorLog.getInstance().logEvent("tls_info", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    // 本地页面commit调用时埋点
    public static void logWebPAgeVisible(Boolean isPageCommit, String scene, String eventName, String url) {
        // google事件
        HashMap<String, Object> map = new HashMap<>();
        // 是否页面提交
        map.put("is_page_commit", isPageCommit);
        map.put("scene", scene);
        // 链接
        map.put("url", url);
        // 当前页面
        map.put("page", eventName);
        // isPageCommit is a boxed Boolean, so a null value becomes a null map entry but is dropped
        // from the JSON. eventName is stored as page, while the event itself is always h5bpjc.
        GnLog.getInstance().logEvent("h5bpjc", map);
        // sensor事件
        try {
            // sensor
            JSONObject jsonObject = new JSONObject();
            // 是否页面提交
            jsonObject.put("is_page_commit", isPageCommit);
            jsonObject.put("scene", scene);
            // 链接
            jsonObject.put("url", url);
            // 当前页面
            jsonObject.put("page", eventName);
            SensorLog.getInstance().logEvent("h5bpjc", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    // 点击编辑按钮事件
    public static void logXZCZEDIT(String action, String position, String bookId, String ChapterId) {
        // ChapterId is a String here, so chapter_id is text in this event. adEntranceClick and
        // adUnLockSuccess take a long and send it as a number.
        HashMap<String, Object> map = new HashMap<>();
        // 当前动作
        map.put("action", action);
        // 界面
        map.put("position", position);
        // 书籍id
        map.put("book_id", bookId);
        // 章节id
        map.put("chapter_id", ChapterId);
        GnLog.getInstance().logEvent("xzczedit", map);
        // sensor
        JSONObject jsonObject = new JSONObject();
        // sensor事件
        try {
            // sensors
            // 当前动作
            jsonObject.put("action", action);
            // 界面
            jsonObject.put("position", position);
            // 书籍id
            jsonObject.put("book_id", bookId);
            // 章节id
            jsonObject.put("chapter_id", ChapterId);
            SensorLog.getInstance().logEvent("xzczedit", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }


    // 书籍列表切换弹框事件
    public static void logXZCZSJLB(String action, String position, String bookId, String bookLanguage) {
        // Has the same four-field layout as logTCJHQRTC, reported as xzczsjlb.
        HashMap<String, Object> map = new HashMap<>();
        // 当前动作
        map.put("action", action);
        // 界面
        map.put("position", position);
        // 书籍id
        map.put("book_id", bookId);
        // 书籍语言
        map.put("book_language", bookLanguage);
        GnLog.getInstance().logEvent("xzczsjlb", map);
        // sensor
        JSONObject jsonObject = new JSONObject();
        // sensor事件
        try {
            // sensors
            // 当前动作
            jsonObject.put("action", action);
            // 界面
            jsonObject.put("position", position);
            // 书籍id
            jsonObject.put("book_id", bookId);
            // 书籍语言
            jsonObject.put("book_language", bookLanguage);
            SensorLog.getInstance().logEvent("xzczsjlb", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }


    // 章节目录切换弹框事件
    public static void logXZCZZJLB(String action, String position, String bookId, String bookLanguage) {
        // Has the same four-field layout as logTCJHQRTC, reported as xzczzjlb.
        HashMap<String, Object> map = new HashMap<>();
        // 当前动作
        map.put("action", action);
        // 界面
        map.put("position", position);
        // 书籍id
        map.put("book_id", bookId);
        // 书籍语言
        map.put("book_language", bookLanguage);
        GnLog.getInstance().logEvent("xzczzjlb", map);
        // sensor
        JSONObject jsonObject = new JSONObject();
        // sensor事件
        try {
            // sensors
            // 当前动作
            jsonObject.put("action", action);
            // 界面
            jsonObject.put("position", position);
            // 书籍id
            jsonObject.put("book_id", bookId);
            // 书籍语言
            jsonObject.put("book_language", bookLanguage);
            SensorLog.getInstance().logEvent("xzczzjlb", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }


    // 悬浮引导弹框事件
    public static void logXZYSEDITTIP(String action, String position, String style_tip, String bookId, String chapterId) {
        // Adds style_tip and a String chapter_id to the usual action, position and book_id fields,
        // under xzysedittip.
        HashMap<String, Object> map = new HashMap<>();
        // 当前动作
        map.put("action", action);
        // 界面
        map.put("position", position);
        //展示弹框样式
        map.put("style_tip", style_tip);
        // 书籍id
        map.put("book_id", bookId);
        // 章节id
        map.put("chapter_id", chapterId);
        GnLog.getInstance().logEvent("xzysedittip", map);
        // sensor
        JSONObject jsonObject = new JSONObject();
        // sensor事件
        try {
            // sensors
            // 当前动作
            jsonObject.put("action", action);
            // 界面
            jsonObject.put("position", position);
            //展示弹框样式
            jsonObject.put("style_tip", style_tip);
            // 书籍id
            jsonObject.put("book_id", bookId);
            // 章节id
            jsonObject.put("chapter_id", chapterId);
            SensorLog.getInstance().logEvent("xzysedittip", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    // 书籍列表切换图标事件
    public static void logXZYSSJLB(String action, String position, String bookId, String bookLanguage) {
        // Has the same four-field layout as logTCJHQRTC, reported as xzyssjlb.
        HashMap<String, Object> map = new HashMap<>();
        // 当前动作
        map.put("action", action);
        // 界面
        map.put("position", position);
        // 书籍id
        map.put("book_id", bookId);
        // 书籍语言
        map.put("book_language", bookLanguage);
        GnLog.getInstance().logEvent("xzyssjlb", map);
        // sensor
        JSONObject jsonObject = new JSONObject();
        // sensor事件
        try {
            // sensors
            // 当前动作
            jsonObject.put("action", action);
            // 界面
            jsonObject.put("position", position);
            // 书籍id
            jsonObject.put("book_id", bookId);
            // 书籍语言
            jsonObject.put("book_language", bookLanguage);
            SensorLog.getInstance().logEvent("xzyssjlb", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    //打开章节失败
    public static void openChapterFail(String bookId, String bookName, String chapterId, String chapterName, String step, String desc) {
        //google事件
        HashMap<String, Object> map = new HashMap<>();
        // The keys are camelCase (bookId, chapterId) rather than the book_id and chapter_id used
        // by most events here.
        map.put("bookId", bookId);
        map.put("bookName", bookName);
        map.put("chapterId", chapterId);
        map.put("chapterName", chapterName);
        map.put("step", step);
        map.put("desc", desc);
        GnLog.getInstance().logEvent("chapterfail", map);
        // The sensor side is SensorLog.openChapterFail with the six raw strings, so there is no
        // JSON step and no try block in this method.
        SensorLog.getInstance().openChapterFail(bookId, bookName, chapterId, chapterName, step, desc);
    }


    //上报H5页面访问路径
    public static void webPv(String url, String eventName) {
        // Unlike logWebPAgeVisible, only page and url are sent. eventName again fills page, and
        // the event name itself is fixed to webpv.
        HashMap<String, Object> map = new HashMap<>();
        // 当前页面
        map.put("page", eventName);
        // 链接
        map.put("url", url);
        GnLog.getInstance().logEvent("webpv", map);
        // sensor
        JSONObject jsonObject = new JSONObject();
        // sensor事件
        try {
            // sensors
            // 链接
            jsonObject.put("url", url);
            // 当前页面
            jsonObject.put("page", eventName);
            SensorLog.getInstance().logEvent("webpv", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }

    }

}
