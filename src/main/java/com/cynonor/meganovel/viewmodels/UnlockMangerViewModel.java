/*
 * Loads every shelf book from the database and publishes it to the UI. The query runs on the io
 * scheduler and its result arrives on the main thread. A non-empty list sets refresh to true and
 * updates shelfBooks. An empty list, a null list or an error only sets refresh to false and leaves
 * shelfBooks as it was.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class UnlockMangerViewModel extends BaseViewModel {

    public MutableLiveData<List<Book>> shelfBooks;

    public UnlockMangerViewModel(@NonNull Application application) {
        super(application);
        shelfBooks = new MutableLiveData<>();
    }

    public void loadShelfBooks() {
        // subscribeOn moves the database read to io even though it is written after observeOn. The
        // subscription joins rxManager in onSubscribe.
        Single.create(new SingleOnSubscribe<List<Book>>() {
            @Override
            public void subscribe(SingleEmitter<List<Book>> emitter) throws Exception {
                List<Book> books = DBUtils.getBookInstance().findAllShelfBooks();
                emitter.onSuccess(books);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<Book>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        rxManager.add(d);
                    }

                    @Override
                    public void onSuccess(List<Book> books) {
                        // Here setRefresh works as a has-books flag: true comes right before the
                        // list is published.
                        if (books != null && books.size() > 0) {
                            setRefresh(true);
                            shelfBooks.setValue(books);
                        } else {
                            setRefresh(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        setRefresh(false);
                    }
                });
    }
}
