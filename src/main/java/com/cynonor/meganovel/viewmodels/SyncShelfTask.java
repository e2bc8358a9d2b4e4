/*
 * Runs on a worker thread and sends local shelf books to the server. It passes itself to
 * SyncShelfObserver so the response can reach the view model and the toast flag.
 */
package com.cynonor.meganovel.viewmodels;

import com.cynonor.meganovel.model.SimpleBook;
import com.cynonor.meganovel.net.RequestApiLib;

import java.util.List;

public class SyncShelfTask implements Runnable {

    public final ShelfReadingViewModel viewModel;
    public final Boolean showToast;

    public SyncShelfTask(ShelfReadingViewModel viewModel, Boolean showToast) {
        this.viewModel = viewModel;
        this.showToast = showToast;
    }

    @Override
    public void run() {
        // Built here, off the main thread, because buildSyncBooks queries the database.
        List<SimpleBook> simpleBooks = viewModel.buildSyncBooks();
        RequestApiLib.getInstance().syncBookShelf(showToast, simpleBooks, new SyncShelfObserver(this));
    }
}
