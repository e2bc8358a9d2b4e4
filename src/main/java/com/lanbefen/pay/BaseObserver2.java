/*
 * Adapts an RxJava observer of BaseEntity responses into two callbacks: a successful entity hands
 * its data to onData, while an unsuccessful entity goes to onFailure with its status and message,
 * and a stream error goes to onFailure with code -1 and the throwable's message.
 */
package com.lanbefen.pay;

import com.lib.http.model.BaseEntity;
import com.lib.recharge.utils.PayLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver2<T> implements Observer<BaseEntity<T>> {
    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onComplete() {
        PayLog.d("BaseObserver  onComplete");
    }

    @Override
    public void onNext(BaseEntity<T> t) {
        PayLog.e("BaseObserver  onNext:" + t.toString());
        if (t.isSuccess()) {
            onData(t.getData());
        } else {
            onFailure(t.getStatus(), t.getMsg());
            PayLog.e("BaseObserver  onError:code" + t.getStatus() + ";msg:" + t.getMsg());
        }
    }

    @Override
    public void onError(Throwable th) {
        PayLog.e("BaseObserver  error:" + th.toString());
        onFailure(-1, th.getMessage());
    }

    public abstract void onData(T t);

    public abstract void onFailure(int code, String msg);
}
