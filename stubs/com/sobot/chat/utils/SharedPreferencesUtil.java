// Stand-in for the Sobot customer service SDK: objects the SDK saved between screens. The
// stand-in opens no server session, so it has saved none and every lookup finds nothing.
package com.sobot.chat.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SharedPreferencesUtil {
    private static final Map<String, Object> SAVED = new HashMap<>();

    public static synchronized Object getObject(Context context, String key) { return SAVED.get(key); }
}
