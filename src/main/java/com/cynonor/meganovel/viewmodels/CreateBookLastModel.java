/*
 * Builds a multipart form from a book's details and a cover bitmap, then sends it to create a new
 * book or to update an existing one. Each method does all of its work inside a Runnable passed to
 * GnSchedulers.child, so the caller only schedules the request. The update form is the create form
 * plus bookId, and it carries a cover part only when a bitmap is supplied. Results come back
 * through BaseViewModel state: a failure clears loading, shows a toast and sets error to false,
 * while a non-null response sets error and finish to true. Each subscription's Disposable is
 * registered with rxManager.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.WriterCreateModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.net.RequestService;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.FileUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreateBookLastModel extends BaseViewModel {

    public MutableLiveData<WriterCreateModel> createResult = new MutableLiveData<>();

    public CreateBookLastModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Creates a book. Every scalar argument becomes a form field, with ints converted through
     * String.valueOf. There is no null check on cover here, so callers must supply a bitmap.
     */
    public void submitNewBook(Bitmap cover, String bookName, int bookTypeOne, int bookTypeTwo, String introduction, String language,
                              int mature, String novelType, String protagonistGender, String activityIds, String contentRating,
                              String tagIds, String period, String writeStatus, String rec, String rid, int bookCoverId) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // The build2 API object provides createService, which makes the RequestService
                // proxy, and withRetry, which wraps the call before it is subscribed.
                RequestApi service = HttpGlobal.getApi().build2();
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                builder.addFormDataPart("Content-Type", "application/octet-stream");
                builder.addFormDataPart("bookName", bookName);
                builder.addFormDataPart("bookTypeOne", String.valueOf(bookTypeOne));
                builder.addFormDataPart("bookTypeTwo", String.valueOf(bookTypeTwo));
                builder.addFormDataPart("introduction", introduction);
                builder.addFormDataPart("language", language);
                builder.addFormDataPart("mature", String.valueOf(mature));
                builder.addFormDataPart("novelType", novelType);
                builder.addFormDataPart("protagonistGender", protagonistGender);
                builder.addFormDataPart("activityIds", activityIds);
                builder.addFormDataPart("contentRating", contentRating);
                builder.addFormDataPart("tagIds", tagIds);
                builder.addFormDataPart("period", period);
                builder.addFormDataPart("writeStatus", writeStatus);
                builder.addFormDataPart("rid", rid);
                builder.addFormDataPart("bookCoverId", String.valueOf(bookCoverId));
                // The bitmap is written to a file named from the current time at second precision,
                // so a bitmap saved at 14:05:09 becomes IMG_<yyyyMMdd>_14_05_09.jpg. Two
                // submissions within the same second produce the same name.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.getDefault());
                String photoPath = String.format("IMG_%s.jpg", dateFormat.format(new Date()));
                // The Bitmap is written to disk first because RequestBody.create here takes a File
                // and streams its bytes as the part body.
                File file = FileUtils.getFileFromBitmap(cover, photoPath);
                RequestBody bodyCover = RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), file);

                // The filename sent is the decimal String.hashCode of the generated name, not the
                // name itself. Because hashCode is a signed int, the value can be negative, for
                // example "-123456789".
                builder.addFormDataPart("cover", "" + file.getName().hashCode(), bodyCover);

                // Only the individual parts go on to createBook. The built MultipartBody exists
                // just to collect the parts, and its boundary is not used.
                List<MultipartBody.Part> parts = builder.build().parts();

                // A BaseObserver splits the outcome into onFailure(code, msg) and onSuccess(data).
                // Every state change in this request happens in those callbacks.
                service.withRetry(service.createService(RequestService.class).createBook(parts)).subscribe(new BaseObserver<WriterCreateModel>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure, loading is cleared before the toast so the UI stops showing
                        // progress. Setting error to false marks the submission as unsuccessful.
                        setLoading(false);
                        ErrorUtils.errorToast(code, msg, R.string.str_fail);
                        setError(false);
                    }

                    @Override
                    public void onSuccess(WriterCreateModel data) {
                        // A null response counts as neither success nor failure: no state flag
                        // changes, so the screen stays where it was.
                        if (data != null) {
                            setError(true);
                            setFinish(true);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // super.onSubscribe runs first, then the Disposable goes to rxManager
                        // along with the ViewModel's other subscriptions.
                        rxManager.add(d);
                    }
                });
            }
        });
    }

    /**
     * Updates an existing book. The fields are the same as in submitNewBook plus bookId, in the
     * same order. Here cover may be null, so a caller can keep the existing cover by passing null.
     */
    public void submitBookUpdate(String bookId, Bitmap cover, String bookName, int bookTypeOne, int bookTypeTwo, String introduction, String language, int mature, String novelType, String protagonistGender, String activityIds, String contentRating,
                                 String tagIds, String period, String writeStatus, String rec, String rid, int bookCoverId) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                RequestApi service = HttpGlobal.getApi().build2();
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                builder.addFormDataPart("Content-Type", "application/octet-stream");
                builder.addFormDataPart("bookName", bookName);
                builder.addFormDataPart("bookTypeOne", String.valueOf(bookTypeOne));
                builder.addFormDataPart("bookTypeTwo", String.valueOf(bookTypeTwo));
                builder.addFormDataPart("introduction", introduction);
                builder.addFormDataPart("language", language);
                builder.addFormDataPart("mature", String.valueOf(mature));
                builder.addFormDataPart("novelType", novelType);
                builder.addFormDataPart("protagonistGender", protagonistGender);
                builder.addFormDataPart("activityIds", activityIds);
                builder.addFormDataPart("contentRating", contentRating);
                builder.addFormDataPart("tagIds", tagIds);
                builder.addFormDataPart("period", period);
                builder.addFormDataPart("writeStatus", writeStatus);
                // bookId tells the server which book the update applies to. It is the only field
                // that submitNewBook does not send.
                builder.addFormDataPart("bookId", bookId);
                builder.addFormDataPart("rid", rid);
                builder.addFormDataPart("bookCoverId", String.valueOf(bookCoverId));
                // The cover is only uploaded when a new one was chosen
                if (cover != null) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.getDefault());
                    String photoPath = String.format("IMG_%s.jpg", dateFormat.format(new Date()));
                    File file = FileUtils.getFileFromBitmap(cover, photoPath);
                    RequestBody bodyCover = RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), file);
                    // This uses the same timestamped file and hashCode filename scheme as
                    // submitNewBook. When cover is null, no cover part is added at all.
                    builder.addFormDataPart("cover", "" + file.getName().hashCode(), bodyCover);
                }

                List<MultipartBody.Part> parts = builder.build().parts();

                // updateBook receives the parts list. The observer below repeats the callback
                // handling of the create request.
                service.withRetry(service.createService(RequestService.class).updateBook(parts)).subscribe(new BaseObserver<WriterCreateModel>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        setLoading(false);
                        ErrorUtils.errorToast(code, msg, R.string.str_fail);
                        setError(false);
                    }

                    @Override
                    public void onSuccess(WriterCreateModel data) {
                        // As in the create path, a null response leaves every state flag
                        // unchanged.
                        if (data != null) {
                            setError(true);
                            setFinish(true);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxManager.add(d);
                    }
                });
            }
        });
    }
}
