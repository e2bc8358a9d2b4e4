/*
 * Advances the shelf banner's cover carousel one step on each tick of the timer that
 * ShelfOperationView.startRotation subscribes it to. The Disposable goes back to the view so
 * stopRotation can cancel the timer. Each tick animates the middle cover and its shadow forward
 * and fades out the front cover. A RotationEndListener on that fade finishes the step. Cover
 * fields are read at tick time, so each tick acts on the covers the last step left in place.
 */
package com.cynonor.meganovel.view.shelf;

import android.view.animation.AccelerateDecelerateInterpolator;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.db.entity.Book;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class BookRotationObserver implements Observer<Long> {
    public final ShelfOperationView shelfView;
    public final List<Book> books;

    public BookRotationObserver(ShelfOperationView shelfView, List<Book> books) {
        this.shelfView = shelfView;
        this.books = books;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // Stored on the view so the view's stopRotation can dispose this timer before another one
        // starts.
        shelfView.timerDisposable = d;
    }

    /**
     * The tick count is not used; the book position comes from the view's currentIndex, which the
     * end listener advances.
     */
    @Override
    public void onNext(@NonNull Long index) {
        // 中间层动画
        shelfView.middleCover.animate()
                .rotation(0)
                .scaleX(1.18f)
                .scaleY(1.18f)
                .translationX(-shelfView.context.getResources().getDimension(R.dimen.dp_7))
                .translationY(-shelfView.context.getResources().getDimension(R.dimen.dp_1))
                .setDuration(shelfView.animDuration)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();
        // The shadow moves with the middle cover but fades to alpha 0, so it is invisible by the
        // time the end listener removes it.
        shelfView.middleCoverShadow.animate()
                .rotation(0)
                .scaleX(1.18f)
                .scaleY(1.18f)
                .alpha(0f)
                .translationX(-shelfView.context.getResources().getDimension(R.dimen.dp_7))
                .translationY(-shelfView.context.getResources().getDimension(R.dimen.dp_1))
                .setDuration(shelfView.animDuration)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();

        // 前景层动画+图片切换逻辑
        shelfView.frontCover.animate()
                .alpha(0f)
                .setDuration(shelfView.animDuration)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new RotationEndListener(this))
                .start(); // 执行动画
    }

    /**
     * Timer errors and completion are ignored; Observable.interval does not complete on its own,
     * so only dispose ends the ticks.
     */
    @Override
    public void onError(@NonNull Throwable e) { }

    @Override
    public void onComplete() { }
}
