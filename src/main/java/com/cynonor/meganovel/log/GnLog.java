/*
 * Collects app analytics records and posts them as form-encoded JSON to one of three log
 * endpoints. Each public log method builds a map, mostly from getCommonParams plus a numeric tag,
 * on the GnLog executor or a GnSchedulers child task, and ends in enqueueLog. enqueueLog
 * serializes the map and puts it on the dispatcher's priority queue, where the lowest log type is
 * taken first. Three LogWorker loops take tasks and POST them, re-queuing a failed task once.
 * Shared state includes the static sessionId, currentPage (written by page-view logging and by
 * lifecycle callbacks) and the exposure dedup hash set.
 */
package com.cynonor.meganovel.log;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseFragment;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.helper.AttributeHelper;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.utils.ALog;
import com.cynonor.meganovel.utils.AppUtils;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.TimeUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import reader.xo.model.XoThread;

/**
 * <p> 日志上报类
 * 日志按类型放入优先级队列，由多个工作线程通过 POST 上报，失败时重试一次
 */
public class GnLog {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public static volatile GnLog instance;
    /**
     * Empty until logStartup first runs; getCommonParams then sends it as "sessionid", or "" while
     * it is still null.
     */
    public static String sessionId;
    /**
     * Default endpoint for every log type other than 104 and 106, as the worker's URL choice
     * shows.
     */
    public static String logUrl = "https://log.example/clientlogpd.php";
    public static String bgLogUrl = "https://log.example/clientlog_bgdj.php";
    public static String overseaLogUrl = "https://log.example/oversea_clt_standard_log.php";
    /**
     * Last page reported by logPv, or set directly by the lifecycle callbacks below; it becomes
     * the "prev" field of the next page view.
     */
    public String currentPage;

    public boolean inBackground;
    /**
     * Wall-clock milliseconds at the last pause; onActivityResumed compares it with the current
     * time.
     */
    public long backgroundTime;

    /**
     * Hashes of exposures already sent; nothing here removes entries, so each field combination
     * passes once for the life of the instance.
     */
    public HashSet<Integer> loggedExposureHashes = new HashSet<>();

    /**
     * Owns the queue and the worker loops; it is created in the constructor, so the workers always
     * find httpClient set on this instance.
     */
    public LogDispatcher dispatcher;
    public OkHttpClient httpClient;
    public XoThread executor;

    public GnLog() {
        dispatcher = new LogDispatcher();
        // One client shared by all three workers, with 15 s to connect and 30 s each for reads and
        // writes.
        httpClient = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).connectTimeout(15, TimeUnit.SECONDS).build();
        executor = XoThread.getByTag("GnLog");
    }

    private static String generateSession() {
        return UUID.randomUUID().toString();
    }

    /**
     * Builds a new map on every call, so callers may add their own keys without affecting other
     * records. Null or empty strings become "", install hour and the ph setting become strings,
     * and pubmap is nested, so Gson writes it as an inner JSON object.
     */
    public static HashMap<String, Object> getCommonParams() {
        HashMap<String, Object> headMap = new HashMap<>();

        headMap.put("app", "ANDROID"); // 客户端类型
        headMap.put("uid", getEmptyString(SpData.getUserId())); //用户id
        headMap.put("chid", getEmptyString(AppUtils.getChannelCode())); //渠道号
        headMap.put("pkna", getEmptyString(AppUtils.getPkna()));
        headMap.put("vn", getEmptyString(AppUtils.getAppVersionName())); //客户端版本
        headMap.put("deviceid", getEmptyString(AppUtils.getGAID())); //GAID
        headMap.put("androidid", getEmptyString(AppUtils.getAndroidID()));// Android ID
        headMap.put("adjustAdid", getEmptyString(SpData.getAdjustAdId())); //adjust 设备ID
        headMap.put("brand", getEmptyString(AppUtils.getBrand())); //品牌
        headMap.put("model", getEmptyString(AppUtils.getModel()));//型号
        headMap.put("os", getEmptyString(AppUtils.getOsVersion()));// 系统版本
        headMap.put("ih", String.valueOf(SpData.getInstallHour()));
        headMap.put("iday", SpData.getSpAppDataIday());
        headMap.put("idt", SpData.getSpAppDataIdt());
        headMap.put("prov", getEmptyString(SpData.getProv()));
        headMap.put("ip", getEmptyString(SpData.getIP()));
        headMap.put("ph", String.valueOf(SpData.getUserPhSetting()));
        headMap.put("sessionid", getEmptyString(sessionId));
        headMap.put("pubmap", getPubMap());
        return headMap;
    }

    /**
     * Maps both null and "" to "", so no report field carries a JSON null.
     */
    private static String getEmptyString(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }


    /**
     * Double-checked locking: the second null test inside the lock stops two threads that both
     * passed the first test from building two instances.
     */
    public static GnLog getInstance() {

        if (instance == null) {
            synchronized (GnLog.class) {
                if (instance == null) {
                    instance = new GnLog();
                }
            }
        }
        return instance;
    }

    /**
     * Runs on a GnSchedulers child task and starts from ThirdLog's V3 parameters instead of
     * getCommonParams. Tag 106 sends the record to overseaLogUrl and gives it the lowest queue
     * priority of the log types here.
     */
    public static void logKeyContent(String key, String subKey, HashMap<String, Object> hashMap) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> paramsMap = ThirdLog.getV3LogParams();
                paramsMap.put("key", key);
                paramsMap.put("sub_key", subKey);
                paramsMap.put("tag", 106);
                // With a null map the record carries no "content" key at all, not an empty value.
                if (hashMap != null) {
                    paramsMap.put("content", hashMap);
                }
                ALog.e("GnLog", "logKeyContent :" + paramsMap.toString());
                getInstance().enqueueLog(paramsMap, 106);
            }
        });

    }

    /**
     * Measures elapsed time from the app's start stamp: started at 1000 ms and logged at 4500 ms
     * gives timeDif "3500". It fills in the source page from AppConst and sends an empty deeplink.
     */
    public void logBookEvent(String bookId, String bookEvent, String shelfDif) {
        long tempTime = System.currentTimeMillis() - AppConst.getStartTemp();
        String timeDif = "" + tempTime;
        logBookEventDetail(bookId, bookEvent, AppConst.sourcePage, timeDif, shelfDif, "");
    }

    /**
     * Sends event "hwdbs" through logEvent, so the common fields and the tag are added later on
     * the executor.
     */
    public void logBookEventDetail(String bookId, String bookEvent, String sourcePage, String timeDif, String shelfDif, String deeplink) {
        boolean openBook = SpData.getAdOpened(bookId);
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("bid", bookId);
        paramsMap.put("type", bookEvent);
        paramsMap.put("paramType", sourcePage);
        paramsMap.put("timeDif", timeDif);
        paramsMap.put("shelfDif", shelfDif);
        paramsMap.put("isOpened", openBook);
        paramsMap.put("cid", AppConst.sourceId);
        paramsMap.put("index", AppConst.tabIndex);
        paramsMap.put("pixelId", AppConst.searchKeyword);
        paramsMap.put("deeplink", deeplink);
        paramsMap.put("userAgent", AppUtils.getUa());
        // Only source page "15" carries the referrer fields. The referrer timestamp is in seconds
        // and is multiplied by 1000 to get milliseconds for the GMT+8 formatter.
        if (TextUtils.equals(sourcePage, "15")) {
            String clickTime = TimeUtils.getGMT8Time(AttributeHelper.referrerTimestamp * 1000L);
            paramsMap.put("is_ct", AttributeHelper.isCt);
            paramsMap.put("actual_timestamp", AttributeHelper.referrerTimestamp);
            paramsMap.put("ad_click_time", clickTime);
        }

        getInstance().logEvent("hwdbs", paramsMap);
    }


    /**
     * 上报事件日志
     */
    public void logEvent(final String event, final HashMap<String, Object> map) {
        // The map is read on the executor thread, so a caller that changes it after this call can
        // change what gets sent.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                LogUtils.e("GnLog s-logEvent event:" + event + " map:" + map);
                HashMap<String, Object> headMap = getCommonParams();
                headMap.put("tag", 103);
                // Integer division turns milliseconds into whole seconds: 1234567 ms becomes 1234.
                headMap.put("ltime", System.currentTimeMillis() / 1000);
                headMap.put("event", event);
                headMap.put("map", map);
                enqueueLog(headMap, 103);
            }
        });
    }

    /**
     * 上报曝光，未提供的字段传空后调用 logExposureFull
     *
     * @param origin        上报来源
     * @param content_type  内容类型，"BOOK"、"READER" 时查询是否在书架
     * @param trigger_time  曝光时间
     * @param openBook      书籍id
     */
    public void logExposure(final String origin, final String event_type, final String channel_id,
                            final String channel_name, final String channel_pos, final String column_id, final String column_name,
                            final String column_pos, final String content_id, final String content_name,
                            final String content_pos, final String content_type, final String trigger_time,
                            final String exposureType, final String openBook, final String promotion_type) {
        // contentSource, modelId, recId, logId, expId, promotion_type 传空，最后一个参数作为 ext
        logExposureFull(origin, event_type, channel_id, channel_name, channel_pos, column_id, column_name, column_pos,
                content_id, content_name, content_pos, content_type, "", trigger_time, exposureType, openBook, "", "",
                "", "", "", promotion_type);
    }

    /**
     * Joins every field with "-" and returns the String hash. Fields missing from the key (trigger
     * time, exposure type, book id, recId, content source, ext) don't separate records, so two
     * exposures that differ only in trigger time share one hash.
     */
    public final int buildDedupHash(String origin, String action, String channelId, String channelName, String channelPos,
                                    String columnId, String columnName, String columnPos, String contentId,
                                    String contentName, String contentPos, String contentType, String modelId, String logId,
                                    String expId, String promotionType) {
        // 拼接所有字段生成去重 key，避免重复上报
        StringBuilder sb = new StringBuilder();
        // Null and empty become "", so a null field and an empty field give the same key.
        sb.append(getEmptyString(origin)).append("-")
                .append(getEmptyString(action)).append("-")
                .append(getEmptyString(channelId)).append("-")
                .append(getEmptyString(channelName)).append("-")
                .append(getEmptyString(channelPos)).append("-")
                .append(getEmptyString(columnId)).append("-")
                .append(getEmptyString(columnName)).append("-")
                .append(getEmptyString(columnPos)).append("-")
                .append(getEmptyString(contentId)).append("-")
                .append(getEmptyString(contentName)).append("-")
                .append(getEmptyString(contentPos)).append("-")
                .append(getEmptyString(contentType)).append("-")
                .append(getEmptyString(modelId)).append("-")
                .append(getEmptyString(logId)).append("-")
                .append(getEmptyString(expId)).append("-")
                .append(promotionType);
        // Only the 32-bit hash is kept, so two different keys with equal hashes also count as one
        // exposure.
        return sb.toString().hashCode();
    }

    /**
     * 上报曝光
     * 解析 ext 中的配置字段，action 为 "2" 时上报点击，
     * 按字段组合计算 hash 去除重复，再分别上报 SensorLog、ThirdLog 和日志服务
     *
     * @param contentType    内容类型，"BOOK"、"READER" 时查询是否在书架
     * @param bookId         书籍id
     * @param promotion_type 为空时按 "0" 处理
     * @param ext            json 格式的扩展参数
     */
    public void logExposureFull(final String origin, final String action, final String channelId, final String channelName,
                                final String channelPos, final String columnId, final String columnName,
                                final String columnPos, final String contentId, final String contentName,
                                final String contentPos, final String contentType, final String contentSource,
                                final String triggerTime, final String exposureType, final String bookId, final String
                                        modelId, final String recId, final String logId, final String expId, final String
                                        promotion_type, final String ext) {


        // All parsing, dedup and fan-out run on a child task, so the caller returns at once.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {


                String confId = "";
                String groupId = "";
                String groupName = "";
                String userSetId = "";
                String userSetName = "";
                String resourceId = "";
                String resourceName = "";

                // A null or empty ext skips parsing, and all seven config fields are sent as "".
                if (!TextUtils.isEmpty(ext)) {
                    try {
                        // A parse failure is caught just below, which leaves every config field at
                        // "" and still lets the exposure through.
                        HashMap<String, Object> map = new Gson().fromJson(ext, HashMap.class);
                        confId = GHUtils.getMapValue(map, "conf_id");
                        groupId = GHUtils.getMapValue(map, "group_id");
                        groupName = GHUtils.getMapValue(map, "group_name");
                        userSetId = GHUtils.getMapValue(map, "user_set_id");
                        userSetName = GHUtils.getMapValue(map, "user_set_name");
                        resourceId = GHUtils.getMapValue(map, "resource_id");
                        resourceName = GHUtils.getMapValue(map, "resource_name");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // An empty promotion type becomes "0" for both the dedup key and the server
                // record, while SensorLog still receives the raw value.
                String promotionType = TextUtils.isEmpty(promotion_type) ? "0" : promotion_type;

                // The click goes out before the dedup check, so a repeated click is still reported
                // even when its exposure is dropped as a duplicate.
                if ("2".equals(action)) {  //点击时上报点击
                    GHUtils.logClick(origin, channelId, channelName, channelPos,
                            columnId, columnName, columnPos, contentId,
                            contentName, contentPos, contentType, contentSource, triggerTime,
                            modelId, recId, logId, expId, ext
                            , confId, groupId, groupName, userSetId, userSetName,
                            resourceId, resourceName);

                }

                int hashCode = buildDedupHash(
                        origin, action, channelId, channelName, channelPos,
                        columnId, columnName, columnPos, contentId, contentName,
                        contentPos, contentType, modelId, logId, expId,
                        promotionType
                );

                // Locks the shared set so the contains check and the add happen as one step;
                // without the lock two tasks with the same hash could both pass.
                synchronized (loggedExposureHashes) {
                    if (loggedExposureHashes.size() > 0 && loggedExposureHashes.contains(hashCode)) {
                        // A duplicate stops here, before SensorLog, ThirdLog and the server
                        // record, so none of the three receives it.
                        return;
                    }

                    loggedExposureHashes.add(hashCode);
                }

                SensorLog.getInstance().itemExposure(exposureType, origin, action, channelId, channelName,
                        channelPos, columnId, columnName, columnPos, contentId, contentName, contentPos,
                        contentType, triggerTime, bookId, modelId, recId, logId, expId, promotion_type, ext,
                        confId, groupId, groupName, userSetId, userSetName, resourceId, resourceName);

                ThirdLog.logNewExposure(origin, action, channelId, channelName, channelPos,
                        columnId, columnName, columnPos, contentId, contentName, contentPos,
                        contentType, triggerTime);

                // The config locals are reassigned inside the try block, so they are not
                // effectively final; the lambda below can only capture these final copies.
                String finalConfId = confId;
                String finalGroupId = groupId;
                String finalGroupName = groupName;
                String finalUserSetId = userSetId;
                String finalUserSetName = userSetName;
                String finalResourceId = resourceId;
                String finalResourceName = resourceName;
                // The server record is built on the GnLog executor, which also runs the database
                // lookup in sendExposureLog.
                executor.execute(() -> sendExposureLog(
                        origin, action, channelId, channelName, channelPos,
                        columnId, columnName, columnPos, contentId, contentName,
                        contentPos, contentType, contentSource, triggerTime,
                        promotionType, finalConfId, finalGroupId, finalGroupName, finalUserSetId,
                        finalUserSetName, finalResourceId, finalResourceName, ext, bookId,
                        modelId, recId, logId, expId
                ));

            }

            // A method of this anonymous Runnable, reachable only through the lambda above. It
            // turns the parsed fields into a tag-104 record, which the worker posts to bgLogUrl.
            public final void sendExposureLog(
                    String origin, String action, String channelId, String channelName,
                    String channelPos, String columnId, String columnName,
                    String columnPos, String contentId, String contentName,
                    String contentPos, String contentType, String contentSource,
                    String triggerTime, String promotion_type, String confId,
                    String groupId, String groupName, String userSetId,
                    String userSetName, String resourceId, String resourceName,
                    String ext, String bookId, String modelId, String recId,
                    String logId, String expId
            ) {
                ALog.e("GnLog", "s-logExpo module:" + origin +
                        " action:" + action +
                        " channel_id:" + channelId +
                        " channel_name:" + channelName +
                        " channel_pos:" + channelPos +
                        " column_id:" + columnId +
                        " column_name:" + columnName +
                        " column_pos: " + columnPos +
                        " content_id:" + contentId +
                        " content_name:" + contentName +
                        " content_pos:" + contentPos +
                        " content_type:" + contentType +
                        " content_source:" + contentSource +
                        " trigger_time:" + triggerTime +
                        " promotion_type:" + promotion_type +
                        " conf_id:" + confId +
                        " group_id:" + groupId +
                        " group_name:" + groupName +
                        " user_set_id:" + userSetId +
                        " user_set_name:" + userSetName +
                        " resource_id:" + resourceId +
                        " resource_name:" + resourceName +
                        " ext" + ext);
                String isBookStore = "";

                // Only BOOK and READER content looks up the shelf: "1" when the book is stored
                // with isAddBook 1, "2" when the book is missing or not added, and "" for all
                // other types.
                if (TextUtils.equals(contentType, "BOOK") || TextUtils.equals(contentType, "READER")) {
                    Book book = DBUtils.getBookInstance().findBookInfo(bookId);
                    isBookStore = (book != null && book.isAddBook == 1) ? "1" : "2";
                }
                HashMap<String, Object> headMap = getCommonParams();
                headMap.put("tag", 104);
                headMap.put("origin", getEmptyString(origin));
                headMap.put("action", getEmptyString(action));
                headMap.put("channel_id", getEmptyString(channelId));
                headMap.put("channel_name", getEmptyString(channelName));
                headMap.put("channel_pos", getEmptyString(channelPos));
                headMap.put("column_id", getEmptyString(columnId));
                headMap.put("column_name", getEmptyString(columnName));
                headMap.put("column_pos", getEmptyString(columnPos));
                headMap.put("content_id", getEmptyString(contentId));
                headMap.put("content_name", getEmptyString(contentName));
                headMap.put("content_pos", getEmptyString(contentPos));
                headMap.put("content_type", getEmptyString(contentType));
                headMap.put("content_source", getEmptyString(contentSource));
                headMap.put("trigger_time", getEmptyString(triggerTime));
                headMap.put("model_id", getEmptyString(modelId));
                headMap.put("rec_id", getEmptyString(recId));
                headMap.put("log_id", getEmptyString(logId));
                headMap.put("exp_id", getEmptyString(expId));
                headMap.put("ext", getEmptyString(ext));
                headMap.put("is_book_shelf", getEmptyString(isBookStore));
                // promotion_type here is the value already set to "0" when empty, and the config
                // fields are at least "" from the parsing step, so they go in without
                // getEmptyString.
                headMap.put("promotion_type", promotion_type);
                headMap.put("conf_id", confId);
                headMap.put("group_id", groupId);
                headMap.put("group_name", groupName);
                headMap.put("user_set_id", userSetId);
                headMap.put("user_set_name", userSetName);
                headMap.put("resource_id", resourceId);
                headMap.put("resource_name", resourceName);

                enqueueLog(headMap, 104);

            }
        });
    }

    /**
     * 上报 startUp日志
     *
     * @param sm 启动方式
     */
    public void logStartup(final int sm) {
        // A new session id is made on each startup report, before getCommonParams runs, so this
        // startup record already carries the new id.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                sessionId = generateSession();

                LogUtils.e("GnLog s-logStartup sm:" + sm);

                HashMap<String, Object> headMap = getCommonParams();
                headMap.put("tag", 100);
                headMap.put("ltime", System.currentTimeMillis() / 1000);
                // sm is the start mode; onActivityResumed passes 2 for a return from a long stay
                // in the background.
                headMap.put("sm", sm);

                enqueueLog(headMap, 100);
            }
        });
    }

    /**
     * Both flags map true to 1 and false to 2 and are sent as strings, then reported through
     * logKeyContent as key "launch", sub key "enter".
     */
    public void logLaunch(String start_type, String target_page) {

        boolean isFirstLogin = SpData.isFirstInstall();
        boolean isUpdateFirststart = SpData.isUpdateFirstStart();
        int is_first = isFirstLogin ? 1 : 2;
        int foreground_install = isUpdateFirststart ? 1 : 2;
        HashMap<String, Object> map = new HashMap<>();
        map.put("is_first", "" + is_first);
        map.put("fg_install", "" + foreground_install);
        map.put("start_type", start_type);
        map.put("target_page", target_page);
        GnLog.logKeyContent("launch", "enter", map);

    }

    public void logActivityPv(BaseActivity activity, HashMap<String, Object> params) {
        // Page views of activities carry no track id.
        logPv(activity.getActivityName(), params, null);
    }

    public void logFragmentPv(BaseFragment fragment, HashMap<String, Object> params, String trackId) {
        logPv(fragment.getSimpleClassName(), params, trackId);

    }

    /**
     * 上报PV事件
     *
     * @param ptype
     */
    public final void logPageView(String ptype) {
        // Sends a page view with no extra map and no track id.
        logPv(ptype, null, null);
    }

    /**
     * Swaps currentPage on the executor: after views of A and then B, B's record has prev "A". The
     * first view sends prev "".
     */
    public void logPv(final String pageType, final HashMap<String, Object> map, final String trackid) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Reads the old page before overwriting it; reversing these two lines would make
                // prev always equal to ptype.
                String prevPageType = currentPage;
                currentPage = pageType;

                LogUtils.e("GnLog  s-logPv ptype:" + pageType + " map:" + map);

                HashMap<String, Object> headMap = getCommonParams();
                headMap.put("tag", 101);
                headMap.put("ltime", System.currentTimeMillis() / 1000);
                headMap.put("prev", getEmptyString(prevPageType));
                headMap.put("ptype", pageType);
                headMap.put("map", map);
                headMap.put("trackid", getEmptyString(trackid));

                enqueueLog(headMap, 101);
            }
        });
    }


    /**
     * Rebuilt for every record, so stored values that change between records, such as login status
     * or language, are read fresh each time.
     */
    public static HashMap<String, Object> getPubMap() {
        HashMap<String, Object> pubMap = new HashMap<>();
        pubMap.put("mbid", SpData.getTFBIid());
        // 渠道号
        pubMap.put("mchid", SpData.getVariableChannelCode());
        // Clip的campaign数据
        pubMap.put("campaign", SpData.getClipCampaign());
        pubMap.put("mCampaign", SpData.getMCampaign());
        // Clip的media数据
        pubMap.put("media", SpData.getClipMedia());
        // 最后一个打开的应用
        pubMap.put("lastPkg", AppUtils.getLastPackage());
        // 通知开关
        pubMap.put("notifySwitch", AppUtils.getNotifySwitch());
        // 设备ID
        pubMap.put("adjustAdid", getEmptyString(SpData.getAdjustAdId()));
        // 当前APP语言
        pubMap.put("language", getEmptyString(AppUtils.getLanguage()));
        // 当前APP语言类型
        pubMap.put("currentLanguage", getEmptyString(LanguageUtils.getCurrentLanguage()));
        // 是否登录
        pubMap.put("isLogin", SpData.getLoginStatus());
        // 用户身份
        pubMap.put("role", SpData.getUserRole());
        // 选择的语言
        pubMap.put("userLanguage", SpData.getUserLanguage());
        // 广告的campaign信息
        pubMap.put("campaignInfo", SpData.getCampaignInfo());
        // TTs状态
        pubMap.put("ttsState", SpData.getTtsState());
        // 机型UA
        pubMap.put("phoneUA", AppUtils.getUa());
        // 三方gclid
        pubMap.put("gclid", SpData.getGclid());
        // 原始渠道号
        pubMap.put("originalChid", SpData.getOriginalChannelCode());

        pubMap.put("supportRef", SpData.isSupportRef());

        // 是否首次打开APP
        pubMap.put("isFirst", SpData.isFirstInstall());
        // 包安装时间
        pubMap.put("firstInstallTime", AppUtils.getInstallTime());
        // 包更新时间
        pubMap.put("lastUpdateTime", AppUtils.getLastUpdateTime());
        pubMap.put("afid", SpData.getAFID());
        // 测试环境类型
        pubMap.put("test_environment_host", AppUtils.getTestEnvironmentType());

        pubMap.put("romSize", SpData.getRom());

        pubMap.put("ramSize", SpData.getRam());

        pubMap.put("hardWare", SpData.getHD());

        pubMap.put("scWidth", SpData.getSCW());

        pubMap.put("scHeight", SpData.getSCH());

        pubMap.put("scDesc", SpData.getSCDes());
        // 设备类型
        pubMap.put("deviceType", AppUtils.getDeviceType());

        // Values from here are put in as returned, without getEmptyString, except for the adjust
        // id and the two language fields.
        return pubMap;
    }


    /**
     * Tag 102 record with module, zone and map; a null adid is sent as "".
     */
    public void logClick(final String module, final String zone, final String adid, final HashMap<String, Object> map) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                LogUtils.e("GnLog s-logClick module:" + module + " zone:" + zone + " adid:" + adid + " map:" + map);
                HashMap<String, Object> headMap = getCommonParams();
                headMap.put("tag", 102);
                headMap.put("ltime", System.currentTimeMillis() / 1000);
                headMap.put("module", module);
                headMap.put("zone", zone);
                headMap.put("adid", getEmptyString(adid));
                headMap.put("map", map);
                enqueueLog(headMap, 102);
            }
        });
    }

    public void logDeeplink(String deeplink, String paramType) {
        HashMap<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("deeplink", deeplink);
        paramsMap.put("paramType", paramType);
        // Same referrer fields as logBookEventDetail when the param type is "15".
        if (TextUtils.equals(paramType, "15")) {
            String clickTime = TimeUtils.getGMT8Time(AttributeHelper.referrerTimestamp * 1000L);
            paramsMap.put("is_ct", AttributeHelper.isCt);
            paramsMap.put("actual_timestamp", AttributeHelper.referrerTimestamp);
            paramsMap.put("ad_click_time", clickTime);

        }
        // Reports the deeplink twice: once as event "dbsnr" to the log server and once to
        // SensorLog, together with the first-install flag.
        logEvent("dbsnr", paramsMap);

        SensorLog.getInstance().dbsnr(deeplink, paramType, SpData.isFirstInstall());
    }


    public String getCurrentPage() {
        return currentPage;
    }

    /**
     * 上报函数
     *
     * @param headMap 日志内容
     * @param logType 日志类型，同时作为队列优先级
     */
    public void enqueueLog(HashMap<String, Object> headMap, int logType) {
        // The map is serialized now, so later changes to it, or to maps nested inside it, don't
        // change the queued record.
        String json = new Gson().toJson(headMap);
        // Starts any worker that isn't running before the task goes in, so a worker stopped by an
        // interrupt is restarted by the next record.
        dispatcher.startWorkers();
        // The log type is also the priority, so the smaller type leaves the queue first.
        dispatcher.enqueue(new LogTask(logType, json, logType));

    }

    /**
     * One queued record: its JSON, its type for choosing the endpoint, and the number of failed
     * posts so far.
     */
    public class LogTask implements Comparable<LogTask> {

        public int priority;
        public int retryCount = 0;
        public String json;
        public int logType;

        public LogTask(int priority, String json, int logType) {
            this.priority = priority;
            this.json = json;
            this.logType = logType;
        }

        /**
         * The queue takes the least element first, so a task with priority 100 is posted before
         * one with 104.
         */
        @Override
        public int compareTo(@NonNull LogTask another) {
            return this.priority - another.priority;
        }
    }

    public class LogDispatcher {

        /**
         * Unbounded and shared by all workers; put never blocks and take blocks a worker until a
         * task exists.
         */
        public PriorityBlockingQueue<LogTask> queue = new PriorityBlockingQueue<>();

        /**
         * Fixed at 3, so at most three posts are in flight at once.
         */
        private final static int THREAD_NUM = 3;

        public LogWorker[] workers = new LogWorker[THREAD_NUM];

        /**
         * Only builds the workers; none runs until startWorkers is called.
         */
        public LogDispatcher() {
            for (int i = 0; i < THREAD_NUM; i++) {
                workers[i] = new LogWorker("work:" + i);
            }
        }

        public void enqueue(LogTask logTask) {
            queue.put(logTask);
        }

        /**
         * Called on every enqueue. The unlocked check skips the lock in the usual case where all
         * workers already run, and the check inside the lock stops one worker from being started
         * twice.
         */
        public void startWorkers() {
            for (int i = 0; i < workers.length; i++) {
                LogWorker logWorker = workers[i];
                if (!logWorker.running) {
                    synchronized (this) {
                        if (!logWorker.running) {
                            GnSchedulers.child(logWorker);
                            // Set after scheduling, still under the dispatcher lock, so a
                            // concurrent startWorkers call sees it before it can schedule the same
                            // worker again.
                            logWorker.running = true;
                        }
                    }
                }
            }
        }

        public class LogWorker implements Runnable {

            /**
             * Volatile so startWorkers on another thread sees the flag that this worker clears
             * when it stops.
             */
            public volatile boolean running;

            public String threadName;

            public LogWorker(String threadName) {
                this.threadName = threadName;
            }

            /**
             * Loops for as long as it isn't interrupted, taking one task at a time; an interrupt
             * while blocked in take ends the loop and clears running.
             */
            @Override
            public void run() {
                try {
                    while (true) {
                        LogTask logTask = queue.take();
                        if (logTask == null) {
                            return;
                        }
                        // Reset for each task, so the failure log shows the URL of the request
                        // that was attempted.
                        String url = logUrl;
                        try {
                            FormBody requestBody = new FormBody.Builder().add("json", logTask.json).build();
                            // Type 104 (exposures) goes to bgLogUrl, type 106 (key content) to
                            // overseaLogUrl, and every other type to logUrl.
                            if (logTask.logType == 104) {
                                url = bgLogUrl;
                            } else if (logTask.logType == 106) {
                                url = overseaLogUrl;
                            }
                            Request request = new Request.Builder().url(url).post(requestBody).build();
                            // Goes through the Firebase Performance wrapper, so the request is
                            // also traced there.
                            Response response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request));
                            boolean success = response.isSuccessful();
                            // Closes the response once its status has been read, since the body is
                            // never used.
                            response.close();
                            if (success) {
                                LogUtils.e("GnLog post log success:(" + threadName + ")  LogUrl：" + url + "  +LogContent：： " + logTask.json);
                                // On success the task is finished; any non-2xx status, or an
                                // IOException, falls through to the retry code below.
                                continue;
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // 请求失败或出现异常时重试一次
                        LogUtils.e("GnLog post log failure:(" + threadName + ")[" + logTask.retryCount + "]  LogUrl：" + url + "  +LogContent：： " + logTask.json);
                        // Failures are counted on the task itself: the first failure gives 1,
                        // which is below 2, so the task is queued again; the second gives 2, and
                        // the task is dropped. Each record is therefore posted at most twice.
                        logTask.retryCount += 1;
                        if (logTask.retryCount < 2) {
                            // The task keeps its priority when re-queued, so it waits ahead of any
                            // pending record with a larger log type.
                            enqueue(logTask);
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    synchronized (this) {
                        running = false;
                    }
                }
            }
        }
    }


    /**
     * 记录进入后台的时间
     *
     * @param activity
     */
    public void onActivityPaused(Activity activity, boolean isHiddenReader) {
        // Only records the pause time; the resume callback decides whether the pause counts as a
        // restart.
        inBackground = true;
        backgroundTime = System.currentTimeMillis();
    }

    /**
     * @param activity
     */
    public void onActivityResumed(final BaseActivity activity, boolean isHiddenReader) {
        //在后台超过6分钟后回到前台，按重新启动上报
        if (inBackground) {
            // 360000 ms is six minutes. Paused at t and resumed at t + 400000 gives a startup
            // record with mode 2 and a "BackgroundStart" launch event; resumed at t + 300000 gives
            // neither.
            if (System.currentTimeMillis() > (backgroundTime + 360000L)) {
                logStartup(2);
                logLaunch("BackgroundStart", activity.getActivityName());
            }
        }
        // Cleared on every resume, so a second resume with no pause in between never counts as a
        // restart.
        inBackground = false;

        // In the normal case the resume is reported as a page view, which also moves currentPage
        // through logPv.
        if (!isHiddenReader) {
            logPageView(activity.getActivityName());
        } else { // 阅读页不更新当前页面
            // Reader screens return here, so currentPage keeps the page that was current before
            // the reader.
            if (TextUtils.equals(activity.getActivityName(), "ReaderActivity")) {
                return;
            } else if (TextUtils.equals(activity.getActivityName(), "ComicReaderActivity")) {
                return;
            } else if (!TextUtils.equals(currentPage, activity.getActivityName())) {
                // Other screens update currentPage directly on the calling thread without a
                // page-view record, so the next logPv uses them as prev.
                currentPage = activity.getActivityName();
            }
        }

    }


    public void onFragmentVisibilityChanged(final BaseFragment fragment, boolean visible) {
//        上报页面
        if (!visible) {
            // A page view is sent when the fragment becomes hidden, under its class name.
            logPageView(fragment.getSimpleClassName());
        } else {
            if (!TextUtils.equals(currentPage, fragment.getSimpleClassName())) {
                // On becoming visible, currentPage changes without a record, so the next page view
                // names this fragment as prev.
                currentPage = fragment.getSimpleClassName();
            }
        }

    }


}
