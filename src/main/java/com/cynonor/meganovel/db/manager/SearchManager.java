/*
 * Keeps search history rows keyed by bookId, one row per book. Inserting a book that is already
 * present merges into the existing row instead of adding a second one, and history reads return
 * the newest entries by time.
 */
package com.cynonor.meganovel.db.manager;

import android.text.TextUtils;

import com.cynonor.meganovel.db.dao.SearchDao;
import com.cynonor.meganovel.db.entity.Search;

import java.util.List;

/**
 * 搜索历史记录
 */

public class SearchManager extends BaseDaoManager<SearchDao>{
    private static volatile SearchManager instance;

    public static SearchManager getInstance() {
        if (instance == null) {
            synchronized (SearchManager.class) {
                if (instance == null){
                    instance = new SearchManager();
                }
            }
        }
        return instance;
    }

    public void clearHistory(){
        getEntityDao().deleteAll();
    }

    public List<Search> getSearchHistory(){
        // Limit 6 with descending time returns at most the six most recent entries.
        return getEntityDao().queryBuilder().limit(6).orderDesc(SearchDao.Properties.Time).list();
    }

    public void insertSearchHistory(Search search){
        if(search == null || TextUtils.isEmpty(search.getBookId())) {
            return;
        }
        // An entry without a bookId is dropped. When rows already exist for the book, only the
        // first one is merged into.
        List<Search> list = getEntityDao().queryRaw("where bookId = ?",search.getBookId());
        if(list!=null&&list.size()>0){
            Search old = list.get(0);
            // Only non-empty fields overwrite the stored ones, so a later search with a blank
            // cover keeps the old cover. The time is taken only when it is positive.
            if(!TextUtils.isEmpty(search.getAuther())){
                old.auther = search.getAuther();
            }
            if(!TextUtils.isEmpty(search.getBookId())){
                old.bookId = search.getBookId();
            }
            if(!TextUtils.isEmpty(search.getBookName())){
                old.bookName = search.getBookName();
            }
            if(!TextUtils.isEmpty(search.getCover())){
                old.cover = search.getCover();
            }
            if(search.time>0){
                old.time = search.getTime();
            }
            getEntityDao().updateInTx(old);
        }else {
            getEntityDao().insertOrReplaceInTx(search);
        }
    }

    @Override
    public SearchDao getEntityDao() {
        return DaoManager.getInstance().getSearchDao();
    }
}
