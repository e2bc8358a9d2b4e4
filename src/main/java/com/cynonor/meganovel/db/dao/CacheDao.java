/*
 * Maps Cache entries to rows of table "cache". Properties lists the five fields with their
 * ordinals and column names, and createTable builds the schema in that order. bindValues writes an
 * entity into parameters 1 to 5, and readEntity reads a row back from a cursor offset. Only
 * expireTime is primitive and therefore NOT NULL. key, data and createTime may be NULL, and
 * createTime is a boxed Long, so it reads back as null rather than 0.
 */
package com.cynonor.meganovel.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cynonor.meganovel.db.entity.Cache;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "cache".
 */
public class CacheDao extends AbstractDao<Cache, Long> {

    public static final String TABLENAME = "cache";

    /**
     * Properties of entity Cache.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the autoincrement key; each ordinal must equal the column's position in
         * createTable and in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Key = new Property(1, String.class, "key", false, "key");
        public final static Property Data = new Property(2, String.class, "data", false, "data");
        /**
         * Long.class makes createTime a nullable INTEGER, while expireTime below uses long.class
         * and is NOT NULL.
         */
        public final static Property CreateTime = new Property(3, Long.class, "createTime", false, "createTime");
        public final static Property ExpireTime = new Property(4, long.class, "expireTime", false, "expireTime");
    }

    /**
     * Takes the database and table metadata from the config; the two-argument form also attaches
     * the session.
     */
    public CacheDao(DaoConfig config) {
        super(config);
    }

    public CacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table changes
        // nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns follow the Properties ordinals 0 to 4; reordering either side breaks the
        // positional reads.
        db.execSQL("CREATE TABLE " + constraint + "\"cache\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"key\" TEXT," + // 1: key
                "\"data\" TEXT," + // 2: data
                "\"createTime\" INTEGER," + // 3: createTime
                "\"expireTime\" INTEGER NOT NULL );"); // 4: expireTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cache\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Cache entity) {
        // Clearing first ensures that any parameter skipped below for a null field is NULL, not
        // left over from an earlier bind.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, so SQLite assigns the next autoincrement value on
            // insert.
            stmt.bindLong(1, id);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(3, data);
        }
 
        // A null createTime leaves parameter 4 unbound, so the row stores NULL rather than 0.
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(4, createTime);
        }
        // expireTime is primitive, so it is always bound, as 0 when the entity never set it.
        stmt.bindLong(5, entity.getExpireTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Cache entity) {
        // Mirrors the DatabaseStatement form parameter for parameter; both must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(3, data);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(4, createTime);
        }
        stmt.bindLong(5, entity.getExpireTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, mapping SQL NULL to null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Cache readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 to offset+4 in Properties order. For example, with offset 2,
        // expireTime comes from column 6. A NULL createTime becomes null through the isNull check.
        Cache entity = new Cache( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // data
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // createTime
            cursor.getLong(offset + 4) // expireTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Cache entity, int offset) {
        // Refills an existing entity in place with the same mapping as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setData(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setExpireTime(cursor.getLong(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(Cache entity, long rowId) {
        // Stores the id SQLite assigned, so the entity can be updated or deleted by key
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Cache entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Cache entity) {
        // Needs a non-null entity; true only after an id was set by insert or read.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True allows greenDAO to update stored cache rows.
        return true;
    }

}
