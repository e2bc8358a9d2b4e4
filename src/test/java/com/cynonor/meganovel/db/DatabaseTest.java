/*
 * Each test takes its manager from DBUtils, writes rows for the book id BID and reads them back
 * through the managers' finders, between Phone.boot() before and phone.stop() after. chapters()
 * builds the shared three-chapter fixture out of id order, so the first, last and listing results
 * show the managers' own ordering. The exact counts asserted assume no rows for BID remain from
 * another test.
 */
package com.cynonor.meganovel.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cynonor.meganovel.Phone;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.BookMark;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.db.manager.BookManager;
import com.cynonor.meganovel.db.manager.BookMarkManager;
import com.cynonor.meganovel.db.manager.ChapterManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The shelf, chapter and bookmark tables through the managers the app uses. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DatabaseTest {
    private static final String BID = "test-book-1";
    private Phone phone;

    @Before
    public void boot() throws Exception {
        phone = Phone.boot();
    }

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void bookOnTheShelfIsReadBackAndDeletedWithItsChapters() {
        BookManager books = DBUtils.getBookInstance();
        Book book = new Book();
        book.bookId = BID;
        book.bookName = "Caf\u00e9 Book";
        book.isAddBook = 1;
        assertTrue(books.insertBook(book));
        books.detachBook();
        // The é checks that a non-ASCII name survives the write and the read.
        assertEquals("Caf\u00e9 Book", books.findBookInfoAddedShelf(BID).bookName);
        assertTrue(books.findAllShelfBooks().stream().anyMatch(b -> BID.equals(b.bookId)));

        // Chapters are added only now so the delete below shows that deleteBook removes the book's
        // chapters along with the book.
        DBUtils.getChapterInstance().insertChapters(chapters());
        books.deleteBook(books.findBookInfo(BID));
        assertNull(books.findBookInfo(BID));
        assertTrue(DBUtils.getChapterInstance().findAllByBookId(BID).isEmpty());
    }

    @Test
    public void chaptersAreFoundByIdAndListedInOrder() {
        ChapterManager chapters = DBUtils.getChapterInstance();
        chapters.insertChapters(chapters());
        Chapter second = chapters.findChapterInfo(BID, 12L);
        assertEquals("Two", second.chapterName);
        assertEquals("Three", chapters.findNextChapterInfo(second).chapterName);
        assertEquals("One", chapters.findPrevChapterInfo(second).chapterName);
        // Though inserted as Three, One, Two, first is One and last is Three; ids and indexes rise
        // together, so this cannot tell which of the two orders them.
        assertEquals("One", chapters.findFirstChapter(BID).chapterName);
        assertEquals("Three", chapters.findLastChapter(BID).chapterName);
        List<String> after = new ArrayList<>();
        // Only the chapters after chapter 11 come back, in rising order.
        for (Chapter c : chapters.findOtherChapters(BID, 11)) after.add(c.chapterName);
        assertEquals(Arrays.asList("Two", "Three"), after);
        assertEquals(3, chapters.findAllByBookId(BID).size());
    }

    @Test
    public void bookmarksAreAddedListedAndDeleted() {
        BookMarkManager marks = DBUtils.getBookMarkInstance();
        marks.insertMark(new BookMark(null, "Book", BID, 12, "Two", "a line", 1000L, 5L, 90L),
                new BookMark(null, "Book", BID, 13, "Three", "another", 2000L, 7L, 90L),
                new BookMark(null, "Other", "other-book", 12, "Two", "x", 3000L, 5L, 90L));
        assertEquals(2, marks.getMarksbyBookID(BID).size());
        assertEquals(1, marks.getMarksByChapter(BID, "12").size());
        assertNotNull(marks.getBookMark(BID, "12", 5));
        // BID, "12", 5, 1000L and "a line" match the first mark's third, fourth, eighth, seventh
        // and sixth constructor arguments, so only that mark goes, leaving one mark for BID and
        // the other book's mark untouched.
        marks.deleteMark(BID, "12", 5, 1000L, "a line");
        assertNull(marks.getBookMark(BID, "12", 5));
        assertEquals(1, marks.getMarksbyBookID(BID).size());
        assertEquals(1, marks.getMarksbyBookID("other-book").size());
    }

    private static List<Chapter> chapters() {
        List<Chapter> list = new ArrayList<>();
        String[] names = {"Three", "One", "Two"};
        long[] ids = {13, 11, 12};
        for (int i = 0; i < 3; i++) {
            Chapter c = new Chapter();
            c.id = ids[i];
            c.bookId = BID;
            c.chapterName = names[i];
            // For ids 13, 11, 12 this gives indexes 2, 0, 1, and each chapter links to id - 1 and
            // id + 1, so chapter 11 points back to 10 and chapter 13 on to 14, ids no chapter has.
            c.index = (int) ids[i] - 11;
            c.prevChapterId = (int) ids[i] - 1;
            c.nextChapterId = (int) ids[i] + 1;
            list.add(c);
        }
        return list;
    }
}
