/*
 * Checks the guide's starter shelf, the store's sections, the genres list and search, each test
 * booting a fresh phone, picking the guide choice first and stopping the phone in a finally block.
 * Results are read from screen dumps, the app's shelf database, the current activity's class and
 * the stub server's recorded request paths. startAgain relaunches the app through its launcher
 * intent, and searches counts the search requests the server received.
 */
package com.cynonor.meganovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.ui.detail.BookDetailActivity;
import com.cynonor.meganovel.ui.home.MainActivity;
import com.cynonor.meganovel.ui.home.category.CategorySecondListActivity;
import com.cynonor.meganovel.ui.login.LoginActivity;
import com.cynonor.meganovel.ui.search.SearchActivity;
import com.cynonor.meganovel.ui.secondary.StoreResourceSecondaryActivity;


import org.junit.Test;

import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The guide's choice, store, genres and search, each from the app's start on the stub server's catalogue. */
@RunWith(PhoneRunner.class)
@LazyApplication(LazyLoad.ON)
public class StoreJobsTest {


    @Test
    public void aGuideChoicePutsTheStarterBooksOnTheShelf() throws Exception {
        Phone phone = Phone.boot();
        try {
            phone.tap("guideSelectGril");
            List<Book> shelf = DBUtils.getBookInstance().findAllShelfBooks();
            assertEquals(6, shelf.size()); // the server's female starter list: every book of the catalogue
            String screen = phone.screen();
            // The first book in the database shelf must appear on screen with a progress of 0%,
            // since nothing has been read yet.
            assertTrue(screen, screen.contains("#tvBookName \"" + shelf.get(0).bookName + "\"") && screen.contains("#tvProgress \"0%\""));
        } finally {
            phone.stop();
        }
    }

    @Test
    public void storeSectionMoreListsItsBooksAndABookOpensItsDetail() throws Exception {
        Phone phone = Phone.boot();
        try {
            phone.tap("guideSelectGril");
            phone.tap("store");
            String screen = phone.screen();
            // The store front must show both the section's title and the banner's book before More
            // is tapped.
            assertTrue(screen, screen.contains("#tv_title \"Hot Right Now\"") && screen.contains("#slideBannerT1 \"The Lighthouse Keeper's Promise\""));
            phone.tap("More");
            assertTrue(phone.current() instanceof StoreResourceSecondaryActivity);
            screen = phone.screen();
            // The section's More page must keep the section's title and list the same book.
            assertTrue(screen, screen.contains("#tvCenter \"Hot Right Now\"") && screen.contains("#tvTitle \"The Lighthouse Keeper's Promise\""));
            phone.tap("tvTitle");
            assertTrue(phone.current() instanceof BookDetailActivity);
            screen = phone.screen();
            assertTrue(screen, screen.contains("#bookName \"The Lighthouse Keeper's Promise\"") && screen.contains("#authorName \"Mara Quill\""));
            // the author page's Follow takes the tap: a visitor is sent to log in
            phone.tap("authorName");
            phone.tap("Follow");
            assertTrue(phone.screen(), phone.current() instanceof LoginActivity);
        } finally {
            phone.stop();
        }
    }

    @Test
    public void genresTabOpensAGenresBooksSortedAsChosen() throws Exception {
        Phone phone = Phone.boot();
        try {
            phone.tap("guideSelectGril");
            // The app is started again from the launcher after the guide choice, and the main
            // screen must be the one that comes up.
            startAgain(phone);
            assertTrue(phone.current() instanceof MainActivity);
            phone.tap("genres");
            String screen = phone.screen();
            // Both genre names must be listed before the first one is tapped.
            assertTrue(screen, screen.contains("#tvGenresName \"Romance\"") && screen.contains("#tvGenresName \"Fantasy\""));
            phone.tap("tvGenresName");
            assertTrue(phone.current() instanceof CategorySecondListActivity);
            screen = phone.screen();
            assertTrue(screen, screen.contains("#tvCenter \"Romance\"") && screen.contains("#bookName \"Moonlit Contract\""));
            phone.tap("RATE");
            screen = phone.screen();
            // After the RATE sort, the list must show the Lighthouse title and no longer show
            // Moonlit Contract.
            assertTrue(screen, screen.contains("#bookName \"The Lighthouse Keeper's Promise\"") && !screen.contains("Moonlit Contract"));
            // a pull to refresh keeps the chosen sort
            phone.swipe("recycle_view", "down");
            screen = phone.screen();
            assertTrue(screen, screen.contains("#bookName \"The Lighthouse Keeper's Promise\"") && !screen.contains("Moonlit Contract"));
        } finally {
            phone.stop();
        }
    }

    @Test
    public void searchFindsTheWordShowsNoResultSkipsEmptyAndKeepsHistory() throws Exception {
        Phone phone = Phone.boot();
        try {
            phone.tap("guideSelectGril");
            phone.tap("store");
            phone.tap("storeSearchBar");
            assertTrue(phone.current() instanceof SearchActivity);
            phone.type("search_edit", "moon");
            phone.tap("search");
            String screen = phone.screen();
            // "moon" must match a book by its description, and the other description must not
            // appear.
            assertTrue(screen, screen.contains("#tvDesc \"To save her family's bakery") && !screen.contains("#tvDesc \"Nora"));
            phone.type("search_edit", "zzqx");
            phone.tap("search");
            // A word that matches nothing shows the no-results text.
            assertTrue(phone.screen().contains("\"No results found\""));
            phone.type("search_edit", " ");
            phone.tap("search");
            // A blank query sends no request: the two counted are "moon" and "zzqx".
            assertEquals(2, searches(phone));
            phone.type("search_edit", "moonlit");
            // Typing alone, with no tap on search, brings up the suggestions list.
            assertTrue(phone.screen(), phone.screen().contains("#associativeRecycler"));
            // clearing the field gives the suggestions' place back to history and trending
            phone.type("search_edit", "");
            screen = phone.screen();
            assertTrue(screen, !screen.contains("#associativeRecycler") && screen.contains("#historyTrendingLayout"));
            phone.type("search_edit", "moon");
            // A tap on a suggestion's title opens that book's detail.
            phone.tap("Moonlit Contract");
            assertTrue(phone.current() instanceof BookDetailActivity);
            phone.back();
            phone.back();
            // After two back presses the search screen lists the history entry, shown with the
            // book's author.
            assertTrue(phone.screen().contains("#author \"Mara Quill\""));
            phone.tap("clearHistory");
            phone.tap("Delete");
            // Clearing asks for confirmation, and only after Delete is the entry gone.
            assertFalse(phone.screen().contains("#author \"Mara Quill\""));
        } finally {
            phone.stop();
        }
    }

    /**
     * Counts every recorded request path ending in book/search1, repeats included, so each search
     * sent counts once.
     */
    private static int searches(Phone phone) {
        return (int) phone.server.paths.stream().filter(p -> p.endsWith("book/search1")).count();
    }

    /** The user starts the app again from the launcher. */
    private static void startAgain(Phone phone) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        launcher.setComponent(new ComponentName(app, app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name));
        app.startActivity(launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        phone.settle();
    }
}
