/*
 * Backs search: it runs paged keyword searches into searchResultLive, loads history from the local
 * database and recommendations from the server, and turns typed queries into suggestion requests.
 * The suggestion stream must be built with setupSuggestStream before emitQuery is called, since
 * querySubject starts null. search stores the keyword it used so refreshSearch can repeat it, and
 * both share pageIndex with updatePageIndex. First-page results that carry result info are also
 * logged as an analytics event through searchResultEvent.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.HttpGlobal;
import com.lib.http.model.BaseEntity;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Search;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.model.AssociativeInfo;
import com.cynonor.meganovel.model.SearchRecommends;
import com.cynonor.meganovel.model.SearchResultModel;
import com.cynonor.meganovel.model.SearchSuggestModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.net.RequestService;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.NetworkUtils;
import com.cynonor.meganovel.utils.SpData;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchViewModel extends BaseViewModel {

    public MutableLiveData<SearchResultModel> searchResultLive = new MutableLiveData<>();
    public MutableLiveData<List<Search>> historyLive = new MutableLiveData<>();
    public MutableLiveData<List<AssociativeInfo>> suggestLive = new MutableLiveData<>();
    public MutableLiveData<SearchRecommends> recommendLive = new MutableLiveData<>();

    /**
     * Null until setupSuggestStream runs, and replaced with a fresh subject whenever the stream
     * ends in error, so callers should reach it through this field rather than keep their own
     * reference.
     */
    public PublishSubject<String> querySubject;
    /**
     * Set by search on each online call, before the request is sent, and read back by
     * refreshSearch.
     */
    public String keyword;

    public int pageIndex = 1;


    public SearchViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Logs the same event name and the same two fields to GnLog as a map and to SensorLog as a
     * JSON object; a JSONException skips only the SensorLog call.
     */
    public static void searchResultEvent(String searchKey,int itemNumber){
        HashMap<String, Object> firebaseMap = new HashMap<>();
        firebaseMap.put("search_input", searchKey);
        firebaseMap.put("total",itemNumber);
        GnLog.getInstance().logEvent("ssjgcg",firebaseMap);


        JSONObject params = new JSONObject();
        try {
            params.put("search_input", searchKey);
            params.put("total",itemNumber);
            SensorLog.getInstance().logEvent("ssjgcg",params);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }

    }


    public void emitQuery(String query) {
        LogUtils.d("String: " + query);
        querySubject.onNext(query);
    }


    /**
     * Sends the stored user gender with platform "ANDROID"; a failure posts null, so observers get
     * a value on both outcomes and can treat null as no recommendations.
     */
    public void loadRecommends() {
        final String gender = SpData.getUserGender();
        RequestApiLib.getInstance().getSearchRecommends(gender, "ANDROID", new BaseObserver<SearchRecommends>() {

            @Override
            public void onSuccess(SearchRecommends data) {
                recommendLive.setValue(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                recommendLive.setValue(null);
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

        });
    }


    /**
     * Reads the history on an io thread and delivers it on the main thread; errors are dropped,
     * leaving historyLive unchanged.
     */
    public void loadSearchHistory() {
        Single.create(new SingleOnSubscribe<List<Search>>() {
            @Override
            public void subscribe(SingleEmitter<List<Search>> e) throws Exception {
                e.onSuccess(DBUtils.getSearchInstance().getSearchHistory());
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new SingleObserver<List<Search>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(List<Search> list) {
                historyLive.setValue(list);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }



    public void setupSuggestStream() {
        querySubject = PublishSubject.create();
        // Example: typing "h", "ha", "har" within 200 ms emits only "har". An empty query is
        // dropped, a repeat of the last query is skipped, and switchMap discards the response of
        // an earlier query still in flight when a newer one arrives.
        querySubject.debounce(200, TimeUnit.MILLISECONDS)
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Exception {
                        return !TextUtils.isEmpty(s);
                    }
                })
                .distinctUntilChanged()
                .switchMap(new Function<String, Observable<BaseEntity<SearchSuggestModel>>>() {
                    @Override
                    public Observable<BaseEntity<SearchSuggestModel>> apply(@NonNull String s) throws Exception {
                        LogUtils.d("query: " + s);
                        HashMap<String, Object> params = new HashMap();
                        params.put("keyword", s);
                        // Builds the suggest request directly from RequestService rather than
                        // through RequestApiLib, so the stream carries BaseEntity values, the type
                        // the BaseObserver below consumes.
                        return HttpGlobal.getApi().build()
                                .createService(RequestService.class)
                                .getSearchSuggest(params);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SearchSuggestModel>() {
                    @Override
                    public void onSuccess(SearchSuggestModel suggestModel) {
                        // Results without data leave suggestLive at its previous list.
                        if (suggestModel != null && suggestModel.containsData()) {
                            suggestLive.setValue(suggestModel.getSuggest());
                            LogUtils.d(suggestModel.toString());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxManager.add(d);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ErrorUtils.errorToast(code, msg, "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The stream terminates on error, so build a new one
                        setupSuggestStream();
                    }

                });
    }


    /**
     * Calls updatePageIndex(false), which increments pageIndex, so this fetches the next page for
     * the saved keyword rather than restarting at page 1.
     */
    public void refreshSearch(){
        updatePageIndex(false);
        search(keyword);
    }


    /**
     * When offline, it ends the first-load state, undoes a page advance above 1, and returns
     * without a request or a keyword update; when online, page 1 turns refresh on before the
     * request.
     */
    public void search(final String key) {

        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            setFirstLoad(false);
            if (pageIndex > 1) {
                pageIndex--;
            }
            return;
        }

        if (pageIndex == 1) {
            setRefresh(true);
        }

        this.keyword = key;
        // Captured so onFailure can tell whether pageIndex moved while the request was pending.
        final int requestPage = pageIndex;

        RequestApiLib.getInstance().searchBooks(key, pageIndex+"", "10", new BaseObserver<SearchResultModel>() {

            @Override
            public void onSuccess(SearchResultModel resultModel) {
                setRefresh(false);
                searchResultLive.setValue(resultModel);

                // Checks the current pageIndex, so the event fires for a first-page result and not
                // for later pages.
                if (pageIndex == 1 && resultModel != null && resultModel.getResultInfo() != null) {
                    searchResultEvent(key,resultModel.getResultInfo().getTotal());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                setRefresh(false);
                setFirstLoad(false);
                // For example, a failed page 2 with pageIndex still 2 returns it to 1, so the next
                // load-more retries page 2; page 1 is never lowered.
                if (requestPage > 1 && pageIndex == requestPage) {
                    pageIndex--;
                }
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

        });
    }


    /**
     * isRefresh true sets page 1; false adds one, for example 1 to 2.
     */
    public void updatePageIndex(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
    }

}
