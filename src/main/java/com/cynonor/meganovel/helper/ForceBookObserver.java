/*
 * Receives the force-book config string, parses it into a ForceBookModel and passes it, together
 * with the task's callback, to the owning helper's showForceBook. The subscription is added to the
 * owner's rxManager, so cancelAttribution disposes it. A failed request or a bad parse is ignored.
 */
package com.cynonor.meganovel.helper;

import android.text.TextUtils;

import com.cynonor.meganovel.model.ForceBookModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.utils.GsonUtils;

import io.reactivex.disposables.Disposable;

public class ForceBookObserver extends BaseObserver<String> {
    public final ForceBookTask task;

    public ForceBookObserver(ForceBookTask forceBookTask) {
        task = forceBookTask;
    }

    @Override
    public void onSuccess(String object) {
        try {
            if(!TextUtils.isEmpty(object)) {
                ForceBookModel model = GsonUtils.fromJson(object,ForceBookModel.class);
                if(model == null) return;
                task.owner.showForceBook(model, task.back);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        // Registering the Disposable lets the owner cancel this request together with the other
        // attribution requests.
        task.owner.rxManager.add(d);
    }
}
