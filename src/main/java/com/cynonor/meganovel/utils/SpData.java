/*
 * Persists app-wide settings, counters and small lists as key-value entries and exposes them as
 * static typed getters and setters. Every accessor builds a key from the constants declared here,
 * sometimes joined with a book id or the stored user id, and routes the read or write through
 * getDefaultSPUtils to the one shared SpUtils.INSTANCE. Several setters write first and then
 * notify SensorLog. List-like values are packed into delimited strings using "&", "#", "_", "," or
 * "+". markOpenApp fills the in-memory installState once per process, and isFirstInstall,
 * isUpdateFirstStart and isFirstOpen only report a first start after it has run.
 */
package com.cynonor.meganovel.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.log.AdjustLog;
import com.cynonor.meganovel.log.SensorLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds only static members, so callers use SpData directly and never make an instance. Each value
 * lives in the shared store, except appOpenMarked and installState, which exist only in memory and
 * start over with each process.
 */
public class SpData {

    /**
     * Unlike the other keys these two are public and not final; saveVoiceType, saveVoiceCdn,
     * getVoiceType and getVoiceCdn read them on every call, so reassigning one changes which
     * stored entry those calls use from then on.
     */
    public static String voiceCdnKey = "sp.voice.cdn";
    public static String voiceTypeKey = "sp.voice.type";

    /**
     * Private keys are reached only through the accessors below, while the public constants
     * further down can also be passed to the public generic getBoolean, putString and similar
     * methods from outside.
     */
    private static final String NEED_SHOW_TAG_GUSTURE = "sp_tag_gesture";
    private static final String NEED_SHOW_NEW_TAG = "sp_tag_new";
    private static final String NEED_SHOW_LINK = "sp.reader.link";
    private static final String FANS_BONUS = "sp.reader.fans";
    private static final String SHELF_LIST_STYLE = "sp_shelf_list";
    private static final String SP_LOGIN_STATUS = "sp.login.status";
    private static final String SP_NEW_NOTICE_NEWS_COUNT = "sp.user.newNoticeNewsCount";
    private static final String SP_LAST_NEW_NOTICE_NEWS_COUNT = "sp.user.last.newNoticeNewsCount";
    /**
     * SP_COIN_NUM and SP_BONUS_NUM are suffixes, not complete keys; setUserCoins and setUserBonus
     * put the stored user id in front of them, giving each account its own entry.
     */
    private static final String SP_COIN_NUM = "sp.user.coins";
    private static final String SP_BONUS_NUM = "sp.user.bonus";
    private static final String PLAY_BOOK = "sp.play.book";
    private static final String PLAY_SPEED = "sp.player.speed";
    private static final String INSTALL_TIME = "sp.app.install.time.stamp";
    /**
     * A prefix rather than a complete key: setDownloadaStatus and getDownloadaStatus append an id,
     * so id "42" is stored under "gnfount_42", with one entry per id.
     */
    public static final String DOWNLOADDATA = "gnfount_";
    private static final String USER_PROFILE_PICTURE = "user_profile_picture";
    private static final String STORE_STYLE = "sp.store.style";
    private static final String PAY_CURRENCY_CODE = "sp.user.pricecurrencycode";
    private static final String IS_SHOW_COMMUNITY = "sp.show.community";
    private static final String IS_SHOW_NOTIFY = "sp.show.notify";
    private static final String DIALOG_IDS = "sp.activity_dialog_ids";

    /**
     * Public keys for one-off flags, ids and timestamps; the accessors below each pair one key
     * with one type, so a key must keep that type wherever it is read or written.
     */
    public static final String CARD_SHELF_LAST_ID = "sp.shelf.pendant.id";
    public static final String POP_STORE_LAST_ID = "sp.STORE.pendant.id";
    public static final String SP_RATE_DIALOG_STATUS = "sp.rate.dialog.status";
    public static final String SP_REWARD_STATUS = "sp.reward.status";


    public static final String SP_LOGIN_TIP_STATUS = "sp.login.tip";
    public static final String SP_SYSTEM_BRIGHTNESS = "sp.systemBrightness";
    public static final String SP_LOGIN_TIP_STATUS_NUM = "sp.login.tip.num";
    public static final String SP_LOGIN_TIP_STATUS_TIME = "sp.login.tip.time";

    public static final String SP_AUTHORIZATION_SETTING = "sp.authorization.setting";
    public static final String SP_RATING_SETTING = "sp.rating.setting";
    public static final String SP_CAMPAIGN_INFO = "sp.campaign.info";
    public static final String SP_MINE_RATE_DIALOG_STATUS = "sp.mine.rate.dialog";
    public static final String SP_GOOGLE_PRAISE_DIALOG_STATUS = "sp.google.praise.dialog";
    public static final String SP_PUSH_TIP_STATUS_TIME = "sp.push.tip.time";
    public static final String SP_PUSH_TIP_STATUS_NUM = "sp.push.tip.num";

    public static final String SP_USER_GEM = "sp.user.gem";
    public static final String SP_RATE_DIALOG_COUNT = "sp.rate.dialog.num";
    public static final String SP_LEAST_SCREEN_TIME = "sp.least.time";
    public static final String SP_LEAST_DIALOG_SHOW_TIME = "sp.least.dialog.time";
    public static final String SP_USER_WRITER_WORD_LIMIT = "sp.writer.word.limit";
    public static final String DATA_SOCIAL_TYPE = "sp.social.type";
    public static final String DATA_SOCIAL_IMG = "sp.social.img";
    public static final String DATA_SOCIAL_TIP = "sp.social.tip";

    public static final String CUBE_SCRIPT_W = "sp.w";
    public static final String CUBE_SCRIPT_H = "sp.h";
    public static final String CUBE_SCRIPT_DES = "sp.des";
    public static final String SP_SPLASH_SHOW = "sp.splashloading.show";
    public static final String SP_GAID = "google.ad.id";
    public static final String SP_GAID_LAT = "google.ad.id.lat";
    public static final String SP_BACK_UP_HOST = "sp.back.up.host";
    /**
     * SP_READ_CHAPTER_IDS holds a "#"-joined list of at most 30 chapter ids, SP_READ_CHAPTER_NUM
     * holds a separate running count that addReadChapter increases, and the two position keys are
     * plain ints set and read on their own.
     */
    public static final String SP_READ_CHAPTER_IDS = "sp.read.chapter.ids";
    public static final String SP_READ_CHAPTER_NUM = "sp.read.chapter.num";
    public static final String SP_READ_CHAPTER_IDS_POSITION = "sp.read.chapter.ids.position";
    public static final String SP_READ_CHAPTER_IDS_POSITION_OFFSET = "sp.read.chapter.ids.position.offset";
    public static final String SP_AUTHORIZATION_NOTIFY_TIME = "sp.authorization.notify.time";
    public static final String SP_NEED_LOAD_NOTIFYCATION_MAKE = "sp.need.load.notifycation.mark";
    /**
     * Each topic key pairs with its own getFCMTopic... and setFCMTopic... methods, and all of them
     * default to false when nothing is stored.
     */
    public static final String SP_TOPIC_ALL_STATE = "sp.fcm.topic.all";
    public static final String SP_TOPIC_ANDROID_STATE = "sp.fcm.topic.android";
    public static final String SP_TOPIC_CHANNEL_STATE = "sp.fcm.topic.channel";
    public static final String SP_TOPIC_ORIGIN_STATE = "sp.fcm.topic.origin";
    public static final String SP_TOPIC_PROMTE_TIMEZONE = "sp.fcm.topic.promote.timezone";
    public static final String SP_TOPIC_ANDROID_TIMEZONE = "sp.fcm.topic.android.timezone";
    public static final String SP_TOPIC_ALL_TIMEZONE = "sp.fcm.topic.all.timezone";
    public static final String SP_TOPIC_ORIGIN_TIMEZONE = "sp.fcm.topic.origin.timezone";

    public static final String SP_SPLASH_JSON_DATA = "sp.splash.json.data";
    public static final String SP_SPLASH_NOT_MATCH = "sp.splash.not.match";
    public static final String SP_CLIP_MEDIA = "sp.clip.media";
    public static final String SP_CLIP_CAMPAIGN = "sp.clip.cam";
    public static final String SP_AFID = "sp.appsflyer.id";
    public static final String SP_GCLID = "sp.gclid.id";
    public static final String SP_TFBID = "sp.tf.bid";
    public static final String SP_M_CAMPAIGN = "sp.clip.cam.va";
    public static final String SP_GOOGLE_RATED = "sp.reader.rating";
    public static final String SP_GOT_TLS = "sp.tls.info";


    public static final String SP_FIELD_DZ_PAY_PRELOAD_NUM = "dz_pay_preload_num";
    public static final String SP_ANDROID_ID = "google.android.id";
    public static final String SP_SCREEN_ID = "sp.screen.id";
    public static final String SP_DISPLAY = "sp.hd";

    public static final String SP_APP_DATA = "sp.app.data";
    public static final String SP_FONT_DATA = "sp.font.data";
    public static final String SP_APP_DATA_IDAY = "sp.app.data.iday";
    public static final String SP_APP_DATA_IDT = "sp.app.data.idt";
    public static final String SP_APP_DATA_INSTALL_DATA = "sp.app.install.data";

    public static final String SP_TOP_PROV = "sp.prov";
    public static final String SP_TOP_IP = "sp.ip";
    public static final String SP_TOP_REF_CHECK = "sp.ref.check";
    public static final String SP_TOP_AND_REF = "sp.and.ref";
    public static final String SP_META_REF = "sp.meta.ref";
    public static final String SP_CHANNEL_CODE = "sp.channel.code";
    public static final String SP_SRC_TRACK = "sp.track.str";
    public static final String SP_USER_TOKEN = "sp.user.token";
    public static final String SP_USER_EMAIL = "sp.user.email";
    public static final String SP_USER_ID = "sp.user.id";
    public static final String SP_USER_UID = "sp.user.uid";
    public static final String SP_USER_ROLE = "sp.user.role";
    public static final String SP_USER_NAME = "sp.user.name";
    public static final String SP_USER_DES = "sp.user.about";
    public static final String SP_RAM = "sp.ram";
    public static final String SP_ROM = "sp.rom";

    public static final String SP_USER_MEMBER = "sp.user.member";
    public static final String SP_AUTO_ORDER_STATE = "sp.auto.pay";
    /**
     * SP_AUTO_ORDER_LIST holds book ids joined by "&"; SP_AUTO_ORDER_LIST_CANCEL_PREFIX is
     * completed with a book id, which gives one cancel flag per book.
     */
    public static final String SP_AUTO_ORDER_LIST = "sp.auto.pay.list.book";
    public static final String SP_AUTO_ORDER_LIST_CANCEL_PREFIX = "sp.change.auto.order.";
    public static final String SP_AUTO_ORDER_MASTER_SWITCH = "sp.handler.auto.master.switch";

    public static final String SP_USER_PH_SETTING = "user_ph_setting";
    public static final String SP_SPGENRE_TYPE = "sp.genres.type";
    public static final String SP_SPGENRE_MSG = "sp.genres.msg";
    public static final String SP_SPGENRE_OPENED = "sp.genres.open";
    public static final String SP_SPGENRE_STYLE = "sp.show.genres.style";
    public static final String SP_LAST_PAY_TYPE = "sp.last.pay.type";


    public static final String SP_FCM_CLIENT_ID = "fcm.client.id";
    public static final String AF_CONVERSION_HASH = "af.conversion.hash";
    public static final String LAST_SHELF_BANNER_REFRESH_TIME = "sp.shelf.bannerlastrefreshtime";
    public static final String ADJUST_INTERNAL_BID = "sp.adjust.bookid";
    public static final String ADJUST_INTERNAL_CID = "sp.adjust.cid";
    public static final String FCM_CHECK_DATA = "fcm.client.is_push";
    public static final String SYSTEM_TIME_ZONE = "sp.system.timezone";
    public static final String EVENT_TOKEN = "sp.event.token";
    public static final String APP_CHANGE_LANGUAGE = "sp.app.language";
    public static final String BOOK_CHANGE_LANGUAGE = "sp.book.language";
    public static final String DEV_MOD = "sp.dev.mod";
    public static final String DEV_URL = "sp.dev.url";
    public static final String USER_LANGUAGE_STATUS = "sp.user.language.status";
    public static final String CANCEL_ACCOUNT = "sp.cancel.account";
    public static final String HAS_READ = "sp.has.read";
    public static final String USE_VOICE = "sp.use.tts";
    public static final String SWITCH_VOICE = "sp.switch.tts";
    public static final String USER_LANGUAGE = "sp.user.language";
    public static final String ORIGINAL_CHANNEL_CODE = "sp.original.channel";
    public static final String CHANNEL_CODE_BIND = "channel.code.bind";
    public static final String VARIABLE_CHANNEL_CODE = "sp.variable.channel.code";
    public static final String APKPURE_PP_PAY_STATUS = "sp.apkpure.paypal.status";

    public static final String PUSH_SWITCH = "sp.push.switch";
    public static final String PUSH_SWITCH_YY = "sp.push.switch.yy";
    public static final String PUSH_SWITCH_ZG = "sp.push.switch.zg";

    public static final String DATA_SECOND_INFO = "sp.second.info";
    public static final String CODE_EXCHANGE_GRADE_PERMISSION = "sp.grade.promission";

    public static final String SP_EXCHANGE_OPEN = "sp.exchange.open";
    public static final String SP_CHECK_SOURCE = "sp.check.source";
    public static final String APPSFLYER_BIND = "sp.appsflyer.bind.uid";
    public static final String SP_CHRISTMAS_MINE = "sp.christmas.mine";
    public static final String SP_CHRISTMAS_COMMENT = "sp.christmas.comment";
    public static final String SP_CHRISTMAS_URL = "sp.christmas.url";
    /**
     * Launch counter that setAppCounter raises by one; markOpenApp calls setAppCounter only on its
     * first call in a process.
     */
    public static final String SP_APP_LAUNCH_COUNT = "app.counter";

    /**
     * These keys hold comma-joined id lists built up by setCheckMoneyId and setReportMoneyId.
     */
    public static final String SP_CHECK_BID_IDS = "sp.check.ids";
    public static final String SP_REPORT_BID_IDS = "sp.report.ids";
    public static final String SP_REPORT_DAY = "sp.report.day";
    public static final String SP_REPORT_FIRST = "sp.report.first";
    public static final String SP_CHECK_CHAPTER_VERSION = "sp.check.chapter";


    public static final String SIGN_DIALOG_PUSH_AUTHORIZATION_LAST_TIME = "sp.sign.pushauthorizedialog.lasttime";
    public static final String TASK_POPUP_CONF_VO_REJECT_COUNT = "sp.taskpopupconfvo.count.user.reject";

    public static final String SP_KEY_SHOW_GENRES = "sp.show.genres";
    public static final String SP_SHOW_CAMPAIGN = "sp.campaign.show";
    public static final String SP_SHOW_CONTEST = "sp.contest.show";

    public static final String SP_COMIC_GUIDE = "sp.comic.guide";
    public static final String SP_GLOBAL_FIRST_BOOK = "sp.global.first.book";
    public static final String SP_HOST_CHANGE_TIME = "sp.host.time";

    public static final String NOTIFY_TIMES = "sp.notify.num";
    public static final String SP_PUSH_SP_LAST_NOTIFICATION_ID = "sp.notify.lastNotificationsId";

    public static final String S2S_GROUP_ID = "sp.s2s.groupid";
    public static final String S2S_GROUP_NAME = "sp.s2s.groupname";

    public static final String SP_OPEN_SINGLE_BOOK = "open.single.book";
    public static final String SP_REPORT_SINGLE_BOOK = "report.single.book";
    public static final String SP_REPORT_SINGLE_BOOK_BID = "report.single.bid";
    public static final String SP_REPORT_SINGLE_PARAM_TYPE = "report.single.param.type";

    public static final String SP_COMIC_PICTURE_SIZE = "sp.read.chapter.ids.comic.size";

    public static final String SP_SIGN_STATUS = "sp.has_sign";
    public static final String SP_CATALOG_INDEX = "sp.catalog.index";

    public static final String SP_IS_APP_INIT = "is.app.init";
    public static final String SP_IS_BOOK_INIT = "is_book_init";
    public static final String SP_BOOK_INIT_LIST = "book_init_list";

    /**
     * Single point through which every read and write in this class passes, so all accessors here
     * share one store instance.
     */
    private static SpUtils getDefaultSPUtils() {
        return SpUtils.INSTANCE;
    }

    /**
     * The one-argument getBoolean leaves the default for a missing key to SpUtils, unlike the FCM
     * topic getters below, which pass false explicitly.
     */
    public static boolean getFcmIsPush() {
        return getBoolean(FCM_CHECK_DATA);
    }

    public static void setFcmIsPush(boolean pushed) {
        putBoolean(FCM_CHECK_DATA, pushed);
    }

    public static void setFCMClientId(String id) {
        putString(SP_FCM_CLIENT_ID, id);
    }

    /**
     * Each topic has its own key and flag, read with an explicit default of false, so a topic
     * never subscribed reads as unsubscribed.
     */
    public static boolean getFCMTopicAll() {
        return getBoolean(SP_TOPIC_ALL_STATE, false);
    }

    public static boolean getFCMTopicAllTimeZone() {
        return getBoolean(SP_TOPIC_ALL_TIMEZONE, false);
    }

    public static boolean getFCMTopicOrigin() {
        return getBoolean(SP_TOPIC_ORIGIN_STATE, false);
    }

    public static boolean getFCMTopicOriginTimeZone() {
        return getBoolean(SP_TOPIC_ORIGIN_TIMEZONE, false);
    }

    public static boolean getFCMTopicAndroid() {
        return getBoolean(SP_TOPIC_ANDROID_STATE, false);
    }

    public static boolean getFCMTopicPromoteTimeZone() {
        return getBoolean(SP_TOPIC_PROMTE_TIMEZONE, false);
    }

    public static boolean getFCMTopicAndroidTimeZone() {
        return getBoolean(SP_TOPIC_ANDROID_TIMEZONE, false);
    }

    public static boolean getFCMTopicChannel() {
        return getBoolean(SP_TOPIC_CHANNEL_STATE, false);
    }

    public static void setFCMTopicAll(boolean isSubscribe) {
        putBoolean(SP_TOPIC_ALL_STATE, isSubscribe);
    }

    public static void setFCMTopicAllTimeZone(boolean isSubscribe) {
        putBoolean(SP_TOPIC_ALL_TIMEZONE, isSubscribe);
    }

    public static void setFCMTopicOrigin(boolean isSubscribe) {
        putBoolean(SP_TOPIC_ORIGIN_STATE, isSubscribe);
    }

    public static void setFCMTopicOriginTimeZone(boolean isSubscribe) {
        putBoolean(SP_TOPIC_ORIGIN_TIMEZONE, isSubscribe);
    }

    public static void setFCMTopicAndroid(boolean isSubscribe) {
        putBoolean(SP_TOPIC_ANDROID_STATE, isSubscribe);
    }

    public static void setFCMTopicAndroidTimeZone(boolean isSubscribe) {
        putBoolean(SP_TOPIC_ANDROID_TIMEZONE, isSubscribe);
    }

    public static void setFCMTopicPromoteTimeZone(boolean isSubscribe) {
        putBoolean(SP_TOPIC_PROMTE_TIMEZONE, isSubscribe);
    }

    public static void setFCMTopicChannel(boolean isSubscribe) {
        putBoolean(SP_TOPIC_CHANNEL_STATE, isSubscribe);
    }


    public static String getFCMClientId() {
        return getString(SP_FCM_CLIENT_ID);
    }

    /**
     * Stores an int status per id under DOWNLOADDATA + id; calls with different ids never
     * overwrite each other.
     */
    public static void setDownloadaStatus(String id, int status) {
        putInt(DOWNLOADDATA + id, status);
    }

    /**
     * Returns -1 when no status was ever stored for this id, which a caller can tell apart from
     * any status that was saved.
     */
    public static int getDownloadaStatus(String id) {
        return getInt(DOWNLOADDATA + id, -1);
    }

    public static String getUserToken() {
        return getString(SP_USER_TOKEN);
    }

    /**
     * Stores the token with "Bearer " in front, for example "abc" becomes "Bearer abc".
     * TextUtils.isEmpty is true for null as well as "", so in either case an empty string is
     * stored instead; the prefixed string built on the first line is then dropped.
     */
    public static void setUserToken(String token) {
        String userToken = "Bearer " + token;
        if (TextUtils.isEmpty(token)) {
            putString(SP_USER_TOKEN, "");
        } else {
            putString(SP_USER_TOKEN, userToken);
        }
    }

    public static void setEventToken(String token) {
        putString(EVENT_TOKEN, token);
    }

    /**
     * Defaults to "" rather than to the SpUtils default, so callers get a non-null string when no
     * event token was saved.
     */
    public static String getEventToken() {
        return getString(EVENT_TOKEN, "");
    }

    public static String getUserEmail() {
        return getString(SP_USER_EMAIL, "");
    }

    public static void setUserEmail(String email) {
        putString(SP_USER_EMAIL, email);
    }

    public static String getAndroidID() {
        return getString(SP_ANDROID_ID, "");
    }

    public static void setAndroidID(String id) {
        putString(SP_ANDROID_ID, id);
    }

    /**
     * Reads the stored value twice, once for the log line and once for the return; both reads use
     * the same default of "".
     */
    public static String getGAID() {
        ALog.e("googleAdId=" + getString(SP_GAID, ""));
        return getString(SP_GAID, "");
    }

    public static void setGAID(String id) {
        putString(SP_GAID, id);
    }

    /**
     * Defaults to the string "0", not "", when no value was saved.
     */
    public static String getGAIDLat() {
        return getString(SP_GAID_LAT, "0");
    }

    public static void setGAIDLat(String lat) {
        putString(SP_GAID_LAT, lat);
    }

    public static String getUserId() {
        return getString(SP_USER_ID);
    }

    /**
     * Writes the id before calling SensorLog.getInstance().login(id), so any call to getUserId
     * made during that notification sees the new id.
     */
    public static void setUserId(String id) {
        putString(SP_USER_ID, id);
        SensorLog.getInstance().login(id);
    }

    public static String getUserRole() {
        return getString(SP_USER_ROLE);
    }

    public static void setUserRole(String role) {
        putString(SP_USER_ROLE, role);
    }


    public static String getUserName() {
        return getString(SP_USER_NAME, "");
    }

    public static void setUserName(String name) {
        putString(SP_USER_NAME, name);
    }

    public static String getUserDes() {
        return getString(SP_USER_DES, "");
    }

    public static void setUserDes(String des) {
        putString(SP_USER_DES, des);
    }

    /**
     * A gem count of 0 is returned when nothing has been stored.
     */
    public static int getUserGem() {
        return getInt(SP_USER_GEM, 0);
    }

    public static void setUserGem(int num) {
        putInt(SP_USER_GEM, num);
    }

    /**
     * RAM and ROM default to -1, which keeps "never recorded" apart from any real size stored by
     * setRam or setRom.
     */
    public static long getRam() {
        return getLong(SP_RAM, -1);
    }

    public static void setRam(long ram) {
        putLong(SP_RAM, ram);
    }

    public static long getRom() {
        return getLong(SP_ROM, -1);
    }

    public static void setRom(long rom) {
        putLong(SP_ROM, rom);
    }

    public static void setHD(String id) {
        putString(SP_DISPLAY, id);
    }

    /**
     * Returns "-1" when setHD was never called.
     */
    public static String getHD() {
        return getString(SP_DISPLAY, "-1");
    }

    public static String getBackUpHost() {
        return getString(SP_BACK_UP_HOST, "");
    }

    public static void setBackUpHost(String host) {
        putString(SP_BACK_UP_HOST, host);
    }

    /**
     * Returns 30 when no value has been stored; setHostChangeTime replaces it with any int, with
     * no range check.
     */
    public static int getHostChangeTime() {
        return getInt(SP_HOST_CHANGE_TIME, 30);
    }

    public static void setHostChangeTime(int time) {
        putInt(SP_HOST_CHANGE_TIME, time);
    }

    public static String getAppData() {
        return getString(SP_APP_DATA, "");
    }

    public static void setAppData(String data) {
        putString(SP_APP_DATA, data);
    }

    /**
     * Returns the timestamp as text, or "" before setInstallTimeStamp has run; getInstalledMS
     * parses this string back into a long.
     */
    public static String getInstallTimeStamp() {
        return getString(INSTALL_TIME, "");
    }

    /**
     * Converts the long to its decimal text by string concatenation, so 1700 is stored as "1700"
     * and read back as a string.
     */
    public static void setInstallTimeStamp(long timestamp) {
        putString(INSTALL_TIME, "" + timestamp);
    }

    public static String getFontData() {
        return getString(SP_FONT_DATA, "");
    }

    public static void setFontData(String data) {
        putString(SP_FONT_DATA, data);
    }

    public static String getIP() {
        return getString(SP_TOP_IP, "");
    }

    public static void setIP(String ip) {
        putString(SP_TOP_IP, ip);
    }

    /**
     * Saves the value first and only then calls SensorLog.getInstance().profileSet(), so the
     * stored value is already in place when that call runs.
     */
    public static void setProv(String prov) {
        putString(SP_TOP_PROV, prov);
        SensorLog.getInstance().profileSet();
    }

    public static String getProv() {
        return getString(SP_TOP_PROV, "");
    }

    public static boolean getSpRefCheck() {
        return getBoolean(SP_TOP_REF_CHECK, false);
    }

    public static void setSpRefCheck(boolean check) {
        putBoolean(SP_TOP_REF_CHECK, check);
    }

    public static boolean isSupportRef() {
        return getBoolean(SP_TOP_AND_REF, false);
    }

    public static void setSupportRef(boolean check) {
        putBoolean(SP_TOP_AND_REF, check);
    }

    /**
     * Read with an explicit default of 0 through the overload whose default is an int, widened to
     * long.
     */
    public static long getMetaRef() {
        return getLong(SP_META_REF, 0);
    }

    public static void setMetaRef(long check) {
        putLong(SP_META_REF, check);
    }


    public static String getChristmasUrl() {
        return getString(SP_CHRISTMAS_URL, "");
    }

    public static void setChristmasUrl(String url) {
        putString(SP_CHRISTMAS_URL, url);
    }

    /**
     * Uses the one-argument getString, so the value for a missing key comes from SpUtils and not
     * from a default given here.
     */
    public static String getChannelCode() {
        return getString(SP_CHANNEL_CODE);
    }

    public static void setChannelCode(String channelCode) {
        putString(SP_CHANNEL_CODE, channelCode);
    }

    public static String getshareCode() {
        return getString(SP_SRC_TRACK);
    }

    public static void setshareCode(String id) {
        putString(SP_SRC_TRACK, id);
    }


    public static String getUseruid() {
        return getString(SP_USER_UID, "");
    }

    public static void setUserUid(String id) {
        putString(SP_USER_UID, id);
    }


    public static void setUserMember(boolean member) {
        putBoolean(SP_USER_MEMBER, member);
    }

    public static boolean getUserMember() {
        return getBoolean(SP_USER_MEMBER, false);
    }


    /**
     * Global auto-pay flag, kept apart from the per-book list under SP_AUTO_ORDER_LIST.
     */
    public static boolean getIsAutoPay() {
        return getBoolean(SP_AUTO_ORDER_STATE);
    }

    public static void setIsAutoPay(boolean isAutoPay) {
        putBoolean(SP_AUTO_ORDER_STATE, isAutoPay);
    }

    /**
     * Appends a book id to the "&"-joined list. With an empty list the id becomes the whole value;
     * otherwise it is appended after "&", unless contains already finds it in the joined string,
     * in which case nothing is written. Example: "a1" plus "b2" gives "a1&b2".
     */
    public static void addAutoPayBookList(String bookId) {
        String s = getString(SP_AUTO_ORDER_LIST);
        if (TextUtils.isEmpty(s)) {
            putString(SP_AUTO_ORDER_LIST, bookId);
        } else {
            if (!s.contains(bookId)) {
                s = s + "&" + bookId;
            } else {
                return;
            }
            putString(SP_AUTO_ORDER_LIST, s);
        }
    }


    public static String getAutoPayList() {
        return getString(SP_AUTO_ORDER_LIST, "");
    }

    /**
     * Returns null, not an empty list, when nothing is stored, so callers must check for null.
     * Arrays.asList returns a fixed-size list, so callers cannot add or remove ids in the result.
     */
    public static List<String> getAutoPayBookIds() {
        try {
            String autoPayList = getAutoPayList();
            if (TextUtils.isEmpty(autoPayList)) {
                return null;
            }
            return Arrays.asList(autoPayList.split("&"));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Removes one book id from the "&"-joined list and writes the result back. Example: from
     * "a1&b2", removing "b2" finds "&b2" and gives "a1"; removing "a1" takes the index-0 branch
     * and gives "b2"; from "a1" alone, removing "a1" gives "".
     */
    public static void removeAutoPayByBooKId(String bookId) {
        String data = getAutoPayList();
        if (TextUtils.isEmpty(data)) {
            return;
        }
        StringBuilder stringBuffer = new StringBuilder(data);
        if (data.contains("&" + bookId)) {//用分割符&
            // The deletion covers bookId.length() + 1 characters, starting at the "&" in front of
            // the id, so the separator goes together with the id.
            int bDeleteIndex = data.indexOf("&" + bookId);
            stringBuffer.delete(bDeleteIndex, bDeleteIndex + bookId.length() + 1);
        } else if (data.contains(bookId)) {//不用分割符&
            int bDeleteIndex = data.indexOf(bookId);
            //判断bookId在data中的顺序 exp:bookId1&bookId2(case 1)，bookId1(case 2)
            if (bDeleteIndex == 0 && data.length() > bookId.length()) {
                // The id is first and followed by more entries, so the extra character removed is
                // the "&" that comes after it, which keeps the remainder from starting with a
                // separator.
                stringBuffer.delete(bDeleteIndex, bDeleteIndex + bookId.length() + 1);
            } else {
                // Only the id characters are removed; when the id was the only entry the stored
                // list becomes "".
                stringBuffer.delete(bDeleteIndex, bDeleteIndex + bookId.length());
            }
        }
        // Runs on every path after the empty check, so the string is written back even when no id
        // matched.
        putString(SP_AUTO_ORDER_LIST, stringBuffer.toString());
    }

    public static boolean isShowNotify() {
        return getBoolean(IS_SHOW_NOTIFY, false);
    }

    public static void setIsShowNotify(boolean isOpenNotification) {
        putBoolean(IS_SHOW_NOTIFY, isOpenNotification);
    }

    public static boolean isOpenGradePermission() {
        return getBoolean(CODE_EXCHANGE_GRADE_PERMISSION, false);
    }

    public static void setGradePermission(boolean isGradePermission) {
        putBoolean(CODE_EXCHANGE_GRADE_PERMISSION, isGradePermission);
    }

    public static String getSecondInfo() {
        return getString(DATA_SECOND_INFO);
    }

    public static void setSecondInfo(String info) {
        putString(DATA_SECOND_INFO, info);
    }


    public static boolean isShowCommunity() {
        return getBoolean(IS_SHOW_COMMUNITY, false);
    }

    /**
     * Defaults to false, so a fresh store reads as logged out until setLoginStatus(true) is
     * called.
     */
    public static boolean getLoginStatus() {
        return getBoolean(SP_LOGIN_STATUS, false);
    }

    /**
     * Calls clearAll on the shared SpUtils instance; since every accessor in this class uses that
     * instance, whatever it clears affects all of them, including install and launch data.
     */
    public static void clear() {
        getDefaultSPUtils().clearAll();
    }

    public static void setLoginStatus(boolean status) {
        putBoolean(SP_LOGIN_STATUS, status);
    }

    public static void setIsShowCommunity(boolean isShowCommunity) {
        putBoolean(IS_SHOW_COMMUNITY, isShowCommunity);
    }

    public static int getNewnoticenewscount() {
        return getInt(SP_NEW_NOTICE_NEWS_COUNT, 0);
    }

    public static void setNewnoticenewscount(int num) {
        putInt(SP_NEW_NOTICE_NEWS_COUNT, num);
    }

    /**
     * Stored under SP_LAST_NEW_NOTICE_NEWS_COUNT; only this getter and setProfileVisible use that
     * key here, so no other accessor in this class reads or writes it.
     */
    public static boolean getProfileVisible() {
        return getBoolean(SP_LAST_NEW_NOTICE_NEWS_COUNT, false);
    }

    public static void setProfileVisible(boolean isVisible) {
        putBoolean(SP_LAST_NEW_NOTICE_NEWS_COUNT, isVisible);
    }


    public static void setLoginTipStatus(int status) {
        putInt(SP_LOGIN_TIP_STATUS, status);
    }

    public static int getLoginTipStatus() {
        return getInt(SP_LOGIN_TIP_STATUS, 0);
    }

    /**
     * Takes no argument: it reads the current count (0 if unset) and stores one more, so the first
     * call stores 1 and the next stores 2.
     */
    public static void setLoginTipStatusNum() {
        int num = getLoginTipStatusNum();
        putInt(SP_LOGIN_TIP_STATUS_NUM, ++num);
    }

    public static int getLoginTipStatusNum() {
        return getInt(SP_LOGIN_TIP_STATUS_NUM, 0);
    }


    public static void setRatingInfo(String info) {
        putString(SP_RATING_SETTING, info);
    }

    public static String getRatingInfo() {
        return getString(SP_RATING_SETTING, "");
    }

    public static void setAuthorizationInfo(String info) {
        putString(SP_AUTHORIZATION_SETTING, info);
    }

    public static String getAuthorizationInfo() {
        return getString(SP_AUTHORIZATION_SETTING, "");
    }

    /**
     * Saves the campaign info, then passes the same string to
     * SensorLog.getInstance().updateCampaignInfo.
     */
    public static void setCampaignInfo(String info) {
        putString(SP_CAMPAIGN_INFO, info);
        SensorLog.getInstance().updateCampaignInfo(info);
    }

    public static String getCampaignInfo() {
        return getString(SP_CAMPAIGN_INFO, "");
    }


    public static void setAFID(String id) {
        putString(SP_AFID, id);
    }

    public static String getAFID() {
        return getString(SP_AFID, "");
    }

    public static void setGclid(String id) {
        putString(SP_GCLID, id);
    }

    public static String getGclid() {
        return getString(SP_GCLID, "");
    }

    /**
     * Same pattern as setCampaignInfo: the value is saved first, then the id is handed to
     * SensorLog.updateGroupId.
     */
    public static void setS2sGroupId(String id) {
        putString(S2S_GROUP_ID, id);
        SensorLog.getInstance().updateGroupId(id);
    }

    /**
     * The one-argument getString leaves the missing-key default to SpUtils.
     */
    public static String getS2sGroupId() {
        return getString(S2S_GROUP_ID);
    }


    public static void setS2sGroupname(String id) {
        putString(S2S_GROUP_NAME, id);
        SensorLog.getInstance().updateGroupName(id);
    }

    public static String getS2sGroupname() {
        return getString(S2S_GROUP_NAME);
    }


    /**
     * Saves the id, then calls SensorLog.updateTrackMediaName with no argument.
     */
    public static void setTFBIid(String id) {
        putString(SP_TFBID, id);
        SensorLog.getInstance().updateTrackMediaName();
    }

    public static String getTFBIid() {
        return getString(SP_TFBID, "");
    }

    /**
     * Writes and then forwards the campaign to SensorLog.updateMCampaign; getMCampaign reads it
     * back with no explicit default.
     */
    public static void setMCampaign(String campaign) {
        putString(SP_M_CAMPAIGN, campaign);
        SensorLog.getInstance().updateMCampaign(campaign);
    }

    public static String getMCampaign() {
        return getString(SP_M_CAMPAIGN);
    }

    public static void setGoogleRated(boolean rated) {
        putBoolean(SP_GOOGLE_RATED, rated);
    }

    public static boolean isGoogleRated() {
        return getBoolean(SP_GOOGLE_RATED, false);
    }

    public static void setGotTLS(boolean got) {
        putBoolean(SP_GOT_TLS, got);
    }

    public static boolean isGotTLS() {
        return getBoolean(SP_GOT_TLS, false);
    }

    public static void setShowedLink(boolean showed) {
        putBoolean(NEED_SHOW_LINK, showed);
    }

    public static boolean isShowedLink() {
        return getBoolean(NEED_SHOW_LINK, false);
    }


    public static void setShowContest(boolean showContest) {
        putBoolean(SP_SHOW_CONTEST, showContest);
    }

    /**
     * The one-argument getBoolean is used here, so the value for an unset key comes from SpUtils;
     * setShowContest is its only writer here.
     */
    public static boolean getShowContest() {
        return getBoolean(SP_SHOW_CONTEST);
    }


    public static void setShowCampaign(boolean showCampaign) {
        putBoolean(SP_SHOW_CAMPAIGN, showCampaign);
    }

    public static boolean getShowCampaign() {
        return getBoolean(SP_SHOW_CAMPAIGN);
    }


    public static void setSocialType(int clipType) {
        putInt(DATA_SOCIAL_TYPE, clipType);
    }

    public static int getSocialType() {
        // Returns 2 when no social type was saved.
        return getInt(DATA_SOCIAL_TYPE, 2);
    }

    public static void setSocialImg(String url) {
        putString(DATA_SOCIAL_IMG, url);
    }

    public static String getSocialImg() {
        return getString(DATA_SOCIAL_IMG, "");
    }

    public static void setSocialTip(String msg) {
        putString(DATA_SOCIAL_TIP, msg);
    }

    public static String getSocialTip() {
        return getString(DATA_SOCIAL_TIP, "");
    }

    public static void savePlayBook(String bookId) {
        putString(PLAY_BOOK, bookId);
    }

    public static String getPlayBook() {
        return getString(PLAY_BOOK, "");
    }

    /**
     * The only float value in this class; it is stored with putFloat.
     */
    public static void savePlaySpeed(float speed) {
        putFloat(PLAY_SPEED, speed);
    }

    /**
     * Uses the one-argument getFloat, so the speed for an unset key is whatever SpUtils returns by
     * default.
     */
    public static float getPlaySpeed() {
        return getFloat(PLAY_SPEED);
    }


    public static void setUserLanguage(String tag) {
        putString(USER_LANGUAGE, tag);
    }

    public static String getUserLanguage() {
        return getString(USER_LANGUAGE, ""); // language
    }

    public static void setUserLanguageStatus(boolean isTag) {
        putBoolean(USER_LANGUAGE_STATUS, isTag);
    }

    public static boolean getUserLanguageStatus() {
        return getBoolean(USER_LANGUAGE_STATUS, false);
    }

    public static void setOriginalChannelCode(String channelCode) {
        putString(ORIGINAL_CHANNEL_CODE, channelCode);
    }

    public static String getOriginalChannelCode() {
        return getString(ORIGINAL_CHANNEL_CODE, ""); // channelCode
    }

    public static void setVariableChannelCode(String channelCode) {
        putString(VARIABLE_CHANNEL_CODE, channelCode);
    }

    //channel bind
    public static void setChannelBind(boolean isTag) {
        putBoolean(CHANNEL_CODE_BIND, isTag);
    }

    public static boolean getChannelBind() {
        return getBoolean(CHANNEL_CODE_BIND, false);
    }

    public static String getVariableChannelCode() {
        return getString(VARIABLE_CHANNEL_CODE, "");
    }

    public static void setLeastScreenTime(long tag) {
        putLong(SP_LEAST_SCREEN_TIME, tag);
    }

    public static long getLeastScreenTime() {
        return getLong(SP_LEAST_SCREEN_TIME, 0);
    }

    //弹框成功的时间
    public static void setLeastDialogTime(long tag) {
        putLong(SP_LEAST_DIALOG_SHOW_TIME, tag);
    }

    public static long getLeastDialogTime() {
        return getLong(SP_LEAST_DIALOG_SHOW_TIME, 0);
    }

    /**
     * Raises the counter by one on each call; with nothing stored the first call saves 1, since
     * getRateDialogNum defaults to 0.
     */
    public static void setRateDialogNum() {
        int num = getRateDialogNum();
        putInt(SP_RATE_DIALOG_COUNT, ++num);
    }

    public static int getRateDialogNum() {
        return getInt(SP_RATE_DIALOG_COUNT, 0);
    }

    public static void setOnlyFirstReport(boolean first) {
        putBoolean(SP_REPORT_FIRST, first);
    }

    /**
     * Defaults to true, unlike most flags here, so a fresh store reports true until
     * setOnlyFirstReport(false) is called.
     */
    public static boolean isOnlyFirstReport() {
        return getBoolean(SP_REPORT_FIRST, true);
    }

    /**
     * Writes only positive values; 0 or a negative tag is dropped and the previous value stays in
     * place.
     */
    public static void setDzPayPreloadNum(int tag) {
        if (tag > 0) {
            putInt(SP_FIELD_DZ_PAY_PRELOAD_NUM, tag);
        }
    }

    /**
     * Returns 3 when no positive value has ever been saved.
     */
    public static int getDzPayPreloadNum() {
        return getInt(SP_FIELD_DZ_PAY_PRELOAD_NUM, 3);
    }


    /**
     * The key is a string literal written the same way in setRatePopUp and getRatePopUp, with no
     * constant for it in this class.
     */
    public static void setRatePopUp(boolean show) {
        putBoolean("sp.ratepopup", show);
    }

    public static boolean getRatePopUp() {
        return getBoolean("sp.ratepopup", false);
    }

    public static void setUserPfp(String pfpUrl) {
        putString(USER_PROFILE_PICTURE, pfpUrl);
    }

    public static String getUserPfp() {
        return (getString(USER_PROFILE_PICTURE, "")); // Url
    }

    public static void setFansBonus(boolean isTag) {
        putBoolean(FANS_BONUS, isTag);
    }

    public static boolean isGetFansBonus() {
        return getBoolean(FANS_BONUS, false);
    }

    public static void setGooglePraiseDialog(boolean isTag) {
        putBoolean(SP_GOOGLE_PRAISE_DIALOG_STATUS, isTag);
    }

    public static boolean getGooglePraiseDialog() {
        // Defaults to true, so the flag reads as set until setGooglePraiseDialog(false) is stored.
        return getBoolean(SP_GOOGLE_PRAISE_DIALOG_STATUS, true);
    }

    public static void setMineRateDialogStatus(boolean isTag) {
        putBoolean(SP_MINE_RATE_DIALOG_STATUS, isTag);
    }

    public static boolean getMineRateDialogStatus() {
        return getBoolean(SP_MINE_RATE_DIALOG_STATUS, false);
    }

    /**
     * Calls SpUtils directly instead of going through putBoolean and getBoolean here; the store is
     * the same one, so values written either way can be read either way.
     */
    public static void setIsBookInit(boolean isBookInit) {
        getDefaultSPUtils().putBoolean(SP_IS_BOOK_INIT, isBookInit);
    }

    public static boolean isBookInit() {
        return getDefaultSPUtils().getBoolean(SP_IS_BOOK_INIT);
    }

    public static void setIsAppInit(boolean isAppInit) {
        getDefaultSPUtils().putBoolean(SP_IS_APP_INIT, isAppInit);
    }

    public static boolean isAppInit() {
        return getDefaultSPUtils().getBoolean(SP_IS_APP_INIT);
    }

    public static void setBookInitList(String json) {
        getDefaultSPUtils().putString(SP_BOOK_INIT_LIST, json);
    }

    /**
     * No default is passed, so an unset list comes back as whatever SpUtils.getString returns for
     * a missing key.
     */
    public static String getBookInitList() {
        return getDefaultSPUtils().getString(SP_BOOK_INIT_LIST);
    }

    public static void setAppLanguage(String tag) {
        putString(APP_CHANGE_LANGUAGE, tag);
    }

    public static String getAppLanguage() {
        // Returns "system" when no language was saved.
        return getString(APP_CHANGE_LANGUAGE, "system");
    }

    public static void setBookChangeLanguage(boolean isBookChanged) {
        putBoolean(BOOK_CHANGE_LANGUAGE, isBookChanged);
    }

    public static boolean getBookChangeLanguage() {
        return getBoolean(BOOK_CHANGE_LANGUAGE, false);
    }


    public static boolean isOpenExchange() {
        return getBoolean(SP_EXCHANGE_OPEN, false);
    }

    public static void setOpenExchange(boolean exchange) {
        putBoolean(SP_EXCHANGE_OPEN, exchange);
    }

    public static boolean getDevModStatus() {
        return getBoolean(DEV_MOD, false);
    }

    public static void setDevModStatus(boolean enabled) {
        putBoolean(DEV_MOD, enabled);
    }

    public static String getTestUrl() {
        return getString(DEV_URL, "");
    }

    public static void setTestUrl(String url) {
        putString(DEV_URL, url);
    }

    /**
     * Returns "-1" when no currency code was saved.
     */
    public static String getCurrencyCode() {
        return getString(PAY_CURRENCY_CODE, "-1");
    }

    public static void setCurrencyCode(String code) {
        putString(PAY_CURRENCY_CODE, code);
    }

    /**
     * Returns -1 when no style was saved.
     */
    public static int getStoreStyle() {
        return getInt(STORE_STYLE, -1);
    }

    public static void setStoreStyle(int style) {
        putInt(STORE_STYLE, style);
    }

    public static boolean getChristmasMineStatus() {
        return getBoolean(SP_CHRISTMAS_MINE, false);
    }

    public static void setChristmasMineStatus(boolean status) {
        putBoolean(SP_CHRISTMAS_MINE, status);
    }

    public static boolean getChristmasCommentStatus() {
        return getBoolean(SP_CHRISTMAS_COMMENT, false);
    }

    public static void setChristmasCommentStatus(boolean status) {
        putBoolean(SP_CHRISTMAS_COMMENT, status);
    }

    /**
     * Another key given only as a literal, repeated in setDetailMode and getDetailMode; the
     * default mode is 0.
     */
    public static void setDetailMode(int type) {
        putInt("sp.mode.detail", type);
    }

    public static int getDetailMode() {
        return getInt("sp.mode.detail", 0);
    }

    /**
     * 是否有取消过订阅
     *
     * @param bookId
     * @return
     */
    public static boolean getCancelAutoOrderTag(String bookId) {
        // One flag per book under SP_AUTO_ORDER_LIST_CANCEL_PREFIX + bookId, for example
        // "sp.change.auto.order.12"; it defaults to false.
        return getBoolean(SP_AUTO_ORDER_LIST_CANCEL_PREFIX + bookId, false);
    }

    public static void setCancelAutoOrderTag(String bookId, boolean cancelTag) {
        putBoolean(SP_AUTO_ORDER_LIST_CANCEL_PREFIX + bookId, cancelTag);
    }

    /**
     * 是否处于自动订阅列表
     *
     * @param bookId
     * @return
     */
    public static boolean isAuoBookById(String bookId) {
        // Uses contains on the joined "&" string, the same check addAutoPayBookList uses to skip
        // duplicates; an empty or unset list gives false.
        String autoBooks = getAutoPayList();
        if (TextUtils.isEmpty(autoBooks)) {
            return false;
        }
        if (autoBooks.contains(bookId)) {
            return true;
        }
        return false;
    }

    public static String getRewardStatus() {
        return getString(SP_REWARD_STATUS, "");
    }

    /**
     * Appends "+" and the status to the text already stored instead of replacing it. Starting from
     * "", "a" gives "+a" and then "b" gives "+a+b"; getRewardStatus returns the whole accumulated
     * string.
     */
    public static void setRewardStatus(String status) {
        putString(SP_REWARD_STATUS, getRewardStatus() + "+" + status);
    }


    /**
     * Joins ids with "_", leaving out the separator for the first one: "" plus "7" gives "7", then
     * "9" gives "7_9". Ids that repeat are appended again; resetDialogIds empties the list.
     */
    public static void setDialogIds(String id) {
        String ids = getDialogIds();
        if (TextUtils.isEmpty(ids)) {
            ids = ids + id;
        } else {
            ids = ids + "_" + id;
        }
        LogUtils.d("DialogIds: " + ids);
        putString(DIALOG_IDS, ids);
    }

    public static void setCheckSource(String checkSource) {
        putString(SP_CHECK_SOURCE, checkSource);
    }

    public static String getCheckSource() {
        // Returns a fixed source name when setCheckSource was never called.
        return getString(SP_CHECK_SOURCE, "Adjust");
    }

    /**
     * Builds a comma-joined list the same way setDialogIds uses "_": "" plus "5" gives "5", then
     * "6" gives "5,6"; nothing is deduplicated.
     */
    public static void setCheckMoneyId(String num) {
        String ids = getCheckMoneyIds();
        if (TextUtils.isEmpty(ids)) {
            ids = ids + num;
        } else {
            ids = ids + "," + num;
        }
        LogUtils.d("SP_CHECK_MONEY_IDS: " + ids);
        putString(SP_CHECK_BID_IDS, ids);
    }

    public static String getCheckMoneyIds() {
        return getString(SP_CHECK_BID_IDS, "");
    }

    /**
     * Same comma-joined append as setCheckMoneyId, but kept under SP_REPORT_BID_IDS.
     */
    public static void setReportMoneyId(String num) {
        String ids = getReportMoneyIds();
        if (TextUtils.isEmpty(ids)) {
            ids = ids + num;
        } else {
            ids = ids + "," + num;
        }
        LogUtils.d("SP_REPORT_MONEY_IDS: " + ids);
        putString(SP_REPORT_BID_IDS, ids);
    }

    public static String getReportMoneyIds() {
        return getString(SP_REPORT_BID_IDS, "");
    }


    public static void setReportDayConfigs(int num) {
        putInt(SP_REPORT_DAY, num);
    }

    public static int getReportDayConfigs() {
        return getInt(SP_REPORT_DAY, 0);
    }


    /**
     * This flag and the bid, param-type and chapter-version strings below are set independently;
     * no method here writes them together.
     */
    public static void setReportedSingleBook(boolean status) {
        putBoolean(SP_REPORT_SINGLE_BOOK, status);
    }

    public static boolean getReportedSingleBook() {
        return getBoolean(SP_REPORT_SINGLE_BOOK, false);
    }

    public static void setReportSingleBid(String bid) {
        putString(SP_REPORT_SINGLE_BOOK_BID, bid);
    }

    public static String getReportSingleBid() {
        return getString(SP_REPORT_SINGLE_BOOK_BID, "");
    }

    public static void setReportSingleParamType(String paramType) {
        putString(SP_REPORT_SINGLE_PARAM_TYPE, paramType);
    }

    public static String getReportSingleParamType() {
        return getString(SP_REPORT_SINGLE_PARAM_TYPE, "");
    }

    public static void setCheckChapterVersion(String chapterVersion) {
        putString(SP_CHECK_CHAPTER_VERSION, chapterVersion);
    }

    public static String getCheckChapterVersion() {
        return getString(SP_CHECK_CHAPTER_VERSION, "");
    }

    public static boolean getOpenSingleBook() {
        return getBoolean(SP_OPEN_SINGLE_BOOK, false);
    }

    public static void setOpenSingleBook(boolean status) {
        putBoolean(SP_OPEN_SINGLE_BOOK, status);
    }


    /**
     * The key is the literal prefix with the book id added and no separator, for example
     * "sp.book.order.first.show12"; each book keeps its own int, which defaults to 0.
     */
    public static void setBookOrderFirstShow(String bookId, int status) {
        putInt("sp.book.order.first.show" + bookId, status);
    }


    public static int getBookOrderFirstShow(String bookId) {
        return getInt("sp.book.order.first.show" + bookId, 0);
    }

    /**
     * Per-book flag under "sp.sb.open.bid" + bookId, defaulting to false when the book was never
     * marked.
     */
    public static void setAdOpened(String bookId, boolean opened) {
        putBoolean("sp.sb.open.bid" + bookId, opened);
    }

    public static boolean getAdOpened(String bookId) {
        return getBoolean("sp.sb.open.bid" + bookId, false);
    }

    public static void setThirdPayUrl(String url) {
        putString("sp.third.pay.url", url);
    }

    public static String getThirdPayUrl() {
        return getString("sp.third.pay.url", "");
    }

    public static void setNeedUploadChid(boolean need) {
        putBoolean("sp.need.upload.chid", need);
    }

    public static boolean isNeedUploadChid() {
        return getBoolean("sp.need.upload.chid", false);
    }

    public static void setSpChangedChnannel(boolean changed) {
        putBoolean("sp.change.channel", changed);
    }

    public static boolean getSpChangedChnannel() {
        return getBoolean("sp.change.channel", false);
    }

    public static void setSpAppDataIday(String iday) {
        putString(SP_APP_DATA_IDAY, iday);
    }

    public static String getSpAppDataIday() {
        return getString(SP_APP_DATA_IDAY, "");
    }

    public static void setSpAppDataIdt(String idt) {
        putString(SP_APP_DATA_IDT, idt);
    }

    public static String getSpAppDataIdt() {
        return getString(SP_APP_DATA_IDT, "");
    }

    public static void setSpAppInstallData(String data) {
        putString(SP_APP_DATA_INSTALL_DATA, data);
    }

    public static String getSpAppInstallData() {
        return getString(SP_APP_DATA_INSTALL_DATA, "");
    }

    public static void setSpShelfList(boolean need) {
        putBoolean(SHELF_LIST_STYLE, need);
    }

    public static boolean isShelfList() {
        return getBoolean(SHELF_LIST_STYLE, false);
    }

    public static void setSpTagGesture(boolean need) {
        putBoolean(NEED_SHOW_TAG_GUSTURE, need);
    }

    public static boolean isSpTagGesture() {
        return getBoolean(NEED_SHOW_TAG_GUSTURE, false);
    }

    public static void setSpTagNew(boolean need) {
        putBoolean(NEED_SHOW_NEW_TAG, need);
    }

    public static boolean isSpTagNew() {
        return getBoolean(NEED_SHOW_NEW_TAG, false);
    }

    /**
     * Plain stored count, set directly by the caller; unlike the reject count below, it is not
     * increased here.
     */
    public static void setTaskPopupConfVoCount(int count) {
        putInt("sp.taskpopupconfvo.count", count);
    }

    public static int getTaskPopupConfVoCount() {
        return getInt("sp.taskpopupconfvo.count", 0);
    }

    /**
     * Raises the reject count by one each time it is called, starting from 0.
     */
    public static void setTaskPopupConfVoUserRejectCount() {
        int num = getTaskPopupConfVoUserRejectCount();
        putInt(TASK_POPUP_CONF_VO_REJECT_COUNT, ++num);
    }

    public static int getTaskPopupConfVoUserRejectCount() {
        return getInt(TASK_POPUP_CONF_VO_REJECT_COUNT, 0);
    }


    public static void setLastnotificationsid(int lastnotificationsid) {
        putInt(SP_PUSH_SP_LAST_NOTIFICATION_ID, lastnotificationsid);
    }

    public static int getLastnotificationsid() {
        return getInt(SP_PUSH_SP_LAST_NOTIFICATION_ID, 0);
    }

    /**
     * Stores one more than the current count (0 if unset), so every call adds one.
     */
    public static void setNotifyTimes() {
        putInt(NOTIFY_TIMES, getNotifyTimes() + 1);
    }

    public static int getNotifyTimes() {
        return getInt(NOTIFY_TIMES, 0);
    }

    public static void setNeedUploadShareCode(boolean need) {
        putBoolean("sp.need.upload.share", need);
    }

    public static boolean isNeedUploadShareCode() {
        return getBoolean("sp.need.upload.share", false);
    }

    public static void setLoginTipStatusTime(long tag) {
        putLong(SP_LOGIN_TIP_STATUS_TIME, tag);
    }

    public static long getLoginTipStatusTime() {
        return getLong(SP_LOGIN_TIP_STATUS_TIME, 0);
    }

    public static void setSpGenresTipType(int tipType) {
        putInt(SP_SPGENRE_TYPE, tipType);
    }

    public static int getSpGenresTipType() {
        return getInt(SP_SPGENRE_TYPE, 0);
    }

    public static void setSpGenresTipMsg(String tipMsg) {
        putString(SP_SPGENRE_MSG, tipMsg);
    }

    public static String getSpGenresTipMsg() {
        return getString(SP_SPGENRE_MSG, "");
    }

    public static void setShowGenres(boolean show) {
        putBoolean(SP_KEY_SHOW_GENRES, show);
    }

    public static boolean getShowGenres() {
        return getBoolean(SP_KEY_SHOW_GENRES, false);
    }

    public static void setSpGenresOpened(boolean opened) {
        putBoolean(SP_SPGENRE_OPENED, opened);
    }

    public static boolean getSpGenresOpened() {
        return getBoolean(SP_SPGENRE_OPENED, false);
    }

    public static void setGenresStyle(int style) {
        putInt(SP_SPGENRE_STYLE, style);
    }

    public static int getGenresStyle() {
        return getInt(SP_SPGENRE_STYLE, 2);
    }


    public static void setSpRateDialogStatus(boolean status) {
        putBoolean(SP_RATE_DIALOG_STATUS, status);
    }

    public static boolean getSpRateDialogStatus() {
        return getBoolean(SP_RATE_DIALOG_STATUS, false);
    }

    public static void setCacheTime(long time) {
        putLong("sp.cache.time", time);
    }

    public static long getCacheTime() {
        return getLong("sp.cache.time", -1);
    }

    public static void setLastShelfPendantId(String id) {
        putString(CARD_SHELF_LAST_ID, id);
    }

    public static String getLastShelfPendantId() {
        return getString(CARD_SHELF_LAST_ID, "");
    }

    public static void setLastStorePendantId(String id) {
        putString(POP_STORE_LAST_ID, id);
    }

    public static String getLastStorePendantId() {
        return getString(POP_STORE_LAST_ID, "");
    }

    /**
     * Defaults to true until setGlobalFirstBook(false) is stored.
     */
    public static boolean isGlobalFirstBook() {
        return getBoolean(SP_GLOBAL_FIRST_BOOK, true);
    }

    public static void setGlobalFirstBook(boolean globalFirstBook) {
        putBoolean(SP_GLOBAL_FIRST_BOOK, globalFirstBook);
    }

    public static int getSystemBrightness() {
        return getInt(SP_SYSTEM_BRIGHTNESS, 0);
    }

    public static void setSystemBrightness(int brightness) {
        putInt(SP_SYSTEM_BRIGHTNESS, brightness);
    }

    public static boolean isHandlerAutoOrderMaster() {
        // The one-argument getBoolean is used, so an unset switch reads as the SpUtils default.
        return getBoolean(SP_AUTO_ORDER_MASTER_SWITCH);
    }

    public static void handlerAutoOrderMasterSwitch(boolean isHandler) {
        putBoolean(SP_AUTO_ORDER_MASTER_SWITCH, isHandler);
    }

    /**
     * The key starts with the current user id, so "7" and SP_BONUS_NUM give "7sp.user.bonus".
     * Calling setUserId with another id makes the bonus and coin accessors read that account's
     * entries instead.
     */
    public static void setUserBonus(String bonus) {
        putString(getUserId() + SP_BONUS_NUM, bonus);
    }

    public static void setUserCoins(String coins) {
        putString(getUserId() + SP_COIN_NUM, coins);
    }

    /**
     * Returns the string "0" when nothing has been saved for the current user id.
     */
    public static String getUserBonus() {
        return getString(getUserId() + SP_BONUS_NUM, "0");
    }

    public static String getUserCoins() {
        return getString(getUserId() + SP_COIN_NUM, "0");
    }

    public static void setReadChapterIdsPositionOffset(int offset) {
        putInt(SP_READ_CHAPTER_IDS_POSITION_OFFSET, offset);
    }

    public static int getReadChapterIdsPositionOffset() {
        return getInt(SP_READ_CHAPTER_IDS_POSITION_OFFSET, 0);
    }


    /**
     * Records a chapter id in the "#"-joined list kept under SP_READ_CHAPTER_IDS and raises the
     * separate read count once for each id that was not in the list. Example: stored "a#b", adding
     * "c" stores "a#b#c" and adds one to the count; adding "b" again leaves the list and the count
     * as they were.
     */
    public static void addReadChapter(String chapterId) {
        String readChapterIds = getString(SP_READ_CHAPTER_IDS, "");
        if (TextUtils.isEmpty(readChapterIds)) {
            // With an empty list the first id is always new, so the count goes up and that id
            // alone becomes the stored value, with no separator.
            addReadChapterNum();
            readChapterIds = chapterId;
        } else {
            List<String> readIdLists = new ArrayList<>();
            // A single stored id has no "#", so it is added as one element rather than split.
            if (readChapterIds.contains("#")) {
                readIdLists.addAll(Arrays.asList(readChapterIds.split("#")));
            } else {
                readIdLists.add(readChapterIds);
            }
            // An id already in the list keeps its place and is not moved to the end, so order
            // reflects when each id was first added.
            if (!readIdLists.contains(chapterId)) {
                readIdLists.add(chapterId);
                addReadChapterNum();
            }

            //存储最近有序的30个ids串
            int firstPoint = 0;
            // Keeps only the newest 30 entries: with 31 entries firstPoint is 1 and the oldest one
            // is dropped. Trimming does not lower the read count.
            if (readIdLists.size() > 30) {
                firstPoint = readIdLists.size() - 30;
            }
            StringBuilder readChapterIdTemp = new StringBuilder();
            // The separator starts empty and becomes "#" after the first item, so the string has
            // no leading or trailing "#".
            String separator = "";
            for (int i = firstPoint; i < readIdLists.size(); i++) {
                readChapterIdTemp.append(separator);
                readChapterIdTemp.append(readIdLists.get(i));
                separator = "#";
            }

            readChapterIds = readChapterIdTemp.toString();
        }
        putString(SP_READ_CHAPTER_IDS, readChapterIds);
    }


    /**
     * Read-then-write increment of a long count; it is called from addReadChapter and is also
     * public, so other callers can raise the count too.
     */
    public static void addReadChapterNum() {
        long num = getReadChapterNum();
        num++;
        putLong(SP_READ_CHAPTER_NUM, num);
    }

    public static long getReadChapterNum() {
        return getLong(SP_READ_CHAPTER_NUM, 0);
    }

    public static String getReadChapter() {
        return getString(SP_READ_CHAPTER_IDS, "");
    }

    public static void setReadChapterIdsPosition(int position) {
        putInt(SP_READ_CHAPTER_IDS_POSITION, position);
    }

    public static int getReadChapterIdsPosition() {
        return getInt(SP_READ_CHAPTER_IDS_POSITION, 0);
    }

    public static void setAuthorizationNotifyTime(long timeMils) {
        putLong(SP_AUTHORIZATION_NOTIFY_TIME, timeMils);
    }

    public static long getAuthorizationNotifyTime() {
        return getLong(SP_AUTHORIZATION_NOTIFY_TIME, 0);
    }

    public static void setCompleteNotifyAuthorizeMark(boolean mark) {
        putBoolean(SP_NEED_LOAD_NOTIFYCATION_MAKE, mark);
    }

    public static boolean getCompleteNotifyAuthorizeMark() {
        return getBoolean(SP_NEED_LOAD_NOTIFYCATION_MAKE, false);
    }

    public static void setComicPictureSize(int size) {
        putInt(SP_COMIC_PICTURE_SIZE, size);
    }

    public static int getComicPictureSize() {
        return getInt(SP_COMIC_PICTURE_SIZE, 0);
    }

    public static void setShowComicGuide(boolean show) {
        putBoolean(SP_COMIC_GUIDE, show);
    }

    public static boolean getShowComicGuide() {
        return getBoolean(SP_COMIC_GUIDE);
    }

    // splash loading页面是否显示
    public static void setSplashLoadingShow(Boolean show) {
        putBoolean(SP_SPLASH_SHOW, show);
    }

    /**
     * Works in whole hours since the epoch, since 3600000 ms is one hour. If the stored hour is
     * missing (-1) or later than now, it is reset to the current hour, which makes the result 0.
     * Example: stored 475000 and current 475030 returns 30.
     */
    public static long getInstallHour() {
        long currentHour = System.currentTimeMillis() / 3600000;
        long installHour = getLong("sp.app.install.hour", -1);
        if (installHour < 0 || installHour > currentHour) {
            putLong("sp.app.install.hour", currentHour);
        }
        // Reads the key again rather than reusing installHour, so a reset made just above is
        // included in the result.
        return currentHour - getLong("sp.app.install.hour", -1);
    }

    /**
     * If the stored install hour is missing or later than now, it stores the current hour and
     * derives the day, time and install strings plus the timestamp from the current time.
     * Otherwise it fills in only those strings that are still empty, starting from the stored
     * hour.
     */
    public static void initInstallHour() {
        long currTime = System.currentTimeMillis();
        long currentHour = currTime / 3600000;
        long installHour = getLong("sp.app.install.hour", -1);
        if (installHour < 0 || installHour > currentHour) {
            putLong("sp.app.install.hour", currentHour);
            setSpAppDataIday(TimeUtils.getIDayTime(currTime));
            setSpAppDataIdt(TimeUtils.getIDtTime(currTime));
            setSpAppInstallData(TimeUtils.getInstallData(currTime));
            setInstallTimeStamp(currTime);
        } else {
            // Multiplying the stored hour back by 3600000 gives the start of that hour, so minutes
            // and seconds of the real install time are not recovered.
            long installTime = installHour * 3600000;
            if (TextUtils.isEmpty(getSpAppDataIday())) {
                setSpAppDataIday(TimeUtils.getIDayTime(installTime));
                setSpAppDataIdt(TimeUtils.getIDtTime(installTime));
            }
            if (TextUtils.isEmpty(getSpAppInstallData())) {
                setSpAppInstallData(TimeUtils.getInstallData(installTime));
            }
        }
    }

    public static void setSplashJson(String json) {
        putString(SP_SPLASH_JSON_DATA, json);
    }

    public static String getSplashJson() {
        return getString(SP_SPLASH_JSON_DATA, "");
    }

    public static void setSplashJsonNotMatch(String json) {
        putString(SP_SPLASH_NOT_MATCH, json);
    }

    public static String getSplashJsonNotMatch() {
        return getString(SP_SPLASH_NOT_MATCH, "");
    }

    /**
     * The stored primitive boolean is returned as a boxed Boolean through autoboxing; the value
     * for an unset key comes from SpUtils.
     */
    public static Boolean getSplashLoadingShow() {
        return getBoolean(SP_SPLASH_SHOW);
    }

    /**
     * Saves the media value, then passes it to SensorLog.updateClipMedia; setClipCampaign does the
     * same with updateClipCampaign.
     */
    public static void setClipMedia(String media) {
        putString(SP_CLIP_MEDIA, media);
        SensorLog.getInstance().updateClipMedia(media);
    }

    public static String getClipMedia() {
        return getString(SP_CLIP_MEDIA);
    }

    public static void setClipCampaign(String campaign) {
        putString(SP_CLIP_CAMPAIGN, campaign);
        SensorLog.getInstance().updateClipCampaign(campaign);
    }

    public static String getClipCampaign() {
        return getString(SP_CLIP_CAMPAIGN);
    }


    /**
     * Writes through the public keys voiceTypeKey and voiceCdnKey, so these methods follow any
     * value those fields hold at call time.
     */
    public static void saveVoiceType(String voiceType) {
        putString(SpData.voiceTypeKey, voiceType);
    }

    public static void saveVoiceCdn(String voiceCdn) {
        putString(SpData.voiceCdnKey, voiceCdn);
    }

    public static String getVoiceType() {
        return getString(SpData.voiceTypeKey, "");
    }

    public static String getVoiceCdn() {
        return getString(SpData.voiceCdnKey, "");
    }

    /**
     * TTS state and switch are plain ints that default to 0; nothing here limits the range.
     */
    public static void setTtsState(int state) {
        putInt(USE_VOICE, state);
    }

    public static int getTtsState() {
        return getInt(USE_VOICE, 0);
    }

    public static void setTtsSwitch(int state) {
        putInt(SWITCH_VOICE, state);
    }

    public static int getTtsSwitch() {
        return getInt(SWITCH_VOICE, 0);
    }

    public static void setAdjustAdId(String adId) {
        putString("sp.adjust.id", adId);
    }

    public static String getAdjustAdId() {
        return getString("sp.adjust.id", "");
    }

    public static String getLastPayType() {
        return getString(SP_LAST_PAY_TYPE, "");
    }

    public static void setLastPayType(String payType) {
        putString(SP_LAST_PAY_TYPE, payType);
    }


    public static void setAFConversionHash(int hash) {
        putInt(AF_CONVERSION_HASH, hash);
    }

    public static int getAFConversionHash() {
        return getInt(AF_CONVERSION_HASH, 0);
    }

    public static void setAFBindUidState(boolean isUniqueBind) {
        putBoolean(APPSFLYER_BIND, isUniqueBind);
    }

    public static boolean getAFBindUidState() {
        return getBoolean(APPSFLYER_BIND, false);
    }

    public static void setAdjustInternalBookId(String bookId) {
        putString(ADJUST_INTERNAL_BID, bookId);
    }

    public static String getAdjustInternalBookId() {
        return getString(ADJUST_INTERNAL_BID);
    }

    public static void setAdjustInternalCId(long chapterId) {
        putLong(ADJUST_INTERNAL_CID, chapterId);
    }

    public static long getAdjustInternalCId() {
        return getLong(ADJUST_INTERNAL_CID, 0);
    }


    public static void setSpScreenId(String id) {
        putString(SP_SCREEN_ID, id);
    }

    public static String getSpScreenId() {
        return getString(SP_SCREEN_ID, "");
    }


    public static void setSCW(int w) {
        putInt(CUBE_SCRIPT_W, w);
    }

    /**
     * Stored as an int but returned as long through widening; -1 means no width was saved. getSCH
     * works the same way.
     */
    public static long getSCW() {
        return getInt(CUBE_SCRIPT_W, -1);
    }

    public static void setSCH(int h) {
        putInt(CUBE_SCRIPT_H, h);
    }

    public static long getSCH() {
        return getInt(CUBE_SCRIPT_H, -1);
    }

    public static void setSCDes(String des) {
        putString(CUBE_SCRIPT_DES, des);
    }

    public static String getSCDes() {
        return getString(CUBE_SCRIPT_DES, "");
    }

    public static void setSignPushAuthorizeDialogLastTime(String time) {
        putString(SIGN_DIALOG_PUSH_AUTHORIZATION_LAST_TIME, time);
    }

    public static String getSignPushAuthorizeDialogLastTime() {
        return getString(SIGN_DIALOG_PUSH_AUTHORIZATION_LAST_TIME, "");
    }

    /**
     * Empties the "_"-joined list built by setDialogIds, so the next id added there starts a new
     * list with no separator.
     */
    public static void resetDialogIds() {
        putString(DIALOG_IDS, "");
    }

    public static String getDialogIds() {
        return getString(DIALOG_IDS, "");
    }

    public static void setPushSwitch(boolean open) {
        putBoolean(PUSH_SWITCH, open);
    }

    /**
     * Every push switch defaults to true, so push reads as on until it is turned off.
     */
    public static boolean getPushSwitch() {
        return getBoolean(PUSH_SWITCH, true);
    }

    public static void setPushSwitchYY(boolean open) {
        putBoolean(PUSH_SWITCH_YY, open);
    }

    public static boolean getPushSwitchYY() {
        return getBoolean(PUSH_SWITCH_YY, true);
    }


    public static void setPushSwitchZG(boolean open) {
        putBoolean(PUSH_SWITCH_ZG, open);
    }

    public static boolean getPushSwitchZG() {
        return getBoolean(PUSH_SWITCH_ZG, true);
    }

    public static void setPushTipStatusTime(long tag) {
        putLong(SP_PUSH_TIP_STATUS_TIME, tag);
    }

    public static long getPushTipStatusTime() {
        return getLong(SP_PUSH_TIP_STATUS_TIME, 0);
    }

    /**
     * Same increment pattern as setLoginTipStatusNum, using its own key SP_PUSH_TIP_STATUS_NUM.
     */
    public static void setPushTipStatusNum() {
        int num = getPushTipStatusNum();
        putInt(SP_PUSH_TIP_STATUS_NUM, ++num);
    }

    public static int getPushTipStatusNum() {
        return getInt(SP_PUSH_TIP_STATUS_NUM, 0);
    }

    public static boolean getSignStatus() {
        return getBoolean(SP_SIGN_STATUS, false);
    }

    public static void setSignStatus(boolean status) {
        putBoolean(SP_SIGN_STATUS, status);
    }

    public static void setCatalogIndex(int index) {
        putInt(SP_CATALOG_INDEX, index);
    }

    public static int getCatalogIndex() {
        return getInt(SP_CATALOG_INDEX, 0);
    }

    /**
     * Writes through SpUtils directly, then calls SensorLog.profileSet, the same follow-up call
     * made by setProv.
     */
    public static void setUserPhSetting(int setting) {
        getDefaultSPUtils().putInt(SP_USER_PH_SETTING, setting);
        SensorLog.getInstance().profileSet();
    }

    public static int getUserPhSetting() {
        return getDefaultSPUtils().getInt(SP_USER_PH_SETTING, 0);
    }

    /**
     * Maps the stored setting to another code: 1 gives 2, 2 gives 3, and any other value,
     * including the default 0, gives 1.
     */
    public static int getSwitchGender() {
        int themeType = getUserPhSetting();
        if (themeType == 1) {
            return 2;
        } else if (themeType == 2) {
            return 3;
        }
        return 1;
    }

    /**
     * Uses the same branches as getSwitchGender: 1 gives "MALE", 2 gives "FEMALE", anything else
     * gives "UNKNOWN".
     */
    public static String getUserGender() {
        int themeType = getUserPhSetting();
        if (themeType == 1) {
            return "MALE";
        } else if (themeType == 2) {
            return "FEMALE";
        }
        return "UNKNOWN";
    }

    /**
     * Same three branches again, each returning a fixed string, with the last one used for unset
     * or unknown settings.
     */
    public static String getGenderToSensor() {
        int themeType = getUserPhSetting();
        if (themeType == 1) {
            return "\u7537";
        } else if (themeType == 2) {
            return "\u5973";
        }
        return "\u8df3\u8fc7";
    }

    /**
     * A static flag, held only in memory, so markOpenApp does its work once per process and runs
     * again in the next one.
     */
    public static boolean appOpenMarked = false;

    /**
     * Runs once per process. It resets the original channel code, counts the launch, then compares
     * the saved version name with the current one: none saved means first install, a different one
     * means an update (which is logged through logUpdate), and the same one means an ordinary
     * start. The new version is saved whenever it differs.
     */
    public static void markOpenApp() {
        if (appOpenMarked) {
            return;
        }
        appOpenMarked = true;
        AppUtils.resetOriginalChannelCode();
        String lastVersion = getString("sp.app.install.last.version", "");
        String nowVersion = VersionUtils.getAppVersionName(AppConst.getApp());
        setAppCounter();
        if (TextUtils.isEmpty(lastVersion)) {
            // An empty saved version means this store has never been through markOpenApp, so the
            // current version is saved and later starts compare against it.
            installState = INSTALL_STATE_FIRST;
            putString("sp.app.install.last.version", nowVersion);
        } else {
            if (!TextUtils.equals(nowVersion, lastVersion)) {
                installState = INSTALL_STATE_UPDATE;
                putString("sp.app.install.last.version", nowVersion);
                AdjustLog.logUpdate();
            } else {
                installState = INSTALL_STATE_OTHERS;
            }
        }
    }

    /**
     * Adds one to the launch count, starting from 0, so the first launch stores 1.
     */
    public static void setAppCounter() {
        int appCounter = getAppCounter();
        appCounter = appCounter + 1;
        putInt(SP_APP_LAUNCH_COUNT, appCounter);
    }

    public static int getAppCounter() {
        return getInt(SP_APP_LAUNCH_COUNT, 0);
    }

    /**
     * These three codes are the only values markOpenApp assigns to installState.
     */
    private static final int INSTALL_STATE_FIRST = 1;
    private static final int INSTALL_STATE_UPDATE = 2;
    private static final int INSTALL_STATE_OTHERS = 3;
    /**
     * Starts as INSTALL_STATE_OTHERS and changes only inside markOpenApp; before that call,
     * isFirstInstall, isUpdateFirstStart and isFirstOpen all return false.
     */
    public static int installState = INSTALL_STATE_OTHERS;

    public static boolean isFirstInstall() {
        return installState == INSTALL_STATE_FIRST;
    }

    public static boolean isUpdateFirstStart() {
        return installState == INSTALL_STATE_UPDATE;
    }

    /**
     * True for both a first install and the first start after an update, since only
     * INSTALL_STATE_OTHERS counts as an ordinary start.
     */
    public static boolean isFirstOpen() {
        return installState != INSTALL_STATE_OTHERS;
    }

    /**
     * Parses the stored timestamp and returns (now - stored) / 1000. Example: stored 1000000 and
     * now 1005000 give 5. An empty value returns 0, and an unparsable one is logged and also
     * returns 0.
     */
    public static long getInstalledMS() {
        long installedMS = 0;
        try {
            if (!TextUtils.isEmpty(getInstallTimeStamp())) {
                long installSecondTimeStamp = Long.parseLong(getInstallTimeStamp());
                long nowSecondTimeStamp = System.currentTimeMillis();
                installedMS = (nowSecondTimeStamp - installSecondTimeStamp) / 1000;
            }
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
        return installedMS;
    }

    public static void setApkpurePPStatus(boolean status) {
        putBoolean(APKPURE_PP_PAY_STATUS, status);
    }

    /**
     * Defaults to true, so support reads as on until setApkpurePPStatus(false) is stored.
     */
    public static boolean isApkpureSupportPP() {
        return getBoolean(APKPURE_PP_PAY_STATUS, true);
    }

    public static void setSystemTimeZone(String currentTimeZone) {
        putString(SYSTEM_TIME_ZONE, currentTimeZone);
    }

    public static String getSystemTimezone() {
        return getString(SYSTEM_TIME_ZONE, "");
    }

    public static void setCancelAccount(boolean success) {
        putBoolean(SpData.CANCEL_ACCOUNT, success);
    }

    public static boolean getCancelAccount() {
        return getBoolean(SpData.CANCEL_ACCOUNT);
    }

    public static void setHasRead(boolean hasRead) {
        putBoolean(HAS_READ, hasRead);
    }

    public static boolean getHasRead() {
        return getBoolean(HAS_READ, false);
    }

    public static void setWriterWordLimit(String limit) {
        putString(SP_USER_WRITER_WORD_LIMIT, limit);
    }

    public static String getWriterWordLimit() {
        return getString(SP_USER_WRITER_WORD_LIMIT);
    }

    public static void setShelfBannerLastRefreshTime(long timeMillis) {
        putLong(LAST_SHELF_BANNER_REFRESH_TIME, timeMillis);
    }

    public static long getShelfBannerLastRefreshTime() {
        return getLong(LAST_SHELF_BANNER_REFRESH_TIME, 0);
    }

    /**
     * The one-argument getters leave the missing-key value to SpUtils; the two-argument overloads
     * below pass the caller's default instead.
     */
    public static boolean getBoolean(@NonNull String key) {
        return getDefaultSPUtils().getBoolean(key);
    }

    public static float getFloat(@NonNull String key) {
        return getDefaultSPUtils().getFloat(key);
    }

    public static int getInt(@NonNull String key) {
        return getDefaultSPUtils().getInt(key);
    }

    public static long getLong(@NonNull String key) {
        return getDefaultSPUtils().getLong(key);
    }

    public static String getString(@NonNull String key) {
        return getDefaultSPUtils().getString(key);
    }

    /**
     * Public generic writers that any caller can use with any key, including the public constants
     * above; the type written must match the type later read for that key.
     */
    public static void putBoolean(@NonNull String key, boolean value) {
        getDefaultSPUtils().putBoolean(key, value);
    }

    public static void putFloat(@NonNull String key, float value) {
        getDefaultSPUtils().putFloat(key, value);
    }

    public static void putInt(@NonNull String key, int value) {
        getDefaultSPUtils().putInt(key, value);
    }

    public static void putLong(@NonNull String key, long value) {
        getDefaultSPUtils().putLong(key, value);
    }

    public static void putString(@NonNull String key, String value) {
        getDefaultSPUtils().putString(key, value);
    }

    public static boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return getDefaultSPUtils().getBoolean(key, defaultValue);
    }

    public static int getInt(@NonNull String key, int defaultValue) {
        return getDefaultSPUtils().getInt(key, defaultValue);
    }

    /**
     * The default comes in as an int and is widened to long, so callers writing getLong(key, 0) or
     * getLong(key, -1) resolve to this overload.
     */
    public static long getLong(@NonNull String key, int defaultValue) {
        return getDefaultSPUtils().getLong(key, defaultValue);
    }

    /**
     * Unlike the one-argument getString, the caller decides what an unset key returns, for example
     * "" or "-1" in the accessors above.
     */
    public static String getString(@NonNull String key, String defaultValue) {
        return getDefaultSPUtils().getString(key, defaultValue);
    }


}
