/*
 * Maps Chapter objects to rows of table "chapter", which has 28 columns. Properties defines each
 * field's ordinal, Java type and column name, and createTable builds the schema in that same
 * order. bindValues writes an entity into statement parameters 1 to 28, and the readEntity forms
 * read a row back from a cursor offset. Two conversions happen on the way: charged and praise are
 * stored as 1 or 0, and the list of backup URLs goes through a StringConverter into one TEXT
 * column and back. The key property is called id but is stored in column chapterId as INTEGER
 * PRIMARY KEY without AUTOINCREMENT.
 */
package com.cynonor.meganovel.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.db.entity.StringConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "chapter".
 */
public class ChapterDao extends AbstractDao<Chapter, Long> {

    /**
     * The table name; createTable and dropTable repeat it literally, so all three must stay in
     * step.
     */
    public static final String TABLENAME = "chapter";

    /**
     * Properties of entity Chapter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Java property is id but its column is chapterId, so hand-written SQL must use
         * chapterId, while QueryBuilder code can go through this Property.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "chapterId");
        public final static Property BookId = new Property(1, String.class, "bookId", false, "bookId");
        /**
         * The column name "index" is an SQL keyword; it works because createTable quotes every
         * name, and any hand-written SQL must quote it too.
         */
        public final static Property Index = new Property(2, int.class, "index", false, "index");
        public final static Property ChapterName = new Property(3, String.class, "chapterName", false, "chapterName");
        public final static Property WordNum = new Property(4, int.class, "wordNum", false, "wordNum");
        public final static Property FilePath = new Property(5, String.class, "filePath", false, "filePath");
        public final static Property PreviewContent = new Property(6, String.class, "previewContent", false, "previewContent");
        public final static Property Price = new Property(7, int.class, "price", false, "price");
        /**
         * boolean.class maps to an INTEGER column that holds 1 for true and 0 for false.
         */
        public final static Property Charged = new Property(8, boolean.class, "charged", false, "charged");
        public final static Property PrevChapterId = new Property(9, int.class, "prevChapterId", false, "prevChapterId");
        public final static Property NextChapterId = new Property(10, int.class, "nextChapterId", false, "nextChapterId");
        public final static Property Status = new Property(11, int.class, "status", false, "status");
        /**
         * Declared as String.class because the column holds the converter's text form; the entity
         * field itself is a List<String>.
         */
        public final static Property BackupUrls = new Property(12, String.class, "backupUrls", false, "backupUrls");
        public final static Property Cdn = new Property(13, String.class, "cdn", false, "cdn");
        public final static Property PlayDuration = new Property(14, long.class, "playDuration", false, "playDuration");
        /**
         * isDownload and isRead are nullable TEXT with no conversion, so whatever string the
         * entity holds is stored as is.
         */
        public final static Property IsDownload = new Property(15, String.class, "isDownload", false, "isDownload");
        public final static Property IsRead = new Property(16, String.class, "isRead", false, "isRead");
        public final static Property Progress = new Property(17, int.class, "progress", false, "progress");
        public final static Property ReadTime = new Property(18, long.class, "readTime", false, "readTime");
        public final static Property PayWay = new Property(19, String.class, "payWay", false, "payWay");
        public final static Property BuyWay = new Property(20, String.class, "buyWay", false, "buyWay");
        public final static Property WaitTime = new Property(21, long.class, "waitTime", false, "waitTime");
        public final static Property ConsumeType = new Property(22, int.class, "consumeType", false, "consumeType");
        public final static Property Note = new Property(23, String.class, "note", false, "note");
        /**
         * Second boolean column, encoded as 1 or 0 like charged.
         */
        public final static Property Praise = new Property(24, boolean.class, "praise", false, "praise");
        public final static Property NotePraiseCount = new Property(25, long.class, "notePraiseCount", false, "notePraiseCount");
        public final static Property Type = new Property(26, String.class, "type", false, "type");
        public final static Property FormatType = new Property(27, String.class, "formatType", false, "formatType");
    }

    /**
     * Turns the backupUrls list into one TEXT value and back. All four bind and read methods use
     * this one instance, so the stored text format is whatever this converter produces.
     */
    private final StringConverter backupUrlsConverter = new StringConverter();

    /**
     * Takes the database and table metadata from the config; the two-argument form also links the
     * DAO to its session.
     */
    public ChapterDao(DaoConfig config) {
        super(config);
    }

    public ChapterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing chapter table is left untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order follows the Properties ordinals 0 to 27. Primitive fields get INTEGER NOT
        // NULL, and String and list fields get nullable TEXT. Without AUTOINCREMENT, a NULL key on
        // insert gets a rowid from SQLite, which can reuse the id of a deleted highest row.
        db.execSQL("CREATE TABLE " + constraint + "\"chapter\" (" + //
                "\"chapterId\" INTEGER PRIMARY KEY ," + // 0: id
                "\"bookId\" TEXT," + // 1: bookId
                "\"index\" INTEGER NOT NULL ," + // 2: index
                "\"chapterName\" TEXT," + // 3: chapterName
                "\"wordNum\" INTEGER NOT NULL ," + // 4: wordNum
                "\"filePath\" TEXT," + // 5: filePath
                "\"previewContent\" TEXT," + // 6: previewContent
                "\"price\" INTEGER NOT NULL ," + // 7: price
                "\"charged\" INTEGER NOT NULL ," + // 8: charged
                "\"prevChapterId\" INTEGER NOT NULL ," + // 9: prevChapterId
                "\"nextChapterId\" INTEGER NOT NULL ," + // 10: nextChapterId
                "\"status\" INTEGER NOT NULL ," + // 11: status
                "\"backupUrls\" TEXT," + // 12: backupUrls
                "\"cdn\" TEXT," + // 13: cdn
                "\"playDuration\" INTEGER NOT NULL ," + // 14: playDuration
                "\"isDownload\" TEXT," + // 15: isDownload
                "\"isRead\" TEXT," + // 16: isRead
                "\"progress\" INTEGER NOT NULL ," + // 17: progress
                "\"readTime\" INTEGER NOT NULL ," + // 18: readTime
                "\"payWay\" TEXT," + // 19: payWay
                "\"buyWay\" TEXT," + // 20: buyWay
                "\"waitTime\" INTEGER NOT NULL ," + // 21: waitTime
                "\"consumeType\" INTEGER NOT NULL ," + // 22: consumeType
                "\"note\" TEXT," + // 23: note
                "\"praise\" INTEGER NOT NULL ," + // 24: praise
                "\"notePraiseCount\" INTEGER NOT NULL ," + // 25: notePraiseCount
                "\"type\" TEXT," + // 26: type
                "\"formatType\" TEXT);"); // 27: formatType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"chapter\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Chapter entity) {
        // Clearing first makes every parameter skipped below for a null field NULL, not a leftover
        // value from the previous chapter.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A given id is stored as chapterId unchanged; a null id leaves parameter 1 NULL, and
            // SQLite picks the key.
            stmt.bindLong(1, id);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
        // int fields are widened to long by bindLong and always bound, so index, wordNum and the
        // other primitive columns never receive NULL.
        stmt.bindLong(3, entity.getIndex());
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(4, chapterName);
        }
        stmt.bindLong(5, entity.getWordNum());
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(6, filePath);
        }
 
        String previewContent = entity.getPreviewContent();
        if (previewContent != null) {
            stmt.bindString(7, previewContent);
        }
        stmt.bindLong(8, entity.getPrice());
        // true is written as 1 and false as 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(9, entity.getCharged() ? 1L: 0L);
        stmt.bindLong(10, entity.getPrevChapterId());
        stmt.bindLong(11, entity.getNextChapterId());
        stmt.bindLong(12, entity.getStatus());
 
        List<String> backupUrls = entity.getBackupUrls();
        if (backupUrls != null) {
            // Only a non-null list reaches the converter, while an empty list is still converted
            // and stored. A null list leaves parameter 13 NULL, and the readers return null for it
            // without calling the converter.
            stmt.bindString(13, backupUrlsConverter.convertToDatabaseValue(backupUrls));
        }
 
        String cdn = entity.getCdn();
        if (cdn != null) {
            stmt.bindString(14, cdn);
        }
        // Primitive long, always bound; its ordinal 14 gives parameter 15.
        stmt.bindLong(15, entity.getPlayDuration());
 
        String isDownload = entity.getIsDownload();
        if (isDownload != null) {
            stmt.bindString(16, isDownload);
        }
 
        String isRead = entity.getIsRead();
        if (isRead != null) {
            stmt.bindString(17, isRead);
        }
        stmt.bindLong(18, entity.getProgress());
        stmt.bindLong(19, entity.getReadTime());
 
        String payWay = entity.getPayWay();
        if (payWay != null) {
            stmt.bindString(20, payWay);
        }
 
        String buyWay = entity.getBuyWay();
        if (buyWay != null) {
            stmt.bindString(21, buyWay);
        }
        stmt.bindLong(22, entity.getWaitTime());
        // consumeType is an int, always bound, with no mapping of its values here.
        stmt.bindLong(23, entity.getConsumeType());
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(24, note);
        }
        // Same 1 or 0 encoding as charged.
        stmt.bindLong(25, entity.getPraise() ? 1L: 0L);
        stmt.bindLong(26, entity.getNotePraiseCount());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(27, type);
        }
 
        String formatType = entity.getFormatType();
        if (formatType != null) {
            // Parameter 28 is the last one, matching ordinal 27 in Properties and the final column
            // of createTable.
            stmt.bindString(28, formatType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Chapter entity) {
        // Same mapping as the DatabaseStatement form, for the platform SQLiteStatement; both must
        // be changed together whenever a column is added or moved.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
        stmt.bindLong(3, entity.getIndex());
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(4, chapterName);
        }
        stmt.bindLong(5, entity.getWordNum());
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(6, filePath);
        }
 
        String previewContent = entity.getPreviewContent();
        if (previewContent != null) {
            stmt.bindString(7, previewContent);
        }
        stmt.bindLong(8, entity.getPrice());
        stmt.bindLong(9, entity.getCharged() ? 1L: 0L);
        stmt.bindLong(10, entity.getPrevChapterId());
        stmt.bindLong(11, entity.getNextChapterId());
        stmt.bindLong(12, entity.getStatus());
 
        List<String> backupUrls = entity.getBackupUrls();
        if (backupUrls != null) {
            // Uses the same shared converter as the other form, so both statement types store
            // identical text.
            stmt.bindString(13, backupUrlsConverter.convertToDatabaseValue(backupUrls));
        }
 
        String cdn = entity.getCdn();
        if (cdn != null) {
            stmt.bindString(14, cdn);
        }
        stmt.bindLong(15, entity.getPlayDuration());
 
        String isDownload = entity.getIsDownload();
        if (isDownload != null) {
            stmt.bindString(16, isDownload);
        }
 
        String isRead = entity.getIsRead();
        if (isRead != null) {
            stmt.bindString(17, isRead);
        }
        stmt.bindLong(18, entity.getProgress());
        stmt.bindLong(19, entity.getReadTime());
 
        String payWay = entity.getPayWay();
        if (payWay != null) {
            stmt.bindString(20, payWay);
        }
 
        String buyWay = entity.getBuyWay();
        if (buyWay != null) {
            stmt.bindString(21, buyWay);
        }
        stmt.bindLong(22, entity.getWaitTime());
        stmt.bindLong(23, entity.getConsumeType());
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(24, note);
        }
        stmt.bindLong(25, entity.getPraise() ? 1L: 0L);
        stmt.bindLong(26, entity.getNotePraiseCount());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(27, type);
        }
 
        String formatType = entity.getFormatType();
        if (formatType != null) {
            stmt.bindString(28, formatType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, mapping SQL NULL to null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Chapter readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 to offset+27 in Properties order. With offset 0, bookId comes
        // from column 1 and formatType from column 27. Nullable columns go through isNull checks,
        // and backupUrls goes through the converter only when its column is not NULL.
        Chapter entity = new Chapter( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookId
            cursor.getInt(offset + 2), // index
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chapterName
            cursor.getInt(offset + 4), // wordNum
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // filePath
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // previewContent
            cursor.getInt(offset + 7), // price
            cursor.getShort(offset + 8) != 0, // charged
            cursor.getInt(offset + 9), // prevChapterId
            cursor.getInt(offset + 10), // nextChapterId
            cursor.getInt(offset + 11), // status
            cursor.isNull(offset + 12) ? null : backupUrlsConverter.convertToEntityProperty(cursor.getString(offset + 12)), // backupUrls
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // cdn
            cursor.getLong(offset + 14), // playDuration
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // isDownload
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // isRead
            cursor.getInt(offset + 17), // progress
            cursor.getLong(offset + 18), // readTime
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // payWay
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // buyWay
            cursor.getLong(offset + 21), // waitTime
            cursor.getInt(offset + 22), // consumeType
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // note
            cursor.getShort(offset + 24) != 0, // praise
            cursor.getLong(offset + 25), // notePraiseCount
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // type
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27) // formatType
        );
        // Returns a new entity; the other readEntity form refills an existing one instead.
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Chapter entity, int offset) {
        // Refills an existing chapter in place with the same column mapping as the constructor
        // form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIndex(cursor.getInt(offset + 2));
        entity.setChapterName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWordNum(cursor.getInt(offset + 4));
        entity.setFilePath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPreviewContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPrice(cursor.getInt(offset + 7));
        // getShort(...) != 0 turns the stored 1 or 0 back into a boolean; any nonzero value reads
        // as true.
        entity.setCharged(cursor.getShort(offset + 8) != 0);
        entity.setPrevChapterId(cursor.getInt(offset + 9));
        entity.setNextChapterId(cursor.getInt(offset + 10));
        entity.setStatus(cursor.getInt(offset + 11));
        // A NULL column skips the converter and sets the list to null.
        entity.setBackupUrls(cursor.isNull(offset + 12) ? null : backupUrlsConverter.convertToEntityProperty(cursor.getString(offset + 12)));
        entity.setCdn(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPlayDuration(cursor.getLong(offset + 14));
        entity.setIsDownload(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIsRead(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setProgress(cursor.getInt(offset + 17));
        entity.setReadTime(cursor.getLong(offset + 18));
        entity.setPayWay(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setBuyWay(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setWaitTime(cursor.getLong(offset + 21));
        entity.setConsumeType(cursor.getInt(offset + 22));
        entity.setNote(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // praise is decoded the same way as charged.
        entity.setPraise(cursor.getShort(offset + 24) != 0);
        entity.setNotePraiseCount(cursor.getLong(offset + 25));
        entity.setType(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setFormatType(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
     }

    @Override
    protected final Long updateKeyAfterInsert(Chapter entity, long rowId) {
        // The assigned rowid becomes the entity's id; since chapterId is an INTEGER PRIMARY KEY,
        // the rowid is that column's value.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Chapter entity) {
        // A null chapter yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Chapter entity) {
        // Needs a non-null entity; true once an id was given, read or assigned on insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO update stored chapters by key.
        return true;
    }

}
