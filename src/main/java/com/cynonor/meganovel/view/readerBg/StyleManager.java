/*
 * Keeps a process-wide map from font names to Typeface objects, filled from two bundled assets and
 * from font files under the app's files directory. getTypeface returns null for an empty name or
 * "Default", returns a cached typeface when one is present, and otherwise tries loading from the
 * file twice. loadTypefaceFromFile builds the path and caches any typeface it gets.
 * loadBuiltInFonts also uses it to preload the font named in fontName. Only instance creation is
 * synchronized; the map is a plain HashMap.
 */
package com.cynonor.meganovel.view.readerBg;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.HashMap;

public class StyleManager {
    /**
     * Read only by loadBuiltInFonts. It must be set before that call for a file font to be
     * preloaded.
     */
    public String fontName;

    // font name -> typeface cache
    public HashMap<String, Typeface> typefaceCache = new HashMap<>();

    public static volatile StyleManager instance;

    /**
     * Double-checked locking on the volatile field creates a single instance even when first
     * called from several threads.
     */
    public static StyleManager getInstance() {
        if (instance == null) {
            synchronized (StyleManager.class) {
                if (instance == null) {
                    instance = new StyleManager();
                }
            }
        }
        return instance;
    }

    /**
     * 先从缓存取字体，没有则从文件加载
     */
    public Typeface getTypeface(Context context, String fontName) {

        if (TextUtils.isEmpty(fontName)) {
            return null;
        }

        if (fontName.equals("Default")) {
            return null;
        }

        // The explicit null stored for "Default" is never reached, because "Default" returns
        // earlier. A null entry under any other name falls through to file loading.
        if (typefaceCache.containsKey(fontName)) {
            Typeface typeface = typefaceCache.get(fontName);
            if (typeface != null) {
                return typeface;
            }
        }

        Typeface typeface = loadTypefaceFromFile(context, fontName);

        if (typeface == null) {
            // retry loading from file once
            typeface = loadTypefaceFromFile(context, fontName);
        }

        return typeface;
    }

    public Typeface loadTypefaceFromFile(Context context, String fontName) {
        Typeface typeface = null;
        if (!TextUtils.isEmpty(fontName) && context != null) {
            String source = "";
            if (TextUtils.equals(fontName, "SourceHan")) {
                // Only "SourceHan" uses .otf. Every other name maps to
                // <filesDir>/gnfont/<name>.ttf.
                source = context.getFilesDir().getAbsolutePath() + "/gnfont" + "/" + fontName + ".otf";
            } else {
                source = context.getFilesDir().getAbsolutePath() + "/gnfont" + "/" + fontName + ".ttf";
            }

            try {
                typeface = Typeface.createFromFile(source);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (typeface != null) {
                typefaceCache.put(fontName, typeface);
            }
        }
        return typeface;
    }

    public void loadBuiltInFonts(Context context) {
        // "Default" is stored as an explicit null so the key exists. The two asset fonts are
        // cached under "Merriw" and "Roboto".
        typefaceCache.put("Default", null);
        Typeface fontMerriw = Typeface.createFromAsset(context.getAssets(), "Merriweather-Regular.ttf");
        typefaceCache.put("Merriw", fontMerriw);

        Typeface fontRoboto = Typeface.createFromAsset(context.getAssets(), "RobotoSlab-Regular.ttf");
        typefaceCache.put("Roboto", fontRoboto);

        // Names already covered by the built-in entries are skipped, so only other names cause a
        // file load.
        if (!TextUtils.isEmpty(fontName) && !TextUtils.equals(fontName,"Default")
                && !TextUtils.equals(fontName,"Merriw")  && !TextUtils.equals(fontName,"Roboto")) {
            loadTypefaceFromFile(context, fontName);
        }
    }
}
