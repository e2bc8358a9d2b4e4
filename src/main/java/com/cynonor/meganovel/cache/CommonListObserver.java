/*
 * Generic observer that passes each emitted list to onSuccess as one unit and reports any stream
 * error through onFailure with code 1 and the error message.
 */
package com.cynonor.meganovel.cache;

import com.cynonor.meganovel.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class CommonListObserver<T> implements Observer<List<T>> {

    public abstract void onSuccess(List<T> list);

    public abstract void onFailure(int code, String msg);

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(List<T> list) {
        LogUtils.e("ChapterObserver  onNext:" + list.toString());
        onSuccess(list);

    }


    @Override
    public void onError(Throwable e) {
        onFailure(1, e.getMessage());
    }

    @Override
    public void onComplete() {
        LogUtils.d("ChapterObserver  onComplete");
    }
}
