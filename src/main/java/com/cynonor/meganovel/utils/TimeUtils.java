/*
 * Turns epoch-millisecond timestamps and millisecond durations into display strings, and parses a
 * few fixed string date shapes back. Most methods build a new SimpleDateFormat on each call and
 * use the device's default time zone. getGMT8Time, getFormatDate(String) and getWritingDate
 * instead pin the zone to GMT+8. Month names come from the two-digit month field, either through
 * getMoreLanguageMonth, which picks a table by LanguageUtils.getCurrentLanguage, or straight from
 * the English table. isNewNaturalDay is the only method that writes state, storing the current day
 * key through SpData.
 */
package com.cynonor.meganovel.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.cynonor.meganovel.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@SuppressLint("SimpleDateFormat")
public class TimeUtils {
    /**
     * Marker annotation with no members; SOURCE retention means nothing of it remains in the
     * compiled class.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Format {
    }


    /**
     * 将long值的时间转化为常用的时间格式
     */
    public static String getFormatTime(long time) {
        Date date = new Date(time);
        try {
            // The no-argument SimpleDateFormat uses the default locale's short date-time pattern,
            // so the output shape depends on the device locale; any exception yields "".
            return new SimpleDateFormat().format(date);
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return "";
    }


    /**
     * 将long值的时间转化为常用的时间格式
     */
    public static String getInstallData(long time) {
        Date date = new Date(time);
        String time_str = "";
        try {
            // Formatted in the default time zone; the result, or "" on failure, is also written to
            // the debug log.
            time_str = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        LogUtils.d("InstallDate: " + time_str);
        return time_str;
    }


    /**
     * 将long值的时间转化为常用的时间格式
     */
    public static String getGMT8Time(long time) {
        // Zero and negative timestamps return "" before any formatting is attempted.
        if (time <= 0) {
            return "";
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Fixing the zone makes the output the same wall-clock time on every device, whatever
            // its own zone.
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            return sdf.format(time);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 将推送通知的long值的时间转化为常用的时间格式
     */
    public static String getNofityTime(long time) {
        Date date = new Date(time);
        String time_str = "";
        try {
            time_str = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        LogUtils.d("InstallDate: " + time_str);
        return time_str;
    }


    public static String getTime(long time) {
        Date date = new Date(time);
        String time_str = "";
        try {
            // Leaves out the year and seconds; uses the default time zone.
            time_str = new SimpleDateFormat("MM-dd HH:mm").format(date);
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return time_str;
    }

    public static String getWaitData(long time) {
        Date date = new Date(time);
        String time_str = "";
        try {
            time_str = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return time_str;
    }


    public static String getWaitTime(long time) {
        Date date = new Date(time);
        String time_str = "";
        try {
            time_str = new SimpleDateFormat("HH:mm").format(date);
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return time_str;
    }

    /**
     * Builds a countdown label for an absolute unlock time by taking the largest whole unit of the
     * remaining time: days, else hours, else minutes, each rounded down by integer division.
     * context is used only for the already-unlocked string; the other strings come from the
     * context-free StringUtil overload.
     */
    public static String getWaitTimeStr(Context context, long time) {
        long remainingTime = time - System.currentTimeMillis();
        // A time now or already in the past short-circuits to the unlock-now text.
        if (remainingTime <= 0) {
            return StringUtil.getStrWithResId(context, R.string.str_unlock_now);
        }

        String unlockAtStr = "";
        long time_sec = 1000;
        long time_min = time_sec * 60;
        long time_hour = time_min * 60;
        long timer_day = time_hour * 24;

        // Example: 90 minutes remaining is below one day but at least one hour, so timesHour =
        // 5,400,000 / 3,600,000 = 1 and the singular hour string is chosen.
        if (remainingTime >= timer_day) {
            long timesDay = (remainingTime / timer_day);
            if (timesDay == 1) {
                unlockAtStr = String.format(StringUtil.getStrWithResId(R.string.str_day_wait), (timesDay));
            } else {
                unlockAtStr = String.format(StringUtil.getStrWithResId(R.string.str_days_wait), (timesDay));
            }
        } else if (remainingTime >= time_hour) {
            long timesHour = (remainingTime / (time_hour));
            if (timesHour == 1) {
                unlockAtStr = String.format(StringUtil.getStrWithResId(R.string.str_hour_wait), (timesHour));
            } else {
                unlockAtStr = String.format(StringUtil.getStrWithResId(R.string.str_hours_wait), (timesHour));
            }
        } else {
            long timesMin = (remainingTime / (time_min));
            // Under two minutes, including anything under one minute where timesMin is 0, the
            // label always shows "1" rather than 0.
            if (timesMin <= 1) {
                unlockAtStr = String.format(StringUtil.getStrWithResId(R.string.str_min_wait), "1");
            } else {
                unlockAtStr = String.format(StringUtil.getStrWithResId(R.string.str_min_wait), (timesMin));
            }
        }
        return unlockAtStr;
    }


    /**
     * Splits a duration into whole days plus an HH:mm:ss clock, with the day part left out when it
     * is zero. Example: 90,061,000 ms is 1 day, 1 h, 1 m, 1 s, so the singular day string, a
     * space, then "01:01:01". A duration under a day gives only the clock.
     */
    public static String getFollowUpWaitTimeStr(long time) {
        StringBuilder builder = new StringBuilder();
        long day = (time / (1000 * 60 * 60 * 24));
        String dayStr = "";
        if (day > 0) {
            if (day == 1) {
                dayStr = String.format(StringUtil.getStrWithResId(R.string.str_day_wait), (day));
            } else {
                dayStr = String.format(StringUtil.getStrWithResId(R.string.str_days_wait), (day));
            }
        }
        if (!StringUtil.isEmpty(dayStr)) {
            builder.append(dayStr);
            builder.append(" ");
        }

        // Each field is taken from the remainder left by the larger unit, so hour stays within
        // 0..23, and minute and second within 0..59.
        long hour = time % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
        long minute = time % (1000 * 60 * 60) / (1000 * 60);
        long second = time % (1000 * 60) / 1000;
        // Locale.US keeps the digits ASCII whatever the device locale.
        String timeStr = String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second);
        builder.append(timeStr);
        return builder.toString();
    }

    public static String getTriggerDate() {
        Date date = new Date();
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    /**
     * 获取指定格式的 字符串时间
     */
    public static String getFormatDate(String format) {
        // The pattern is compiled before the try block, so a pattern SimpleDateFormat rejects
        // throws straight to the caller; the output uses the current time in GMT+8.
        SimpleDateFormat sDateFormat = new SimpleDateFormat(format);
        Date date = new Date();
        try {
            sDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            return sDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sDateFormat.format(date);
    }

    /**
     * Produces "<month> <dd>, <yyyy> <time>", where the month name follows the app language and
     * the time part uses the caller's pattern. Both formatters use the default time zone. Any
     * failure returns "".
     */
    public static String getPublishDate(long time, String format) {
        Date date = new Date(time);
        try {
            SimpleDateFormat secondFormat = new SimpleDateFormat(format);
            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
            String time_str = secondFormat.format(date);
            String month_day = dayFormat.format(date);

            // The split relies on the fixed yyyy-MM-dd shape, so index 0 is the year, 1 the
            // zero-padded month and 2 the zero-padded day.
            String year = month_day.split("-")[0];
            String month = month_day.split("-")[1];
            String day = month_day.split("-")[2];

            return getMoreLanguageMonth(month) + " " + day + ", " + year + " " + time_str;
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return "";
    }

    public static String getNotifyDate(long time) {
        Date date = new Date(time);
        String time_str = "";
        String month = "";
        String day = "";
        try {
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
            SimpleDateFormat dayFormat = new SimpleDateFormat("MM-dd");
            time_str = timeFormat.format(date);
            String month_day = dayFormat.format(date);
            month = month_day.split("-")[0];
            // parseInt drops the leading zero, so "07" becomes "7" and takes the suffix "th".
            day = String.valueOf(Integer.parseInt(month_day.split("-")[1]));
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        // Always uses the English month table. If formatting failed, month is still "", and
        // getMonth returns null for it.
        return getMonth(month) + "  " + day + getDaySuffix(day) + "  " + time_str;
    }

    private static String getDaySuffix(String day) {
        // The two-digit days starting with 1 (10 to 19) take "th" before the last-digit rules run,
        // so 11 gives "th" while 21 gives "st".
        if (day.length() == 2 && day.charAt(0) == '1') return "th";
        if (day.endsWith("1")) return "st";
        if (day.endsWith("2")) return "nd";
        if (day.endsWith("3")) return "rd";
        return "th";
    }

    /**
     * Same output shape as getPublishDate, but both formatters are pinned to GMT+8, so the day and
     * time shown match that zone.
     */
    public static String getWritingDate(long time, String format) {
        Date date = new Date(time);
        try {
            SimpleDateFormat secondFormat = new SimpleDateFormat(format);
            secondFormat.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
            dayFormat.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            String time_str = secondFormat.format(date);
            String month_day = dayFormat.format(date);

            String year = month_day.split("-")[0];
            String month = month_day.split("-")[1];
            String day = month_day.split("-")[2];
            return getMoreLanguageMonth(month) + " " + day + ", " + year + " " + time_str;
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return "";
    }


    /**
     * Only "pt" and "es" have their own table here; every other language code falls back to the
     * English names.
     */
    public static String getMoreLanguageMonth(String month) {
        String currentLocal = LanguageUtils.getCurrentLanguage();
        switch (currentLocal) {
            case "pt":
                return getPtMonth(month);
            case "es":
                return getEsMonth(month);
            default:
                return getMonth(month);
        }
    }


    /**
     * Expects a zero-padded two-digit month; any other input, such as "1" or "", returns null.
     */
    public static String getMonth(String month) {
        switch (month) {
            case "01":
                return "Jan";
            case "02":
                return "Feb";
            case "03":
                return "Mar";
            case "04":
                return "Apr";
            case "05":
                return "May";
            case "06":
                return "June";
            case "07":
                return "July";
            case "08":
                return "Aug";
            case "09":
                return "Sept";
            case "10":
                return "Oct";
            case "11":
                return "Nov";
            case "12":
                return "Dec";
        }
        return null;
    }

    /**
     * Unlike the English, Portuguese and Spanish tables, this one returns "" for an unmatched
     * month, and so do the Thai and French ones.
     */
    public static String getRuMonth(String month) {
        switch (month) {
            case "01":
                return "яна";
            case "02":
                return "февр";
            case "03":
                return "март";
            case "04":
                return "апр";
            case "05":
                return "май";
            case "06":
                return "июнь";
            case "07":
                return "июль";
            case "08":
                return "авг";
            case "09":
                return "сент";
            case "10":
                return "окт";
            case "11":
                return "ноя";
            case "12":
                return "дек";
        }
        return "";
    }

    public static String getPtMonth(String month) {
        switch (month) {
            case "01":
                return "jan";
            case "02":
                return "fev";
            case "03":
                return "mar";
            case "04":
                return "abr";
            case "05":
                return "maio";
            case "06":
                return "jun";
            case "07":
                return "jul";
            case "08":
                return "ago";
            case "09":
                return "set";
            case "10":
                return "out";
            case "11":
                return "nov";
            case "12":
                return "dez";
        }
        return null;
    }

    public static String getThMonth(String month) {
        switch (month) {
            case "01":
                return "ม.ค.";
            case "02":
                return "ก.พ.";
            case "03":
                return "มี.ค.";
            case "04":
                return "เม.ย.";
            case "05":
                return "พ.ค.";
            case "06":
                return "มิ.ย.";
            case "07":
                return "ก.ค.";
            case "08":
                return "ส.ค.";
            case "09":
                return "ก.ย.";
            case "10":
                return "ต.ค.";
            case "11":
                return "พ.ย.";
            case "12":
                return "ธ.ค.";
        }
        return "";
    }


    public static String getEsMonth(String month) {
        switch (month) {
            case "01":
                return "ene";
            case "02":
                return "feb";
            case "03":
                return "mar";
            case "04":
                return "abr";
            case "05":
                return "mayo";
            case "06":
                return "jun";
            case "07":
                return "jul";
            case "08":
                return "ago";
            case "09":
                return "sept";
            case "10":
                return "oct";
            case "11":
                return "nov";
            case "12":
                return "dic";
        }
        return null;
    }

    public static String getFrMonth(String month) {
        switch (month) {
            case "01":
                return "Jan";
            case "02":
                return "Fév";
            case "03":
                return "Mars";
            case "04":
                return "Avr";
            case "05":
                return "Mai";
            case "06":
                return "Juin";
            case "07":
                return "Juillet";
            case "08":
                return "Août";
            case "09":
                return "Sept";
            case "10":
                return "Oct";
            case "11":
                return "Nov";
            case "12":
                return "Déc";
        }
        return "";
    }


    /**
     * @param time 时间戳
     * @return yyyyMMddHHmmss 格式的时间
     */
    public static String getFormatDate(long time) {
        // Uses the default time zone, and the fixed-width digits sort in time order as plain
        // strings.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(time);
        return sDateFormat.format(date);
    }

    /**
     * 获取当前时间的Format
     *
     * @return yyyyMMddHHmmss 格式的时间
     */
    public static String getFormatDate() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date();
        return sDateFormat.format(date);
    }

    public static String getFormatTimeByDay() {
        //获取当前时间
        Date date = new Date();

        //实例化 SimpleDateFormat 对象
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMdd");

        //格式化当前时间
        String time = sDateFormat.format(date);

        //返回获得的String
        return time;
    }

    /**
     * Reports true only on the first call of each local calendar day. The stored day key is
     * overwritten before returning true, so later calls on the same day see equal keys and return
     * false. A missing stored value never equals the current key, so the first call ever also
     * returns true.
     */
    public static boolean isNewNaturalDay() {
        String lastTime = SpData.getAppData();
        String currTime = getFormatTimeByDay();
        LogUtils.d("TimeByDay:" + lastTime + " currentday:" + currTime);
        if (TextUtils.equals(lastTime, currTime)) return false;
        SpData.setAppData(currTime);
        return true;
    }


    /**
     * 获取 long类型时间戳对应的 页面更新时间描述 如下：
     * 一分钟内的提示 Just Now
     * 一小时内的时间戳 xxm
     * 一天内的时间戳 xxh
     * 超过一天的时间戳 月份.日 HH:mm
     */
    public static String getUpdataStatus(long lastUpdatatimestamp) {
        long currentTime = System.currentTimeMillis();
        // 最近更新的时间戳到当前时间的时间差
        long diffTime = currentTime - lastUpdatatimestamp;
        // 一分钟内
        if (diffTime < 60 * 1000) {
            return "Just Now";
        }
        // 一小时内
        else if (diffTime < 60 * 60 * 1000) {
            // Example: a difference of 2,700,000 ms is 45 minutes and gives "45m"; the hour branch
            // below likewise floors, so 5.9 hours gives "5h".
            return (diffTime / 1000 / 60) + "m";
        }
        // 一天内
        else if (diffTime < 60 * 60 * 24 * 1000) {
            return (diffTime / 1000 / 60 / 60) + "h";
        } else {
            String time_str = "";
            String month = "";
            String day = "";
            try {
                Date updateTimestamp = new Date(lastUpdatatimestamp);
                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
                SimpleDateFormat dayFormat = new SimpleDateFormat("MM-dd");
                time_str = timeFormat.format(updateTimestamp);
                String month_day = dayFormat.format(updateTimestamp);
                // Older timestamps show the English month abbreviation, a dot, the zero-padded day
                // and the HH:mm time, all in the default time zone.
                month = month_day.split("-")[0];
                day = month_day.split("-")[1];
            } catch (Exception e) {
                ALog.printStackTrace(e);
            }
            return getMonth(month) + "." + day + " " + time_str;
        }
    }


    public static String getCurrentTimeZone() {
        TimeZone tz = TimeZone.getDefault();
        // getRawOffset excludes daylight saving, so during summer time the result can differ from
        // the zone's current offset.
        return createGmtOffsetString(true, true, tz.getRawOffset());
    }


    /**
     * Turns an offset in milliseconds into text such as "GMT+05:30". Example: 19,800,000 ms gives
     * 330 minutes, so hours 330/60 = 5 and minutes 330%60 = 30. A negative offset flips the sign
     * first, so -18,000,000 gives "GMT-05:00". Sub-minute parts are dropped by the integer
     * division.
     */
    public static String createGmtOffsetString(boolean includeGmt, boolean includeMinuteSeparator, int offsetMillis) {
        int offsetMinutes = offsetMillis / 60000;
        char sign = '+';
        if (offsetMinutes < 0) {
            sign = '-';
            offsetMinutes = -offsetMinutes;
        }
        // Nine characters is exactly the longest form, "GMT+hh:mm", so the builder never needs to
        // grow.
        StringBuilder builder = new StringBuilder(9);
        if (includeGmt) {
            builder.append("GMT");
        }
        builder.append(sign);
        appendNumber(builder, 2, offsetMinutes / 60);
        if (includeMinuteSeparator) {
            builder.append(':');
        }

        appendNumber(builder, 2, offsetMinutes % 60);
        return builder.toString();
    }

    /**
     * Left-pads value with zeros up to count digits; longer values are appended whole, never cut.
     */
    private static void appendNumber(StringBuilder builder, int count, int value) {
        String string = Integer.toString(value);
        for (int i = 0; i < count - string.length(); i++) {
            builder.append('0');
        }
        builder.append(string);
    }


    //判断是否同一天
    public static boolean isSameDay(long time1, long time2) {
        // Compares local calendar days in the default time zone, not 24-hour spans, so two
        // instants a minute apart across midnight are different days.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String date1 = sdf.format(time1);
        String date2 = sdf.format(time2);
        return TextUtils.equals(date1, date2);
    }


    public static int getCurrentYear() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String currentYear = sdf.format(new Date()); // 当前年份
        int year = 0;
        try {
            // A parse failure leaves the default 0 in place, which the caller receives as the
            // year; getCurrentMonth below works the same way.
            year = Integer.parseInt(currentYear);
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
        return year;
    }

    public static int getCurrentMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        String currentMonth = sdf.format(new Date()); // 当前月份
        int month = 0;
        try {
            month = Integer.parseInt(currentMonth);
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
        return month;
    }


    public static long getWaitHours(int minutes) {
        // Rounds to the nearest whole hour, with halves rounding up: 90 minutes gives 1.5 and
        // rounds to 2, while 89 minutes gives about 1.48 and rounds to 1.
        return Math.round(minutes / (60 * 1.0));
    }


    //获取本地时间的字符串 yyyyMMdd
    public static String getIDayTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(new Date(time));
    }


    // 获取本地时间的字符串 yyyyMMddHH
    public static String getIDtTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH");
        return sdf.format(new Date(time));
    }

    // yyyyMMddHHmmss 转为 yyyy-MM-dd HH:mm:ss
    public static String changeToDateFormatStr(String time) {
        String result = "";
        if (TextUtils.isEmpty(time)) {
            return result;
        }
        DateFormat sourceFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // Strict parsing rejects out-of-range fields such as month 13 instead of rolling them
        // over; a rejected or unparsable value leaves the result as "".
        sourceFormat.setLenient(false);
        try {
            Date date = sourceFormat.parse(time);
            DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            if (date != null) {
                result = targetFormat.format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // yyyy-MM 转为英文月份缩写
    public static String changeToUSMonth(String time) {
        String result = "";
        if (TextUtils.isEmpty(time)) {
            return result;
        }
        DateFormat sourceFormat = new SimpleDateFormat("yyyy-MM");
        sourceFormat.setLenient(false);
        try {
            Date date = sourceFormat.parse(time);
            if (date != null) {
                // With Locale.US, %tb prints the English short month name such as "Mar"; the year
                // is checked by parsing but not shown.
                result = String.format(Locale.US, "%tb", date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // yyyy-MM-dd HH:mm:ss 转为时间戳，失败返回0
    public static long getDateTimeStamp(String time) {
        try {
            // Lenient parse in the default time zone; null input or any parse failure is caught
            // and reported as 0.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    // 将毫秒拆分为 天、时、分、秒
    public static String[] getFormatTimeArrays(long time) {
        String[] timeArray = new String[4];
        // A negative duration returns zeros in the same shape as a normal result, so callers can
        // always read all four entries.
        if (time < 0) {
            timeArray[0] = "0";
            timeArray[1] = "00";
            timeArray[2] = "00";
            timeArray[3] = "00";
            return timeArray;
        }
        // Example: 90,061,000 ms gives day 1, then 3,661,000 ms left, hour 1, then 61,000 ms left,
        // minute 1, second 1, so the result is {"1","01","01","01"}.
        long day = time / 86400000L;
        long restOfDay = time - 86400000L * day;
        long hour = restOfDay / 3600000L;
        long restOfHour = restOfDay - 3600000L * hour;
        long minute = restOfHour / 60000L;
        long second = (restOfHour - 60000L * minute) / 1000L;
        NumberFormat numberFormat = new DecimalFormat("00");
        // The day count is not padded, while the hour, minute and second entries always have at
        // least two digits.
        timeArray[0] = "" + day;
        timeArray[1] = numberFormat.format(hour);
        timeArray[2] = numberFormat.format(minute);
        timeArray[3] = numberFormat.format(second);
        return timeArray;
    }

    // 将毫秒转为 mm:ss
    public static String getFormatTimeStr(long time) {
        // Zero and negative durations both show "00:00".
        if (time <= 0) {
            return "00:00";
        }
        long seconds = time / 1000L;
        long minutes = seconds / 60L;
        NumberFormat numberFormat = new DecimalFormat("00");
        // Minutes are not capped at 59: 125,000 ms gives "02:05" and 3,600,000 ms gives "60:00".
        return numberFormat.format(minutes) + ":" + numberFormat.format(seconds - 60L * minutes);
    }

}
