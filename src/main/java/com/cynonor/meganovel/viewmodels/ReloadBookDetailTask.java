/*
 * Re-fetches the book detail for the observer's view model and book id; BookDetailObserver
 * schedules it 300 ms after a successful comment like.
 */
package com.cynonor.meganovel.viewmodels;

public class ReloadBookDetailTask implements Runnable {

    public final BookDetailObserver observer;

    public ReloadBookDetailTask(BookDetailObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        observer.viewModel.fetchBookDetail(observer.bookId);
    }
}
