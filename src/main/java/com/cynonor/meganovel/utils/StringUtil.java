/*
 * Static string helpers: they format counts with K, M or 万 suffixes, test text for emptiness,
 * digits, emoji and password rules, read and rewrite URL query parameters, trim ASCII and
 * full-width spaces and line breaks, mask phone numbers, estimate text height and build
 * highlighted SpannableStrings. The methods share no state. Each call works on its arguments, plus
 * app-wide resources reached through Global for colors, strings and text size. URL reading runs
 * getUrlValue → getParameters → truncateUrlPage, which lower-cases the URL before splitting it.
 * The private append helpers recurse through arrays and collections, adding each leaf's text and
 * then a separator.
 */
package com.cynonor.meganovel.utils;

import android.app.Activity;
import com.lib.ads.utils.CheckDoubleClick;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.webkit.URLUtil;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.view.toast.ToastAlone;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    /**
     * Reads elements through reflection, so primitive arrays such as int[] work as well as object
     * arrays; each element goes back through appendObjectToStringBuilder, so nested arrays are
     * flattened.
     */
    private static void appendArrayObjectToStringBuilder(StringBuilder builder, String separator, Object array) {
        int length = Array.getLength(array);
        for (int i = 0; i < length; i++) {
            appendObjectToStringBuilder(builder, separator, Array.get(array, i));
        }
    }

    /**
     * Visits items in the collection's own iteration order; nested collections and arrays are
     * flattened by the recursive call.
     */
    private static void appendCollectionObjectToStringBuilder(StringBuilder builder, String separator, Collection<?> collection) {
        for (Object item : collection) {
            appendObjectToStringBuilder(builder, separator, item);
        }
    }

    // 数组和集合逐项展开，其他对象追加 toString() 并在末尾补分隔符
    private static void appendObjectToStringBuilder(StringBuilder builder, String separator, Object obj) {
        // A null element adds neither text nor separator.
        if (obj == null) {
            return;
        }
        if (obj.getClass().isArray()) {
            appendArrayObjectToStringBuilder(builder, separator, obj);
        } else if (obj instanceof Collection) {
            appendCollectionObjectToStringBuilder(builder, separator, (Collection<?>) obj);
        } else {
            String str = obj.toString();
            builder.append(str);
            // Blank text gets no separator, and a separator is not doubled when the text already
            // ends with it; with "," the items "a" and "b," add "a," and "b," respectively.
            if (!isContainEmpty(str) && !str.endsWith(separator)) {
                builder.append(separator);
            }
        }
    }

    /**
     * Every char must pass Character.isDigit, so a sign, decimal point or space gives false, as do
     * null and "".
     */
    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the final char as a one-char String, or null for null or empty input.
     */
    public static String getLastChar(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return str.substring(str.length() - 1);

    }

    /**
     * Removes every char that is not 0–9, so "Ch. 12a" gives "12"; a null str makes the matcher
     * throw, which is logged, and null is returned as given.
     */
    public static String getNumFromStr(String str) {
        String s = str;
        try {
            s = Pattern.compile("[^0-9]").matcher(str).replaceAll("").trim();
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return s;
    }

    /**
     * Values under 1000, including negatives, are returned as plain digits; larger ones are
     * divided by 1000 and shown with one decimal, so 12345 gives "12.3K".
     */
    public static String changeToK(long num) {
        if (num < 1000) {
            return "" + num;
        }

        double newNum = (double) num / 1000;
        DecimalFormat df = new DecimalFormat("0.0");
        String s = df.format(newNum);
        return s + "K";
    }

    /**
     * Below 1000 the value is rounded to a whole number; below a million it is divided by 1000 and
     * rounded half-up to one decimal, otherwise divided by a million. 1250000 gives 1.25, then
     * "1.3M". Because a double is concatenated, 2000 gives "2.0K".
     */
    public static String changeNumToKOrM(double num) {
        if (num < 1000) {
            DecimalFormat df = new DecimalFormat("0");
            return df.format(num);
        }

        if (num < 1000000) {
            double newNum = new BigDecimal(num / 1000).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            return newNum + "K";
        }

        double newNum = new BigDecimal(num / 1000000).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        return newNum + "M";
    }

    /**
     * Reports true when any char falls outside isAllowInput; emoji outside the BMP are stored as
     * surrogate pairs (0xD800–0xDFFF), which are rejected, as are control chars other than tab, LF
     * and CR.
     */
    public static boolean containsEmoji(String src) {
        if (TextUtils.isEmpty(src)) {
            return false;
        }
        int len = src.length();
        for (int i = 0; i < len; i++) {
            char codePoint = src.charAt(i);
            if (!isAllowInput(codePoint))
                return true;
        }
        return false;
    }

    /**
     * Allowed: tab, LF, CR, 0x20–0xD7FF and 0xE000–0xFFFD, checked per UTF-16 unit.
     */
    private static boolean isAllowInput(char codePoint) {
        return (codePoint >= 0x20 && codePoint <= 0xD7FF) ||
                (codePoint >= 0xE000 && codePoint <= 0xFFFD) ||
                ((codePoint == 0x9) || (codePoint == 0xA)) ||
                (codePoint == 0xD);
    }

    /**
     * True for a null or zero-length argument array, or when every element is null or "";
     * whitespace-only values count as filled.
     */
    public static boolean isAllEmpty(CharSequence... str) {
        if (str == null || str.length == 0) {
            return true;
        }

        for (CharSequence string : str) {
            if (!TextUtils.isEmpty(string)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Unlike the varargs overload, whitespace-only text counts as empty here.
     */
    public static boolean isContainEmpty(String string) {
        return string == null || string.trim().length() == 0;
    }

    /**
     * The literal text "null" also counts as empty, matched case-sensitively.
     */
    public static boolean isEmpty(String string) {
        return string == null || string.trim().length() == 0
                || string.equals("null");
    }

    /**
     * True as soon as one element is null or ""; whitespace-only values do not trigger it.
     */
    public static boolean isContainEmpty(CharSequence... str) {
        for (CharSequence string : str) {
            if (TextUtils.isEmpty(string)) {
                return true;
            }
        }
        return false;
    }


    public static boolean isHtml(String str) {
        // Needs a bare <html> tag somewhere before a </html> tag, tag names in any case; an
        // opening tag with attributes such as <html lang="en"> does not match.
        Pattern p = Pattern.compile("[\\S\\s]*<((?i)html)>[\\S\\s]*</((?i)html)>[\\S\\s]*");
        Matcher m = p.matcher(str);
        return m.matches();
    }

    public static String getParamByUrl(String targetUrl, String paramName) {
        // The trailing "&" gives a parameter at the end of the URL the closing delimiter the
        // pattern requires.
        targetUrl = targetUrl + "&";
        // paramName is used as regex text, and the value may contain only ASCII letters and
        // digits; a value with "-" or "%" fails to match and "" is returned.
        String patternStr = "(\\?|&){1}#{0,1}" + paramName + "=[a-zA-Z0-9]*(&{1})";
        Pattern pattern = Pattern.compile(patternStr);
        Matcher matcher = pattern.matcher(targetUrl);
        if (matcher.find()) {
            // group(0) looks like "?id=42&"; splitting on "=" and dropping "&" leaves "42".
            return matcher
                    .group(0)
                    .split("=")[1]
                    .replace("&", "");
        }
        return "";
    }

    /**
     * Offline status only shows a toast and checks go on. A fast repeat tap returns false
     * silently. A logged-out user is sent to login. An empty comment, or one shorter than 10 or
     * longer than 300 chars, gets a toast. Each of these returns false.
     */
    public static boolean isCommentVerified(String comment, BaseActivity context) {
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            ToastAlone.showShort(R.string.str_net_error);
        }

        if (CheckDoubleClick.isFastDoubleClick()) {
            return false;
        }

        if (!SpData.getLoginStatus()) {
            JumpPageUtils.lunchLogin(context);
            return false;
        }

        // comment must not be null; length() throws on null.
        if (comment.length() == 0 || TextUtils.isEmpty(comment)) {
            ToastAlone.showShort("You haven't filled in the comments yet");
            return false;
        }

        if (comment.length() < 10 || comment.length() > 300) {
            ToastAlone.showShort(R.string.str_paragraph_edit_limit);
            return false;
        }

        return true;
    }


    public static boolean isPassword(String s) {
        String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z_]{6,18}$"; // 密码为6-18位字母、数字或下划线，不能全为数字或全为字母
        return Pattern.compile(regex).matcher(s).matches();

    }

    public static String strValue(Object object) {
        return object == null ? "" : object.toString();
    }

    /**
     * @param targetUrl 链接
     * @return the string of the params
     */
    public static String getUrlLastParamsString(String targetUrl) {
        // Returns everything after the first "?", including any "#fragment"; "" when there is no
        // "?".
        int index = targetUrl.indexOf("?");
        if (index != -1) {
            return targetUrl.substring(index + 1, targetUrl.length());
        }
        return "";
    }

    public static String getDefaultWhitNull(String targetStr, String defStr) {
        return TextUtils.isEmpty(targetStr) ? defStr : targetStr;
    }

    /**
     * Only http and https URLs are read. The URL is percent-decoded, and the query is lower-cased
     * by truncateUrlPage, so key must be lower-case to match. Returns null when the key is absent.
     */
    public static String getUrlValue(String url, String key) {
        String value = null;
        if (URLUtil.isNetworkUrl(url)) {
            Map<String, String> params = getParameters(URLDecoder.decode(url));
            if (!params.isEmpty() && params.containsKey(key)) {
                value = params.get(key);
            }
        }
        return value;
    }

    // 拼接上一些参数
    public static String putUrlValue(String url, String key, String value) {
        // When any argument is null or empty, url is returned unchanged.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            // The lower-cased copies are used only to find the key case-insensitively; the splice
            // below edits the caller's url so its casing is kept.
            String targetUrl = url.toLowerCase();
            String targetKey = key.toLowerCase();
            int index = targetUrl.indexOf("?" + targetKey + "=");
            if (-1 == index) {
                index = targetUrl.indexOf("&" + targetKey + "=");

            }
            if (-1 == index) {
                if (-1 != targetUrl.indexOf('?')) {
                    // 已有参数时用 & 继续拼接
                    url += "&" + key + "=" + value;
                } else {
                    url += "?" + key + "=" + value;
                }
            } else {

                int startIndex = index + targetKey.length() + 2;// 跳过分隔符和 "="
                int endIndex = targetUrl.indexOf("&", startIndex);
                if (-1 == endIndex) {
                    endIndex = targetUrl.length();
                }
                // For url "a?id=5&x=1", key "id" and value "9": index 1, startIndex 5, endIndex 6,
                // giving "a?id=9&x=1".
                url = url.substring(0, startIndex) + value + url.substring(endIndex);


            }
        }
        return url;
    }

    /**
     * A piece without "=" maps to "", empty pieces are skipped, and only the text between the
     * first and second "=" is kept, so "t=a=b" stores "a". A later duplicate key overwrites the
     * earlier one.
     */
    private static Map<String, String> getParameters(String url) {
        Map<String, String> m_params = new HashMap<>(16);
        String urlParame = truncateUrlPage(url);
        if (urlParame == null) {
            return m_params;
        }
        try {
            String[] params = urlParame.split("[&]");
            for (String param : params) {
                String[] item = param.split("[=]");
                if (item.length > 1) {
                    m_params.put(item[0], item[1]);
                } else {
                    if (!item[0].equals("")) {
                        m_params.put(item[0], "");
                    }
                }
            }
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return m_params;
    }

    /**
     * Lower-cases the whole URL, so keys and values both come back lower-case; returns null when
     * there is no "?" or nothing follows it, since "a?" splits to one piece.
     */
    private static String truncateUrlPage(String url) {
        String strAllParam = null;
        if (!TextUtils.isEmpty(url)) {
            url = url.trim().toLowerCase();
            String[] arrSplit = url.split("[?]");
            if (url.length() > 1 && arrSplit.length > 1) {
                // 取最后一个 "?" 之后的部分
                for (int i = 1; i < arrSplit.length; i++) {
                    strAllParam = arrSplit[i];
                }
            }
        }
        return strAllParam;
    }

    /**
     * Reads 4096-byte chunks until read returns 0 or -1, then decodes as UTF-8; the stream is
     * closed in finally, and null is returned if reading or decoding throws.
     */
    public static String stringFromInputStream(InputStream in) {
        try {
            byte[] buf = new byte[4096];
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            int len = 0;
            while ((len = in.read(buf, 0, 4096)) > 0) {
                bo.write(buf, 0, len);
            }
            return bo.toString("UTF-8");
        } catch (Exception e) {
            ALog.printStackTrace(e);
        } finally {
            try {
                in.close();
            } catch (Exception destE) {
                ALog.printStackTrace(destE);
            }
        }
        return null;
    }

    /**
     * 将连续的空行合并为一个换行
     */
    public static String replaceBreaks(String html) {
        if (!TextUtils.isEmpty(html)) {
            // A line break followed by one or more blank or whitespace-only lines collapses to one
            // CRLF, so "a\n\n  \nb" becomes "a\r\nb"; a single line break is left alone. Null or
            // empty input returns null.
            Pattern pattern = Pattern.compile("(\r?\n(\\s*\r?\n)+)");
            Matcher matcher = pattern.matcher(html);
            return matcher.replaceAll("\r\n");
        }
        return null;
    }


    /**
     * 将换行符替换为空格
     */
    public static String replaceLine(String html) {
        if (html != null) {
            // Each CR and LF becomes its own space, so "\r\n" turns into two spaces; null input
            // gives "".
            Pattern pattern = Pattern.compile("[\r\n]");
            Matcher matcher = pattern.matcher(html);
            html = matcher.replaceAll(" ");
        } else {
            html = "";
        }
        return html;
    }

    /**
     * Trims only ASCII spaces and ideographic spaces (U+3000) at both ends; tabs and line breaks
     * stay. Returns "" instead of null.
     */
    public static String trimSmart(String s) {
        String result = delSpace(s);
        return result == null ? "" : result;
    }

    private static String delSpace(String s) {
        if (null == s) {
            return null;
        }

        String result = null;
        try {
            result = s.replaceAll("^[　 ]*", "").replaceAll("[　 ]*$", "");
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return result;
    }

    /**
     * Besides trimming the ends like trimSmart, removes every CR and LF anywhere in the text; the
     * first- and last-char checks skip the regex when the ends are not spaces.
     */
    public static String delSpaceAndLn(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        try {
            char firstChar = content.charAt(0);
            if (firstChar == '　' || firstChar == ' ') {
                content = content.replaceAll("^[　 ]*", "");
            }
            char lastChar = content.charAt(content.length()-1);
            if ( lastChar == '　' || lastChar == ' ') {
                content = content.replaceAll("[　 ]*$", "");
            }
            if (content.contains("\n")) {
                content = content.replace("\n", "");
            }
            if (content.contains("\r")) {
                content = content.replace("\r", "");
            }
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return content;
    }


    /**
     * Trims end spaces first, then removes every \n and \r; null gives "".
     */
    public static String trimSmart_(String s) {
        String result = delSpace_(s);
        return result == null ? "" : result;
    }

    private static String delSpace_(String s) {
        if (null == s) {
            return null;
        }

        String result = null;
        try {
            result = s.replaceAll("^[　 ]*", "")
                    .replaceAll("[　 ]*$", "")
                    .replaceAll("\n", "")
                    .replaceAll("\r", "");

        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return result;
    }

    /**
     * Returns the index of the first ASCII letter, or -1 when there is none.
     */
    public static int findFirstIndexLetterOfStr(String str) {

        // 获取第一个字母的下标
        int indexFlag = -1;
        Pattern p = Pattern.compile("[A-Za-z]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            indexFlag = m.start();
        }
        return indexFlag;
    }

    /**
     * Returns the index of the first ASCII digit, or -1 when there is none.
     */
    public static int findFirstIndexNumberOfStr(String str) {
        // 获取第一个数字的下标
        int indexFlag = -1;
        Pattern p = Pattern.compile("[0-9]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            indexFlag = m.start();
        }
        return indexFlag;
    }

    /**
     * Estimates height at 13dp in the default typeface, wrapped to screen width minus padding dp
     * on each side. The line count is the one-line width divided by the available width, plus one,
     * and it is multiplied by the glyph-bounds height. Text 900px wide on a 1080px screen with
     * 30px per side: 900/1020 = 0, so one line.
     */
    public static int getTxtHeight(String txt, int padding) {
        if (TextUtils.isEmpty(txt)) {
            return 0;
        }
        //获取宽度
        int width = DeviceUtils.getWidthReturnInt();
        Paint paint = new Paint();
        paint.setTextSize(DimensionPixelUtil.dip2px(Global.getApplication(), 13));//内容文字大小
        paint.setTypeface(Typeface.DEFAULT);//字体
        Rect bounds = new Rect();
        paint.getTextBounds(txt, 0, txt.length(), bounds);

        int tWidth = bounds.width();
        int tHeight = bounds.height();
        int line = (tWidth / (width - DimensionPixelUtil.dip2px(Global.getApplication(), padding) * 2) + 1);

        return line * tHeight;
    }

    public static SpannableString getHighlightTxt(String fullStr, String keyStr) {
        return getHighlightTxt(fullStr, keyStr, R.color.color_main);
    }

    /**
     * Matching is case-insensitive on lower-cased copies, and spans go on the original text at the
     * same offsets; each non-overlapping hit is colored, so "Lala la" with key "la" colors three
     * ranges. Null fullStr or keyStr throws. The elapsed time is logged.
     */
    public static SpannableString getHighlightTxt(String fullStr, String keyStr, @ColorRes int colorId) {
        long startTime = System.currentTimeMillis();
        String fullStr_tmp = fullStr.toLowerCase();
        String keyStr_tmp = "" + keyStr.toLowerCase();

        int highlightColor = Global.getApplication().getResources().getColor(colorId);
        SpannableString spannableString = new SpannableString(fullStr);

        Pattern p = Pattern.compile(Pattern.quote(keyStr_tmp)); //转义字符串中包含的一些转义字符，例如这里的"+"，如果不转义，la + lala的正则表达式为la++lala，会报错。
        Matcher m = p.matcher(fullStr_tmp);
        while (m.find()) {
            //核心代码，通过正则表达式和全文匹配，设置匹配字符串的span
            spannableString.setSpan(new ForegroundColorSpan(highlightColor), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        LogUtils.d("getHighlightTxt:: timeDef: " + (System.currentTimeMillis() - startTime));
        return spannableString;
    }

    /**
     * Masks indices 3–6 with "*", so "12345678901" becomes "123****8901"; null, empty or text of
     * at most 6 chars gives "".
     */
    public static String getPhoneNumberEncrypt(String number) {
        String newphonenum = "";
        if (!TextUtils.isEmpty(number) && number.length() > 6) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < number.length(); i++) {
                char c = number.charAt(i);
                if (i >= 3 && i <= 6) {
                    sb.append('*');
                } else {
                    sb.append(c);
                }
            }
            newphonenum = sb.toString();
        }
        return newphonenum;
    }


    /**
     * Drops trailing zeros without exponent form, so "12.500" gives "12.5" and "100" stays "100";
     * text BigDecimal cannot parse is logged and returned unchanged.
     */
    public static String subStrNoUseZero(String number) {
        try {
            if (!TextUtils.isEmpty(number)) {
                BigDecimal d = new BigDecimal(number);
                number = d.stripTrailingZeros().toPlainString();
            }
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }

        return number;
    }

    /**
     * Values up to 100000 are returned as given. Larger ones are divided by 10000, formatted to
     * two decimals, stripped of trailing zeros and suffixed with 万: "123456" gives 12.3456,
     * "12.35" and then "12.35万", and "200000" gives "20万". Unparsable input is logged and returned
     * unchanged.
     */
    public static String getCoinNumShowMsg(String coinNum) {
        try {
            double coinNumDef = Double.parseDouble(coinNum);

            if (coinNumDef <= 100000) {
                return coinNum;
            }

            double coinNumNew = coinNumDef / 10000.0d;
            if (coinNumNew >= 1 && coinNumDef % 10000.0d > 0) {
                coinNum = subStrNoUseZero(new DecimalFormat(".00").format(coinNumNew)) + "万";
            } else if (coinNumNew >= 1) {
                coinNum = subStrNoUseZero(new DecimalFormat(".00").format(coinNumNew)) + "万";
            } else {
                coinNum = subStrNoUseZero("" + coinNumDef);
            }

        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return coinNum;
    }

    /**
     * Resolves against the application's resources, so no Activity is needed.
     */
    public static String getStrWithResId(@StringRes int resId){
        return Global.getApplication().getResources().getString(resId);
    }

    public static String getStrWithResId(Context context, @StringRes int resId) {
        // Returns "" for a null context or an Activity that is finishing, instead of reading
        // resources from it.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return "";
        }
        return context.getString(resId);

    }
}
