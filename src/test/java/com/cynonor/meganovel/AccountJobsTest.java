/*
 * Runs the account features end to end under Robolectric: email sign-up, login, logout and
 * password recovery, failing social sign-in, language choice, profile name, follower notices, the
 * support chat and a hidden developer dialog. Each test boots its own Phone, taps and types into
 * views by id, then checks toasts, the current activity, screen text, stored preferences and what
 * reached phone.server. stop sits in finally, so a failed assertion still shuts the phone down.
 * Every test starts by tapping reJump.
 */
package com.cynonor.meganovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cynonor.meganovel.ui.dialog.DevDialog;
import com.cynonor.meganovel.ui.home.MainActivity;
import com.cynonor.meganovel.ui.login.EmailLoginActivity;
import com.cynonor.meganovel.ui.login.LoginActivity;
import com.cynonor.meganovel.ui.login.PasswordActivity;
import com.cynonor.meganovel.ui.message.NotifyMessageActivity;
import com.cynonor.meganovel.utils.SpData;
import com.google.gson.JsonObject;
import com.sobot.chat.activity.SobotChatActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Login and account, Me, customer service. */
@RunWith(PhoneRunner.class)
@LazyApplication(LazyLoad.ON)
public class AccountJobsTest {

    @Test
    public void emailSignUpAndLoginShowTheUserOnMeWrongPasswordIsRefusedLogOutReturnsToVisitor() throws Exception {
        Phone phone = Phone.boot();
        try {
            phone.tap("reJump");
            phone.tap("Me");
            phone.tap("tvLogin");
            phone.tap("loginEmail");
            // The first password is all letters, so the format rule refuses it.
            phone.type("reg_edit_email", "ann@example.com");
            phone.type("reg_edit_password", "nightowlreader");
            phone.tap("email_join_btn");
            assertEquals("The password must be 6 to 18 letters, digits or underscores, not all letters or all digits", phone.toast());
            // Letters mixed with digits pass the rule, and the button still reads Sign up.
            phone.type("reg_edit_password", "secret123");
            assertEquals("Sign up", ((TextView) phone.find("email_join_btn")).getText().toString());
            phone.tap("email_join_btn");
            assertEquals("Please agree to the Terms of Use and Privacy Policy first", phone.toast());
            // Tapping email_tips1 and email_tips3 gives the agreement the previous toast asked
            // for, so the next tap goes through.
            phone.tap("email_tips1");
            phone.tap("email_tips3");
            phone.tap("email_join_btn");
            // A finished sign-up returns to LoginActivity instead of logging in.
            assertTrue(phone.current() instanceof LoginActivity);
            phone.tap("loginEmail");
            phone.type("reg_edit_email", "ann@example.com");
            // One digit off: the login fails and the email screen stays open.
            phone.type("reg_edit_password", "secret124");
            phone.tap("email_join_btn");
            assertTrue(phone.current() instanceof EmailLoginActivity);
            phone.type("reg_edit_password", "secret123");
            phone.tap("email_join_btn");
            assertTrue(phone.current() instanceof MainActivity);
            // substring(4) drops the ID: prefix, so ID: 1234 yields 1234, and a new account is
            // named Reader followed by that number.
            String id = ((TextView) phone.find("tvAvatarId")).getText().toString().substring(4);
            assertEquals("Reader" + id, ((TextView) phone.find("tvAvatarName")).getText().toString());
            phone.tap("setting");
            phone.tap("tv_logout");
            // Logging out resets the name shown on Me to Visitor.
            assertEquals("Visitor", ((TextView) phone.find("tvAvatarName")).getText().toString());
        } finally {
            phone.stop();
        }
    }

    @Test
    public void customerServiceFromMeOpensTheChatWithTheUsersId() throws Exception {
        Phone phone = Phone.boot();
        try {
            phone.tap("reJump");
            phone.tap("Me");
            String id = ((TextView) phone.find("tvAvatarId")).getText().toString();
            // No login happens in this test, so a visitor already shows a numeric id.
            assertTrue(id, id.matches("ID: \\d+"));
            phone.tap("momentsLayout");
            assertTrue(phone.current() instanceof SobotChatActivity);
            String screen = phone.screen();
            // The chat shows that same number as the User ID.
            assertTrue(screen, screen.contains("User ID: " + id.substring(4)));
            phone.type("Message", "Where is my bonus?");
            phone.tap("Send");
            // The sent message appears on the screen in quotes.
            assertTrue(phone.screen(), phone.screen().contains("\"Where is my bonus?\""));
        } finally {
            phone.stop();
        }
    }

    @Test
    public void aLanguageChoiceIsStoredAndSentTheOneInUseCannotBeConfirmed() throws Exception {
        Phone phone = Phone.boot();
        try {
            phone.tap("reJump");
            phone.tap("Me");
            phone.tap("setting");
            phone.tap("language_layout");
            phone.tap("btn_ko");
            // Choosing a language other than the one in use enables confirm, and choosing English
            // disables it, so English is the starting language.
            assertTrue(phone.find("confirm").isClickable());
            phone.tap("btn_en");
            assertFalse(phone.find("confirm").isClickable());
            phone.tap("btn_ko");
            phone.tap("confirm");
            assertTrue(phone.current() instanceof MainActivity);
            // The choice is saved as the code ko and is also sent to the server on the user's
            // extended-info path.
            assertEquals("ko", SpData.getAppLanguage());
            assertTrue(phone.server.paths.contains("/hwycclient/user/update/extend/info"));
        } finally {
            phone.stop();
        }
    }

    @Test
    public void anEditedNameShowsOnMeAndANewFollowerIsListedInNotifications() throws Exception {
        Phone phone = Phone.boot();
        try {
            phone.tap("reJump");
            EmailAccount.signUpAndLogIn(phone, "cleo@example.com");
            phone.tap("tvAvatarName");
            phone.type("editName", "Cleo Park");
            // tvRight saves the edited name, and Me shows it at once.
            phone.tap("tvRight");
            assertEquals("Cleo Park", ((TextView) phone.find("tvAvatarName")).getText().toString());
            String id = ((TextView) phone.find("tvAvatarId")).getText().toString().substring(4);
            // As a second user, the test sets its own nickname and then follows this user's id
            // with type 1; the notification list names the follower by that nickname.
            post(phone, "profile/user/edit", "{\"nickname\":\"Bea\"}");
            post(phone, "author/fans/attention", "{\"userId\":\"" + id + "\",\"type\":1}");
            phone.tap("mineNotify");
            assertTrue(phone.current() instanceof NotifyMessageActivity);
            String screen = phone.screen();
            assertTrue(screen, screen.contains("Bea started following you"));
        } finally {
            phone.stop();
        }
    }

    @Test
    public void googleAndFacebookSignInFailWithAToastAndReturnToTheLoginScreen() throws Exception {
        Phone phone = Phone.boot();
        try {
            phone.tap("reJump");
            phone.tap("Me");
            phone.tap("tvLogin");
            // Social sign-in cannot complete in the test, so each button ends with the failure
            // toast while LoginActivity stays current.
            phone.tap("loginGoogle");
            assertEquals("Login failed", phone.toast());
            assertTrue(phone.current() instanceof LoginActivity);
            String des = null;
            // The failure report may reach the server after the toast, so the loop checks the logs
            // up to 50 times, sleeping 100 ms after each pass, about five seconds in all.
            for (int i = 0; i < 50 && des == null; i++, Thread.sleep(100)) {
                for (JsonObject log : phone.server.logs()) {
                    // Keeps the des field under json.map of the dljg event.
                    if (log.has("event") && "dljg".equals(log.get("event").getAsString())) des = log.getAsJsonObject("json").getAsJsonObject("map").get("des").getAsString();
                }
            }
            assertEquals("auth Fail", des);
            phone.tap("loginFb");
            assertEquals("Login failed", phone.toast());
            assertTrue(phone.current() instanceof LoginActivity);
        } finally {
            phone.stop();
        }
    }

    @Test
    public void passwordRecoveryChecksTheEmailAndSendsTheResetForARegisteredOne() throws Exception {
        Phone phone = Phone.boot();
        try {
            phone.tap("reJump");
            // signUp only creates the account; the test then opens the email login itself.
            EmailAccount.signUp(phone, "dana@example.com");
            phone.tap("loginEmail");
            phone.tap("email_forget_pw");
            // A value with nothing after @ fails the format check, while a well-formed address
            // with no account is refused as unregistered.
            phone.type("email_edit_pw", "dana@");
            phone.tap("pw_btn");
            assertEquals("Wrong email format", phone.toast());
            phone.type("email_edit_pw", "dan@example.com");
            phone.tap("pw_btn");
            assertEquals("This email is not registered", phone.toast());
            phone.type("email_edit_pw", "dana@example.com");
            phone.tap("pw_btn");
            // A registered address gets the reset email and leaves PasswordActivity.
            assertEquals("Password reset email sent", phone.toast());
            assertFalse(phone.current() instanceof PasswordActivity);
        } finally {
            phone.stop();
        }
    }

    @Test
    public void theDeveloperDialogShowsTheServerAndRefusesAShortUrl() throws Exception {
        Phone phone = Phone.boot();
        try {
            phone.tap("reJump");
            phone.tap("storeSearchBar");
            phone.type("search_edit", "g_test");
            // A long press on search opens the developer dialog for g_test_ip but not for g_test
            // alone.
            phone.longPress("search");
            assertFalse(ShadowDialog.getLatestDialog() instanceof DevDialog);
            phone.type("search_edit", "g_test_ip");
            phone.longPress("search");
            // The dialog shows the current server URL after NOW：.
            assertEquals("NOW：" + phone.server.url(), ((TextView) phone.find("tv_url_now")).getText().toString());
            phone.type("reg_edit", "abc");
            phone.tap("button_click");
            assertEquals("It  is too  short！！！", phone.toast());
            // A three-letter URL is refused, and the stored test URL stays the server's.
            assertEquals(phone.server.url(), SpData.getTestUrl());
        } finally {
            phone.stop();
        }
    }

    /** A request to the stub server from a second phone, as another user. */
    private static void post(Phone phone, String path, String json) throws Exception {
        // server.url() has to end with a slash for this join to form a valid path.
        HttpURLConnection c = (HttpURLConnection) new URL(phone.server.url() + "hwycclient/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("deviceId", "second-phone");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // A refused setup request fails the test here rather than later, at the screen check.
        assertEquals(200, c.getResponseCode());
    }
}
