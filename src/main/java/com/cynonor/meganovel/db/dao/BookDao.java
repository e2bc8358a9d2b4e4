/*
 * Maps Book objects to rows of the SQLite table "book" and back, on top of greenDAO's AbstractDao
 * with a String key. The Properties ordinals, the column order in createTable, the 1-based
 * parameter indices in both bindValues overloads and the cursor offsets in both readEntity methods
 * all follow one shared column sequence of 41 entries. Writing goes through bindValues, which
 * flattens list and PromotionInfo fields to text with the converter fields. Reading goes through
 * readEntity, which uses the same converters to rebuild them. A column added or moved in one of
 * these places has to be changed in all of them, or values land in the wrong fields.
 */
package com.cynonor.meganovel.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.StringConverter;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.PromotionInfoConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "book".
 */
public class BookDao extends AbstractDao<Book, String> {

    /**
     * Bare table name, unquoted; createTable, dropTable and the CREATE UNIQUE INDEX statement
     * write it out literally as "book" instead of reading this constant.
     */
    public static final String TABLENAME = "book";

    /**
     * Properties of entity Book.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal. It equals the cursor offset used in readEntity
         * and is one less than the parameter index in bindValues. For example, BookId is ordinal
         * 0, bound at index 1 and read at offset + 0, while PromotionInfo is ordinal 40, bound at
         * 41 and read at offset + 40. The fourth argument marks BookId as the only primary-key
         * property.
         */
        public final static Property BookId = new Property(0, String.class, "bookId", true, "bookId");
        public final static Property BookName = new Property(1, String.class, "bookName", false, "bookName");
        public final static Property TypeTwoNames = new Property(2, String.class, "typeTwoNames", false, "typeTwoNames");
        public final static Property IsSetTop = new Property(3, boolean.class, "isSetTop", false, "isSetTop");
        public final static Property BookType = new Property(4, int.class, "bookType", false, "bookType");
        public final static Property Cover = new Property(5, String.class, "cover", false, "cover");
        public final static Property BookDetailCover = new Property(6, String.class, "bookDetailCover", false, "bookDetailCover");
        public final static Property Pseudonym = new Property(7, String.class, "pseudonym", false, "pseudonym");
        public final static Property Introduction = new Property(8, String.class, "introduction", false, "introduction");
        public final static Property AutoPay = new Property(9, boolean.class, "autoPay", false, "autoPay");
        public final static Property BookStatus = new Property(10, int.class, "bookStatus", false, "bookStatus");
        public final static Property MarketStatus = new Property(11, int.class, "marketStatus", false, "marketStatus");
        public final static Property Labels = new Property(12, String.class, "labels", false, "labels");
        public final static Property Ctime = new Property(13, String.class, "ctime", false, "ctime");
        public final static Property Language = new Property(14, String.class, "language", false, "language");
        /**
         * The column name "READ" differs from the property name "read", as "IN_LIBRARY" and
         * "PROMOTION_INFO" do below. Queries built from these Property objects use the last
         * argument, which must match the quoted names in createTable.
         */
        public final static Property Read = new Property(15, boolean.class, "read", false, "READ");
        public final static Property HasRead = new Property(16, int.class, "hasRead", false, "hasRead");
        public final static Property InLibrary = new Property(17, boolean.class, "inLibrary", false, "IN_LIBRARY");
        public final static Property LastReadTime = new Property(18, String.class, "lastReadTime", false, "lastReadTime");
        public final static Property Bookfrom = new Property(19, int.class, "bookfrom", false, "bookfrom");
        public final static Property Format = new Property(20, int.class, "format", false, "format");
        public final static Property InitStatus = new Property(21, int.class, "initStatus", false, "initStatus");
        public final static Property ReaderFrom = new Property(22, String.class, "readerFrom", false, "readerFrom");
        public final static Property CurrentCatalogId = new Property(23, long.class, "currentCatalogId", false, "currentCatalogId");
        public final static Property HasNewChapter = new Property(24, boolean.class, "hasNewChapter", false, "hasNewChapter");
        public final static Property IsAddBook = new Property(25, int.class, "isAddBook", false, "isAddBook");
        public final static Property TotalCatalog = new Property(26, int.class, "totalCatalog", false, "totalCatalog");
        public final static Property ChapterIndex = new Property(27, int.class, "chapterIndex", false, "chapterIndex");
        public final static Property BookMark = new Property(28, String.class, "bookMark", false, "bookMark");
        public final static Property RecommendedIndex = new Property(29, int.class, "recommendedIndex", false, "recommendedIndex");
        public final static Property WriteStatus = new Property(30, String.class, "writeStatus", false, "writeStatus");
        public final static Property ChapterCount = new Property(31, int.class, "chapterCount", false, "chapterCount");
        public final static Property ChapterListVersion = new Property(32, int.class, "chapterListVersion", false, "chapterListVersion");
        public final static Property ChapterContentVersion = new Property(33, int.class, "chapterContentVersion", false, "chapterContentVersion");
        public final static Property AuthorId = new Property(34, String.class, "authorId", false, "authorId");
        public final static Property AuthorAvatar = new Property(35, String.class, "authorAvatar", false, "authorAvatar");
        public final static Property BookGemCountDisplay = new Property(36, String.class, "bookGemCountDisplay", false, "bookGemCountDisplay");
        public final static Property ContractStatus = new Property(37, String.class, "contractStatus", false, "contractStatus");
        public final static Property Tts = new Property(38, int.class, "tts", false, "tts");
        public final static Property Voices = new Property(39, String.class, "voices", false, "voices");
        /**
         * Declared as String.class although Book holds a PromotionInfo, because the column stores
         * the text produced by promotionInfoConverter, not the object itself.
         */
        public final static Property PromotionInfo = new Property(40, String.class, "promotionInfo", false, "PROMOTION_INFO");
    }

    /**
     * Each stored list field gets its own StringConverter instance. The same instance converts the
     * list to one string in bindValues and back to a list in readEntity, so both directions for a
     * field always go through the same converter class.
     */
    private final StringConverter typeTwoNamesConverter = new StringConverter();
    private final StringConverter labelsConverter = new StringConverter();
    private final StringConverter voicesConverter = new StringConverter();
    /**
     * Turns a PromotionInfo into the text kept in PROMOTION_INFO and back; bindValues calls it
     * only for a non-null value, and readEntity only when the column is not NULL.
     */
    private final PromotionInfoConverter promotionInfoConverter = new PromotionInfoConverter();

    /**
     * Builds the DAO from configuration alone; the second constructor also passes the DaoSession
     * to AbstractDao.
     */
    public BookDao(DaoConfig config) {
        super(config);
    }

    public BookDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, both the table and the unique index statement gain "IF NOT EXISTS
        // ", so calling this on a database that already has them does not throw.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields (boolean, int, long) become INTEGER NOT NULL, because bindValues always
        // binds them. Object fields (String, List, PromotionInfo) become nullable TEXT, because
        // bindValues skips them when null. The trailing numbers match the Properties ordinals, and
        // the CREATE UNIQUE INDEX that follows indexes bookId again on top of its primary key.
        db.execSQL("CREATE TABLE " + constraint + "\"book\" (" + //
                "\"bookId\" TEXT PRIMARY KEY NOT NULL ," + // 0: bookId
                "\"bookName\" TEXT," + // 1: bookName
                "\"typeTwoNames\" TEXT," + // 2: typeTwoNames
                "\"isSetTop\" INTEGER NOT NULL ," + // 3: isSetTop
                "\"bookType\" INTEGER NOT NULL ," + // 4: bookType
                "\"cover\" TEXT," + // 5: cover
                "\"bookDetailCover\" TEXT," + // 6: bookDetailCover
                "\"pseudonym\" TEXT," + // 7: pseudonym
                "\"introduction\" TEXT," + // 8: introduction
                "\"autoPay\" INTEGER NOT NULL ," + // 9: autoPay
                "\"bookStatus\" INTEGER NOT NULL ," + // 10: bookStatus
                "\"marketStatus\" INTEGER NOT NULL ," + // 11: marketStatus
                "\"labels\" TEXT," + // 12: labels
                "\"ctime\" TEXT," + // 13: ctime
                "\"language\" TEXT," + // 14: language
                "\"READ\" INTEGER NOT NULL ," + // 15: read
                "\"hasRead\" INTEGER NOT NULL ," + // 16: hasRead
                "\"IN_LIBRARY\" INTEGER NOT NULL ," + // 17: inLibrary
                "\"lastReadTime\" TEXT," + // 18: lastReadTime
                "\"bookfrom\" INTEGER NOT NULL ," + // 19: bookfrom
                "\"format\" INTEGER NOT NULL ," + // 20: format
                "\"initStatus\" INTEGER NOT NULL ," + // 21: initStatus
                "\"readerFrom\" TEXT," + // 22: readerFrom
                "\"currentCatalogId\" INTEGER NOT NULL ," + // 23: currentCatalogId
                "\"hasNewChapter\" INTEGER NOT NULL ," + // 24: hasNewChapter
                "\"isAddBook\" INTEGER NOT NULL ," + // 25: isAddBook
                "\"totalCatalog\" INTEGER NOT NULL ," + // 26: totalCatalog
                "\"chapterIndex\" INTEGER NOT NULL ," + // 27: chapterIndex
                "\"bookMark\" TEXT," + // 28: bookMark
                "\"recommendedIndex\" INTEGER NOT NULL ," + // 29: recommendedIndex
                "\"writeStatus\" TEXT," + // 30: writeStatus
                "\"chapterCount\" INTEGER NOT NULL ," + // 31: chapterCount
                "\"chapterListVersion\" INTEGER NOT NULL ," + // 32: chapterListVersion
                "\"chapterContentVersion\" INTEGER NOT NULL ," + // 33: chapterContentVersion
                "\"authorId\" TEXT," + // 34: authorId
                "\"authorAvatar\" TEXT," + // 35: authorAvatar
                "\"bookGemCountDisplay\" TEXT," + // 36: bookGemCountDisplay
                "\"contractStatus\" TEXT," + // 37: contractStatus
                "\"tts\" INTEGER NOT NULL ," + // 38: tts
                "\"voices\" TEXT," + // 39: voices
                "\"PROMOTION_INFO\" TEXT);"); // 40: promotionInfo
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_book_bookId ON \"book\"" +
                " (\"bookId\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw; with true the
        // statement does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"book\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Book entity) {
        // The statement may be reused across entities. Null object fields are skipped rather than
        // bound, so without clearing, a value bound for the previous Book would stay in that slot.
        // For example, an old cover would be written for a Book whose cover is null. After
        // clearing, every skipped slot is bound as NULL.
        stmt.clearBindings();
 
        // bookId is skipped when null like any other string, which leaves parameter 1 NULL; the
        // bookId column is declared PRIMARY KEY NOT NULL, so SQLite rejects such a row.
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(2, bookName);
        }
 
        // The list is flattened to a single string by typeTwoNamesConverter, since a column holds
        // one value; readEntity reverses this at offset + 2.
        List<String> typeTwoNames = entity.getTypeTwoNames();
        if (typeTwoNames != null) {
            stmt.bindString(3, typeTwoNamesConverter.convertToDatabaseValue(typeTwoNames));
        }
        // Booleans are written as 1 or 0 because SQLite has no boolean type; readEntity turns any
        // non-zero value back into true.
        stmt.bindLong(4, entity.getIsSetTop() ? 1L: 0L);
        // int values widen to long for bindLong with no loss, so any int bookType, including a
        // negative one, round-trips unchanged through getInt.
        stmt.bindLong(5, entity.getBookType());
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(6, cover);
        }
 
        String bookDetailCover = entity.getBookDetailCover();
        if (bookDetailCover != null) {
            stmt.bindString(7, bookDetailCover);
        }
 
        String pseudonym = entity.getPseudonym();
        if (pseudonym != null) {
            stmt.bindString(8, pseudonym);
        }
 
        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(9, introduction);
        }
        stmt.bindLong(10, entity.getAutoPay() ? 1L: 0L);
        stmt.bindLong(11, entity.getBookStatus());
        stmt.bindLong(12, entity.getMarketStatus());
 
        // labels takes the same path as typeTwoNames but through its own converter, bound at 13
        // and read back at offset + 12.
        List<String> labels = entity.getLabels();
        if (labels != null) {
            stmt.bindString(13, labelsConverter.convertToDatabaseValue(labels));
        }
 
        String ctime = entity.getCtime();
        if (ctime != null) {
            stmt.bindString(14, ctime);
        }
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(15, language);
        }
        stmt.bindLong(16, entity.getRead() ? 1L: 0L);
        stmt.bindLong(17, entity.getHasRead());
        stmt.bindLong(18, entity.getInLibrary() ? 1L: 0L);
 
        String lastReadTime = entity.getLastReadTime();
        if (lastReadTime != null) {
            stmt.bindString(19, lastReadTime);
        }
        stmt.bindLong(20, entity.getBookfrom());
        stmt.bindLong(21, entity.getFormat());
        stmt.bindLong(22, entity.getInitStatus());
 
        String readerFrom = entity.getReaderFrom();
        if (readerFrom != null) {
            stmt.bindString(23, readerFrom);
        }
        // currentCatalogId is the only long field; it is bound at full width here and read with
        // getLong at offset + 23, unlike the int fields read with getInt.
        stmt.bindLong(24, entity.getCurrentCatalogId());
        stmt.bindLong(25, entity.getHasNewChapter() ? 1L: 0L);
        stmt.bindLong(26, entity.getIsAddBook());
        stmt.bindLong(27, entity.getTotalCatalog());
        stmt.bindLong(28, entity.getChapterIndex());
 
        String bookMark = entity.getBookMark();
        if (bookMark != null) {
            stmt.bindString(29, bookMark);
        }
        stmt.bindLong(30, entity.getRecommendedIndex());
 
        String writeStatus = entity.getWriteStatus();
        if (writeStatus != null) {
            stmt.bindString(31, writeStatus);
        }
        stmt.bindLong(32, entity.getChapterCount());
        stmt.bindLong(33, entity.getChapterListVersion());
        stmt.bindLong(34, entity.getChapterContentVersion());
 
        String authorId = entity.getAuthorId();
        if (authorId != null) {
            stmt.bindString(35, authorId);
        }
 
        String authorAvatar = entity.getAuthorAvatar();
        if (authorAvatar != null) {
            stmt.bindString(36, authorAvatar);
        }
 
        String bookGemCountDisplay = entity.getBookGemCountDisplay();
        if (bookGemCountDisplay != null) {
            stmt.bindString(37, bookGemCountDisplay);
        }
 
        String contractStatus = entity.getContractStatus();
        if (contractStatus != null) {
            stmt.bindString(38, contractStatus);
        }
        stmt.bindLong(39, entity.getTts());
 
        // voices is flattened by voicesConverter and bound at 40, matching ordinal 39 in
        // Properties.
        List<String> voices = entity.getVoices();
        if (voices != null) {
            stmt.bindString(40, voicesConverter.convertToDatabaseValue(voices));
        }
 
        // The last of the 41 parameters, one per column; an INSERT or UPDATE built for this table
        // expects exactly this count and order.
        PromotionInfo promotionInfo = entity.getPromotionInfo();
        if (promotionInfo != null) {
            stmt.bindString(41, promotionInfoConverter.convertToDatabaseValue(promotionInfo));
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Book entity) {
        // Same binding sequence as the DatabaseStatement overload above, but for Android's
        // SQLiteStatement. The two bodies must stay identical in indices and null handling, or
        // rows would differ depending on which statement type AbstractDao passes in.
        stmt.clearBindings();
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(2, bookName);
        }
 
        List<String> typeTwoNames = entity.getTypeTwoNames();
        if (typeTwoNames != null) {
            stmt.bindString(3, typeTwoNamesConverter.convertToDatabaseValue(typeTwoNames));
        }
        stmt.bindLong(4, entity.getIsSetTop() ? 1L: 0L);
        stmt.bindLong(5, entity.getBookType());
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(6, cover);
        }
 
        String bookDetailCover = entity.getBookDetailCover();
        if (bookDetailCover != null) {
            stmt.bindString(7, bookDetailCover);
        }
 
        String pseudonym = entity.getPseudonym();
        if (pseudonym != null) {
            stmt.bindString(8, pseudonym);
        }
 
        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(9, introduction);
        }
        stmt.bindLong(10, entity.getAutoPay() ? 1L: 0L);
        stmt.bindLong(11, entity.getBookStatus());
        stmt.bindLong(12, entity.getMarketStatus());
 
        List<String> labels = entity.getLabels();
        if (labels != null) {
            stmt.bindString(13, labelsConverter.convertToDatabaseValue(labels));
        }
 
        String ctime = entity.getCtime();
        if (ctime != null) {
            stmt.bindString(14, ctime);
        }
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(15, language);
        }
        stmt.bindLong(16, entity.getRead() ? 1L: 0L);
        stmt.bindLong(17, entity.getHasRead());
        stmt.bindLong(18, entity.getInLibrary() ? 1L: 0L);
 
        String lastReadTime = entity.getLastReadTime();
        if (lastReadTime != null) {
            stmt.bindString(19, lastReadTime);
        }
        stmt.bindLong(20, entity.getBookfrom());
        stmt.bindLong(21, entity.getFormat());
        stmt.bindLong(22, entity.getInitStatus());
 
        String readerFrom = entity.getReaderFrom();
        if (readerFrom != null) {
            stmt.bindString(23, readerFrom);
        }
        stmt.bindLong(24, entity.getCurrentCatalogId());
        stmt.bindLong(25, entity.getHasNewChapter() ? 1L: 0L);
        stmt.bindLong(26, entity.getIsAddBook());
        stmt.bindLong(27, entity.getTotalCatalog());
        stmt.bindLong(28, entity.getChapterIndex());
 
        String bookMark = entity.getBookMark();
        if (bookMark != null) {
            stmt.bindString(29, bookMark);
        }
        stmt.bindLong(30, entity.getRecommendedIndex());
 
        String writeStatus = entity.getWriteStatus();
        if (writeStatus != null) {
            stmt.bindString(31, writeStatus);
        }
        stmt.bindLong(32, entity.getChapterCount());
        stmt.bindLong(33, entity.getChapterListVersion());
        stmt.bindLong(34, entity.getChapterContentVersion());
 
        String authorId = entity.getAuthorId();
        if (authorId != null) {
            stmt.bindString(35, authorId);
        }
 
        String authorAvatar = entity.getAuthorAvatar();
        if (authorAvatar != null) {
            stmt.bindString(36, authorAvatar);
        }
 
        String bookGemCountDisplay = entity.getBookGemCountDisplay();
        if (bookGemCountDisplay != null) {
            stmt.bindString(37, bookGemCountDisplay);
        }
 
        String contractStatus = entity.getContractStatus();
        if (contractStatus != null) {
            stmt.bindString(38, contractStatus);
        }
        stmt.bindLong(39, entity.getTts());
 
        List<String> voices = entity.getVoices();
        if (voices != null) {
            stmt.bindString(40, voicesConverter.convertToDatabaseValue(voices));
        }
 
        PromotionInfo promotionInfo = entity.getPromotionInfo();
        if (promotionInfo != null) {
            stmt.bindString(41, promotionInfoConverter.convertToDatabaseValue(promotionInfo));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 0 relative to offset, so a cursor whose Book columns start further
        // right, as in a joined query, still yields the right bookId; a NULL reads as a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Book readEntity(Cursor cursor, int offset) {
        // Arguments go to Book's constructor in column order, read at offset + ordinal. TEXT
        // columns are checked with isNull so NULL becomes null instead of an empty or converted
        // value. INTEGER columns are read directly because the schema forbids NULL there. Boolean
        // columns use getShort(...) != 0, so a stored 1 becomes true and 0 becomes false.
        Book entity = new Book( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // bookId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookName
            cursor.isNull(offset + 2) ? null : typeTwoNamesConverter.convertToEntityProperty(cursor.getString(offset + 2)), // typeTwoNames
            cursor.getShort(offset + 3) != 0, // isSetTop
            cursor.getInt(offset + 4), // bookType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cover
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // bookDetailCover
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // pseudonym
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // introduction
            cursor.getShort(offset + 9) != 0, // autoPay
            cursor.getInt(offset + 10), // bookStatus
            cursor.getInt(offset + 11), // marketStatus
            cursor.isNull(offset + 12) ? null : labelsConverter.convertToEntityProperty(cursor.getString(offset + 12)), // labels
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // ctime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // language
            cursor.getShort(offset + 15) != 0, // read
            cursor.getInt(offset + 16), // hasRead
            cursor.getShort(offset + 17) != 0, // inLibrary
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // lastReadTime
            cursor.getInt(offset + 19), // bookfrom
            cursor.getInt(offset + 20), // format
            cursor.getInt(offset + 21), // initStatus
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // readerFrom
            cursor.getLong(offset + 23), // currentCatalogId
            cursor.getShort(offset + 24) != 0, // hasNewChapter
            cursor.getInt(offset + 25), // isAddBook
            cursor.getInt(offset + 26), // totalCatalog
            cursor.getInt(offset + 27), // chapterIndex
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // bookMark
            cursor.getInt(offset + 29), // recommendedIndex
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // writeStatus
            cursor.getInt(offset + 31), // chapterCount
            cursor.getInt(offset + 32), // chapterListVersion
            cursor.getInt(offset + 33), // chapterContentVersion
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // authorId
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // authorAvatar
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // bookGemCountDisplay
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // contractStatus
            cursor.getInt(offset + 38), // tts
            cursor.isNull(offset + 39) ? null : voicesConverter.convertToEntityProperty(cursor.getString(offset + 39)), // voices
            cursor.isNull(offset + 40) ? null : promotionInfoConverter.convertToEntityProperty(cursor.getString(offset + 40)) // promotionInfo
        );
        // Returns a new Book on every call; the overload below instead overwrites the fields of an
        // existing instance.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Book entity, int offset) {
        // Refreshes an existing Book in place with the same column-to-field mapping as the
        // constructor path. Every field is assigned, including bookId, so nothing from the
        // entity's earlier state survives. The offsets must stay in step with the other
        // readEntity.
        entity.setBookId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBookName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTypeTwoNames(cursor.isNull(offset + 2) ? null : typeTwoNamesConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        // Same boolean rule as the constructor path: the stored integer counts as true whenever it
        // is non-zero.
        entity.setIsSetTop(cursor.getShort(offset + 3) != 0);
        entity.setBookType(cursor.getInt(offset + 4));
        entity.setCover(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBookDetailCover(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPseudonym(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIntroduction(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAutoPay(cursor.getShort(offset + 9) != 0);
        entity.setBookStatus(cursor.getInt(offset + 10));
        entity.setMarketStatus(cursor.getInt(offset + 11));
        entity.setLabels(cursor.isNull(offset + 12) ? null : labelsConverter.convertToEntityProperty(cursor.getString(offset + 12)));
        entity.setCtime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLanguage(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRead(cursor.getShort(offset + 15) != 0);
        entity.setHasRead(cursor.getInt(offset + 16));
        entity.setInLibrary(cursor.getShort(offset + 17) != 0);
        entity.setLastReadTime(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setBookfrom(cursor.getInt(offset + 19));
        entity.setFormat(cursor.getInt(offset + 20));
        entity.setInitStatus(cursor.getInt(offset + 21));
        entity.setReaderFrom(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        // Read as long to match the bindLong of getCurrentCatalogId, so values beyond the int
        // range are kept.
        entity.setCurrentCatalogId(cursor.getLong(offset + 23));
        entity.setHasNewChapter(cursor.getShort(offset + 24) != 0);
        entity.setIsAddBook(cursor.getInt(offset + 25));
        entity.setTotalCatalog(cursor.getInt(offset + 26));
        entity.setChapterIndex(cursor.getInt(offset + 27));
        entity.setBookMark(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setRecommendedIndex(cursor.getInt(offset + 29));
        entity.setWriteStatus(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setChapterCount(cursor.getInt(offset + 31));
        entity.setChapterListVersion(cursor.getInt(offset + 32));
        entity.setChapterContentVersion(cursor.getInt(offset + 33));
        entity.setAuthorId(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setAuthorAvatar(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setBookGemCountDisplay(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setContractStatus(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setTts(cursor.getInt(offset + 38));
        // A NULL voices column leaves the list null; an empty list, once written, is not NULL, so
        // it goes back through the converter.
        entity.setVoices(cursor.isNull(offset + 39) ? null : voicesConverter.convertToEntityProperty(cursor.getString(offset + 39)));
        // Last column, offset + 40; a cursor that holds fewer Book columns than 41 after offset
        // would fail here or earlier.
        entity.setPromotionInfo(cursor.isNull(offset + 40) ? null : promotionInfoConverter.convertToEntityProperty(cursor.getString(offset + 40)));
     }
    
    @Override
    public final String updateKeyAfterInsert(Book entity, long rowId) {
        // The key is the caller-set bookId string, not SQLite's numeric rowId, so rowId is ignored
        // and the entity is returned unchanged in key.
        return entity.getBookId();
    }
    
    @Override
    public String getKey(Book entity) {
        // Null-tolerant: a null entity gives a null key instead of an exception; a Book whose
        // bookId is null also gives null.
        if(entity != null) {
            return entity.getBookId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Book entity) {
        // True when bookId is set. Unlike getKey, this dereferences entity directly, so callers
        // must pass a non-null Book.
        return entity.getBookId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Declares that existing Book instances may be changed after loading, which is what the
        // in-place readEntity overload does when AbstractDao refreshes an entity from a cursor.
        return true;
    }
    
}
