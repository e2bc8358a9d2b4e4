package com.cynonor.meganovel.db;

import android.content.Context;
import android.database.Cursor;

import com.cynonor.meganovel.db.dao.BookDao;
import com.cynonor.meganovel.db.dao.BookMarkDao;
import com.cynonor.meganovel.db.dao.CacheDao;
import com.cynonor.meganovel.db.dao.ChapterDao;
import com.cynonor.meganovel.db.dao.DaoMaster;
import com.cynonor.meganovel.db.dao.SearchDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the stored rows on a schema upgrade: creates the tables that are missing and adds the
 * columns that a table lacks, instead of dropping everything.
 */
public class UpgradeOpenHelper extends DaoMaster.OpenHelper {

    /**
     * Only these five tables are checked for missing columns; a new DAO must be listed here to get
     * the same treatment.
     */
    @SuppressWarnings("unchecked")
    private static final Class<? extends AbstractDao<?, ?>>[] DAOS = new Class[]{
            BookDao.class, BookMarkDao.class, CacheDao.class, ChapterDao.class, SearchDao.class};

    public UpgradeOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // ifNotExists true leaves existing tables untouched and creates new ones with their full
        // schema, so the scan below finds nothing to add for them.
        DaoMaster.createAllTables(db, true);
        for (Class<? extends AbstractDao<?, ?>> daoClass : DAOS) {
            DaoConfig config = new DaoConfig(db, daoClass);
            Set<String> columns = new HashSet<>();
            // table_info returns one row per existing column, with its name in the "name" field
            // that the loop collects.
            Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + config.tablename + "\")", null);
            try {
                while (cursor.moveToNext()) {
                    columns.add(cursor.getString(cursor.getColumnIndex("name")));
                }
            } finally {
                // Closed in finally so the cursor is released even if reading a row throws.
                cursor.close();
            }
            for (Property property : config.properties) {
                if (!columns.contains(property.columnName)) {
                    // SQLite rejects ADD COLUMN ... NOT NULL without a non-null default, which is
                    // why columnType attaches DEFAULT 0 to primitive types.
                    db.execSQL("ALTER TABLE \"" + config.tablename + "\" ADD COLUMN \""
                            + property.columnName + "\" " + columnType(property.type));
                }
            }
        }
    }

    /**
     * String maps to TEXT. A primitive such as long.class or boolean.class maps to "INTEGER NOT
     * NULL DEFAULT 0", so existing rows read as 0 or false. Any other type, such as a boxed Long,
     * maps to a nullable INTEGER.
     */
    private static String columnType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type.isPrimitive()) {
            return "INTEGER NOT NULL DEFAULT 0";
        }
        return "INTEGER";
    }
}
