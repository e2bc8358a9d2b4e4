/*
 * Serves a writer's book list: it loads pages of the writer's books, deletes and restores a book,
 * and checks whether a book can be opened. Each request posts to its own LiveData and sets the
 * shared loading, refresh and finish flags in the base class. checkBookStatus reports its outcomes
 * to bookStatusData as maps. The "type" entry tells which case occurred, and an empty map means
 * the reply could not be used.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.StoreWriteDeleteBook;
import com.cynonor.meganovel.model.StoreWriterBookList;
import com.cynonor.meganovel.model.WriterBookRestoreModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class StoresViewModel extends BaseViewModel {
    /**
     * Filled by loadWriterBooks only when the server returns a list.
     */
    public MutableLiveData<StoreWriterBookList> writerBookList = new MutableLiveData<>();
    /**
     * Filled by deleteBook with the server's non-null reply.
     */
    public MutableLiveData<StoreWriteDeleteBook> deleteBookData = new MutableLiveData<>();
    /**
     * Filled by restoreBook with whatever the server returns, including null.
     */
    public MutableLiveData<WriterBookRestoreModel> restoreData = new MutableLiveData<>();
    /**
     * Every map posted here comes from checkBookStatus.
     */
    public MutableLiveData<HashMap<String, Object>> bookStatusData = new MutableLiveData<>();

    public StoresViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * type 1 可以开书 2 返回拆分后的书籍id 5500/6000/6001 服务端返回的错误码
     *
     * @param bookId
     */
    public void checkBookStatus(String bookId, int state, String language) {
        // An empty book id returns without a request or a posted value.
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        // The reply is ignored when state is 1: type 1 is posted with the caller's own id and
        // language. For any other state, the split book id from the reply is posted as type 2.
        RequestApiLib.getInstance().checkChapterOptimization(bookId, state, new BaseObserver<HashMap<String, Object>>() {
            @Override
            public void onSuccess(HashMap<String, Object> response) {
                if (state == 1) {
                    // 可以开书
                    HashMap<String, Object> m = new HashMap<>();
                    m.put("type", 1);
                    m.put("id", bookId);
                    m.put("language", language);
                    bookStatusData.setValue(m);
                } else {
                    if (response != null) {
                        try {
                            // A value that is not a String throws ClassCastException, which is
                            // caught and posts an empty map. A missing key posts type 2 with a
                            // null id.
                            String splitBookId = (String) response.get("splitBookId");
                            HashMap<String, Object> m = new HashMap<>();
                            m.put("type", 2);
                            m.put("id", splitBookId);
                            bookStatusData.setValue(m);
                        } catch (Exception e) {
                            bookStatusData.setValue(new HashMap<String, Object>());
                        }
                    } else {
                        bookStatusData.setValue(new HashMap<String, Object>());
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            // Plain failures post nothing, so observers see no change.
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onFailureWithData(int code, String msg, HashMap<String, Object> data) {
                super.onFailureWithData(code, msg, data);
                // Codes 5500 and 6000 post only their type. Code 6001 adds the id, language and
                // exit time. Any other code posts an empty map.
                switch (code) {
                    case 5500:
                        HashMap<String, Object> m = new HashMap<>();
                        m.put("type", 5500);
                        bookStatusData.setValue(m);
                        break;
                    case 6000:
                        HashMap<String, Object> m2 = new HashMap<>();
                        m2.put("type", 6000);
                        bookStatusData.setValue(m2);
                        break;
                    case 6001:
                        HashMap<String, Object> m3 = new HashMap<>();
                        m3.put("type", 6001);
                        m3.put("id", bookId);
                        m3.put("language", language);
                        String time = "";
                        // If data is null or the value is not a String, the exception is caught
                        // and exit_time stays "".
                        try {
                            time = (String) data.get("exitChapterOptimizationTime");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        m3.put("exit_time", time);
                        bookStatusData.setValue(m3);
                        break;
                    default:
                        bookStatusData.setValue(new HashMap<String, Object>());
                        break;
                }

            }
        });

    }

    /**
     * Turns loading on first. A success clears refresh and loading, and a non-null reply is posted
     * with finish true. A failure sets finish false, clears loading and shows a toast.
     */
    public void deleteBook(String bookId) {
        setLoading(true);
        RequestApiLib.getInstance().deleteWriterBook(bookId, new BaseObserver<StoreWriteDeleteBook>() {
            @Override
            public void onSuccess(StoreWriteDeleteBook storeWriteDeleteBook) {
                setRefresh(false);
                setLoading(false);
                if (null != storeWriteDeleteBook) {
                    deleteBookData.setValue(storeWriteDeleteBook);
                    setFinish(true);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onFailure(int code, String msg) {
                setFinish(false);
                setLoading(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }
        });
    }

    /**
     * Does not turn loading on, but turns it off on either outcome. A null list posts nothing; a
     * failure sets first-load false, so StoresFragment can step its page back.
     */
    public void loadWriterBooks(int pageNo, int pageSize, String bookKey) {
        RequestApiLib.getInstance().getWriterBookList(pageNo, pageSize, bookKey, new BaseObserver<StoreWriterBookList>() {
            @Override
            public void onSuccess(StoreWriterBookList bookList) {
                setRefresh(false);
                setLoading(false);
                if (null != bookList) {
                    writerBookList.setValue(bookList);
                    // Finish is set true only when a list arrived. A null list leaves it
                    // unchanged.
                    setFinish(true);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onFailure(int code, String msg) {
                setFinish(false);
                setLoading(false);
                setFirstLoad(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }
        });
    }

    /**
     * Loading is not turned on here. A success clears refresh and loading and posts the reply. A
     * failure sets finish false, clears loading and shows a toast.
     */
    public void restoreBook(String bookId) {
        RequestApiLib.getInstance().getWriterBookRestore(bookId, new BaseObserver<WriterBookRestoreModel>() {
            @Override
            public void onSuccess(WriterBookRestoreModel writerBookRestoreModel) {
                setRefresh(false);
                setLoading(false);
                restoreData.setValue(writerBookRestoreModel);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onFailure(int code, String msg) {
                setFinish(false);
                setLoading(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }
        });
    }

}
