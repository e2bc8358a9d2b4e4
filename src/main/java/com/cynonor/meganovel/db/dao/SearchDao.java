/*
 * Maps Search records to and from the SQLite table "search" through greenDAO's AbstractDao base
 * class. createTable and dropTable build and remove the seven-column table. bindValues writes an
 * entity into a statement, and readKey and readEntity rebuild keys or entities from cursor rows.
 * Every method depends on one column order (id, bookId, bookName, auther, cover, time, bookType),
 * so the Property ordinals, the 1-based bind slots and the cursor offsets must change together.
 * After an insert, updateKeyAfterInsert copies the new row id back into the entity.
 */
package com.cynonor.meganovel.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cynonor.meganovel.db.entity.Search;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "search".
*/
public class SearchDao extends AbstractDao<Search, Long> {

    public static final String TABLENAME = "search";

    /**
     * Properties of entity Search.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal is the column's position in the table and in cursor rows. The boolean marks
         * id as the primary key, and the last argument is the column name used in SQL.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property BookId = new Property(1, String.class, "bookId", false, "bookId");
        public final static Property BookName = new Property(2, String.class, "bookName", false, "bookName");
        public final static Property Auther = new Property(3, String.class, "auther", false, "auther");
        public final static Property Cover = new Property(4, String.class, "cover", false, "cover");
        public final static Property Time = new Property(5, long.class, "time", false, "time");
        public final static Property BookType = new Property(6, int.class, "bookType", false, "bookType");
    }


    public SearchDao(DaoConfig config) {
        super(config);
    }
    
    public SearchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes into both statements below, so with ifNotExists true an existing
        // table and index are left alone instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT lets SQLite pick the id when an insert binds NULL for it. time and
        // bookType come from primitive fields, so they can be declared NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"search\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"bookId\" TEXT," + // 1: bookId
                "\"bookName\" TEXT," + // 2: bookName
                "\"auther\" TEXT," + // 3: auther
                "\"cover\" TEXT," + // 4: cover
                "\"time\" INTEGER NOT NULL ," + // 5: time
                "\"bookType\" INTEGER NOT NULL );"); // 6: bookType
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_search_id ON \"search\"" +
                " (\"id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"search\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Search entity) {
        // Clearing first matters because null fields are skipped rather than bound, so any unbound
        // slot is NULL instead of a value left from the previous entity. Slots are ordinal plus
        // one. For example, an entity with id null, bookId "b1", cover null, time 1000 and
        // bookType 2 leaves slots 1 and 5 NULL and binds slot 2 to "b1", 6 to 1000 and 7 to 2.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(3, bookName);
        }
 
        String auther = entity.getAuther();
        if (auther != null) {
            stmt.bindString(4, auther);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(5, cover);
        }
        stmt.bindLong(6, entity.getTime());
        stmt.bindLong(7, entity.getBookType());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Search entity) {
        // Same binding as the DatabaseStatement overload, but for a plain Android SQLiteStatement;
        // the two must keep identical slot numbers.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(3, bookName);
        }
 
        String auther = entity.getAuther();
        if (auther != null) {
            stmt.bindString(4, auther);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(5, cover);
        }
        stmt.bindLong(6, entity.getTime());
        stmt.bindLong(7, entity.getBookType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so the key is the column at
        // offset; a NULL id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Search readEntity(Cursor cursor, int offset) {
        // Arguments follow column order from offset to offset+6. Text columns become null on SQL
        // NULL, while time and bookType are read directly as primitives.
        Search entity = new Search( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bookName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // auther
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cover
            cursor.getLong(offset + 5), // time
            cursor.getInt(offset + 6) // bookType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Search entity, int offset) {
        // Overwrites every field of an existing entity from the row, with the same offsets and
        // null handling as the constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBookName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAuther(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCover(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.getLong(offset + 5));
        entity.setBookType(cursor.getInt(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Search entity, long rowId) {
        // rowId is the id SQLite assigned to the inserted row; storing it gives the entity the key
        // that getKey and hasKey report from then on.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Search entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class run update operations for Search entities.
        return true;
    }
    
    @Override
    public boolean hasKey(Search entity) {
        // Unlike getKey, this dereferences entity, so the argument must not be null; an entity
        // whose id is still null counts as having no key.
        return entity.getId() != null;
    }
}
