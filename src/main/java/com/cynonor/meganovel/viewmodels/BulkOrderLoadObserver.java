/*
 * Receives the bulk-order info response for a BulkOrderLoadTask and writes the result into that
 * task's view model. Every outcome clears the refresh flag first. A non-null body is then
 * published, while a failure or a null body shows the no-chapter toast, which also closes the
 * activity.
 */
package com.cynonor.meganovel.viewmodels;

import com.cynonor.meganovel.model.BulkOrderInfo;
import com.cynonor.meganovel.net.BaseObserver;

import io.reactivex.disposables.Disposable;

public class BulkOrderLoadObserver extends BaseObserver<BulkOrderInfo> {

    public final BulkOrderLoadTask task;

    public BulkOrderLoadObserver(BulkOrderLoadTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(int code, String msg) {
        task.viewModel.setRefresh(false);
        task.viewModel.showNoChapterToast(task.activity);
    }

    @Override
    public void onSuccess(BulkOrderInfo info) {
        task.viewModel.setRefresh(false);
        task.viewModel.orderInfo = info;
        // orderInfo is assigned even when the body is null, so a null response also wipes any
        // earlier info before the toast runs.
        if (info != null) {
            task.viewModel.orderLiveData.setValue(info);
        } else {
            task.viewModel.showNoChapterToast(task.activity);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        task.viewModel.rxManager.add(d);
    }
}
