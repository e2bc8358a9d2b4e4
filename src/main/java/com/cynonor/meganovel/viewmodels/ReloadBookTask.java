/*
 * Runs after the delay set in ReloadBookObserver and reloads the book detail for the observer's
 * book id.
 */
package com.cynonor.meganovel.viewmodels;

public class ReloadBookTask implements Runnable {
    public final ReloadBookObserver observer;

    public ReloadBookTask(ReloadBookObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        observer.viewModel.loadBookDetail(observer.bookId);
    }
}
