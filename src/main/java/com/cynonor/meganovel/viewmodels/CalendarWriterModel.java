/*
 * Fetches a writer's calendar for a book and publishes it through calendarData. A failure or a
 * null response sets the refresh state to true, and a non-null model sets it to false. So true
 * here marks the failed or empty case, and failures also show an error toast. When a book id is
 * given it is stored on the model before publishing, and the subscription is handed to rxManager.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.WritCalendarModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class CalendarWriterModel extends BaseViewModel {

    public MutableLiveData<WritCalendarModel> calendarData = new MutableLiveData<>();

    public CalendarWriterModel(@NonNull Application application) {
        super(application);
    }


    public void requestCalendar(String bookId, String writerId) {


        RequestApiLib.getInstance()
                .getWritCalendar(bookId, writerId,
                        new BaseObserver<WritCalendarModel>() {
                            @Override
                            public void onFailure(int code, String msg) {
                                setRefresh(true);
                                ErrorUtils.errorToast(code, msg, "");
                            }

                            @Override
                            public void onSuccess(WritCalendarModel model) {
                                if (model != null) {
                                    setRefresh(false);
                                    // An empty bookId leaves the model's current book as the
                                    // response set it.
                                    if (!TextUtils.isEmpty(bookId)) {
                                        model.setCurrentBook(bookId);
                                    }
                                    calendarData.setValue(model);
                                } else {
                                    setRefresh(true);
                                }
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                rxManager.add(d);
                            }

                        });

    }

}
