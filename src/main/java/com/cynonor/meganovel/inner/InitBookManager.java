/*
 * Seeds the bookshelf with a starter list of books once per install. innerBookData fetches the
 * list from the server on a background thread, stores it as JSON in SpData and calls init. init,
 * also on a background thread, stops if seeding already ran, no reading preference is set or the
 * stored list has no books, and otherwise hands off to insertBook. insertBook runs addBooks on the
 * stored JSON, marks seeding done whatever addBooks returns, and posts bus event 10008; addBooks
 * chooses the list matching the user's preference and writes its chapters and books to the
 * database.
 */
package com.cynonor.meganovel.inner;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.log.GHUtils;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.model.InnerModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.AssetUtils;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.rxbus.RxBus;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class InitBookManager {


    /**
     * Returns true only when a non-empty list for the current preference was stored; blank
     * content, a null model or an empty chosen list give false, and only the last two are reported
     * as failed loads. Malformed JSON is caught and also gives false.
     */
    private static boolean addBooks(int type, String content) {
        try {
            if (TextUtils.isEmpty(content)) {
                return false;
            }

            InnerModel innerModel = new Gson().fromJson(content, InnerModel.class);
            if (innerModel == null) {
                SensorLog.getInstance().inBookLoading(null, SpData.getGenderToSensor(), false);
                return false;
            }
            List<Book> books = null;

            // Preference 1 picks male, 2 picks female, any other value picks unknown; through init
            // a value of 0 never reaches here, but innerAsset does not check it.
            int readLike = SpData.getUserPhSetting();
            if (readLike == 1) {
                books = innerModel.male;
            } else if (readLike == 2) {
                books = innerModel.female;
            } else {
                books = innerModel.unknown;
            }

            if (ListUtils.isEmpty(books)) {
                SensorLog.getInstance().inBookLoading(null, SpData.getGenderToSensor(), false);
                return false;
            }
            List<String> bids = new ArrayList<>();
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < books.size(); i++) {
                Book book = books.get(i);
                book.isAddBook = 1;
                book.initStatus = 1;
                book.lastReadTime = "" + System.currentTimeMillis();
                // readerFrom stores a tracking JSON string whose content_id, content_name and
                // content_pos are the book's id, name and list index i; GHUtils.getReaderFrom
                // later merges these keys into event maps for this book.
                book.readerFrom = GHUtils.getGhInfo("nzs", "nzs", "InitBook",
                        "0", "zone_nzs", "InitBook", "1", book.bookId, book.bookName,
                        "" + i, "BOOK", "", "", "", "", "").toString();

                // Chapters are inserted book by book inside the loop, and the books themselves are
                // inserted together after it.
                DBUtils.getChapterInstance().insertChapters(book.chapters);
                bids.add(book.bookId);
                jsonArray.put(book.bookId);
            }

            DBUtils.getBookInstance().insertBooks(books);
            HashMap<String, Object> objectMap = new HashMap<>();
            // bids goes out in the list's toString form, e.g. [b1, b2], while the JSONArray
            // carries the same ids to the sensor log.
            objectMap.put("bids", bids.toString());
            GnLog.getInstance().logEvent("ptnzs", objectMap);
            SensorLog.getInstance().inBookLoading(jsonArray, SpData.getGenderToSensor(), true);
            return true;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return false;
        }

    }

    public static void init() {

        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {

                // Already seeded: nothing is read or inserted again, so later calls, including the
                // one from innerBookData, do nothing.
                if (SpData.isBookInit()) {
                    return;
                }

                // 0 means no preference has been chosen; the stored list stays in SpData, so a
                // later init call can seed once one is set.
                if (SpData.getUserPhSetting() == 0) {
                    return;
                }

                String content = SpData.getBookInitList();

                InnerModel innerModel = null;
                if (!TextUtils.isEmpty(content)) {
                    innerModel = new Gson().fromJson(content, InnerModel.class);
                }

                // && binds tighter than ||, so this returns when the model is null or when all
                // three lists are empty; one non-empty list is enough to proceed.
                if (innerModel == null || ListUtils.isEmpty(innerModel.unknown) &&
                        ListUtils.isEmpty(innerModel.male) && ListUtils.isEmpty(innerModel.female)) {
                    return;
                }

                insertBook();
            }
        });
    }

    /**
     * Seeds from the bundled inner/inner.json asset instead of the stored server list; a read
     * failure is only printed.
     */
    private static void innerAsset() {
        try {
            String content = AssetUtils.readAssets(AppConst.getApp().getAssets(), "inner/inner.json", "UTF-8");
            addBooks(2, content);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void innerBookData() {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {

                GnLog.getInstance().logEvent("nzssj", null);
                RequestApiLib.getInstance().getInnerModel(new BaseObserver<InnerModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);

                    }

                    // A failed fetch changes nothing, so the seeded flag stays false and a later
                    // innerBookData call can fetch again.
                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(InnerModel innerModel) {
                        // The model is serialized and stored before init runs, because init and
                        // insertBook read the list from SpData rather than from this callback.
                        String json = new Gson().toJson(innerModel);
                        SpData.setBookInitList(json);
                        LogUtils.d(json);
                        init();
                    }
                });
            }
        });
    }

    private static void insertBook() {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                String content = SpData.getBookInitList();
                if (!TextUtils.isEmpty(content)) {
                    addBooks(1, content);
                }
                // Set even when addBooks returned false, so an empty chosen list is not retried.
                SpData.setIsBookInit(true);
                RxBus.getDefault().post(new BusEvent(10008));
            }
        });
    }
}
