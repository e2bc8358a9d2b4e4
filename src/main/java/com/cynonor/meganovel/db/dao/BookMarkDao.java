/*
 * Maps BookMark objects to rows of table "bookmark" for greenDAO. Properties gives each field's
 * ordinal, Java type and column name, and createTable builds the matching nine-column schema.
 * bindValues writes an entity into statement parameters 1 to 9, and readEntity reads a cursor row
 * back starting at a given column offset. Positions must agree everywhere: property ordinal n is
 * column n in the CREATE statement, statement parameter n+1, and cursor column offset+n. The id is
 * an autoincrement key that is copied back into the entity after insert.
 */
package com.cynonor.meganovel.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cynonor.meganovel.db.entity.BookMark;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "bookmark".
 */
public class BookMarkDao extends AbstractDao<BookMark, Long> {

    /**
     * The table name; createTable and dropTable spell it out literally, so renaming means changing
     * all three.
     */
    public static final String TABLENAME = "bookmark";

    /**
     * Properties of entity BookMark.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name. Only
         * Id is the key, and its ordinal 0 is the first column readEntity reads.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property BookName = new Property(1, String.class, "bookName", false, "bookName");
        public final static Property BookId = new Property(2, String.class, "bookId", false, "bookId");
        /**
         * Primitive long properties get NOT NULL columns, while String properties map to nullable
         * TEXT.
         */
        public final static Property ChapterId = new Property(3, long.class, "chapterId", false, "chapterId");
        public final static Property ChapterName = new Property(4, String.class, "chapterName", false, "chapterName");
        public final static Property ShowText = new Property(5, String.class, "showText", false, "showText");
        public final static Property MarkTime = new Property(6, long.class, "markTime", false, "markTime");
        public final static Property StartPos = new Property(7, long.class, "startPos", false, "startPos");
        public final static Property TotalPos = new Property(8, long.class, "totalPos", false, "totalPos");
    }

    /**
     * The config carries the database and table metadata; the second constructor also links the
     * DAO to its session.
     */
    public BookMarkDao(DaoConfig config) {
        super(config);
    }

    public BookMarkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is kept, so repeated calls do not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order follows the Properties ordinals 0 to 8; the positional reads in readEntity
        // depend on it.
        db.execSQL("CREATE TABLE " + constraint + "\"bookmark\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"bookName\" TEXT," + // 1: bookName
                "\"bookId\" TEXT," + // 2: bookId
                "\"chapterId\" INTEGER NOT NULL ," + // 3: chapterId
                "\"chapterName\" TEXT," + // 4: chapterName
                "\"showText\" TEXT," + // 5: showText
                "\"markTime\" INTEGER NOT NULL ," + // 6: markTime
                "\"startPos\" INTEGER NOT NULL ," + // 7: startPos
                "\"totalPos\" INTEGER NOT NULL );"); // 8: totalPos
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"bookmark\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookMark entity) {
        // Clearing first means a parameter skipped below for a null field stays NULL instead of
        // keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, so on insert SQLite assigns the next
            // autoincrement value.
            stmt.bindLong(1, id);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            // A null bookName is not bound, so parameter 2 stays NULL and reads back as null.
            stmt.bindString(2, bookName);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(3, bookId);
        }
        // Primitive fields are bound unconditionally, which keeps their NOT NULL columns from ever
        // receiving NULL.
        stmt.bindLong(4, entity.getChapterId());
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(5, chapterName);
        }
 
        String showText = entity.getShowText();
        if (showText != null) {
            stmt.bindString(6, showText);
        }
        stmt.bindLong(7, entity.getMarkTime());
        stmt.bindLong(8, entity.getStartPos());
        stmt.bindLong(9, entity.getTotalPos());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookMark entity) {
        // Same mapping as the DatabaseStatement form, for the platform SQLiteStatement; both must
        // change together when a column is added.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(2, bookName);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(3, bookId);
        }
        stmt.bindLong(4, entity.getChapterId());
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(5, chapterName);
        }
 
        String showText = entity.getShowText();
        if (showText != null) {
            stmt.bindString(6, showText);
        }
        stmt.bindLong(7, entity.getMarkTime());
        stmt.bindLong(8, entity.getStartPos());
        stmt.bindLong(9, entity.getTotalPos());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key column at offset, mapping SQL NULL to null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BookMark readEntity(Cursor cursor, int offset) {
        // The offset lets the row start mid-cursor. For example, offset 3 reads id from column 3
        // and totalPos from column 11. Nullable columns are checked with isNull so they become
        // null, not an empty string or 0.
        BookMark entity = new BookMark( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bookId
            cursor.getLong(offset + 3), // chapterId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // chapterName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // showText
            cursor.getLong(offset + 6), // markTime
            cursor.getLong(offset + 7), // startPos
            cursor.getLong(offset + 8) // totalPos
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BookMark entity, int offset) {
        // Refills an existing entity in place, using the same column mapping as the constructor
        // form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBookId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChapterId(cursor.getLong(offset + 3));
        entity.setChapterName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShowText(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMarkTime(cursor.getLong(offset + 6));
        entity.setStartPos(cursor.getLong(offset + 7));
        entity.setTotalPos(cursor.getLong(offset + 8));
     }

    @Override
    protected final Long updateKeyAfterInsert(BookMark entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so later updates and deletes by key
        // reach this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BookMark entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookMark entity) {
        // Needs a non-null entity; true once an id has been set, either by insert or by reading a
        // row.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO apply updates to stored bookmarks.
        return true;
    }

}
