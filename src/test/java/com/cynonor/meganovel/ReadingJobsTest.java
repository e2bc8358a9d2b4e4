/*
 * Drives the app end to end from a fresh boot against a stub server, checking the reader's drawn
 * text, screen dumps, the stub server's request paths and activity classes. Each test boots its
 * own Phone and stops it in a finally block, and PhoneRunner gives each test a class loader of its
 * own, so no test sees another's static state. Expected titles, chapter counts and notes are read
 * from the catalogue.json resource through book and authorNote, so the assertions follow the
 * catalogue rather than fixed numbers. rows and shelf read the Reading list's laid-out rows, and
 * the two stay in the same order.
 */
package com.cynonor.meganovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.ui.detail.BookDetailActivity;
import com.cynonor.meganovel.ui.reader.book.BottomNoteMoreDialogActivity;
import com.cynonor.meganovel.ui.reader.book.ReaderActivity;
import com.cynonor.meganovel.ui.reader.comic.activity.ComicReaderActivity;
import com.cynonor.meganovel.ui.reader.comic.activity.ComicReaderCatalogActivity;
import com.cynonor.meganovel.utils.SpData;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowCanvas;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import reader.xo.model.ReaderConfig;

/** Book detail, the novel and comic readers, the shelf and its history, and the reader's fonts. */
@RunWith(PhoneRunner.class)
@LazyApplication(LazyLoad.ON)
public class ReadingJobsTest {

    @Test
    public void aShelfBookDeletedHereAndOnTheServerIsAddedBackFromItsDetailAndComesBackOnRefresh() throws Exception {
        // The phone is stopped in the finally block, so a failing assertion still reaches stop.
        Phone phone = Phone.boot();
        try {
            phone.tap("reJump");
            phone.tap("Library");
            // At least one shelf row must be laid out before a book can be picked; the screen dump
            // is the failure message.
            assertFalse(phone.screen(), rows(phone).isEmpty());
            // A novel of the store's list whose detail the store opens (the comic opens its own, the banner's book the banner)
            List<String> novels = new ArrayList<>(shelf(phone));
            // If the laid-out rows hold only excluded titles, the list is scrolled once and read
            // again; if it is still empty, novels.get(0) throws and the test fails there.
            novels.removeIf(text -> text.equals("Paper Cat Detective") || text.startsWith("바다") || text.startsWith("The Lighthouse"));
            if (novels.isEmpty()) {
                phone.scroll("readingRecyclerView");
                novels = new ArrayList<>(shelf(phone));
                novels.removeIf(text -> text.equals("Paper Cat Detective") || text.startsWith("바다") || text.startsWith("The Lighthouse"));
            }
            String name = novels.get(0);
            // rows and shelf walk the same children in the same order, so the name's index in
            // shelf picks that book's row view, as long as nothing rebinds the list between the
            // two calls.
            View item = rows(phone).get(shelf(phone).indexOf(name));
            // The click goes to this row's own control area, so the control used belongs to the
            // chosen book and not to another row.
            item.findViewById(R.id.rlControlBookLayout).performClick();
            phone.settle();
            phone.tap("rlDeleteBook");
            phone.tap("tvBtn");
            assertFalse(shelf(phone).contains(name));
            // The deletion must reach the server as well as the local list, or the later pull to
            // refresh would not test the server's copy.
            assertTrue(phone.server.paths.contains("/hwycclient/shelf/delete/batch"));

            phone.tap("Store");
            phone.tap(name);
            assertTrue(phone.current() instanceof BookDetailActivity);
            // book returns null for a name missing from the catalogue, and the get calls below
            // would then throw.
            JsonObject book = book(name);
            String screen = phone.screen();
            assertTrue(screen, screen.contains("#bookName \"" + name + "\""));
            assertTrue(screen, screen.contains("#bookUpdateTime \"" + book.get("writeStatus").getAsString() + "\""));
            // The expected text has two spaces before "Chapters", so it matches the detail's text
            // exactly.
            assertTrue(screen, screen.contains("#chaptersNum \"" + book.getAsJsonArray("chapters").size() + "  Chapters\""));
            phone.tap("addBook");
            assertTrue(phone.server.paths.contains("/hwycclient/shelf/add"));
            phone.back();
            phone.tap("Library");
            assertTrue(shelf(phone).contains(name));
            rows(phone).get(shelf(phone).indexOf(name)).findViewById(R.id.rlControlBookLayout).performClick();
            phone.settle();
            phone.tap("rlDeleteBook");
            phone.tap("tvBtn");
            assertFalse(shelf(phone).contains(name));
            // The account adds it on another phone: a pull on the shelf brings the server's shelf back
            HttpURLConnection other = (HttpURLConnection) new URL(phone.server.url() + "hwycclient/shelf/add").openConnection();
            other.setDoOutput(true);
            other.setRequestProperty("Authorization", SpData.getUserToken());
            other.getOutputStream().write(("{\"bookId\":\"" + book(name).get("bookId").getAsString() + "\"}").getBytes("UTF-8"));
            // A 200 confirms the stub server took the add before the shelf is pulled, so a failure
            // here is not mistaken for a refresh fault.
            assertEquals(200, other.getResponseCode());
            phone.swipe("readingRecyclerView", "down");
            assertTrue(shelf(phone).contains(name));
        } finally {
            phone.stop();
        }
    }

    @Test
    public void aNovelsFreeChaptersReadInTurnAChosenFontIsKeptAndTheBookIsInViewed() throws Exception {
        Phone phone = Phone.boot();
        try {
            phone.tap("reJump");
            phone.tap("Store");
            phone.tap("Moonlit Contract");
            phone.tap("Add to Library");
            phone.tap("Read");
            assertTrue(phone.current() instanceof ReaderActivity);
            // Chapter names and content come from the catalogue entry, so the page is checked
            // against the catalogue's chapter order.
            JsonArray chapters = book("Moonlit Contract").getAsJsonArray("chapters");
            String page = ReaderPage.text(phone);
            assertTrue(page, page.startsWith(name(chapters, 0)));
            // Only the content's first line, the part before the first newline, is required on the
            // first page, since longer content continues on later pages.
            assertTrue(page, page.contains(chapters.get(0).getAsJsonObject().get("content").getAsString().split("\n")[0]));
            // A touch on the page's right third turns on; past the chapter's last page the next one follows
            for (int i = 0; i < 3 && !page.startsWith(name(chapters, 1)); i++) {
                View reader = phone.find("horizontalPanel");
                phone.touch("horizontalPanel", reader.getWidth() * 0.9f, reader.getHeight() * 0.8f);
                page = ReaderPage.text(phone);
            }
            assertTrue(page, page.startsWith(name(chapters, 1)));

            // The centre opens the menu; its settings choose a font, stored for the book's language and drawn on the page
            View reader = phone.find("horizontalPanel");
            // A touch at half the width hits the page's centre rather than its right third, so it
            // does not turn the page.
            phone.touch("horizontalPanel", reader.getWidth() * 0.5f, reader.getHeight() * 0.8f);
            phone.tap("menu_setting");
            phone.tap("Merriw");
            // The choice is checked twice: the reader config holds the chosen name, and font reads
            // the family of the typeface actually used to draw the page's last text.
            assertEquals("Merriw", ReaderConfig.getInstance().getDefaultFont());
            assertTrue(font(phone), font(phone).contains("Merriweather"));

            phone.back();
            phone.back();
            phone.back();
            phone.tap("Library");
            // After the shelf syncs, the Reading tab shows the server's chapter 2 of 3
            phone.swipe("readingRecyclerView", "down");
            String reading = phone.screen();
            // With (?s), .* crosses lines; the progress "67%" must be followed directly by the row
            // holding tvBookName "Moonlit Contract", so it is that book's progress: 2 of 3
            // chapters is 0.667, shown as 67%.
            assertTrue(reading, reading.matches("(?s).*#tvProgress \"67%\"\n\\s*\\S+ #tvBookName \"Moonlit Contract\".*"));
            phone.tap("Viewed");
            String screen = phone.screen();
            // The Viewed list only needs some percentage on the book's row under its recyclerView.
            assertTrue(screen, screen.matches("(?s).*#recyclerView\n.*#tvProgress \"\\d+%\"\n\\s*\\S+ #tvBookName \"Moonlit Contract\".*"));

            // An author's note over four lines at a chapter's end shows an arrow, which opens the whole note
            phone.tap("Store");
            phone.tap("More");
            phone.tap("The Lighthouse Keeper's Promise");
            phone.tap("Read");
            // At most six right-side touches; the loop stops once the arrow is found or the reader
            // is no longer the current activity, and the tap after it fails if neither stopped it.
            for (int i = 0; i < 6 && phone.find("imgArrowBg") == null && phone.current() instanceof ReaderActivity; i++) {
                reader = phone.find("horizontalPanel");
                phone.touch("horizontalPanel", reader.getWidth() * 0.9f, reader.getHeight() * 0.8f);
            }
            phone.tap("imgArrowBg");
            assertTrue(phone.current() instanceof BottomNoteMoreDialogActivity);
            // The whole note must be shown, matched exactly against the catalogue's note for that
            // id.
            assertTrue(phone.screen(), phone.screen().contains("#noteContent \"" + authorNote("31000001") + "\""));
        } finally {
            phone.stop();
        }
    }

    @Test
    public void theComicsDetailOpensItsPagesAndItsContentsOpenTheNextEpisode() throws Exception {
        Phone phone = Phone.boot();
        try {
            phone.tap("reJump");
            phone.tap("Store");
            phone.tap("Paper Cat Detective");
            String screen = phone.screen();
            // The detail's name, status and chapter count are checked together; the screen dump is
            // printed if any one of them is missing.
            assertTrue(screen, screen.contains("#tvBookName \"Paper Cat Detective\"") && screen.contains("#bookUpdateTime \"Ongoing\"")
                    && screen.contains("#chaptersNum \"" + book("Paper Cat Detective").getAsJsonArray("chapters").size() + "  Chapters\""));
            phone.tap("Read");
            assertTrue(phone.screen(), phone.current() instanceof ComicReaderActivity);
            // "Tap to retry" would mean the reader failed to load its images from the stub server.
            assertFalse(phone.screen().contains("Tap to retry"));
            List<String> images = images(phone);
            // Opening the first episode must have requested exactly two distinct comic image paths
            // from the stub server.
            assertEquals(images.toString(), 2, images.size());
            // The menu's contents list the episodes; the next one opens in the reader
            phone.tap("Got it");
            phone.touch("recycleView");
            // If the first touch did not bring up the chapter entry, a second touch is tried
            // before tapping it.
            if (phone.find("menu_chapter") == null) phone.touch("recycleView");
            phone.tap("menu_chapter");
            // The episode is picked by the name of the catalogue's second chapter.
            phone.tap(book("Paper Cat Detective").getAsJsonArray("chapters").get(1).getAsJsonObject().get("name").getAsString());
            assertTrue(phone.current() instanceof ComicReaderActivity);
            List<String> after = images(phone);
            // images keeps every comic path served, the first episode's included, so the check
            // asks for any path outside the first image's folder: for a first path
            // "/img/comic/a/1.jpg" the prefix is "/img/comic/a", and a path under another folder
            // shows the next episode was loaded.
            assertTrue(after.toString(), after.stream().anyMatch(p -> !p.startsWith(images.get(0).substring(0, images.get(0).lastIndexOf('/')))));
            // The title's more menu has a contents entry too, which opens the contents
            phone.touch("recycleView");
            // As with the chapter entry, a second touch is tried only if the first did not show
            // the more button.
            if (phone.find("imageView_more") == null) phone.touch("recycleView");
            phone.tap("imageView_more");
            phone.tap("Contents");
            assertTrue(phone.screen(), phone.current() instanceof ComicReaderCatalogActivity);
        } finally {
            phone.stop();
        }
    }

    /**
     * Parses the catalogue afresh on each call and returns the first book whose bookName equals
     * the name exactly, or null if none does.
     */
    private static JsonObject book(String name) throws Exception {
        JsonObject catalogue = JsonParser.parseReader(new InputStreamReader(ReadingJobsTest.class.getResourceAsStream("/catalogue.json"), "UTF-8")).getAsJsonObject();
        for (JsonElement book : catalogue.getAsJsonArray("books"))
            if (book.getAsJsonObject().get("bookName").getAsString().equals(name)) return book.getAsJsonObject();
        return null;
    }

    /**
     * Searches the catalogue's authorNotes by exact bookId and returns that note's text, or null
     * if no note has the id.
     */
    private static String authorNote(String bookId) throws Exception {
        JsonObject catalogue = JsonParser.parseReader(new InputStreamReader(ReadingJobsTest.class.getResourceAsStream("/catalogue.json"), "UTF-8")).getAsJsonObject();
        for (JsonElement note : catalogue.getAsJsonArray("authorNotes"))
            if (note.getAsJsonObject().get("bookId").getAsString().equals(bookId)) return note.getAsJsonObject().get("note").getAsString();
        return null;
    }

    /**
     * Throws if i is past the end of the chapters array.
     */
    private static String name(JsonArray chapters, int i) {
        return chapters.get(i).getAsJsonObject().get("name").getAsString();
    }

    /**
     * A RecyclerView's children are only its laid-out rows, so books scrolled out of view are not
     * listed; children without a tvBookName view are skipped.
     */
    private static List<View> rows(Phone phone) {
        RecyclerView list = (RecyclerView) phone.find("readingRecyclerView");
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            if (list.getChildAt(i).findViewById(R.id.tvBookName) != null) rows.add(list.getChildAt(i));
        return rows;
    }

    /**
     * Names come back in the same order as rows, which lets an index in one pick the matching
     * entry in the other.
     */
    private static List<String> shelf(Phone phone) {
        List<String> names = new ArrayList<>();
        for (View row : rows(phone)) names.add(((TextView) row.findViewById(R.id.tvBookName)).getText().toString());
        return names;
    }

    /**
     * Iterates under the paths list's own lock, so writers that also lock it cannot change it
     * mid-loop; duplicates are dropped and first-request order is kept.
     */
    private static List<String> images(Phone phone) {
        List<String> images = new ArrayList<>();
        synchronized (phone.server.paths) {
            for (String path : phone.server.paths) if (path.startsWith("/img/comic/") && !images.contains(path)) images.add(path);
        }
        return images;
    }

    /**
     * Uses the first page on screen and its last drawn text; with no page, or a page with no text,
     * the get calls throw.
     */
    private static String font(Phone phone) {
        ShadowCanvas canvas = ReaderPage.draw(phone).get(0);
        return shadowOf(canvas.getDrawnTextEvent(canvas.getTextHistoryCount() - 1).paint.getTypeface()).getFontDescription().getFamilyName();
    }
}
