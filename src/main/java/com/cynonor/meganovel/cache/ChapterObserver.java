/*
 * Adapts an RxJava Observer of Chapter into onSuccess for each emitted chapter and onFailure for
 * stream errors.
 */
package com.cynonor.meganovel.cache;

import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class ChapterObserver implements Observer<Chapter> {

    public abstract void onSuccess(Chapter chapter);

    public abstract void onFailure(int code, String msg);

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Chapter chapter) {
        LogUtils.e("ChapterObserver  onNext:" + chapter.toString());
        onSuccess(chapter);

    }


    @Override
    public void onError(Throwable e) {
        // Stream errors always map to code 1, and the message may be null if the Throwable carries
        // none.
        onFailure(1, e.getMessage());
    }

    @Override
    public void onComplete() {
        LogUtils.d("ChapterObserver  onComplete");
    }
}
