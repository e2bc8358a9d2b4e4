/*
 * Adapts an RxJava Observer of Book into two callbacks: each emitted book is logged and handed to
 * onSuccess. Any stream error becomes onFailure with code 1 and the throwable's message.
 */
package com.cynonor.meganovel.cache;

import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BookObserver implements Observer<Book> {

    public abstract void onSuccess(Book book);

    public abstract void onFailure(int code, String msg);

    /**
     * The Disposable is not kept, so this observer cannot cancel its own subscription.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Book book) {
        LogUtils.e("BookObserver  onNext:" + book.toString());
        onSuccess(book);
    }


    @Override
    public void onError(Throwable e) {
        onFailure(1, e.getMessage());
    }

    @Override
    public void onComplete() {
        LogUtils.d("BookObserver  onComplete");
    }
}
