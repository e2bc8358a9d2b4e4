/*
 * Builds the tracking JSON that travels with content and merges it into event maps. The getGhInfo
 * builders turn positional fields into a JSONObject stamped with the current time; InitBookManager
 * stores one such string as a book's readerFrom. logClick builds a wider object and keeps it in
 * the static lastGhInfo, which getGhInfo(map) later copies into an event map through
 * addReaderFrom. getReaderFrom and getReaderFromWithSource look a book up by id and merge its
 * stored readerFrom the same way, filling the given map in place and returning it. lastGhInfo is
 * the only shared state, and each logClick replaces it.
 */
package com.cynonor.meganovel.log;

import android.content.Context;
import android.text.TextUtils;

import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.utils.TimeUtils;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 统计字段
 */
public class GHUtils {

    /**
     * Last object built by logClick; null until logClick runs, and read by getGhInfo(map).
     */
    public static JSONObject lastGhInfo;

    /**
     * 获取GH统计字段
     */
    public static JSONObject getGhInfo(String origin, String channelId,
                                       String channelName, String channelPos,
                                       String columnId, String columnName,
                                       String columnPos, String contentId,
                                       String contentName, String contentPos,
                                       String contentType, String modelId,
                                       String recId, String logId,
                                       String expId, String ext) {

        // Each argument goes under a fixed snake_case key; JSONObject.put removes a key whose
        // value is null, so null arguments are left out rather than stored.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("origin", origin);
            jsonObject.put("channel_id", channelId);
            jsonObject.put("channel_name", channelName);
            jsonObject.put("channel_pos", channelPos);
            jsonObject.put("column_id", columnId);
            jsonObject.put("column_name", columnName);
            jsonObject.put("column_pos", columnPos);
            jsonObject.put("content_id", contentId);
            jsonObject.put("content_name", contentName);
            jsonObject.put("content_pos", contentPos);
            jsonObject.put("content_type", contentType);
            // trigger_time is taken when the object is built, not passed by the caller as in
            // logClick.
            jsonObject.put("trigger_time", TimeUtils.getFormatDate());
            jsonObject.put("model_id", modelId);
            jsonObject.put("rec_id", recId);
            jsonObject.put("log_id", logId);
            jsonObject.put("exp_id", expId);
            jsonObject.put("ext", ext);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Same as the longer overload but carries content_source and leaves out model, rec, log, exp
     * and ext.
     */
    public static JSONObject getGhInfo(String origin, String channelId,
                                       String channelName, String channelPos,
                                       String columnId, String columnName,
                                       String columnPos, String contentId,
                                       String contentName, String contentPos,
                                       String contentType, String contentSource) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("origin", origin);
            jsonObject.put("channel_id", channelId);
            jsonObject.put("channel_name", channelName);
            jsonObject.put("channel_pos", channelPos);
            jsonObject.put("column_id", columnId);
            jsonObject.put("column_name", columnName);
            jsonObject.put("column_pos", columnPos);
            jsonObject.put("content_id", contentId);
            jsonObject.put("content_name", contentName);
            jsonObject.put("content_pos", contentPos);
            jsonObject.put("content_type", contentType);
            jsonObject.put("content_source", contentSource);
            jsonObject.put("trigger_time", TimeUtils.getFormatDate());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public static HashMap<String, Object> getGhInfo(HashMap<String, Object> map) {
        if (map == null) {
            map = new HashMap<>();
        }
        // info is the same object as lastGhInfo, so the triggerDate written below stays on
        // lastGhInfo for later calls.
        JSONObject info = lastGhInfo;
        if (info != null && info.has("trigger_time")) {
            try {
                // Adds a triggerDate key holding trigger_time converted by TimeUtils.
                String date = TimeUtils.changeToDateFormatStr(info.optString("trigger_time"));
                info.put("triggerDate", date);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Without a prior logClick the map is returned with nothing added.
        if (info != null) {
            return addReaderFrom(map, info.toString());
        }
        return map;
    }

    /**
     * Copies every key of the readerFrom JSON into map as a string, replacing any existing value:
     * with map {bid=1} and readerFrom {"bid":"2","content_pos":3}, map becomes {bid=2,
     * content_pos=3}, where 3 is now the string "3".
     */
    public static HashMap<String, Object> addReaderFrom(HashMap<String, Object> map, String readerFrom) {
        if (map == null) {
            map = new HashMap<>();
        }

        // Empty or invalid readerFrom leaves map unchanged, since parsing fails before any key is
        // copied.
        if (!TextUtils.isEmpty(readerFrom)) {
            try {
                JSONObject info = new JSONObject(readerFrom);
                Iterator it = info.keys();
                while (it.hasNext()) {
                    String fromKey = (String) it.next();
                    if (!TextUtils.isEmpty(fromKey) && map.containsKey(fromKey)) {
                        map.remove(fromKey);
                    }
                    map.put(fromKey, info.optString(fromKey));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    public static HashMap<String, Object> getReaderFrom(Context context, HashMap<String, Object> map, String bid) {
        if (map == null) {
            map = new HashMap<>();
        }

        // A null context returns the map without a lookup and without bid.
        if (context == null) {
            return map;
        }

        if (!TextUtils.isEmpty(bid)) {
            Book book = DBUtils.getBookInstance().findBookInfo(bid);
            if (book != null) {
                map = addReaderFrom(map, book.readerFrom);
                // A cid already in map wins; the book's current catalog id only fills a gap.
                if (!map.containsKey("cid")) {
                    map.put("cid", book.currentCatalogId);
                }
            }
            // bid is written whenever it is non-empty, even when no book was found.
            map.put("bid", bid);
        }

        return map;
    }

    public static HashMap<String, Object> getReaderFromWithSource(Context context, HashMap<String, Object> map, String bid, String from) {
        if (map == null) {
            map = new HashMap<>();
        }

        if (context == null) {
            return map;
        }
        if (!TextUtils.isEmpty(bid)) {
            Book book = DBUtils.getBookInstance().findBookInfo(bid);
            if (book != null) {
                map = addReaderFrom(map, book.readerFrom);
                if (!map.containsKey("cid")) {
                    map.put("cid", book.currentCatalogId);
                }
                // from is added only when the book exists, unlike bid below.
                if (!TextUtils.isEmpty(from)) {
                    map.put("from", from);
                }
            }
            map.put("bid", bid);
        }

        return map;
    }

    public static void resetExtJson(HashMap<String, Object> map, HashMap<String, Object> extJson) {
        // ext becomes a map rather than a string, so getMapValue(map, "ext") afterwards returns
        // "".
        map.put("ext", extJson);
    }

    /**
     * Returns "" for a null map, an empty key, a missing key or a value that is not a String (the
     * failed cast is caught); a key mapped to null gives null.
     */
    public static String getMapValue(HashMap<String, Object> map, String key) {
        String value = "";
        if (map == null) {
            return value;
        }
        if (TextUtils.isEmpty(key)) {
            return value;
        }
        try {
            if (map.containsKey(key)) {
                value = (String) map.get(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Treats null and empty alike, so optional fields are stored as "" rather than dropped.
     */
    private static String getEmptyString(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * Builds the click's tracking object and only stores it in lastGhInfo; nothing is sent here,
     * and the next getGhInfo(map) call merges it into an event map.
     */
    public static void logClick(String origin, String channelId,
                                String channelName, String channelPos,
                                String columnId, String columnName,
                                String columnPos, String contentId,
                                String contentName, String contentPos,
                                String contentType, String contentSource,
                                String triggerTime, String modelId,
                                String recId, String logId,
                                String expId, String ext, String confId, String groupId,
                                String groupName, String userSetId, String userSetName,
                                String resourceId, String resourceName) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("origin", origin);
            jsonObject.put("channel_id", channelId);
            jsonObject.put("channel_name", channelName);
            jsonObject.put("channel_pos", channelPos);
            jsonObject.put("column_id", columnId);
            jsonObject.put("column_name", columnName);
            jsonObject.put("column_pos", columnPos);
            jsonObject.put("content_id", contentId);
            jsonObject.put("content_name", contentName);
            jsonObject.put("content_pos", contentPos);
            jsonObject.put("content_type", contentType);
            jsonObject.put("content_source", contentSource);
            jsonObject.put("trigger_time", triggerTime);
            // model_id through ext are always present, as "" when missing, while the other fields
            // are left out when null.
            jsonObject.put("model_id", getEmptyString(modelId));
            jsonObject.put("rec_id", getEmptyString(recId));
            jsonObject.put("log_id", getEmptyString(logId));
            jsonObject.put("exp_id", getEmptyString(expId));
            jsonObject.put("ext", getEmptyString(ext));
            jsonObject.put("conf_id", confId);
            jsonObject.put("group_id", groupId);
            jsonObject.put("group_name", groupName);
            jsonObject.put("user_set_id", userSetId);
            jsonObject.put("user_set_name", userSetName);
            jsonObject.put("resource_id", resourceId);
            jsonObject.put("resource_name", resourceName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        lastGhInfo = jsonObject;
    }
}
