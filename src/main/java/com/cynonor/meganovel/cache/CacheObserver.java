/*
 * Turns an RxJava stream of Cache rows into onSuccess and onFailure callbacks, treating a row
 * without data as a failure.
 */
package com.cynonor.meganovel.cache;

import android.text.TextUtils;

import com.cynonor.meganovel.db.entity.Cache;
import com.cynonor.meganovel.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class CacheObserver implements Observer<Cache> {

    public abstract void onSuccess(Cache cache);

    public abstract void onFailure(int code, String msg);

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Cache cache) {
        LogUtils.e("CacheObserver  onNext:" + cache.toString());
        // A row whose data is null or empty counts as a miss and gets code 2, which keeps it apart
        // from code 1 used for stream errors.
        if (TextUtils.isEmpty(cache.getData())) {
            onFailure(2, "cache content is empty");
        } else {
            onSuccess(cache);
        }
    }


    @Override
    public void onError(Throwable e) {
        // A Throwable built without a message yields a null msg here.
        onFailure(1, e.getMessage());
    }

    @Override
    public void onComplete() {
        LogUtils.d("CacheObserver  onComplete");
    }
}
