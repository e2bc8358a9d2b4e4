package com.cynonor.meganovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cynonor.meganovel.ui.comment.CommentDetailActivity;
import com.cynonor.meganovel.ui.comment.CommentsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Comments on a book: post, reply, like, the list. */
@RunWith(PhoneRunner.class)
@LazyApplication(LazyLoad.ON)
public class CommentsJobsTest {

    private static String text(Phone phone, String name) {
        return ((TextView) phone.find(name)).getText().toString();
    }

    @Test
    public void aPostedCommentIsLikedAndRepliedToAndTheListShowsItEmptyAndShortOnesAreRefused() throws Exception {
        Phone phone = Phone.boot();
        try {
            phone.tap("reJump");
            EmailAccount.signUpAndLogIn(phone, "cat@example.com");
            phone.tap("Store");
            phone.tap("Moonlit Contract");
            phone.tap("comment_fake");
            phone.tap("layout_post");
            assertEquals("You haven't filled in the comments yet", phone.toast());
            phone.type("edit_text", "Too short");
            phone.tap("layout_post");
            assertEquals("The comment must be 10 to 300 characters", phone.toast());
            phone.type("edit_text", "The bakery scenes are lovely.");
            phone.tap("layout_post");
            phone.tap("rate_later");
            assertEquals("The bakery scenes are lovely.", text(phone, "content"));
            phone.tap("likeImg");
            Thread.sleep(500); // the page reloads from the server 300 ms after a like
            phone.settle();
            phone.tap("The bakery scenes are lovely.");
            assertTrue(phone.current() instanceof CommentDetailActivity);
            phone.tap("comment_tv_fake");
            phone.type("comment_edit", "Agreed, the baker is great.");
            phone.tap("comment_send");
            assertTrue(phone.screen(), phone.screen().contains("\"Agreed, the baker is great.\""));
            phone.back();
            phone.tap("more");
            assertTrue(phone.current() instanceof CommentsListActivity);
            assertEquals("The bakery scenes are lovely.", text(phone, "content"));
            assertEquals("1", text(phone, "likesNum"));
            assertEquals("1", text(phone, "commentNum"));
        } finally {
            phone.stop();
        }
    }
}
