/*
 * Handles the shelf sync response: it hands the server shelf to the view model for merging, and
 * optionally shows the tip the server sent.
 */
package com.cynonor.meganovel.viewmodels;

import android.text.TextUtils;

import com.cynonor.meganovel.model.SyncBookShelf;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.utils.ALog;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.view.toast.ToastAlone;

public class SyncShelfObserver extends BaseObserver<SyncBookShelf> {

    public final SyncShelfTask task;

    public SyncShelfObserver(SyncShelfTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        ALog.cmtDebug("msg:" + errMsg);
        // A failure shows an error toast, leaves the database unchanged and does not post the
        // shelf.
        ErrorUtils.errorToast(errCode, errMsg, "");
    }

    @Override
    public void onSuccess(SyncBookShelf data) {
        // applySyncShelf does its database work on a worker thread, so the tip below is shown
        // without waiting for the merge.
        task.viewModel.applySyncShelf(data);
        if (task.showToast && !TextUtils.isEmpty(data.bonusExpireTips)) {
            ToastAlone.showBottomShort(data.bonusExpireTips);
        }
    }
}
