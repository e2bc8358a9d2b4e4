/*
 * Checks the app's web pages and the "WebApi" bridge they call, push messages turned into
 * notifications, and the page-view posts the stub log server receives. Each test boots a fresh
 * phone, stops it in a finally block and judges the result by the current activity, toasts, the
 * screen dump, the notification manager's shadow or the server's recorded logs. The bridge is
 * reached either through phone.page or directly from the WebView shadow's registered interface.
 */
package com.cynonor.meganovel;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.webkit.WebView;

import com.cynonor.meganovel.ui.detail.BookDetailActivity;
import com.cynonor.meganovel.ui.dialog.DialogWebView;
import com.cynonor.meganovel.ui.h5.WebActivity;
import com.cynonor.meganovel.ui.home.MainActivity;
import com.cynonor.meganovel.web.WebManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Web pages and their bridge, push messages, and the analytics log posts. */
@RunWith(PhoneRunner.class)
@LazyApplication(LazyLoad.ON)
public class WebPushJobsTest {

    @Test
    public void signEntryOpensTheStubPageWhoseBridgeReadsLoginAndOpensABook() throws Exception {
        Phone phone = Phone.boot();
        try {
            phone.tap("reJump");
            phone.tap("Me");
            phone.tap("rewardsLayout");
            assertTrue(phone.current() instanceof WebActivity);
            WebView web = Phone.webView(phone.current().getWindow().getDecorView());
            // The page must be the stub server's sign-in page, loaded with a json query parameter.
            assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(phone.server.url() + "haiwai_other/sign_in/sign_in.html?json="));
            // A page calls the bridge on a thread of the WebView's own
            WebManager bridge = (WebManager) shadowOf(web).getJavascriptInterface("WebApi");
            // The bridge object is the one registered on the WebView under "WebApi"; a visitor is
            // not logged in.
            assertFalse(bridge.isHasLogin("{}"));
            // The page's top-up offer buys through the bridge: the purchase runs to the billing stand-in's unpaid answer
            Matcher offer = Pattern.compile("callClient\\('(.*?)'\\)").matcher(new String(new URL(shadowOf(web).getLastLoadedUrl()).openStream().readAllBytes(), UTF_8));
            assertTrue(offer.find());
            phone.toast();
            phone.page("callClient", offer.group(1));
            assertEquals("Payment failed", phone.toast());
            // The book is opened by its id with type 2, and the detail must show that book's
            // title.
            phone.page("openBook", "{\"type\":2,\"bookId\":\"31000002\"}");
            assertTrue(phone.current() instanceof BookDetailActivity);
            assertTrue(phone.screen().contains("\"Ashes of the Ember Crown\""));
        } finally {
            phone.stop();
        }
    }

    @Test
    public void aFailedRechargeReportedByTheShelfPopupsPageShowsTheFailureAndKeepsThePopup() throws Exception {
        Phone phone = Phone.boot();
        try {
            phone.tap("reJump");
            // The bridge call with position POPUP_BOOKS must show a DialogWebView, taken as the
            // latest dialog.
            phone.page("dialogWebShow", "{\"position\":\"POPUP_BOOKS\"}");
            Dialog popup = ShadowDialog.getLatestDialog();
            assertTrue(popup instanceof DialogWebView && popup.isShowing());
            // Called here rather than through phone.page, so that an exception of the bridge reaches the test
            WebManager bridge = (WebManager) shadowOf(Phone.webView(popup.getWindow().getDecorView())).getJavascriptInterface("WebApi");
            phone.toast();
            // A result of 0 aimed at the popup must raise "Failed" while the main screen and the
            // popup both stay.
            bridge.notifyRechargeResult("{\"result\":0,\"target\":\"popup\"}");
            phone.settle();
            assertEquals("Failed", phone.toast());
            assertTrue(phone.current() instanceof MainActivity && popup.isShowing());
        } finally {
            phone.stop();
        }
    }

    @Test
    public void deletingTheAccountOnItsPageReturnsToTheMainScreenAsAVisitor() throws Exception {
        Phone phone = Phone.boot();
        try {
            phone.tap("reJump");
            EmailAccount.signUpAndLogIn(phone, "ivy@example.com");
            phone.tap("setting");
            phone.tap("account_cancellation_layout");
            assertTrue(phone.current() instanceof WebActivity);
            phone.toast();
            // The page reports the cancellation with no argument; the app must raise "Account
            // deleted", go back to the main screen and show the visitor name on Me.
            phone.page("isCancelledAccount", null);
            assertEquals("Account deleted", phone.toast());
            assertTrue(phone.current() instanceof MainActivity);
            phone.tap("Me");
            assertTrue(phone.screen(), phone.screen().contains("#tvAvatarName \"Visitor\""));
        } finally {
            phone.stop();
        }
    }

    @Test
    public void bookPushBecomesANotificationThatOpensTheBook() throws Exception {
        Phone phone = Phone.boot();
        try {
            phone.tap("reJump");
            NotificationManager notes = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            phone.push(Map.of("payload", "{\"action\":\"31000003\",\"notiTitle\":\"No type\"}"));
            // A payload with no actionType shows no notification.
            assertEquals(0, shadowOf(notes).size());
            phone.push(Map.of("payload", "{\"actionType\":\"BOOK\",\"action\":\"31000003\",\"notiTitle\":\"New chapter\",\"content\":\"Read on\",\"parentId\":\"0\",\"messageId\":\"9\"}"));
            List<Notification> shown = shadowOf(notes).getAllNotifications();
            assertEquals(1, shown.size());
            // The notification's title and text come from the payload's notiTitle and content.
            assertEquals("New chapter", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
            assertEquals("Read on", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
            phone.notifyTap();
            // Tapping the notification must open the detail of the book the payload names, which
            // shows that title.
            assertTrue(phone.current() instanceof BookDetailActivity);
            String screen = phone.screen();
            assertTrue(screen, screen.contains("\"Second Floor, Left Door\""));
        } finally {
            phone.stop();
        }
    }

    @Test
    public void openingABookPostsItsPageViewToTheLogServer() throws Exception {
        Phone phone = Phone.boot();
        try {
            phone.tap("reJump");
            phone.tap("Store");
            phone.tap("Moonlit Contract");
            assertTrue(phone.current() instanceof BookDetailActivity);
            boolean posted = false;
            // Polls up to 50 times with 100 ms sleeps, about 5 s, since the post can arrive after
            // the detail opens; |= keeps a match once found, and the loop ends early then.
            for (int i = 0; i < 50 && !posted; i++, Thread.sleep(100)) {
                for (JsonObject log : phone.server.logs()) {
                    JsonObject json = log.getAsJsonObject("json");
                    // A match needs the client channel, a ptype of BookDetailActivity and a map
                    // whose bid equals the opened book's id.
                    posted |= "client".equals(log.get("channel").getAsString()) && json.has("ptype") && "BookDetailActivity".equals(json.get("ptype").getAsString())
                            && json.get("map").isJsonObject() && "31000004".equals(json.getAsJsonObject("map").get("bid").getAsString());
                }
            }
            assertTrue(posted);
        } finally {
            phone.stop();
        }
    }
}
