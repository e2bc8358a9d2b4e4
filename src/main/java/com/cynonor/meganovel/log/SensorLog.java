/*
 * Reports app analytics to the Sensors Analytics SDK through one shared SensorLog instance.
 * initSDK must run first: it sets the static isInit flag, starts the SDK, logs the stored user in,
 * registers a block of public properties and writes the user profile. Until then track, login,
 * trackPublic and the profile methods return without doing anything. Event methods build a
 * JSONObject, either empty or seeded with a book's attribution data from the local database or
 * GHUtils.lastGhInfo, fill in their fields and hand it to track under a fixed event name. The
 * public properties are cached in mPubObject so the update methods can change single keys and
 * register the whole object again, and item click and exposure events are filtered through
 * itemKeys so identical ones are reported once.
 */
package com.cynonor.meganovel.log;

import android.content.Context;
import android.text.TextUtils;

import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.helper.AttributeHelper;
import com.cynonor.meganovel.model.RechargeMoneyInfo;
import com.cynonor.meganovel.model.TracksBean;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.utils.AppUtils;
import com.cynonor.meganovel.utils.GsonUtils;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most state is static (instance, mPubObject, isInit); only itemKeys belongs to the instance, and
 * getInstance keeps that instance single.
 */
public class SensorLog {

    /**
     * Prefix for each debug line this class writes through LogUtils.e.
     */
    private static final String TAG = "SensorLog_";
    /**
     * Single instance handed out by getInstance.
     */
    private static SensorLog instance;
    /**
     * Last block of public properties registered with the SDK as super properties. It stays null
     * until trackPublic succeeds, and the update methods use that null as their sign that
     * initialisation has not happened, otherwise changing this object in place and registering all
     * of it again.
     */
    private static JSONObject mPubObject;
    /**
     * Endpoint passed to SAConfigOptions in initSDK; the SDK flushes collected events there.
     */
    private static final String SA_SERVER_URL = "https://analytics.example/sa?project=default";
    /**
     * Set to true at the start of initSDK and not reset anywhere in this class; track, login,
     * trackPublic and the profile methods check it, so calls made before initialisation are
     * dropped without a trace instead of reaching an SDK that has not been started.
     */
    private static boolean isInit;

    /**
     * Hash codes from getExposureKey for item clicks and exposures already handled. itemClick and
     * itemShow share this set and nothing in this class removes entries, so each distinct key is
     * tracked at most once for the life of the instance.
     */
    private HashSet<Integer> itemKeys = new HashSet<>();


    /**
     * Turns null and "" into "", so optional strings can be put without JSONObject.put dropping
     * the key: put with a null value removes the mapping, while an empty string keeps the key in
     * the payload.
     */
    private static String getEmptyString(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * Builds the dedup key for item events by joining fifteen fields with '-' after turning nulls
     * into empty strings, then taking String.hashCode. For example origin "sc", action "1" and all
     * other fields empty gives "sc-1" followed by thirteen dashes. Because action is part of the
     * key, a click (action "2") and an exposure of the same item give different keys. Callers pass
     * modal_id in the contentItemId slot.
     */
    private int getExposureKey(String origin, String action, String channelId, String channelName,
                               String channelPos, String columnId, String columnName,
                               String columnPos, String contentId, String contentName,
                               String contentPos, String contentType,
                               String contentItemId, String logId, String expId) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(getEmptyString(origin)).append("-")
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
                .append(getEmptyString(contentItemId)).append("-")
                .append(getEmptyString(logId)).append("-")
                .append(getEmptyString(expId));
        return buffer.toString().hashCode();
    }



    /**
     * Returns the attribution JSON stored on the local Book record for bookId, parsed from its
     * readerFrom string. An empty bookId, a book that is not found, a null readerFrom or text that
     * does not parse all yield a new empty object. Each call returns a new object, so callers can
     * add event fields to it without touching the stored record.
     */
    private static JSONObject getGhBookInfo(String bookId, long chapterId) {
        if (TextUtils.isEmpty(bookId)) {
            return new JSONObject();
        }
        JSONObject object = null;
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);

        if (book != null && null != book.readerFrom) {
            try {
                object = new JSONObject(book.readerFrom);
                // triggerDate is derived from trigger_time with TimeUtils.changeToDateFormatStr
                // and stored next to it; trigger_time itself stays in the object.
                if (object.has("trigger_time")) {
                    object.put("triggerDate", TimeUtils.changeToDateFormatStr(object.optString("trigger_time")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // When readerFrom does not parse, whatever was built is discarded and an empty
                // object is returned instead.
                object = new JSONObject();
            }
        } else {
            object = new JSONObject();
        }

        return object;
    }

    /**
     * Picks the attribution base for recharge events. With no bookId it uses GHUtils.lastGhInfo
     * itself, not a copy, so the fields czjg adds are written into that shared object. With a
     * bookId it parses the book's readerFrom as getGhBookInfo does. If neither gives an object
     * (null lastGhInfo, unknown book, empty readerFrom or a parse failure), a new object holding
     * only triggerDate from TimeUtils.getTriggerDate is returned.
     */
    private static JSONObject getRechargeGHInfo(String bookId) {
        JSONObject object = null;
        if (TextUtils.isEmpty(bookId)) {
            object = GHUtils.lastGhInfo;
        } else {
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            if (book != null && !TextUtils.isEmpty(book.readerFrom)) {
                try {
                    object = new JSONObject(book.readerFrom);
                    if (object.has("trigger_time")) {
                        object.put("triggerDate", TimeUtils.changeToDateFormatStr(object.optString("trigger_time")));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        if (object == null) {
            object = new JSONObject();
            try {
                object.put("triggerDate", TimeUtils.getTriggerDate());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return object;
    }

    /**
     * Creates the instance lazily, taking the class lock only while it is still null, so later
     * calls return without synchronising.
     */
    public static SensorLog getInstance() {
        if (instance == null) {
            synchronized (SensorLog.class) {
                if (instance == null) {
                    instance = new SensorLog();
                }
            }
        }
        return instance;
    }


    /**
     * Common exit for the event methods: drops the event before initSDK has run, logs the payload,
     * then hands it to SensorsDataAPI.track, which records it together with the super properties
     * registered by trackPublic. obj must be non-null because its toString runs before any check;
     * logEvent enforces this for outside callers. Exceptions from the SDK are caught and printed
     * so analytics failures do not reach the caller.
     */
    private void track(String event, JSONObject obj) {

        if (!isInit) {
            return;
        }
        LogUtils.e(TAG + "  event=" + event + "; json= " + obj.toString());
        try {
            // An empty event name is still logged above but is not sent.
            if (!TextUtils.isEmpty(event)) {
                SensorsDataAPI.sharedInstance()
                        .track(event, obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Collects device, install, channel, campaign and identity values and registers them as SDK
     * super properties so they accompany later events. The object is kept in mPubObject for the
     * update methods. If any put throws, nothing is registered and mPubObject keeps its earlier
     * value, because the assignment comes after all the puts.
     */
    private void trackPublic(Context context) {
        if (!isInit) {
            return;
        }
        try {
            JSONObject object = new JSONObject();
            object.put("platform", "AndroidApp");
            object.put("APPname", context.getResources().getString(R.string.app_name));
            object.put("APPpackage", context.getPackageName());
            object.put("item_type", "novel");
            // These values are snapshots taken at initialisation; the update methods further down
            // refresh individual keys when the underlying values change.
            object.put("item_id_channel_source", SpData.getTFBIid());
            object.put("media_name", AppUtils.getLastPackage());
            object.put("chid", getEmptyString(AppUtils.getChannelCode()));
            object.put("mchid", SpData.getVariableChannelCode());
            object.put("campaignInfo", SpData.getCampaignInfo());
            object.put("is_install_first_time", SpData.isFirstInstall());
            object.put("kk_ip",  getEmptyString(SpData.getIP()));
            // kk_city is sent as an empty string; updateTrackIp later refreshes only kk_ip and
            // kk_country.
            object.put("kk_city", "");
            object.put("kk_country",  getEmptyString(SpData.getProv()));
            object.put("phone_time", AppUtils.getLocalData());
            object.put("time_zone", AppUtils.getCurrentTimeZone());
            object.put("install_time", SpData.getSpAppInstallData());
            object.put("gn_device", SpData.getGAID());
            object.put("support_gs", AppUtils.getGooglePlayServicesAvailable());
            object.put("role", SpData.getUserRole());
            object.put("kk_language", getEmptyString(AppUtils.getLanguage()));
            object.put("kk_current_language", getEmptyString(LanguageUtils.getCurrentLanguage()));
            object.put("originalChid", AppUtils.getOriginalChannelCode());
            object.put("campaign", SpData.getClipCampaign());
            object.put("mCampaign", SpData.getMCampaign());
            object.put("groupName", SpData.getS2sGroupname());
            object.put("groupId", SpData.getS2sGroupId());
            object.put("media", SpData.getClipMedia());
            object.put("adjustId", SpData.getAdjustAdId());
            object.put("aId", AppUtils.getAndroidID());
            object.put("afid", SpData.getAFID());
            object.put("notifySwitch", AppUtils.getNotifySwitch());
            object.put("firstInstallTime", AppUtils.getInstallTime());
            object.put("lastUpdateTime", AppUtils.getLastUpdateTime());

            object.put("romSize", SpData.getRom());
            object.put("ramSize", SpData.getRam());
            object.put("hardWare", SpData.getHD());
            object.put("scDesc", SpData.getSCDes());
            object.put("deviceType", AppUtils.getDeviceType());

            LogUtils.e(TAG + "  pub json= " + object.toString());
            if (null == mPubObject) {
                mPubObject = new JSONObject();
            }
            mPubObject = object;
            // registerSuperProperties makes the SDK attach these keys to each later track call, so
            // the event methods do not repeat them.
            SensorsDataAPI.sharedInstance()
                    .registerSuperProperties(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    //绑定账号
    public void accountBinding(String binding_type, String binding_account,
                               String binding_item_id, String binding_item_name,
                               boolean is_first_time_binding) {
        // Binding details are passed through as given; any null string is left out of the payload
        // because put removes a key whose value is null.
        JSONObject object = new JSONObject();

        try {
            object.put("binding_type", binding_type);
            object.put("binding_account", binding_account);
            object.put("binding_item_id", binding_item_id);
            object.put("binding_item_name", binding_item_name);
            object.put("is_first_time_binding", is_first_time_binding);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        track("accountBinding", object);
    }

    //运营toast弹窗操作
    public void actToastOperation(String item_id, String item_name, String layerId, String origin, String action, String channel_id,
                                  String channel_name, String channel_pos, String column_id, String column_name, String column_pos,
                                  String content_id, String content_name, String content_pos, String content_type,
                                  String trigger_time, String triggerDate) {
        // Each string here goes through getEmptyString, so all seventeen keys stay in the payload,
        // empty when the caller passed null.
        JSONObject object = new JSONObject();

        try {
            object.put("item_id", getEmptyString(item_id));
            object.put("item_name", getEmptyString(item_name));
            object.put("layerId", getEmptyString(layerId));
            object.put("origin", getEmptyString(origin));
            object.put("action", getEmptyString(action));
            object.put("channel_id", getEmptyString(channel_id));
            object.put("channel_name", getEmptyString(channel_name));
            object.put("channel_pos", getEmptyString(channel_pos));
            object.put("column_id", getEmptyString(column_id));
            object.put("column_name", getEmptyString(column_name));
            object.put("column_pos", getEmptyString(column_pos));
            object.put("content_id", getEmptyString(content_id));
            object.put("content_name", getEmptyString(content_name));
            object.put("content_pos", getEmptyString(content_pos));
            object.put("content_type", getEmptyString(content_type));
            object.put("trigger_time", getEmptyString(trigger_time));
            object.put("triggerDate", getEmptyString(triggerDate));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        track("actToastOperation", object);
    }

    //活动点击
    public void activityPageClick(String act_type, String task_type, String task_name,
                                  int bonus, String button_name) {
        // bonus is sent as a number; the other fields are passed through unchanged.
        JSONObject object = new JSONObject();

        try {
            object.put("act_type", act_type);
            object.put("task_type", task_type);
            object.put("task_name", task_name);
            object.put("bonus", bonus);
            object.put("button_name", button_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("activityPageClick", object);
    }

    //页面访问
    public void activityPageView(String item_id, String item_name, String act_type) {
        // Uses GHUtils.lastGhInfo itself when it is set, so item_id, item_name and act_type are
        // written into that shared object and stay there for later readers such as viewBookDetail;
        // otherwise an empty object is used.
        JSONObject object = GHUtils.lastGhInfo;
        if (object == null) {
            object = new JSONObject();
        }

        try {
            // act_type is cut to its first 30 characters, so a 35-character value keeps characters
            // 0 to 29. act_type must be non-null: the NullPointerException from length() is not a
            // JSONException and is not caught here.
            if (act_type.length() > 30) {
                act_type = act_type.substring(0, 30);
            }
            object.put("item_id", getEmptyString(item_id));
            object.put("item_name", getEmptyString(item_name));
            object.put("act_type", act_type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("activityPageView", object);
    }


    //广告信息自建
    public void adInfo(int type, String position, String ad_style, String ad_id, String ad_source,
                       String rid, boolean use_cache, String error_code, String bookID, HashMap<String, Object> extraMap) {
        // Reports a self-built ad event under the name adinfosj. The optional extraMap supplies
        // strategy fields; a key missing from the map yields null, and put with null removes the
        // key, so absent entries are left out of the payload.
        JSONObject object = new JSONObject();

        try {
            object.put("type", type);
            object.put("position", position);
            object.put("ad_style", ad_style);
            object.put("ad_id", ad_id);
            object.put("ad_source", ad_source);
            object.put("respond_id", rid);
            object.put("use_cache", use_cache);
            object.put("error_code", error_code);
            object.put("book_id", bookID);

            if (null != extraMap) {
                object.put("conf_id", extraMap.get("conf_id"));
                object.put("group_name", extraMap.get("group_name"));
                object.put("group_id", extraMap.get("group_id"));
                object.put("user_set_name", extraMap.get("user_set_name"));
                object.put("user_set_id", extraMap.get("user_set_id"));
                object.put("resource_id", extraMap.get("resource_id"));
                object.put("resource_name", extraMap.get("resource_name"));
                object.put("not_match_list", extraMap.get("not_match_list"));
                object.put("bonus", extraMap.get("bonus"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        track("adinfosj", object);
    }

    //广告信息
    public void adinfo(String advertiser_id, String adid, String action, String type,
                       String position, String error_desc) {
        JSONObject object = new JSONObject();

        try {
            // The advertiser_id argument is replaced by a fixed value before being put, so the
            // payload carries that constant whatever the caller passed.
            advertiser_id = "ca-app-pub-0000000000000000~0000000000";
            object.put("advertiser_id", advertiser_id);
            object.put("adid", adid);
            object.put("action", action);
            object.put("type", type);
            object.put("position", position);
            object.put("error_desc", error_desc);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        track("adinfo", object);
    }

    //APP启动
    public void appStart(boolean is_first_time, boolean resume_from_background,
                         boolean is_push, String push_title, String push_id) {
        // Custom appStart event, separate from the SDK's automatic start event enabled in initSDK;
        // a null push_title or push_id leaves that key out.
        JSONObject object = new JSONObject();

        try {
            object.put("is_first_time", is_first_time);
            object.put("resume_from_background", resume_from_background);
            object.put("is_push", is_push);
            object.put("push_title", push_title);
            object.put("push_id", push_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("appStart", object);
    }

    //触发按钮操作
    public void buttonAction(String origin, int action, String name) {
        // action is concatenated with "" so it is sent as a string, e.g. 3 becomes "3", in line
        // with the string action values used by the item events.
        JSONObject object = new JSONObject();
        try {
            object.put("origin", origin);
            object.put("action", action + "");
            object.put("name", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("buttonAction", object);
    }


    //充值方式更改
    public void changePayWay(String pay_way) {
        JSONObject object = new JSONObject();

        try {
            object.put("pay_way", pay_way);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("changePayWay", object);
    }

    //章节消耗
    public void chapterConsume(String itemId, String itemName, long start_chapter_id, int consume_num,
                               int free_chapters, int free_words, int bonus, int coins, boolean is_all) {
        // Starts from the book's stored attribution via getGhBookInfo, so keys from readerFrom
        // travel with the consumption event; the fields written below overwrite any keys of the
        // same name from that data.
        JSONObject object = getGhBookInfo(itemId, 0);
        try {
            object.put("item_id", getEmptyString(itemId));
            object.put("item_name", getEmptyString(itemName));
            object.put("start_chapter_id", start_chapter_id);
            object.put("consume_num", consume_num);
            object.put("free_chapters", free_chapters);
            object.put("free_words", free_words);
            object.put("bonus", bonus);
            object.put("coins", coins);
            object.put("is_all", is_all);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("chapterConsume", object);
    }

    //充值弹窗
    public void cz_style(Boolean istan, int rechargeStyle) {
        JSONObject object = new JSONObject();
        try {
            object.put("rechargeStyle", rechargeStyle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // istan chooses the event name: true sends rechargeClick and false sends rechargeStyle,
        // both with the same payload. istan is a boxed Boolean, so a null value throws when
        // unboxed here.
        if (istan) {
            track("rechargeClick", object);
        } else {
            track("rechargeStyle", object);
        }
    }


    //充值结果
    public void czjg(String bookId, int result, double amount, String orderid, String error_desc,
                     int coins, int bonus, double realRecharge, String desc, int rechargeStyle,
                     String cz_from, String from, int skuType, String payType) {
        // Recharge results carry the attribution chosen by getRechargeGHInfo: the book's stored
        // data when bookId is set, otherwise the last recorded attribution, or only a triggerDate.
        JSONObject object = getRechargeGHInfo(bookId);
        try {
            object.put("result", result);
            // amount and real_recharge are doubles; a NaN or infinite value makes put throw
            // JSONException, which skips the remaining puts while the partly built payload is
            // still sent.
            object.put("amount", amount);
            object.put("orderid", getEmptyString(orderid));
            object.put("desc", desc);
            object.put("coins", coins);
            object.put("bonus", bonus);
            object.put("real_recharge", realRecharge);
            object.put("error_desc", error_desc);
            object.put("cz_from", cz_from);
            object.put("from", from);
            object.put("sku_type", skuType);
            object.put("payType", payType);
            // Values of -1 or lower mean no style: 0 and above are included, -1 leaves the key
            // out.
            if (rechargeStyle > -1) {
                object.put("rechargeStyle", rechargeStyle);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("czjg", object);
    }

    //充值列表
    public void czlb(String cz_action, String pay_list_type, RechargeMoneyInfo goodsModel,
                     int result, double amount, String orderid, String desc, String recharge_way,
                     int coins, int bonus, double realRecharge, TracksBean tracksBean,
                     HashMap<String, Object> extraMap, RechargeMoneyInfo selectGoodsModel, int skuType,
                     TracksBean tracksBeanPpc) {
        // Builds the recharge-list event from an empty object rather than attribution data; the
        // placement fields come only from extraMap.
        JSONObject object = new JSONObject();

        try {
            object.put("sku_type", skuType);
            object.put("cz_action", cz_action);
            object.put("pay_list_type", pay_list_type);
            // Without goodsModel the product_id and money_id keys are left out, whereas
            // select_amount below stays in the payload, set to an empty string when nothing is
            // selected.
            if (null != goodsModel) {
                object.put("product_id", goodsModel.getProductId());
                object.put("money_id", goodsModel.getId());
            }

            if (selectGoodsModel != null) {
                object.put("select_amount", selectGoodsModel.getProductId());
            } else {
                object.put("select_amount", "");
            }
            object.put("result", result);
            object.put("amount", amount);
            object.put("orderid", orderid);
            object.put("desc", desc);
            object.put("recharge_way", recharge_way);
            object.put("coins", coins);
            object.put("bonus", bonus);
            object.put("real_recharge", realRecharge);
            // skuType 2 reads the strategy match from tracksBeanPpc and any other value reads it
            // from tracksBean; both branches write the same keys. Match fields are added only when
            // getConfId() is above -1, so a confId of -1 leaves conf_id and the group and user-set
            // keys out, while not_match_list is written in either case, as Gson JSON or as an
            // empty string.
            if (skuType == 2) {

                if (tracksBeanPpc != null) {
                    if (tracksBeanPpc.getMatch() != null) {
                        if (tracksBeanPpc.getMatch().getConfId() > -1) {
                            object.put("conf_id", tracksBeanPpc.getMatch().getConfId());
                            object.put("group_name", tracksBeanPpc.getMatch().getGroupName());
                            object.put("group_id", tracksBeanPpc.getMatch().getGroupId());
                            object.put("user_set_name", tracksBeanPpc.getMatch().getUserSetName());
                            object.put("user_set_id", tracksBeanPpc.getMatch().getUserSetId());
                        }
                    }
                }

                if (tracksBeanPpc != null && tracksBeanPpc.getNotMatchList() != null) {
                    // The not-matched list is serialised to a JSON string with GsonUtils, so the
                    // payload holds text rather than a nested array.
                    object.put("not_match_list", GsonUtils.toJson(tracksBeanPpc.getNotMatchList()));
                } else {
                    object.put("not_match_list", "");
                }


            } else {
                if (tracksBean != null) {
                    if (tracksBean.getMatch() != null) {
                        if (tracksBean.getMatch().getConfId() > -1) {
                            object.put("conf_id", tracksBean.getMatch().getConfId());
                            object.put("group_name", tracksBean.getMatch().getGroupName());
                            object.put("group_id", tracksBean.getMatch().getGroupId());
                            object.put("user_set_name", tracksBean.getMatch().getUserSetName());
                            object.put("user_set_id", tracksBean.getMatch().getUserSetId());
                        }
                    }
                }

                if (tracksBean != null && tracksBean.getNotMatchList() != null) {
                    object.put("not_match_list", GsonUtils.toJson(tracksBean.getNotMatchList()));
                } else {
                    object.put("not_match_list", "");
                }
            }



            // Placement fields are added only when extraMap is given, and absent entries are
            // dropped by put. action is not read from the map: cz_action "1" gives "1" and any
            // other value gives "2". cz_action must be non-null on this path because equals is
            // called on it.
            if (null != extraMap) {
                object.put("origin", extraMap.get("origin"));
                if (cz_action.equals("1")) {
                    object.put("action", "1");
                } else {
                    object.put("action", "2");
                }
                object.put("channel_id", extraMap.get("channel_id"));
                object.put("channel_name", extraMap.get("channel_name"));
                object.put("channel_pos", extraMap.get("channel_pos"));
                object.put("column_id", extraMap.get("column_id"));
                object.put("column_name", extraMap.get("column_name"));
                object.put("column_pos", extraMap.get("column_pos"));
                object.put("content_id", extraMap.get("content_id"));
                object.put("content_name", extraMap.get("content_name"));
                object.put("content_pos", extraMap.get("content_pos"));
                object.put("content_type", extraMap.get("content_type"));
                object.put("trigger_time", extraMap.get("trigger_time"));
                object.put("triggerDate", extraMap.get("triggerDate"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        track("czlb", object);
    }

    /**
     * Reports a deep-link arrival with its parameter type; for paramType "15" it adds fields held
     * in AttributeHelper's static state.
     */
    public void dbsnr(String deeplink, String paramType, boolean isFirst) {
        JSONObject object = new JSONObject();

        try {
            object.put("deeplink", deeplink);
            object.put("paramType", paramType);
            object.put("isFirst", isFirst);

            // Only paramType "15" adds the referrer fields; other types send just the three base
            // keys.
            if (TextUtils.equals(paramType, "15")) {
                long actualTimestamp = AttributeHelper.referrerTimestamp;
                // referrerTimestamp is multiplied by 1000 before formatting, e.g. 1,000 becomes
                // 1,000,000, while actual_timestamp keeps the raw value.
                String time = TimeUtils.getGMT8Time(actualTimestamp * 1000);
                object.put("is_ct", AttributeHelper.isCt);
                object.put("actual_timestamp", actualTimestamp);
                object.put("ad_click_time", time);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        track("dbsnr", object);
    }

    /**
     * email is put as given, without getEmptyString, so a null email drops the key.
     */
    public void emailDialog(int action, String email) {
        JSONObject object = new JSONObject();

        try {
            object.put("action", action);
            object.put("email", email);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        track("emailDialog", object);
    }

    //支付方式
    public void expoPayWay(String pay_way) {
        JSONObject object = new JSONObject();
        try {
            object.put("pay_way", pay_way);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("expoPayWay", object);
    }


    //强制删除书籍日志
    public void forceDeleteBook(String bookId, String source, String type) {
        // Logged under the event name qzscsj; bookId, source and type are passed straight through.
        JSONObject object = new JSONObject();
        try {
            object.put("bookId", bookId);
            object.put("source", source);
            object.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        track("qzscsj", object);
    }


    /**
     * Reports deep-link attribution with values read from static AppConst fields at call time: cid
     * from sourceId, index from tabIndex and pixelId from searchKeyword, plus the stored adjust id
     * and the user agent. For paramType "15" it appends the same referrer fields as dbsnr.
     */
    public void hwdbs(String bid, String type, String paramType, String deeplink) {
        JSONObject object = new JSONObject();
        try {
            String adjustId = SpData.getAdjustAdId();
            object.put("bid", bid);
            object.put("type", type);
            object.put("paramType", paramType);
            object.put("adjustId", adjustId);
            object.put("cid", AppConst.sourceId);
            object.put("index", AppConst.tabIndex);
            object.put("pixelId", AppConst.searchKeyword);
            object.put("deeplink", deeplink);
            object.put("userAgent", AppUtils.getUa());

            if (TextUtils.equals(paramType, "15")) {
                long actualTimestamp = AttributeHelper.referrerTimestamp;
                String time = TimeUtils.getGMT8Time(actualTimestamp * 1000);
                object.put("is_ct", AttributeHelper.isCt);
                object.put("actual_timestamp", actualTimestamp);
                object.put("ad_click_time", time);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        track("hwdbs", object);
    }

    public void hwdbs(String bid, String type, String paramType) {
        // Forwards an empty deep link so the deeplink key stays in the payload, where null would
        // remove it.
        hwdbs(bid, type, paramType, "");
    }


    //打开书籍
    public void inBookLoading(JSONArray books, String sex, boolean isSuccess) {
        // books is nested as a JSON array inside the event, so the book list is not flattened into
        // separate keys.
        JSONObject object = new JSONObject();

        try {
            object.put("books", books);
            object.put("sex", sex);
            object.put("is_success", isSuccess);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        track("inBookLoading", object);
    }

    /**
     * Has to run before any other method has an effect. Order matters: isInit is set first because
     * login, trackPublic and profileSet each return early without it, and the SDK is started
     * before any sharedInstance call.
     */
    public void initSDK(Context context) {
        isInit = true;
        // With these options the SDK flushes once 50 events are queued or 30,000 ms (30 s) have
        // passed, and its own logging follows LogUtils.isDebuggable.
        SAConfigOptions saConfigOptions = new SAConfigOptions(SA_SERVER_URL);
        // 批量发送的消息数量
        saConfigOptions.setFlushBulkSize(50);
        // 发送间隔
        saConfigOptions.setFlushInterval(30000);
        // 打开日志
        saConfigOptions.enableLog(LogUtils.isDebuggable());
        // Starts the shared SDK instance that each later SensorsDataAPI.sharedInstance() call in
        // this class relies on.
        SensorsDataAPI.startWithConfigOptions(context, saConfigOptions);

        // Links events to the stored user id when there is one; login ignores an empty id.
        login(SpData.getUserId());

        //保存公共属性
        trackPublic(context);

        //覆盖用户属性
        profileSet();

        // Turns on the SDK's automatic app start, app end, screen view and click events alongside
        // the custom events this class sends.
        final List<SensorsDataAPI.AutoTrackEventType> eventTypeList = new ArrayList<>();
        //开启 $AppStart 事件
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_START);
        //开启 $AppEnd 事件
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_END);
        //开启 $AppViewScreen 事件
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN);
        //开启 $AppClick 事件
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_CLICK);
        SensorsDataAPI.sharedInstance().enableAutoTrack(eventTypeList);
        // Fragment pages are reported as screen views as well as activities.
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();

    }

    //item点击
    public void itemClick(String item_id, String item_name, String layerId, boolean is_bookshelf, String origin, String action, String channel_id,
                          String channel_name, String channel_pos, String column_id, String column_name, String column_pos,
                          String content_id, String content_name, String content_pos, String content_type,
                          String trigger_time, String modal_id, String rec_id, String log_id, String exp_id,
                          String triggerDate, String promotion_type, String srcType,
                          String confId, String groupId, String groupName, String userSetId, String userSetName,
                          String resourceId, String resourceName
    ) {
        // Dedup runs before anything is built: if the same key fields were seen earlier on this
        // instance, from itemClick or from itemShow with the same action, the method returns
        // without tracking.
        int exposureKey = getExposureKey(origin, action, channel_id, channel_name, channel_pos,
                column_id, column_name, column_pos, content_id, content_name, content_pos, content_type
                , modal_id, log_id, exp_id);
        if (itemKeys.size() > 0 && itemKeys.contains(exposureKey)) {
            return;
        }
        // The key is recorded before the payload is built or sent, so it counts as handled even if
        // track later drops the event, for example before initSDK has run.
        itemKeys.add(exposureKey);

        JSONObject object = new JSONObject();
        try {
            object.put("item_id", getEmptyString(item_id));
            object.put("item_name", getEmptyString(item_name));
            object.put("layerId", getEmptyString(layerId));
            object.put("is_bookshelf", is_bookshelf);
            object.put("origin", origin);
            object.put("action", action);
            object.put("channel_id", channel_id);
            object.put("channel_name", channel_name);
            object.put("channel_pos", channel_pos);
            object.put("column_id", column_id);
            object.put("column_name", column_name);
            object.put("column_pos", column_pos);
            object.put("content_id", content_id);
            object.put("content_name", content_name);
            object.put("content_pos", content_pos);
            object.put("content_type", content_type);
            object.put("trigger_time", trigger_time);
            // The modal_id argument is written under the key model_id, and srcType under ext.
            object.put("model_id", getEmptyString(modal_id));
            object.put("rec_id", getEmptyString(rec_id));
            object.put("log_id", getEmptyString(log_id));
            object.put("exp_id", getEmptyString(exp_id));
            object.put("ext", getEmptyString(srcType));
            object.put("promotion_type", promotion_type);
            object.put("triggerDate", getEmptyString(triggerDate));
            object.put("conf_id", confId);
            object.put("group_id", groupId);
            object.put("group_name", groupName);
            object.put("user_set_id", userSetId);
            object.put("user_set_name", userSetName);
            object.put("resource_id", resourceId);
            object.put("resource_name", resourceName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        track("itemClick", object);
    }

    /**
     * Entry point for list item events. Items in the dialog, wd and ts channels are ignored. The
     * remaining work runs in the task passed to GnSchedulers.child, which looks up the book and
     * then calls itemClick when action is "2" and itemShow otherwise, so the dedup in those
     * methods applies.
     */
    public void itemExposure(String layerId, String origin, String action, String channel_id, String channel_name,
                             String channel_pos, String column_id, String column_name, String column_pos,
                             String content_id, String content_name, String content_pos, String content_type,
                             String trigger_time, String item_id, String modal_id, String rec_id, String log_id, String exp_id,
                             String promotion_type, String srcType,
                             String confId, String groupId, String groupName, String userSetId, String userSetName,
                             String resourceId, String resourceName
    ) {


        if (TextUtils.equals(channel_id, "dialog") || TextUtils.equals(channel_id, "wd") || TextUtils.equals(channel_id, "ts")) {
            return;
        }

        // Everything below runs inside the lambda given to GnSchedulers.child, including the
        // database lookup and the itemKeys check in itemClick or itemShow; the lambda captures the
        // parameters as they were at call time.
        GnSchedulers.child(() -> {

            // triggerDate is formatted from trigger_time once here and passed on; itemClick and
            // itemShow store it through getEmptyString.
            String triggerDate = TimeUtils.changeToDateFormatStr(trigger_time);
            //区分书籍和非书籍
            String item_name = "";
            boolean inShelf = false;
            // Only BOOK and READER content count as books: they get item_name from content_name
            // and an is_bookshelf flag from the local Book record (isAddBook == 1). Other content
            // types send an empty item_name and false.
            if (TextUtils.equals(content_type, "BOOK") || TextUtils.equals(content_type, "READER")) {
                item_name = content_name;
                Book book = DBUtils.getBookInstance().findBookInfo(item_id);
                if (book != null) {
                    inShelf = (book.isAddBook == 1);
                } else {
                    inShelf = false;
                }
            }
            // action 为 "2" 时是点击，否则是曝光
            if (TextUtils.equals(action, "2")) {
                // action "2" marks a click; because the same value is part of the dedup key, a
                // click and an exposure of one item are both reported.
                itemClick(item_id,item_name, layerId, inShelf, origin, action, channel_id,
                        channel_name, channel_pos, column_id, column_name, column_pos,
                        content_id, content_name, content_pos, content_type,
                        trigger_time, modal_id, rec_id, log_id, exp_id,
                        triggerDate, promotion_type,
                        srcType,
                        confId, groupId, groupName, userSetId, userSetName,
                        resourceId, resourceName);
            } else {
                itemShow(item_id,item_name, layerId, inShelf, origin, action, channel_id,
                        channel_name, channel_pos, column_id, column_name, column_pos,
                        content_id, content_name, content_pos, content_type,
                        trigger_time, modal_id, rec_id, log_id, exp_id,
                        triggerDate, promotion_type,
                        srcType,
                        confId, groupId, groupName, userSetId, userSetName,
                        resourceId, resourceName);
            }
        });


    }

    //item曝光
    public void itemShow(String item_id, String item_name, String layerId, boolean is_bookshelf, String origin, String action, String channel_id,
                         String channel_name, String channel_pos, String column_id, String column_name, String column_pos,
                         String content_id, String content_name, String content_pos, String content_type,
                         String trigger_time, String modal_id, String rec_id, String log_id, String exp_id,
                         String triggerDate, String promotion_type, String srcType,
                         String confId, String groupId, String groupName, String userSetId, String userSetName,
                         String resourceId, String resourceName
    ) {
        // Counterpart of itemClick that reports itemShow. It shares itemKeys, so an exposure is
        // skipped when an event with the same key fields, action included, was already recorded.
        int exposureKey = getExposureKey(origin, action, channel_id, channel_name, channel_pos,
                column_id, column_name, column_pos, content_id, content_name, content_pos, content_type
                , modal_id, log_id, exp_id);
        if (itemKeys.size() > 0 && itemKeys.contains(exposureKey)) {
            return;
        }
        itemKeys.add(exposureKey);

        JSONObject object = new JSONObject();
        try {
            object.put("item_id", getEmptyString(item_id));
            object.put("item_name", getEmptyString(item_name));
            object.put("layerId", getEmptyString(layerId));
            object.put("is_bookshelf", is_bookshelf);
            object.put("origin", origin);
            object.put("action", action);
            object.put("channel_id", channel_id);
            object.put("channel_name", channel_name);
            object.put("channel_pos", channel_pos);
            object.put("column_id", column_id);
            object.put("column_name", column_name);
            object.put("column_pos", column_pos);
            object.put("content_id", content_id);
            object.put("content_name", content_name);
            object.put("content_pos", content_pos);
            object.put("content_type", content_type);
            object.put("trigger_time", trigger_time);
            object.put("model_id", getEmptyString(modal_id));
            object.put("rec_id", getEmptyString(rec_id));
            object.put("log_id", getEmptyString(log_id));
            object.put("exp_id", getEmptyString(exp_id));
            object.put("ext", getEmptyString(srcType));
            object.put("promotion_type", promotion_type);
            object.put("triggerDate", getEmptyString(triggerDate));
            object.put("conf_id", confId);
            object.put("group_id", groupId);
            object.put("group_name", groupName);
            object.put("user_set_id", userSetId);
            object.put("user_set_name", userSetName);
            object.put("resource_id", resourceId);
            object.put("resource_name", resourceName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        track("itemShow", object);
    }

    /**
     * Reports a network error with its status code, path and description, plus
     * AppConst.responseCount read at call time as success_num.
     */
    public void jkcw(int code, String path, String error_desc) {
        JSONObject object = new JSONObject();
        try {
            object.put("status", code);
            object.put("path", path);
            object.put("desc", error_desc);
            object.put("success_num", AppConst.responseCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("jkcw", object);
    }

    //logCheckReport
    public void logCheckReport(String productId, double revenue, String currency, int dayConfigs,
                               boolean isOnlyFirst, String source) {
        // Sent under the event name checkReport; the fields are passed through unchanged.
        JSONObject object = new JSONObject();
        try {
            object.put("productId", productId);
            object.put("revenue", revenue);
            object.put("currency", currency);
            object.put("dayConfigs", dayConfigs);
            object.put("isOnlyFirst", isOnlyFirst);
            object.put("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        track("checkReport", object);
    }


    /**
     * Public pass-through for arbitrary events. It rejects a null payload or an empty name itself,
     * because track calls toString on the payload before its own checks.
     */
    public void logEvent(String eventType, JSONObject obj) {
        if (obj == null || TextUtils.isEmpty(eventType)) {
            return;
        }

        track(eventType, obj);
    }


    //FB支付成功
    public void logFBPurchaseReport(String productId, double revenue, String currency) {
        // Catches Exception rather than JSONException. A NaN or infinite revenue makes put throw,
        // leaving productId in the payload but no revenue or currency, and the fbczsb event is
        // still sent.
        JSONObject object = new JSONObject();
        try {
            object.put("productId", productId);
            object.put("revenue", revenue);
            object.put("currency", currency);
        } catch (Exception e) {
            e.printStackTrace();
        }

        track("fbczsb", object);
    }

    //开屏图片加载结果
    public void logLoadResult(String activityId, int activityType, int imgCover, int imgBg, String position) {
        // Logged as kptpjg with the image load results passed through.
        JSONObject object = new JSONObject();

        try {
            object.put("activity_id", activityId);
            object.put("activity_type", activityType);
            object.put("img_cover", imgCover);
            object.put("img_bg", imgBg);
            object.put("position", position);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        track("kptpjg", object);
    }

    //支付记录
    public void logPurchaseReport(String productId, double revenue, String currency) {
        // Sent as purchaseReport; it carries the same three fields as logFBPurchaseReport under a
        // different event name.
        JSONObject object = new JSONObject();

        try {
            object.put("productId", productId);
            object.put("revenue", revenue);
            object.put("currency", currency);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        track("purchaseReport", object);
    }

    /**
     * Links later events to userId in the SDK. Does nothing before initSDK or for an empty id.
     */
    public void login(String userId) {

        if (!isInit) {
            return;
        }
        if (!TextUtils.isEmpty(userId)) {
            SensorsDataAPI.sharedInstance().login(userId);
        }
    }

    //章节打开失败
    public void openChapterFail(String itemId, String itemName, String chapterId, String chapterName, String step, String desc) {
        // The chapterfail event uses bookId and bookName keys for the item arguments, unlike the
        // item_id and item_name keys of the reading events.
        JSONObject object = new JSONObject();

        try {
            object.put("bookId", itemId);
            object.put("bookName", itemName);
            object.put("chapterId", chapterId);
            object.put("chapterName", chapterName);
            object.put("step", step);
            object.put("desc", desc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("chapterfail", object);
    }


    /**
     * Writes the user's profile properties (gender, nickname, country and both coin balances) from
     * SpData. uid is included only when a user id is stored; province and city are sent as empty
     * strings.
     */
    public void profileSet() {

        if (!isInit) {
            return;
        }

        try {
            JSONObject object = new JSONObject();
            object.put("gender", SpData.getGenderToSensor());
            if (!TextUtils.isEmpty(SpData.getUserId())) {
                object.put("uid", SpData.getUserId());
            }
            //账户名称
            object.put("nickname", SpData.getUserName());
            //用户所在国家
            object.put("country", SpData.getProv());
            //非充值金币
            object.put("limited_coins", SpData.getUserCoins());
            //充值金币
            object.put("paid_coins", SpData.getUserBonus());
            //所在省份
            object.put("province", "");
            //所在城市
            object.put("city", "");
            // The SDK's profileSet writes these user properties, replacing existing values for the
            // same keys.
            SensorsDataAPI.sharedInstance().profileSet(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Refreshes only the user_language profile property from SpData; the overload below takes the
     * value as an argument instead.
     */
    public void profileSetLanguage() {

        if (!isInit) {
            return;
        }

        try {
            JSONObject object = new JSONObject();
            object.put("user_language", SpData.getUserLanguage());
            SensorsDataAPI.sharedInstance().profileSet(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void profileSetLanguage(String userLanguage) {

        if (!isInit) {
            return;
        }

        try {
            JSONObject object = new JSONObject();
            object.put("user_language", userLanguage);
            SensorsDataAPI.sharedInstance().profileSet(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the FCM client id held in SpData as the push_id profile property.
     */
    public void profileSetWithFCM() {
        if (!isInit) {
            return;
        }

        try {
            JSONObject object = new JSONObject();
            object.put("push_id", SpData.getFCMClientId());
            SensorsDataAPI.sharedInstance().profileSet(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Push fields are passed through unchanged; a null value leaves its key out.
     */
    public void pushClick(String push_title, String push_resource_zone_id, String push_resource_id, String push_content,
                          String push_type, String link_url, String push_target_type) {
        JSONObject object = new JSONObject();

        try {
            object.put("push_title", push_title);
            object.put("push_resource_zone_id", push_resource_zone_id);
            object.put("push_resource_id", push_resource_id);
            object.put("push_content", push_content);
            object.put("push_type", push_type);
            object.put("link_url", link_url);
            object.put("push_target_type", push_target_type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        track("pushClick", object);
    }

    //开始阅读
    public void readChapterBegin(String itemId, String itemName, long chapter_id, int chapterNumber,
                                 String chapterName, int chapter_word_number, String enter_way,
                                 String serial_status, boolean item_is_first_read, boolean chapter_is_first_read,
                                 String buy_way, String pay_way, String page_turning, int font_size, String chapter_type) {
        // Starts from the book's stored attribution, so the origin and trigger fields saved with
        // the book accompany the read event.
        JSONObject object = getGhBookInfo(itemId, chapter_id);

        try {
            object.put("item_id", getEmptyString(itemId));
            object.put("item_name", getEmptyString(itemName));
            object.put("chapter_id", chapter_id);
            object.put("chapter_number", chapterNumber);
            object.put("chapter_name", chapterName);
            object.put("chapter_word_number", chapter_word_number);
            object.put("enter_way", enter_way);
            object.put("serial_status", serial_status);
            object.put("item_is_first_read", item_is_first_read);
            object.put("chapter_is_first_read", chapter_is_first_read);
            // is_first_time_read reflects SpData's global first-book flag, independent of the
            // caller's item_is_first_read.
            object.put("is_first_time_read", SpData.isGlobalFirstBook());
            object.put("buy_way", buy_way);
            object.put("pay_way", pay_way);
            object.put("page_turning", page_turning);
            object.put("font_size", font_size);
            object.put("chapter_type", chapter_type);

            // is_pull is true only when the attribution loaded above has origin "dbnzs"; none of
            // the puts before it set origin, so it reflects the stored readerFrom. A book without
            // attribution gives optString "" and false.
            object.put("is_pull", TextUtils.equals(object.optString("origin"), "dbnzs"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        track("readChapterBegin", object);
    }

    //结束阅读
    public void readChapterEnd(String itemId, String itemName, long chapter_id, int chapterNumber,
                               String chapterName, int chapter_word_number, String serial_status, boolean item_is_first_read,
                               boolean chapter_is_first_read, String buy_way, String pay_way, String page_turning,
                               int font_size, long reading_duration, String chapter_type) {
        JSONObject object = getGhBookInfo(itemId, chapter_id);
        try {
            object.put("item_id", getEmptyString(itemId));
            object.put("item_name", getEmptyString(itemName));
            object.put("chapter_id", chapter_id);
            object.put("chapter_number", chapterNumber);
            object.put("chapter_name", chapterName);
            object.put("chapter_word_number", chapter_word_number);
            object.put("serial_status", serial_status);
            object.put("item_is_first_read", item_is_first_read);
            object.put("chapter_is_first_read", chapter_is_first_read);

            object.put("is_first_time_read", SpData.isGlobalFirstBook());
            // reading_duration is divided by 1000 with long division, so 65,432 becomes 65 and any
            // value under 1000 becomes 0.
            object.put("reading_duration", reading_duration / 1000);
            object.put("buy_way", buy_way);
            object.put("pay_way", pay_way);
            object.put("page_turning", page_turning);
            object.put("font_size", font_size);
            object.put("chapter_type", chapter_type);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        track("readChapterEnd", object);
    }

    /**
     * Unlike the chapter events, it does not load the book's attribution data.
     */
    public void readNovelEnd(String itemId, String itemName, boolean item_is_first_read) {
        JSONObject object = new JSONObject();
        try {
            object.put("item_id", getEmptyString(itemId));
            object.put("item_name", getEmptyString(itemName));
            object.put("item_is_first_read", item_is_first_read);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        track("readNovelEnd", object);
    }

    //退出阅读
    public void readNovelQuit(String itemId, String itemName, long chapter_id, int chapterNumber, String chapterName,
                              int chapter_word_number, String serial_status, boolean item_is_first_read,
                              boolean chapterIsFirstRead, int readChapterNumber, String buy_way, int rate_of_progress,
                              String page_turning, int font_size, long reading_duration, String chapter_type) {

        // Same attribution base as readChapterEnd, with read_chapter_number and rate_of_progress
        // added; unlike readChapterBegin it takes no enter_way and computes no is_pull.
        JSONObject object = getGhBookInfo(itemId, chapter_id);
        try {
            object.put("item_id", getEmptyString(itemId));
            object.put("item_name", getEmptyString(itemName));
            object.put("chapter_id", chapter_id);
            object.put("chapter_number", chapterNumber);
            object.put("chapter_name", chapterName);
            object.put("chapter_word_number", chapter_word_number);
            object.put("serial_status", serial_status);
            object.put("item_is_first_read", item_is_first_read);
            object.put("chapter_is_first_read", chapterIsFirstRead);

            object.put("is_first_time_read", SpData.isGlobalFirstBook());
            object.put("read_chapter_number", readChapterNumber);
            object.put("buy_way", buy_way);
            object.put("rate_of_progress", rate_of_progress);
            object.put("page_turning", page_turning);
            object.put("font_size", font_size);
            object.put("reading_duration", reading_duration / 1000);
            object.put("chapter_type", chapter_type);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        track("readNovelQuit", object);
    }

    //领取结果
    public void signInResult(String act_type, String task_type, String task_name, int bonus, boolean is_success) {
        JSONObject object = new JSONObject();

        try {
            object.put("act_type", act_type);
            object.put("task_type", task_type);
            object.put("task_name", task_name);
            object.put("bonus", bonus);
            object.put("is_success", is_success);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        track("signInResult", object);
    }

    /**
     * Sends an event with no fields of its own; the registered super properties still accompany
     * it.
     */
    public void splash() {
        JSONObject object = new JSONObject();
        track("splash", object);
    }

    /**
     * adId is written under ads_id and videoWatchDuration under view_duration, without unit
     * conversion.
     */
    public void splashEnd(String end_way, String adId, long videoWatchDuration) {
        JSONObject object = new JSONObject();

        try {
            object.put("end_way", end_way);
            object.put("ads_id", adId);
            object.put("view_duration", videoWatchDuration);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("splashEnd", object);
    }

    /**
     * Reports a strategy hit under tacticsHit_client with camelCase keys, where czlb uses
     * snake_case keys for the same data, and it also includes resourceId and resourceName. With a
     * null bookBuyTracks the event is sent with no fields of its own.
     */
    public void tacticsHit(TracksBean bookBuyTracks) {
        JSONObject object = new JSONObject();

        try {
            if (bookBuyTracks != null) {
                if (bookBuyTracks.getNotMatchList() != null) {
                    object.put("notMatchList", GsonUtils.toJson(bookBuyTracks.getNotMatchList()));
                }
            }

            if (bookBuyTracks != null) {
                if (bookBuyTracks.getMatch() != null) {
                    // A confId of -1 or lower means no matched strategy, so none of the match keys
                    // are written.
                    if (bookBuyTracks.getMatch().getConfId() > -1) {
                        object.put("confId", bookBuyTracks.getMatch().getConfId());
                        object.put("userSetId", bookBuyTracks.getMatch().getUserSetId());
                        object.put("userSetName", bookBuyTracks.getMatch().getUserSetName());
                        object.put("groupId", bookBuyTracks.getMatch().getGroupId());
                        object.put("groupName", bookBuyTracks.getMatch().getGroupName());
                        object.put("resourceId", bookBuyTracks.getMatch().getResourceId());
                        object.put("resourceName", bookBuyTracks.getMatch().getResourceName());
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        track("tacticsHit_client", object);
    }

    /**
     * 更新Appsflyer的ID
     */
    public void updateAFID(String afId) {

        // A null mPubObject means trackPublic has not run, and so initSDK has not either, so the
        // call is dropped. Otherwise the key is changed in the cached object and the whole object
        // is registered again, keeping mPubObject and the SDK's super properties in step for later
        // updates.
        if (null == mPubObject) {
            return;
        }

        try {
            mPubObject.put("afid", afId);
            SensorsDataAPI.sharedInstance()
                    .registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "pub json=" + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新市场统计campaign信息
     */
    public void updateCampaignInfo(String campaign) {
        // Same pattern as updateAFID for campaignInfo; skipped until trackPublic has filled
        // mPubObject.
        if (null == mPubObject) {
            return;
        }

        try {
            mPubObject.put("campaignInfo", campaign);
            SensorsDataAPI.sharedInstance()
                    .registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "pub json=" + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Replaces the campaign key that trackPublic first fills from SpData.getClipCampaign.
     */
    public void updateClipCampaign(String campaign) {
        if (null == mPubObject) {
            return;
        }

        try {
            mPubObject.put("campaign", campaign);
            SensorsDataAPI.sharedInstance()
                    .registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "pub json=" + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新剪切板的合作媒体
     */
    public void updateClipMedia(String media) {
        // Overwrites media, which trackPublic first set from SpData.getClipMedia.
        if (null == mPubObject) {
            return;
        }

        try {
            mPubObject.put("media", media);
            SensorsDataAPI.sharedInstance()
                    .registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "pub json=" + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新当前语言
     */
    public void updateCurrentLanguage() {
        // Reads the language at call time from LanguageUtils; unlike trackPublic it does not pass
        // the value through getEmptyString, so a null language removes kk_current_language from
        // the cached properties.
        if (null == mPubObject) {
            return;
        }

        try {
            mPubObject.put("kk_current_language", LanguageUtils.getCurrentLanguage());
            SensorsDataAPI.sharedInstance()
                    .registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "  pub json= " + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新gn_device
     */
    public void updateGnDevice() {
        // Re-reads SpData.getGAID() into gn_device; it returns early both before initSDK and
        // before trackPublic has filled mPubObject.
        if (!isInit) {
            return;
        }

        if (null == mPubObject) {
            return;
        }

        try {
            mPubObject.put("gn_device", SpData.getGAID());
            SensorsDataAPI.sharedInstance()
                    .registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "  pub json= " + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新groupId
     */
    public void updateGroupId(String groupId) {
        // Replaces groupId, first filled from SpData.getS2sGroupId in trackPublic.
        if (null == mPubObject) {
            return;
        }

        try {
            mPubObject.put("groupId", groupId);
            SensorsDataAPI.sharedInstance()
                    .registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "pub json=" + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新groupName
     */
    public void updateGroupName(String groupName) {
        // Replaces groupName, first filled from SpData.getS2sGroupname in trackPublic.
        if (null == mPubObject) {
            return;
        }

        try {
            mPubObject.put("groupName", groupName);
            SensorsDataAPI.sharedInstance()
                    .registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "pub json=" + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets ROM size, RAM size and hardware text together so they are registered in one call.
     */
    public void updateHDInfo(long rom, long ram, String hd) {
        if (null == mPubObject) {
            return;
        }

        try {
            mPubObject.put("romSize", rom);
            mPubObject.put("ramSize", ram);
            mPubObject.put("hardWare", hd);
            SensorsDataAPI.sharedInstance()
                    .registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "pub json=" + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新市场统计mcampaign信息
     */
    public void updateMCampaign(String mCampaign) {
        // Replaces mCampaign, first filled from SpData.getMCampaign in trackPublic.
        if (null == mPubObject) {
            return;
        }

        try {
            mPubObject.put("mCampaign", mCampaign);
            SensorsDataAPI.sharedInstance()
                    .registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "pub json=" + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces role, first filled from SpData.getUserRole in trackPublic.
     */
    public void updateRole(String role) {
        if (null == mPubObject) {
            return;
        }

        try {
            mPubObject.put("role", role);
            SensorsDataAPI.sharedInstance()
                    .registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "  pub json= " + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传屏幕信息
     */
    public void updateSCInfo(String info) {
        // Replaces scDesc, first filled from SpData.getSCDes in trackPublic.
        if (null == mPubObject) {
            return;
        }

        try {
            mPubObject.put("scDesc", info);
            SensorsDataAPI.sharedInstance()
                    .registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "pub json=" + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新跟踪的Ip和Country
     */
    public void updateTrackIp() {
        // kk_ip and kk_country are refreshed together from SpData; kk_city keeps the empty value
        // trackPublic set.
        if (null == mPubObject) {
            return;
        }

        try {
            mPubObject.put("kk_ip", SpData.getIP());
            mPubObject.put("kk_country", SpData.getProv());
            SensorsDataAPI.sharedInstance()
                    .registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "  pub json= " + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新媒体名称
     */
    public void updateTrackMediaName() {
        // Re-reads AppUtils.getLastPackage into media_name at call time.
        if (null == mPubObject) {
            return;
        }

        try {
            mPubObject.put("media_name", AppUtils.getLastPackage());
            SensorsDataAPI.sharedInstance()
                    .registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "pub json=" + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新媒体来源
     */
    public void updateTrackSource() {
        // Refreshes the three source and channel keys set by trackPublic; chid still goes through
        // getEmptyString, so a null channel code stays an empty string instead of removing the
        // key.
        if (null == mPubObject) {
            return;
        }

        try {
            mPubObject.put("item_id_channel_source", SpData.getTFBIid());
            mPubObject.put("chid", getEmptyString(AppUtils.getChannelCode()));
            mPubObject.put("mchid", SpData.getVariableChannelCode());
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "  pub json= " + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public void viewBookDetail(String itemId, String itemName, boolean isAddBook, String serial_status) {


        // Prefers GHUtils.lastGhInfo and writes the book fields into that shared object; only when
        // it is null does it fall back to the book's stored attribution. is_bookshelf comes from
        // the caller's isAddBook here rather than from the database.
        JSONObject object = GHUtils.lastGhInfo;
        if (object == null) {
            object = getGhBookInfo(itemId, 0);
        }

        try {
            object.put("item_id", getEmptyString(itemId));
            object.put("item_name", getEmptyString(itemName));
            object.put("serial_status", serial_status);
            object.put("is_bookshelf", isAddBook);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        track("viewBookDetail", object);
    }

    public void webError(String desc, String type, String url) {
        JSONObject object = new JSONObject();
        try {
            object.put("desc", desc);
            object.put("type", type);
            object.put("url", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        track("webError", object);

        // After the Sensors event, the same three values go to GnLog's logEvent as a map under the
        // same event name, so the error is reported through both loggers.
        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("desc", desc);
        eventMap.put("type", type);
        eventMap.put("url", url);
        GnLog.getInstance().logEvent("webError", eventMap);
    }


}
