/*
 * Gives one session its own DAO for each of the five tables. The constructor copies each config
 * from DaoMaster's map, so every session has its own identity cache. It then builds each DAO from
 * that copy and registers the DAO under its entity class, so generic session calls such as insert
 * or load find the right DAO by the object's type. clear() empties those caches and leaves the
 * stored rows untouched.
 */
package com.cynonor.meganovel.db.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.BookMark;
import com.cynonor.meganovel.db.entity.Cache;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.db.entity.Search;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies. They are kept so clear() can reach each DAO's cache.
     */
    private final DaoConfig bookDaoConfig;
    private final DaoConfig bookMarkDaoConfig;
    private final DaoConfig cacheDaoConfig;
    private final DaoConfig chapterDaoConfig;
    private final DaoConfig searchDaoConfig;

    private final BookDao bookDao;
    private final BookMarkDao bookMarkDao;
    private final CacheDao cacheDao;
    private final ChapterDao chapterDao;
    private final SearchDao searchDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // clone() keeps the cache set up on the next line out of the master's shared config and
        // out of other sessions' configs.
        bookDaoConfig = daoConfigMap.get(BookDao.class).clone();
        // Sets up on this copy the cache kind chosen by type.
        bookDaoConfig.initIdentityScope(type);

        bookMarkDaoConfig = daoConfigMap.get(BookMarkDao.class).clone();
        bookMarkDaoConfig.initIdentityScope(type);

        cacheDaoConfig = daoConfigMap.get(CacheDao.class).clone();
        cacheDaoConfig.initIdentityScope(type);

        chapterDaoConfig = daoConfigMap.get(ChapterDao.class).clone();
        chapterDaoConfig.initIdentityScope(type);

        searchDaoConfig = daoConfigMap.get(SearchDao.class).clone();
        searchDaoConfig.initIdentityScope(type);

        // The DAOs are built only after their configs are ready, because each DAO takes its config
        // and this session.
        bookDao = new BookDao(bookDaoConfig, this);
        bookMarkDao = new BookMarkDao(bookMarkDaoConfig, this);
        cacheDao = new CacheDao(cacheDaoConfig, this);
        chapterDao = new ChapterDao(chapterDaoConfig, this);
        searchDao = new SearchDao(searchDaoConfig, this);

        // Maps the entity class to its DAO so AbstractDaoSession can route by the object's class.
        registerDao(Book.class, bookDao);
        registerDao(BookMark.class, bookMarkDao);
        registerDao(Cache.class, cacheDao);
        registerDao(Chapter.class, chapterDao);
        registerDao(Search.class, searchDao);
    }

    /**
     * Only cached objects are dropped. Rows loaded after this come back as new instances.
     */
    public void clear() {
        bookDaoConfig.clearIdentityScope();
        bookMarkDaoConfig.clearIdentityScope();
        cacheDaoConfig.clearIdentityScope();
        chapterDaoConfig.clearIdentityScope();
        searchDaoConfig.clearIdentityScope();
    }

    public BookDao getBookDao() {
        return bookDao;
    }

    public BookMarkDao getBookMarkDao() {
        return bookMarkDao;
    }

    public CacheDao getCacheDao() {
        return cacheDao;
    }

    public ChapterDao getChapterDao() {
        return chapterDao;
    }

    public SearchDao getSearchDao() {
        return searchDao;
    }

}
