package com.cynonor.meganovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cynonor.meganovel.ui.home.MainActivity;
import com.cynonor.meganovel.ui.login.EmailLoginActivity;
import com.cynonor.meganovel.ui.login.LoginActivity;
import com.sobot.chat.activity.SobotChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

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
            phone.type("reg_edit_email", "ann@example.com");
            phone.type("reg_edit_password", "secret123");
            assertEquals("Sign up", ((TextView) phone.find("email_join_btn")).getText().toString());
            phone.tap("email_join_btn");
            assertEquals("Please agree to the Terms of Use and Privacy Policy first", phone.toast());
            phone.tap("email_tips1");
            phone.tap("email_tips3");
            phone.tap("email_join_btn");
            assertTrue(phone.current() instanceof LoginActivity);
            phone.tap("loginEmail");
            phone.type("reg_edit_email", "ann@example.com");
            phone.type("reg_edit_password", "secret124");
            phone.tap("email_join_btn");
            assertTrue(phone.current() instanceof EmailLoginActivity);
            phone.type("reg_edit_password", "secret123");
            phone.tap("email_join_btn");
            assertTrue(phone.current() instanceof MainActivity);
            String id = ((TextView) phone.find("tvAvatarId")).getText().toString().substring(4);
            assertEquals("Reader" + id, ((TextView) phone.find("tvAvatarName")).getText().toString());
            phone.tap("setting");
            phone.tap("tv_logout");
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
            assertTrue(id, id.matches("ID: \\d+"));
            phone.tap("momentsLayout");
            assertTrue(phone.current() instanceof SobotChatActivity);
            String screen = phone.screen();
            assertTrue(screen, screen.contains("User ID: " + id.substring(4)));
        } finally {
            phone.stop();
        }
    }
}
