/*
 * Turns links, social profile ids and settings requests into intents and launches them from the
 * given activity. Most paths end in start, which swallows a missing handler or a refused launch
 * and only logs it, so callers never see an exception. The social methods build an app link from
 * the id and let openSocial choose between that app, the caller's web link and the service home
 * page; openNotifyPage uses its own launch call so the settings result comes back to the activity.
 */
package com.cynonor.meganovel.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.cynonor.meganovel.ui.home.MainActivity;

/**
 * Opens pages outside the app (browser, social apps, system settings) and restarts the main screen.
 */
public class IntentUtils {

    /**
     * Returns true only when startActivity returned without throwing; openSocial relies on a false
     * result to fall back to the web link. A null activity or intent returns false without any
     * attempt.
     */
    private static boolean start(Activity activity, Intent intent) {
        if (activity == null || intent == null) return false;
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            LogUtils.e("IntentUtils: " + e.getMessage());
            return false;
        }
    }

    /**
     * Uri.parse does not validate the text, so a malformed link only fails later, when start finds
     * no activity to handle it.
     */
    private static Intent view(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /** Adds the user id to the link when asked. */
    private static String withParams(String url, boolean isNeedParams) {
        if (!isNeedParams || TextUtils.isEmpty(url)) return url;
        return Uri.parse(url).buildUpon().appendQueryParameter("uid", SpData.getUserId()).build().toString();
    }

    public static void openBrowser(Activity activity, String url, boolean isNeedParams) {
        if (TextUtils.isEmpty(url)) return;
        Intent intent = view(withParams(url, isNeedParams));
        // Restricts the handlers to activities that accept links opened from a browser.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        start(activity, intent);
    }

    /** Opens the link in whatever app handles it. */
    public static void openDeepLink(Activity activity, String url, boolean isNeedParams) {
        if (TextUtils.isEmpty(url)) return;
        start(activity, view(withParams(url, isNeedParams)));
    }

    /**
     * Opens appUri in the app of packageName when it is installed, else webUrl, else homeUrl,
     * in a browser.
     */
    private static void openSocial(Activity activity, String packageName, String appUri, String webUrl, String homeUrl) {
        if (activity == null) return;
        // The app is tried only when an app link was built, meaning the id was not empty, and the
        // package is installed; setPackage keeps any other handler from taking the link.
        if (!TextUtils.isEmpty(appUri) && DeviceUtils.isAppInstalled(activity, packageName)) {
            Intent intent = view(appUri);
            intent.setPackage(packageName);
            // When the app is installed but the launch still fails, control falls through to the
            // web fallback below.
            if (start(activity, intent)) return;
        }
        // A null or empty defUrl falls back to the service's home page; whether this second launch
        // succeeds is not checked.
        start(activity, view(TextUtils.isEmpty(webUrl) ? homeUrl : webUrl));
    }

    public static void openFBPage(Activity activity, String pageId, String defUrl) {
        // An empty pageId yields a null app link, which skips the app branch in openSocial and
        // goes straight to the web link.
        openSocial(activity, "com.facebook.katana", TextUtils.isEmpty(pageId) ? null : "fb://page/" + pageId,
                defUrl, "https://www.facebook.com/");
    }

    public static void openInsPage(Activity activity, String userName, String defUrl) {
        openSocial(activity, "com.instagram.android", TextUtils.isEmpty(userName) ? null : "http://instagram.com/_u/" + userName,
                defUrl, "https://www.instagram.com/");
    }

    public static void openTwitter(Activity activity, String userName, String defUrl) {
        openSocial(activity, "com.twitter.android", TextUtils.isEmpty(userName) ? null : "twitter://user?screen_name=" + userName,
                defUrl, "https://twitter.com/");
    }

    public static void openWhatsApp(Activity activity, String phone, String defUrl) {
        // The app link here is an ordinary https link; it is only setPackage in openSocial that
        // sends it to the installed app rather than a browser.
        openSocial(activity, "com.whatsapp", TextUtils.isEmpty(phone) ? null : "https://wa.me/" + phone,
                defUrl, "https://www.whatsapp.com/");
    }

    public static void openYoutube(Activity activity, String channelId, String defUrl) {
        openSocial(activity, "com.google.android.youtube", TextUtils.isEmpty(channelId) ? null : "https://www.youtube.com/channel/" + channelId,
                defUrl, "https://www.youtube.com/");
    }

    public static void openQuora(Activity activity, String profile, String defUrl) {
        openSocial(activity, "com.quora.android", TextUtils.isEmpty(profile) ? null : "https://www.quora.com/profile/" + profile,
                defUrl, "https://www.quora.com/");
    }

    /** The app's notification settings, with the result coming back under requestCode. */
    public static void openNotifyPage(Activity activity, int requestCode) {
        if (activity == null) return;
        Intent intent;
        // From Android O a dedicated notification settings screen takes the package as an extra;
        // older versions open the app's details page, addressed by a "package:" Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        }
        // Only ActivityNotFoundException is caught here, unlike start, which also catches
        // SecurityException.
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            LogUtils.e("IntentUtils openNotifyPage: " + e.getMessage());
        }
    }

    /** Starts the main screen afresh (for example after a language change) and closes this one. */
    public static void resetMainActivity(Activity activity) {
        if (activity == null) return;
        Intent intent = new Intent(activity, MainActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task before the main screen
        // starts, so Back cannot return to the old screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        start(activity, intent);
        // The current screen is finished even when start failed to launch the main screen.
        activity.finish();
    }
}
