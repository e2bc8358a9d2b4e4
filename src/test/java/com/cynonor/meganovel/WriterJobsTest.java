/*
 * Walks the writer centre after an email sign-up: the contest lists of Discover, the calendar's
 * month pick, a new book's creation and its first chapter. The steps run in a single test and
 * depend on their order, since each screen is reached from the one before. Results are read from
 * the current activity's class and screen dumps, with direct clicks where taps by name would hit
 * the wrong view or cannot reach it.
 */
package com.cynonor.meganovel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import com.cynonor.meganovel.ui.contest.MoreAwardedBooksActivity;
import com.cynonor.meganovel.ui.contest.MoreContestActivity;
import com.cynonor.meganovel.ui.writer.AuthorCenterActivity;
import com.cynonor.meganovel.ui.writer.WriterChapterListActivity;
import com.cynonor.meganovel.ui.writer.dialog.CalendarPickDialog;
import com.cynonor.meganovel.ui.writer.fragment.CalendarFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.Calendar;

/** The writer centre: the contest lists, a new book and its first chapter. */
@RunWith(PhoneRunner.class)
@LazyApplication(LazyLoad.ON)
public class WriterJobsTest {

    @Test
    public void aNewBookAndItsChapterAreListedInTheWriterCentre() throws Exception {
        Phone phone = Phone.boot();
        try {
            phone.tap("reJump");
            EmailAccount.signUpAndLogIn(phone, "wren@example.com");
            phone.tap("writerLayout");
            assertTrue(phone.current() instanceof AuthorCenterActivity);
            String centre = phone.screen();
            // The centre must show its title and the Store entry.
            assertTrue(centre, centre.contains("#tvTitle \"Author Center\"") && centre.contains("TextView \"Store\""));
            // Discover: each contest list's More lists its books with no error over them
            phone.tap("writer_discover");
            assertTrue(phone.screen(), phone.screen().contains("#tv_status \"Ongoing\""));
            phone.tap("More");
            assertTrue(phone.current() instanceof MoreAwardedBooksActivity);
            String awarded = phone.screen();
            // The awarded list must list a book and show no server error.
            assertTrue(awarded, awarded.contains("\"Moonlit Contract\"") && !awarded.contains("Server error"));
            phone.back();
            // The entry books' own More (a tap by name finds the awarded books' one first), on screen at the card's edge
            View entryMore = phone.find("entryBooks").findViewById(R.id.tv_more);
            assertTrue(entryMore.getGlobalVisibleRect(new Rect()));
            entryMore.performClick();
            phone.settle();
            assertTrue(phone.current() instanceof MoreContestActivity);
            String entries = phone.screen();
            // The entry list must list its book and show no server error.
            assertTrue(entries, entries.contains("\"The Lighthouse Keeper's Promise\"") && !entries.contains("Server error"));
            phone.back();
            // Calendar: a month picked in the month popup keeps the current year (the popup is a PopupWindow, which the phone's taps do not reach)
            phone.tap("writer_calendar");
            phone.tap("tv_months");
            // The dialog is taken from the third fragment's field, since the popup cannot be
            // tapped by name.
            CalendarPickDialog monthPick = ((CalendarFragment) ((AuthorCenterActivity) phone.current()).fragments.get(2)).calendarPickDialog;
            assertTrue(monthPick.isShowing());
            monthPick.monthViews.get(2).performClick(); // "Mar"
            phone.settle();
            String calendar = phone.screen();
            // The month label must hold the current year from Calendar, then "-3".
            assertTrue(calendar, calendar.contains("#tv_months \"" + Calendar.getInstance().get(Calendar.YEAR) + "-3\""));
            phone.tap("writer_stories");
            phone.tap("tvEmptyBtn");
            phone.tap("Female");
            phone.tap("ALL");
            phone.tap("bookCoverClick");
            phone.tap("System picture");
            phone.tap("item_cover");
            phone.tap("btn_generate_cover");
            // Next stays disabled until a title is typed.
            assertFalse(phone.find("tvNextBtn").isClickable());
            phone.type("editText", "Tide Letters");
            phone.tap("Male");
            phone.tap("tvNextBtn");
            phone.tap("mGenreView");
            phone.tap("Fantasy");
            phone.tap("tvDone");
            phone.tap("rlLayout");
            phone.tap("Magic");
            phone.tap("tvDone");
            // The same genre picked again: the genre and its tag stay
            phone.tap("mGenreView");
            phone.tap("tvDone");
            String info = phone.screen();
            // The info page must still show the genre and its tag after the genre is picked again.
            assertTrue(info, info.contains("#tvRightDesc \"Fantasy\"") && info.contains("SelectTagItemView \"Magic\""));
            phone.type("editTextSynopsis", "A lighthouse keeper finds letters in bottles that wash ashore every night and sets out to learn who writes them before the storms come");
            phone.tap("tvCompleteBtn");
            phone.tap("tvCompleteBtn");
            // Completing must return to the author centre, where the new book's title can be
            // tapped.
            assertTrue(phone.current() instanceof AuthorCenterActivity);
            phone.tap("Tide Letters");
            phone.tap("createChapter");
            phone.type("chapterName", "The First Bottle");
            phone.type("content", "The keeper walked down to the shore at dawn and found a green bottle with a letter inside it.");
            phone.tap("nextImg");
            phone.tap("confirm");
            assertTrue(phone.current() instanceof WriterChapterListActivity);
            String screen = phone.screen();
            // The chapter's word count comes from its content alone: the 19 space-separated words
            // of the sentence, not the title's three.
            assertTrue(screen, screen.contains("\"The First Bottle\"") && screen.contains("\"Words: 19\""));
        } finally {
            phone.stop();
        }
    }
}
