/*
 * Holds the reader's display settings in one process-wide instance backed by a private
 * SharedPreferences file. init binds the storage and loads saved values over the field defaults;
 * each setter updates its field first and then writes that one key through save, which writes
 * nothing until init has run. Many getters are aliases that return the same field, so callers
 * using different names always see one value. Text size is kept as an index and turned into sp on
 * read, and fonts are kept by name in one slot per language.
 */
package reader.xo.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * The reader settings (text size, font per language, layout, colour theme, night mode, page turn
 * mode, brightness, paragraph comments), kept in SharedPreferences.
 */
public class ReaderConfig implements IConfig {

    /**
     * Name of the private preferences file that every key below is stored in.
     */
    private static final String PREFS = "xo_reader_config";
    private static final String DEFAULT_FONT = "Default";

    /**
     * Comment bubble shape: 0 round, any other value a speech-bubble corner.
     */
    public static int bubbleStyle = 0;

    /**
     * Volatile so that the double-checked getInstance never hands another thread a half-built
     * instance.
     */
    private static volatile ReaderConfig instance;

    /**
     * Null until init runs; save then skips writing, so a setter called before init changes memory
     * only.
     */
    private SharedPreferences sp;

    /**
     * Default index 4, which getFontSize turns into 18 sp.
     */
    private int textSizeIndex = 4;
    private int layoutStyle = 1;
    private int colorStyle = 0;
    private boolean nightMode = false;
    private int turnMode = 1;
    private int brightness = -1;
    private boolean showSelection = true;
    private int chapterState = 0;
    private int deviceType = 0;
    /**
     * Old-layout font index; a value above 0 is moved by migrateLegacyConfig, and -1 is both the
     * default and the value left after moving.
     */
    private int legacyConfig = -1;
    private int legacyFontIndex = -1;
    private int charSpacing = 0;
    private int marginTop = 8;
    private int marginBottom = 8;
    private String defaultFont = DEFAULT_FONT;
    private String koreanFont = DEFAULT_FONT;
    private String thaiFont = DEFAULT_FONT;
    private String japaneseFont = DEFAULT_FONT;

    /**
     * Creates the shared instance lazily; the second null check inside the lock stops two threads
     * from each creating one.
     */
    public static ReaderConfig getInstance() {
        if (instance == null) {
            synchronized (ReaderConfig.class) {
                if (instance == null) {
                    instance = new ReaderConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Binds the settings to the app's storage and reads the saved values.
     */
    public static void init(Context context) {
        ReaderConfig config = getInstance();
        // Locking the instance makes binding and loading finish together; calling init again
        // rebinds and reloads from storage.
        synchronized (config) {
            config.sp = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            // load has to follow the assignment above, since it reads through sp.
            config.load();
        }
    }

    /**
     * Each key falls back to the field's current value, so a key never saved keeps its initializer
     * default, and a repeated load keeps in-memory values for keys that are missing.
     */
    private void load() {
        textSizeIndex = sp.getInt("textSizeIndex", textSizeIndex);
        layoutStyle = sp.getInt("layoutStyle", layoutStyle);
        colorStyle = sp.getInt("colorStyle", colorStyle);
        nightMode = sp.getBoolean("nightMode", nightMode);
        turnMode = sp.getInt("turnMode", turnMode);
        brightness = sp.getInt("brightness", brightness);
        showSelection = sp.getBoolean("showSelection", showSelection);
        chapterState = sp.getInt("chapterState", chapterState);
        deviceType = sp.getInt("deviceType", deviceType);
        legacyConfig = sp.getInt("legacyConfig", legacyConfig);
        legacyFontIndex = sp.getInt("legacyFontIndex", legacyFontIndex);
        defaultFont = sp.getString("defaultFont", defaultFont);
        koreanFont = sp.getString("koreanFont", koreanFont);
        thaiFont = sp.getString("thaiFont", thaiFont);
        japaneseFont = sp.getString("japaneseFont", japaneseFont);
    }

    private void save(String key, Object value) {
        if (sp == null) {
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        // Branching on the boxed type picks the matching typed put; an int argument arrives boxed
        // as Integer. Anything else, such as a font name, is stored as text, and a null string
        // removes the key.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failure to the caller.
        editor.apply();
    }

    // ---- text size: an index from 1 to 11, shown in the settings panel ----

    public int getTextStyle() {
        return textSizeIndex;
    }

    public int getTextSizeIndex() {
        return textSizeIndex;
    }

    /**
     * Text size in sp for the current index: 12 sp at index 1, 2 sp more per step.
     */
    public int getFontSize() {
        // Default index 4 gives 18 sp and index 11 gives 32 sp; nothing here bounds the index, so
        // 0 would give 10 sp.
        return 10 + 2 * textSizeIndex;
    }

    public int getTextSize() {
        // Alias of getFontSize, so the value is in sp, not px.
        return getFontSize();
    }

    /**
     * Sets the text size index and the font used for the book's language.
     */
    public void setFont(int textSizeIndex, String fontName, String language) {
        this.textSizeIndex = textSizeIndex;
        save("textSizeIndex", textSizeIndex);
        // An empty or null name is stored as Default, which getFontIndex maps to 0.
        if (TextUtils.isEmpty(fontName)) {
            fontName = DEFAULT_FONT;
        }
        // Only the exact upper-case values KOREAN, THAI and JAPANESE pick a language slot; any
        // other value, null and lower case included, sets the default font.
        if ("KOREAN".equals(language)) {
            setKoreanFont(fontName);
        } else if ("THAI".equals(language)) {
            setThaiFont(fontName);
        } else if ("JAPANESE".equals(language)) {
            setJapaneseFont(fontName);
        } else {
            setFontName(fontName);
        }
    }

    // ---- fonts ----

    public String getDefaultFont() {
        return defaultFont;
    }

    public String getFontName() {
        return defaultFont;
    }

    public void setFontName(String name) {
        defaultFont = name;
        save("defaultFont", name);
    }

    public String getKoreanFont() {
        return koreanFont;
    }

    public String getKoreanFontName() {
        return koreanFont;
    }

    public void setKoreanFont(String name) {
        koreanFont = name;
        save("koreanFont", name);
    }

    public String getThaiFont() {
        return thaiFont;
    }

    public String getThaiFontName() {
        return thaiFont;
    }

    public void setThaiFont(String name) {
        thaiFont = name;
        save("thaiFont", name);
    }

    public String getJapaneseFont() {
        return japaneseFont;
    }

    public String getJapaneseFontName() {
        return japaneseFont;
    }

    public void setJapaneseFont(String name) {
        japaneseFont = name;
        save("japaneseFont", name);
    }

    /** The font the renderer loads for books in other languages. */
    public String getDefaultPath() {
        // Returns the stored name itself; no path is built from it here.
        return defaultFont;
    }

    public String getKoreanPath() {
        return koreanFont;
    }

    public String getThaiPath() {
        return thaiFont;
    }

    public String getJapanesePath() {
        return japaneseFont;
    }

    /**
     * 0 the platform font, 1 Merriweather, 2 Roboto Slab.
     */
    public int getFontIndex() {
        // Exact, case-sensitive matches on the stored name: a saved Roboto gives 2, while Default,
        // null or any other name gives 0.
        if (TextUtils.equals(defaultFont, "Merriw")) {
            return 1;
        } else if (TextUtils.equals(defaultFont, "Roboto")) {
            return 2;
        }
        return 0;
    }

    public int getFontType() {
        return getFontIndex();
    }

    public int getLegacyFontIndex() {
        return legacyFontIndex;
    }

    public void setLegacyFontIndex(int index) {
        legacyFontIndex = index;
        save("legacyFontIndex", index);
    }

    public int getLegacyConfig() {
        return legacyConfig;
    }

    /**
     * Settings saved under the old layout hold a font index; it moves to legacyFontIndex, which
     * the reader turns into a font name once.
     */
    public void migrateLegacyConfig() {
        // Example: legacyConfig 2 with legacyFontIndex -1 copies 2 across; an index already above
        // 0 is kept as it is.
        if (legacyConfig > 0 && legacyFontIndex <= 0) {
            setLegacyFontIndex(legacyConfig);
        }
        // Reset and saved in every case, so a later call finds -1 and moves nothing.
        legacyConfig = -1;
        save("legacyConfig", -1);
    }

    // ---- layout: line and paragraph spacing style 0..2 ----

    public int getLayoutStyle() {
        return layoutStyle;
    }

    public int getLineSpace() {
        return layoutStyle;
    }

    public void setLayoutStyle(int layoutStyle, String language) {
        this.layoutStyle = layoutStyle;
        save("layoutStyle", layoutStyle);
    }

    /** Extra space in px after each surrogate-pair character. */
    public int getCharSpacing() {
        return charSpacing;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    // ---- colours: style 0 white, 1 yellow, 2 green; night mode overrides them ----

    public int getColorStyle() {
        return colorStyle;
    }

    /**
     * Like the three getters after it, returns colorStyle; setColorStyle is the one writer behind
     * all of them.
     */
    public int getColorStyleIndex() {
        return colorStyle;
    }

    public int getBgStyle() {
        return colorStyle;
    }

    public int getThemeIndex() {
        return colorStyle;
    }

    public int getThemeId() {
        return colorStyle;
    }

    public void setColorStyle(int colorStyle) {
        this.colorStyle = colorStyle;
        save("colorStyle", colorStyle);
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public boolean isDarkMode() {
        // Same field as isNightMode; setDarkMode is its only writer.
        return nightMode;
    }

    public void setDarkMode(boolean dark) {
        nightMode = dark;
        save("nightMode", dark);
    }

    // ---- page turning: 0 scroll (vertical panel), 1 slide (horizontal panel) ----

    public int getTurnMode() {
        return turnMode;
    }

    public int getPageMode() {
        // getPageMode and getPanelMode mirror getTurnMode; setTurnMode alone changes what all
        // three return.
        return turnMode;
    }

    public int getPanelMode() {
        return turnMode;
    }

    public void setTurnMode(int mode) {
        turnMode = mode;
        save("turnMode", mode);
    }

    // ---- other ----

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
        save("brightness", brightness);
    }

    /** Whether paragraph comment bubbles are shown. */
    public boolean isShowSelection() {
        return showSelection;
    }

    public void setShowSelection(boolean show) {
        showSelection = show;
        save("showSelection", show);
    }

    public int getChapterState() {
        return chapterState;
    }

    public int getDeviceType() {
        return deviceType;
    }
}
