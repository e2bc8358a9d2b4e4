/*
 * Keeps the app's UI language in step with a stored language code, where the stored value "system"
 * means follow the device. The stored code is turned into a Locale and pushed into the Resources
 * configuration of a given context. changeLanguage and initSystemLanguage store a choice and then
 * apply it. attachBaseContext and applyCurrentLanguage re-apply the stored choice when a context
 * is created or its configuration changes. getCurrentLanguage turns "system" into "en", so the
 * mapping helpers always receive a concrete code and convert it to display names, server enum
 * names, web codes or per-language support keys.
 */
package com.cynonor.meganovel.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.config.Global;

import java.util.Locale;

public class LanguageUtils {
    /**
     * 修改应用内语言
     */
    public static void changeLanguage(Context context, String language) {
        // A null language leaves both the stored setting and the resources untouched.
        if (language == null) {
            return;
        }
        // The current locale is read before anything is stored, so the comparison below sees the
        // configuration as it was.
        final Locale currLocale = getAppLocale(context);
        Locale newLocale = new Locale(language, "");
        // The choice is saved and passed to Global even when the locale already matches, so only
        // the resource update is skipped for a repeat choice.
        SpData.setAppLanguage(language);
        Global.updateLanguage(language);
        // Only language parts are compared, e.g. a current "en_US" against a new "en" counts as
        // the same and returns early.
        if (isSameLocale(currLocale, newLocale)) {
            LogUtils.d("相同语言：" + language);
            return;
        }
        setAppLanguage(context, newLocale);
    }

    /**
     * Reads the device-wide locale rather than the app's, and the name comes out in the default
     * locale's own language.
     */
    public static String getDisplayLanguage() {
        return getSystemLocale().getDisplayLanguage();
    }

    public static String getLanguageName() {
        // A stored "system" arrives here as "en", and any code not listed, such as "es", also
        // falls through to "English".
        String language = getCurrentLanguage();
        if ("fr".equals(language)) {
            return "Français";
        }
        if ("in".equals(language)) {
            return "Indonesia";
        }
        if ("ru".equals(language)) {
            return "Русский";
        }
        if ("fil".equals(language)) {
            return "Filipino";
        }
        if ("th".equals(language)) {
            return "ภาษาไทย";
        }
        if ("ko".equals(language)) {
            return "한국어";
        }
        return "English";
    }


    /**
     * 更新语言（注意在配置发生变化时）
     */
    public static void applyCurrentLanguage(Context context, String position) {
        if (context == null) {
            return;
        }

        String currentLanguage = getCurrentLanguage();
        // Reconfigures only when the app locale's language differs from the stored one, e.g.
        // resources on "fr" with "ko" stored apply Locale("ko"); the position text only tags the
        // log line.
        if (!TextUtils.equals(currentLanguage, "system") && !isSameWithSetting(context)) {
            Locale currentLocale = new Locale(currentLanguage, "");
            setAppLanguage(context, currentLocale);
            LogUtils.d("LanguageUtils_设置语言：" + currentLocale.getLanguage() + " from " + position);
        }
    }

    /**
     * 设置应用语言类型
     */
    public static void setAppLanguage(Context context, Locale currentLocale) {
        //1.获得res资源对象
        Resources resources = context.getResources();
        //2.获得配置文件对象
        Configuration config = resources.getConfiguration();
        Resources sysResources = context.getResources();
        //2.获得配置文件对象
        Configuration sysConfig = sysResources.getConfiguration();
        //3.获得设置对象
        DisplayMetrics disMetrics = resources.getDisplayMetrics();
        DisplayMetrics sysDisMetrics = sysResources.getDisplayMetrics();
        //设置app语言区域

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the locale list is set as well, because getAppLocale reads the first
            // entry of that list on those versions.
            config.setLocale(currentLocale);
            LocaleList localeList = new LocaleList(currentLocale);
            config.setLocales(localeList);
            context.createConfigurationContext(config);
            // updateConfiguration changes this Resources object in place, so later string lookups
            // through it use the new locale.
            resources.updateConfiguration(config, disMetrics);

            sysConfig.setLocale(currentLocale);
            sysConfig.setLocales(localeList);
            context.createConfigurationContext(sysConfig);
            sysResources.updateConfiguration(sysConfig, sysDisMetrics);
        } else {
            // Before API 24 the single locale field is the only one set and the only one
            // getAppLocale reads.
            config.setLocale(currentLocale);
            resources.updateConfiguration(config, disMetrics);

            sysConfig.setLocale(currentLocale);
            sysResources.updateConfiguration(sysConfig, sysDisMetrics);
        }
        LogUtils.d("设置语言：" + currentLocale.getLanguage() + "__" + context.toString());

    }

    /**
     * The application context is used so the locale lands on app-wide resources; a stored "system"
     * reaches here as "en", so English is applied in that case.
     */
    public static void attachBaseContext(Context context) {
        String currentLanguage = getCurrentLanguage();
        if (!TextUtils.equals(currentLanguage, "system")) {
            Locale locale = new Locale(currentLanguage);
            setAppLanguage(context.getApplicationContext(), locale);
        }
    }

    /**
     * 语言是否一致
     * 比较的是应用内当前的语言和设置中的语言
     */
    public static boolean isSameWithSetting(Context context) {
        // Compares language codes only, e.g. resources on "en_GB" with "en" stored returns true.
        Locale sysLocale = LanguageUtils.getAppLocale(context);
        String lang = sysLocale.getLanguage();
        String spLang = getCurrentLanguage();
        LogUtils.d("isSameWithSetting:" + spLang + "_sys_" + sysLocale.getLanguage());
        return lang.equals(spLang);
    }


    /**
     * 获取当前应用的语言
     */
    public static Locale getAppLocale(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? context.getResources().getConfiguration().getLocales().get(0) : context.getResources().getConfiguration().locale;
    }

    /**
     * 获取系统当前的语言
     */
    public static Locale getSystemLocale() {
        // Resources.getSystem reflects the device configuration, so setAppLanguage on app
        // resources does not change what this returns.
        return Resources.getSystem().getConfiguration().locale;
    }

    /**
     * 获取当前设置的语言
     */
    public static String getCurrentLanguage() {
        // "system" collapses to "en" here instead of reading the device locale; initSystemLanguage
        // is where the device language is resolved.
        String systemLanguage = SpData.getAppLanguage();
        if (!TextUtils.equals(systemLanguage, "system")) {
            return systemLanguage;
        }

        /**
         * 默认设置英语
         */
        return "en";
    }

    /**
     * 检测是否支持当前的语言
     */
    public static boolean checkIsSupportLanguage(String language) {
        // Takes server-style enum names, not codes; a null argument throws NullPointerException,
        // as a switch on a null String does.
        switch (language) {
            case "KOREAN":
            case "BAHASA_INDONESIA":
            case "ENGLISH":
                return true;
            default:
                return false;
        }
    }

    /**
     * Any name not listed gives "en", null included, so "SPANISH" and "PORTUGUESE" from
     * getWriterCenterLanguageName map back to "en".
     */
    public static String getLanguageAbbreviation(String appLanguage) {
        if (TextUtils.equals(appLanguage, "FRENCH")) {
            return "fr";
        } else if (TextUtils.equals(appLanguage, "BAHASA_INDONESIA")) {
            return "in";
        } else if (TextUtils.equals(appLanguage, "RUSSIAN")) {
            return "ru";
        } else if (TextUtils.equals(appLanguage, "FILIPINO")) {
            return "fil";
        } else if (TextUtils.equals(appLanguage, "THAI")) {
            return "th";
        } else if (TextUtils.equals(appLanguage, "KOREAN")) {
            return "ko";
        } else {
            return "en";
        }
    }

    /**
     * 获取系统首选语言
     */
    public static Locale getSysPreferredLocale() {
        Locale systemLocal;
        // Below API 24 the process default locale is used; from API 24 the first entry of the
        // default locale list.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            systemLocal = Locale.getDefault();
        } else {
            LocaleList localeList = LocaleList.getDefault();
            systemLocal = localeList.get(0);
        }
        return systemLocal;
    }

    public static void initSystemLanguage(Context context) {
        // The raw stored value is read instead of getCurrentLanguage, so "system" can still be
        // detected and resolved from the device.
        String currentLanguage = SpData.getAppLanguage();
        if (!TextUtils.equals(currentLanguage, "system")) {
            Locale locale = new Locale(currentLanguage);
            LanguageUtils.setAppLanguage(context.getApplicationContext(), locale);
            return;
        }

        Locale systemLocal = getSysPreferredLocale();
        String systemLanguage = systemLocal.getLanguage();
        LogUtils.d("系统语言：" + systemLanguage);

        // Only Korean and Indonesian device languages are kept, and anything else, e.g. "fr",
        // becomes "en"; changeLanguage stores the result, so "system" is replaced by a concrete
        // code after this runs.
        switch (systemLanguage) {
            case "ko":
                LanguageUtils.changeLanguage(context, "ko");
                break;
            case "in":
                LanguageUtils.changeLanguage(context, "in");
                break;
            default:
                LanguageUtils.changeLanguage(context, "en");
        }
    }

    public static String getSobotKey() {
        String currentLanguage = getCurrentLanguage();
        String key;
        // Each listed code selects its own key, while "en" and every unlisted code use the default
        // key.
        switch (currentLanguage) {
            case "fr":
                key = AppConst.sobotAppKeyFr;
                break;
            case "ru":
                key = AppConst.sobotAppKeyRu;
                break;
            case "in":
                key = AppConst.sobotAppKeyIn;
                break;
            case "fil":
                key = AppConst.sobotAppKeyFil;
                break;
            case "th":
                key = AppConst.sobotAppKeyTh;
                break;
            case "ko":
                key = AppConst.sobotAppKeyKo;
                break;
            default:
                key = AppConst.sobotAppKeyDefault;
        }
        LogUtils.d("KEY:" + key);
        return key;
    }

    /**
     * Case-sensitive comparison of language codes; country and variant are ignored.
     */
    private static boolean isSameLocale(Locale locale, Locale otherLocale) {
        return equals(otherLocale.getLanguage(), locale.getLanguage());
    }

    /**
     * Null-tolerant CharSequence equality: the same reference (both null included) is true, one
     * null is false, and differing lengths are false. Two Strings use String.equals; otherwise
     * characters are compared one by one, so a StringBuilder "ko" equals the String "ko".
     */
    public static boolean equals(CharSequence first, CharSequence second) {
        if (first == second) {
            return true;
        } else if (first != null && second != null) {
            int length = first.length();
            if (length != second.length()) {
                return false;
            } else {
                if (first instanceof String && second instanceof String) {
                    return first.equals(second);
                } else {
                    for (int index = 0; index < length; ++index) {
                        if (first.charAt(index) != second.charAt(index)) {
                            return false;
                        }
                    }

                    return true;
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Maps English tag category names to localized titles from the app's resources, e.g. "Style"
     * gives the genre title; an unknown or null name returns an empty string.
     */
    public static String getENTagTitle(String name) {

        if ("Style".equals(name)) {
            return AppConst.getApp().getResources().getString(R.string.str_tag_title_genre);
        }

        if ("Character".equals(name)) {
            return AppConst.getApp().getResources().getString(R.string.str_tag_title_character);
        }

        if ("Setting".equals(name)) {
            return AppConst.getApp().getResources().getString(R.string.str_tag_title_setting);
        }

        if ("Identity".equals(name)) {
            return AppConst.getApp().getResources().getString(R.string.str_tag_title_identity);
        }

        if ("Sexual-Orientation-Relationship".equals(name)) {
            return AppConst.getApp().getResources().getString(R.string.str_tag_title_sexual);
        }
        return "";
    }

    /**
     * Works the same way for gender tags; anything other than "MALE" or "FEMALE" gives an empty
     * string.
     */
    public static String getSexTitle(String tag) {
        if ("MALE".equals(tag)) {
            return AppConst.getApp().getResources().getString(R.string.str_male);
        }

        if ("FEMALE".equals(tag)) {
            return AppConst.getApp().getResources().getString(R.string.str_female);
        }
        return "";
    }


    /**
     * Unlike getLanguageName, this also covers "es" and "pt"; unlisted codes give "ENGLISH".
     */
    public static String getWriterCenterLanguageName() {
        String language = getCurrentLanguage();
        if ("fr".equals(language)) {
            return "FRENCH";
        }
        if ("in".equals(language)) {
            return "BAHASA_INDONESIA";
        }
        if ("ru".equals(language)) {
            return "RUSSIAN";
        }
        if ("fil".equals(language)) {
            return "FILIPINO";
        }
        if ("th".equals(language)) {
            return "THAI";
        }
        if ("ko".equals(language)) {
            return "KOREAN";
        }
        if ("es".equals(language)) {
            return "SPANISH";
        }
        if ("pt".equals(language)) {
            return "PORTUGUESE";
        }
        return "ENGLISH";
    }

    public static String getWriterCenterDefaultLanguageName(){
        return "ENGLISH";
    }

    /**
     * Only two codes differ for the web: "in" becomes "id" and "fil" becomes "fi"; others pass
     * through unchanged, e.g. "ko".
     */
    public static String getWebLanguageName() {
        String language = getCurrentLanguage();
        if ("in".equals(language)) {
            return "id";
        }

        if("fil".equals(language)){
            return "fi";
        }
        return language;
    }
}
