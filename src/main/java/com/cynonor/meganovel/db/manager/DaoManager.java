/*
 * Hands out greenDAO DAOs for books, bookmarks, caches, chapters and searches, each taken from the
 * DaoSession held by AppContext. The static daoSession and daoMaster fields are refreshed from
 * AppContext on every getter call. As a result, closeDaoSession only clears the session's cached
 * entities and drops the local reference, and the next getter fetches the session again. setDebug
 * switches greenDAO's global query logging on or off.
 */
package com.cynonor.meganovel.db.manager;

import com.cynonor.meganovel.AppContext;
import com.cynonor.meganovel.db.dao.BookDao;
import com.cynonor.meganovel.db.dao.BookMarkDao;
import com.cynonor.meganovel.db.dao.CacheDao;
import com.cynonor.meganovel.db.dao.ChapterDao;
import com.cynonor.meganovel.db.dao.DaoMaster;
import com.cynonor.meganovel.db.dao.DaoSession;
import com.cynonor.meganovel.db.dao.SearchDao;

import org.greenrobot.greendao.query.QueryBuilder;

public class DaoManager {
    private static final String TAG = "DaoManager";

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a half-built
     * manager.
     */
    private static volatile DaoManager manager = null;
    private static DaoMaster daoMaster = null;
    private static DaoMaster.DevOpenHelper helper = null;
    private static DaoSession daoSession = null;

    public static DaoManager getInstance() {
        if (manager == null) {
            synchronized (DaoManager.class) {
                if (manager == null) {
                    manager = new DaoManager();
                }
            }
        }
        return manager;
    }

    /**
     * 关闭sqllite连接，释放资源
     */
    public void closeConnection() {
        // Closes the open helper first, if one is held, then clears and releases the session
        // reference.
        closeHelper();
        closeDaoSession();
    }

    public void closeDaoSession() {
        if (null != daoSession) {
            // clear() empties the session's cached entities before the reference is dropped.
            daoSession.clear();
            daoSession = null;
        }
    }

    public void closeHelper() {
        if (null != helper) {
            helper.close();
            helper = null;
        }
    }

    public BookDao getBookDao() {
        return getDaoSession().getBookDao();
    }

    public BookMarkDao getBookMarkDao() {
        return getDaoSession().getBookMarkDao();
    }

    public CacheDao getCacheDao() {
        return getDaoSession().getCacheDao();
    }

    public ChapterDao getChapterDao() {
        return getDaoSession().getChapterDao();
    }

    /**
     * 获得DaoMaster
     */
    public DaoMaster getDaoMaster() {
        daoMaster = AppContext.getInstance().getDaoMaster();
        return daoMaster;
    }

    public DaoSession getDaoSession() {
        // Overwrites the static field on every call instead of reusing the stored session.
        daoSession = AppContext.getInstance().getDaoSession();
        return daoSession;
    }

    public SearchDao getSearchDao() {
        return getDaoSession().getSearchDao();
    }

    /**
     * 同时打开或者关闭调试模式
     */
    public void setDebug(Boolean debug) {
        // These QueryBuilder flags are static, so the setting applies to every query in the
        // process. A null argument throws when it is unboxed.
        if (debug) {
            QueryBuilder.LOG_SQL = true;
            QueryBuilder.LOG_VALUES = true;
        } else {
            QueryBuilder.LOG_SQL = false;
            QueryBuilder.LOG_VALUES = false;
        }
    }
}
