/*
 * Drives the comment features through Phone against the stub server. Each test signs a new user up
 * by email and opens one book from the store. It then posts, likes, replies to or reports
 * comments, or posts a paragraph comment from a held press in the reader. Assertions read toasts,
 * view text by id name, the top activity and the screen dump, each taken after Phone has settled
 * the app.
 */
package com.cynonor.meganovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.cynonor.meganovel.ui.comment.AddParagraphActivity;
import com.cynonor.meganovel.ui.comment.CommentDetailActivity;
import com.cynonor.meganovel.ui.comment.CommentsListActivity;
import com.cynonor.meganovel.ui.comment.ReaderCommentActivity;
import com.cynonor.meganovel.ui.h5.WebActivity;
import com.cynonor.meganovel.ui.reader.book.ReaderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import reader.xo.layout.PageLayout;
import reader.xo.widget.XoPageView;

/** Comments on a book: post, reply, like, the list; a paragraph's comments in the reader. */
@RunWith(PhoneRunner.class)
@LazyApplication(LazyLoad.ON)
public class CommentsJobsTest {

    /** A new user signs up and opens Moonlit Contract's detail from the store. */
    private static void openMoonlitContract(Phone phone, String email) throws Exception {
        // reJump leaves the first-run guide for the home screen, where the Me and Store tabs are.
        phone.tap("reJump");
        EmailAccount.signUpAndLogIn(phone, email);
        phone.tap("Store");
        phone.tap("Moonlit Contract");
    }

    /**
     * Text of the shown view with that id name or text; it fails with a cast error if the view is
     * not a TextView, and with a null pointer if none is found.
     */
    private static String text(Phone phone, String name) {
        return ((TextView) phone.find(name)).getText().toString();
    }

    @Test
    public void aPostedCommentIsLikedAndRepliedToAndTheListShowsItEmptyAndShortOnesAreRefused() throws Exception {
        Phone phone = Phone.boot();
        try {
            openMoonlitContract(phone, "cat@example.com");
            // The fake field only opens the comment editor; the real input is edit_text.
            phone.tap("comment_fake");
            phone.tap("layout_post");
            // Posting with nothing typed gives the first toast. "Too short" is 9 characters, one
            // under the 10 to 300 range of the next message.
            assertEquals("You haven't filled in the comments yet", phone.toast());
            phone.type("edit_text", "Too short");
            phone.tap("layout_post");
            assertEquals("The comment must be 10 to 300 characters", phone.toast());
            phone.type("edit_text", "The bakery scenes are lovely.");
            phone.tap("layout_post");
            // A rating prompt follows a post; declining it returns to the detail page, whose
            // content view shows the new comment.
            phone.tap("rate_later");
            assertEquals("The bakery scenes are lovely.", text(phone, "content"));
            phone.tap("likeImg");
            Thread.sleep(500); // the page reloads from the server 300 ms after a like
            phone.settle();
            phone.tap("The bakery scenes are lovely.");
            assertTrue(phone.current() instanceof CommentDetailActivity);
            // Inside the comment's detail the reply is typed, sent and must appear as quoted text
            // in the screen dump.
            phone.tap("comment_tv_fake");
            phone.type("comment_edit", "Agreed, the baker is great.");
            phone.tap("comment_send");
            assertTrue(phone.screen(), phone.screen().contains("\"Agreed, the baker is great.\""));
            phone.back();
            // The full list must show the same comment with its one like and its one reply as
            // counts.
            phone.tap("more");
            assertTrue(phone.current() instanceof CommentsListActivity);
            assertEquals("The bakery scenes are lovely.", text(phone, "content"));
            assertEquals("1", text(phone, "likesNum"));
            assertEquals("1", text(phone, "commentNum"));
        } finally {
            phone.stop();
        }
    }

    @Test
    public void anotherUserReportsACommentWithAnAmpersandAndAHashAndTheReportPageGetsItsWholeTextAndTheBook() throws Exception {
        Phone phone = Phone.boot();
        try {
            // The first user posts the comment with an ampersand and a hash, then logs out so that
            // another account can report it.
            openMoonlitContract(phone, "cat@example.com");
            phone.tap("comment_fake");
            phone.type("edit_text", "Flour & sugar #1: bakery scenes!");
            phone.tap("layout_post");
            phone.tap("rate_later");
            phone.back();
            phone.tap("Me");
            phone.tap("setting");
            phone.tap("tv_logout");
            EmailAccount.signUpAndLogIn(phone, "dog@example.com");
            phone.tap("Store");
            phone.tap("Moonlit Contract");
            phone.tap("more");
            phone.tap("imageView_report");
            phone.tap("tv_report");
            assertTrue(phone.current() instanceof WebActivity);
            // The report page gets everything in its url extra, parsed here as a URI.
            Uri report = Uri.parse(phone.current().getIntent().getStringExtra("url"));
            // getQueryParameter decodes the value, so an exact match shows the ampersand and hash
            // were encoded rather than splitting the text into another parameter or a fragment.
            assertEquals("Flour & sugar #1: bakery scenes!", report.getQueryParameter("content"));
            assertEquals("31000004", report.getQueryParameter("bookId"));
        } finally {
            phone.stop();
        }
    }

    @Test
    public void aHeldPressOnALineOfThePagePostsAParagraphCommentThatThePageCountsAndTheChapterCommentsList() throws Exception {
        Phone phone = Phone.boot();
        try {
            openMoonlitContract(phone, "owl@example.com");
            phone.tap("Read");
            // the held press on the page's first line of text, below the chapter's heading blocks
            XoPageView page = ReaderPage.shown(phone).get(0);
            // Items that are not single-column are lines of body text; the first such item is the
            // page's first line below the heading blocks.
            PageLayout line = page.pageContent.items.stream().filter(item -> !item.isSingleColumn()).findFirst().get();
            int[] panel = new int[2], at = new int[2];
            phone.find("horizontalPanel").getLocationInWindow(panel);
            page.getLocationInWindow(at);
            // The point is moved from page coordinates to the panel's by adding the page's window
            // offset and subtracting the panel's. With both at the same window origin, x is the
            // page's half width and y the line's vertical middle.
            phone.longPress("horizontalPanel", page.getWidth() / 2f + at[0] - panel[0], (line.top + line.getBottom()) / 2 + at[1] - panel[1]);
            assertTrue(phone.current() instanceof AddParagraphActivity);
            assertEquals("The bank letter sat under the sugar jar where Iris could not see it and could not forget it.", text(phone, "topText").trim());
            phone.type("editText", "The sugar jar says it all.");
            phone.tap("addComment");
            assertTrue(phone.current() instanceof ReaderActivity);
            String drawn = ReaderPage.text(phone);
            // The drawn page text must show the paragraph's comment count, 1, between the
            // commented paragraph's last words and the next paragraph.
            assertTrue(drawn, drawn.contains("could not forget it. 1The bakery"));
            View reader = phone.find("horizontalPanel");
            // A touch in the lower middle of the reader brings up the menu whose comment item
            // opens the chapter's comments.
            phone.touch("horizontalPanel", reader.getWidth() * 0.5f, reader.getHeight() * 0.8f);
            phone.tap("menu_comment");
            assertTrue(phone.current() instanceof ReaderCommentActivity);
            assertEquals("The sugar jar says it all.", text(phone, "comment_content"));
            phone.tap("comment_like_num");
            phone.tap("comment_like_num");
            // After two taps, at least half a second apart, the count must read 1.
            assertEquals("1", text(phone, "comment_like_num"));
        } finally {
            phone.stop();
        }
    }
}
