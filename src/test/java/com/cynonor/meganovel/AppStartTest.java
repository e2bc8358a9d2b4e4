/*
 * Boots the app against the stub server on a first run and follows it from the launcher through
 * the guide to the home shelf. It then drives the shelf's welcome popup through its page bridge
 * until the popup opens a book. Phone.boot settles the splash delay, so the guide is already on
 * top when the test first taps. Each tap or bridge call settles the app before the next assertion
 * reads it.
 */
package com.cynonor.meganovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.ui.detail.BookDetailActivity;
import com.cynonor.meganovel.ui.dialog.DialogWebView;
import com.cynonor.meganovel.ui.home.HomeShelfContainerFragment;
import com.cynonor.meganovel.ui.home.MainActivity;
import com.cynonor.meganovel.ui.splash.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

@RunWith(PhoneRunner.class)
@LazyApplication(LazyLoad.ON)
public class AppStartTest {

    @Test
    public void firstRunGoesFromSplashThroughTheGuideToShelfAndStore() throws Exception {
        Phone phone = Phone.boot();
        try {
            // Boot writes the dev-mode test URL before the lazily started application reads it, so
            // the app's base URL must equal the stub server's.
            assertEquals(phone.server.url(), Global.getBaseURL());
            assertTrue(phone.current() instanceof GuideActivity);
            phone.tap("reJump");
            assertTrue(phone.current() instanceof MainActivity);
            String screen = phone.screen();
            // The screen dump quotes each view's text, so the two tab labels are matched with
            // their quotes.
            assertTrue(screen, screen.contains("\"Reading\"") && screen.contains("\"Featured\""));

            // The server's Welcome Week activity: the shelf's popup loads its page, shows when the page
            // says it is ready, and the page's book link opens the book
            DialogWebView popup = ((HomeShelfContainerFragment) ((MainActivity) phone.current()).getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.homeViewPage + ":0")).webDialog;
            // The shelf fragment's popup dialog exists before it is shown; Phone.page later
            // reaches its WebView through this dialog field.
            assertNotNull(popup);
            // popup.url is only the failure message; the WebView's last loaded URL must start with
            // the server's activity page and carry a json query.
            assertTrue(popup.url, shadowOf(popup.webView).getLastLoadedUrl().startsWith(phone.server.url() + "activity/welcome-week.html?json="));
            // The page's ready call is what shows the dialog, so the dialog only appears in the
            // screen dump after this.
            phone.page("dialogWebShow", "{\"position\":\"POPUP_BOOKS\"}");
            assertTrue(phone.screen(), phone.screen().contains("dialog DialogWebView"));
            // The page's book link (type 2 with a book id) must open the detail of the catalogue's
            // first novel.
            phone.page("openBook", "{\"type\":2,\"bookId\":\"31000001\"}");
            assertTrue(phone.current() instanceof BookDetailActivity);
            assertTrue(phone.screen().contains("\"The Lighthouse Keeper's Promise\""));
        } finally {
            phone.stop();
        }
    }
}
