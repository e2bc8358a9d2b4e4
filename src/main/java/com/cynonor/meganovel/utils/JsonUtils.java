package com.cynonor.meganovel.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * JSON text from maps and objects, and lists back from JSON text.
 */
public class JsonUtils {

    /** The map as an org.json object; an empty object for null. */
    public static JSONObject getJSONObject(Map<?, ?> map) {
        JSONObject object = new JSONObject();
        if (map == null) return object;
        try {
            return new JSONObject(GsonUtils.toJson(map));
        } catch (Exception e) {
            LogUtils.e("JsonUtils getJSONObject: " + e.getMessage());
        }
        return object;
    }

    /** The map as JSON text; "{}" for null. */
    public static String getJSONObjectFromMap(Map<?, ?> map) {
        if (map == null) return "{}";
        return GsonUtils.toJson(map);
    }

    public static String toJson(Object obj) {
        return GsonUtils.toJson(obj);
    }

    public static String toString(Object obj) {
        if (obj == null) return "";
        if (obj instanceof String) return (String) obj;
        return GsonUtils.toJson(obj);
    }

    /** The items of a JSON array as objects of the class; an empty list for bad or empty text. */
    public static <T> List<T> getList(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        if (json == null || json.trim().isEmpty()) return list;
        try {
            JsonArray array = JsonParser.parseString(json).getAsJsonArray();
            for (JsonElement element : array) {
                list.add(GsonUtils.getGson().fromJson(element, clazz));
            }
        } catch (Exception e) {
            LogUtils.e("JsonUtils getList: " + e.getMessage());
        }
        return list;
    }
}
