/*
 * Drives the search screen: the user types into searchEdit, a text watcher forwards each change to
 * SearchViewModel as a suggestion query, and submitting calls search(), which asks the view model
 * for the first page of results. Results, suggestions, history and recommendations come back
 * through LiveData observers registered in initObservers, and each observer switches the screen to
 * one of the show...State layouts, which between them set the visibility of the same regions.
 * Paging state lives in isFirstPage, which search() sets to true and onLoadMore sets to false, and
 * handleSearchResult reads it to decide whether to scroll to the top and whether an empty page
 * means no results or end of list. The footerAdded and headAdded flags track what has been
 * attached to headerAdapter, so the end footer and result header are never added twice.
 */
package com.cynonor.meganovel.ui.search;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.SearchAssociativeAdapter;
import com.cynonor.meganovel.adapter.SearchHistoryAdapter;
import com.cynonor.meganovel.adapter.SearchResultAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivitySearchBinding;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.log.AdjustLog;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.HotWord;
import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.model.SearchResultModel;
import com.cynonor.meganovel.ui.dialog.DevDialog;
import com.cynonor.meganovel.ui.dialog.DialogCommonTwo;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.NetworkUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.view.Pw1View;
import com.cynonor.meganovel.view.bookstore.component.BookLinearComponent;
import com.cynonor.meganovel.view.pulllRecyclerview.HeaderAdapter;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.view.search.SearchResultHeadView;
import com.cynonor.meganovel.view.search.SearchTrendingView;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.cynonor.meganovel.viewmodels.SearchViewModel;

import java.util.HashMap;
import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel> {
    /**
     * Trimmed text of the search box, rewritten on every text change and every search;
     * suggestions, result highlighting and the no-result log all read it.
     */
    public String searchKey;
    /**
     * While false, the next text change is absorbed without querying, and the flag is then set to
     * true; it starts false, so the first change after creation (such as the intent key set in
     * initData) is not forwarded, and hot-word clicks clear it before filling the box.
     */
    public boolean skipTextWatch;
    public SearchHistoryAdapter historyAdapter;
    public SearchResultAdapter resultAdapter;
    public SearchAssociativeAdapter associativeAdapter;
    public Pw1View footerView;
    /**
     * Guards addFooterView and removeFooterView so the end-of-list footer is attached at most
     * once.
     */
    public boolean footerAdded;
    public boolean headAdded;
    public SearchResultHeadView headView;
    public HeaderAdapter headerAdapter;
    /**
     * True for a request started by search(), false once onLoadMore asks for another page.
     */
    public boolean isFirstPage = true;

    public static void lunch(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    public static void lunch(Context context, String query) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("searchKey", query);
        context.startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void lunch(Context context, String key, View target) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("searchKey", key);
        // The cast requires the caller's context to be an Activity; the view passed in is animated
        // as the shared element named "searchView".
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) context, target, "searchView");
        context.startActivity(intent, options.toBundle());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void initEvents() {
        // Back arrow first clears a non-empty query and returns to history and trending; only an
        // empty box closes the screen, the same rule onBackPressed follows.
        binding.back.setOnClickListener(v -> {
            Editable text = binding.searchEdit.getText();
            if (text == null || TextUtils.isEmpty(text.toString())) {
                finish();
                return;
            }

            viewModel.loadSearchHistory();
            binding.searchEdit.setText("");
            showTrendingState();
        });

        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }

            search(true);
            return true;
        });

        binding.search.setOnClickListener(v -> search(true));
        binding.search.setOnLongClickListener(v -> {
            // A long press opens the developer dialog only when the box holds this exact text, and
            // showDevDialog still checks the stored developer-mode switch.
            if (TextUtils.equals("g_test_ip", binding.searchEdit.getText().toString())) {
                showDevDialog();
            }
            return true;
        });

        binding.searchedRecycler.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Without a network the toast is shown and finishLoadMore stops the spinner;
                // otherwise the next response reaches handleSearchResult with isFirstPage false.
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    isFirstPage = false;
                    viewModel.refreshSearch();
                    return;
                }

                ToastAlone.showShort(R.string.str_net_error);
                binding.searchedRecycler.finishLoadMore();
            }
        });

        binding.clearHistory.setOnClickListener(v -> {
            showClearHistoryDialog();
        });

        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                searchKey = editable.toString().trim();
                // An emptied box goes straight back to trending instead of asking for suggestions;
                // the raw, untrimmed text is what reaches emitQuery.
                if (skipTextWatch) {
                    if (searchKey.isEmpty()) {
                        showTrendingState();
                    } else {
                        viewModel.emitQuery(editable.toString());
                    }
                } else {
                    skipTextWatch = true;
                }
            }
        });
    }

    @Override
    public void initObservers() {
        // An empty or null history list hides the whole history block rather than showing an empty
        // list.
        viewModel.historyLive.observe(this, list -> {
            if (ListUtils.isEmpty(list)) {
                binding.historyLayout.setVisibility(View.GONE);
                historyAdapter.clear();
            } else {
                binding.historyLayout.setVisibility(View.VISIBLE);
                historyAdapter.setData(list);
            }
        });

        viewModel.searchResultLive.observe(this, searchResultModel -> {
            handleSearchResult(searchResultModel);
            // finishLoadMore runs after every result, including empty and failed ones, so the
            // pull-to-load spinner never stays stuck.
            binding.searchedRecycler.finishLoadMore();
        });

        viewModel.suggestLive.observe(this, associativeInfoList -> {
            // Suggestions are matched against the current searchKey, and showAssociativeState
            // ignores them if the box was emptied in the meantime.
            associativeAdapter.setData(associativeInfoList, searchKey);
            showAssociativeState();
        });

        viewModel.recommendLive.observe(this, data -> {
            if (data == null) return;

            // 热词推荐
            if (data.hotWordsInfo != null && !ListUtils.isEmpty(data.hotWordsInfo.getSearchWordsVos())) {
                binding.trendingView.setVisibility(View.VISIBLE);
                binding.trendingView.bind(data.hotWordsInfo.getSearchWordsVos(), data.hotWordsInfo.getLayerId(),
                        "ssym", new SearchTrendingView.TrendingListener() {
                            @Override
                            public void onWordClick(HotWord hotWord) {
                                String key = hotWord.getTags();
                                String type = hotWord.getActionType();
                                String action = hotWord.getAction();

                                // BOOK and CARTOON_BOOK words open a detail page directly; any
                                // other type is treated as a query, filled into the box and
                                // searched.
                                if ("BOOK".equals(type)) {
                                    JumpPageUtils.openBookDetail(SearchActivity.this, action);
                                } else if ("CARTOON_BOOK".equals(type)) {
                                    JumpPageUtils.openComicDetail(SearchActivity.this, action);
                                } else {
                                    // Clearing the flag makes the watcher absorb the setText
                                    // below, so no suggestion request races the real search; the
                                    // cursor is then moved to the end of the inserted word.
                                    skipTextWatch = false;
                                    binding.searchEdit.setText(key);
                                    SearchActivity.this.search(false);
                                    binding.searchEdit.setSelection(key.length());
                                    trackSearchClick("ssrc", key);
                                }
                            }
                        });
            } else {
                binding.trendingView.setVisibility(View.GONE);
            }

            // 推荐书籍
            if (data.recommendInfo != null && !ListUtils.isEmpty(data.recommendInfo.items)) {
                binding.bookRecommend.setVisibility(View.VISIBLE);
                data.recommendInfo.setName(getString(R.string.str_search_recommend_title));
                binding.bookRecommend.bind(data.recommendInfo);
            } else {
                binding.bookRecommend.setVisibility(View.GONE);
            }
        });

        // True restarts the loading indicator through retrySearch, false dismisses it.
        viewModel.getRefreshState().observe(this, hasData -> {
            if (hasData) {
                retrySearch();
            } else {
                hideLoading();
            }
        });

        viewModel.getFirstLoadState().observe(this, isFirstLoad -> {
            // A false first-load state hides the result list and stops any pending load-more.
            if (!isFirstLoad) {
                hideSearchResults();
            }
        });
    }

    public void hideInput(View v) {
        if (v != null) {
            // Any failure while hiding the keyboard is swallowed; a null view skips the call
            // entirely.
            try {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (inputMethodManager != null && inputMethodManager.isActive()) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void initData() {
        // A key passed by the lunch overloads is placed in the box and searched at once without
        // click tracking.
        searchKey = getIntent().getStringExtra("searchKey");
        LinearLayoutManager historyLayoutManager = new LinearLayoutManager(this);
        historyLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.historyRecycler.setLayoutManager(historyLayoutManager);

        LinearLayoutManager associativeLayoutManager = new LinearLayoutManager(this);
        associativeLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.associativeRecycler.setLayoutManager(associativeLayoutManager);

        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        // Keeps up to ten recycled views of view type 0 for the result list, which scrolls through
        // many rows of the same type.
        pool.setMaxRecycledViews(0, 10);
        binding.searchedRecycler.getRecyclerView().setRecycledViewPool(pool);
        binding.searchedRecycler.setLinearLayout();
        // Only load-more is used on the result list; pull-to-refresh is turned off, which is why
        // onRefresh is empty.
        binding.searchedRecycler.setPullRefreshEnable(false);

        historyAdapter = new SearchHistoryAdapter();
        binding.historyRecycler.setAdapter(historyAdapter);

        associativeAdapter = new SearchAssociativeAdapter();
        binding.associativeRecycler.setAdapter(associativeAdapter);

        resultAdapter = new SearchResultAdapter(this);
        // Results are wrapped in HeaderAdapter so the head view and end footer can be attached
        // around the adapter's rows.
        headerAdapter = new HeaderAdapter(resultAdapter);
        binding.searchedRecycler.setAdapter(headerAdapter);

        footerView = new Pw1View(this);
        headView = new SearchResultHeadView(this);

        if (!TextUtils.isEmpty(searchKey)) {
            binding.searchEdit.setText(searchKey);
            search(false);
        }

        // The suggestion stream is set up after the initial search so that the view model can
        // receive emitQuery calls, and history and recommendations load in parallel for the
        // trending screen.
        viewModel.setupSuggestStream();
        viewModel.loadSearchHistory();
        viewModel.loadRecommends();
    }

    /**
     * Turns off further load-more and attaches the end footer once; removeResultFooter undoes this
     * on the next search.
     */
    public final void showResultsEnd() {
        binding.searchedRecycler.setHasMore(false);
        if (!footerAdded) {
            headerAdapter.addFooterView(footerView);
            footerAdded = true;
        }
    }

    /**
     * The header is added once and kept for the life of the screen; later searches reuse it.
     */
    public final void showResultHead() {
        if (!headAdded) {
            headerAdapter.addHeaderView(headView);
            headAdded = true;
        }
    }

    private void setSearchedHasMore(boolean hasMore) {
        binding.searchedRecycler.setHasMore(hasMore);
    }

    // trackClick = false if not actively from search button ( enter key or clicking button )
    public final void search(boolean trackClick) {
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            ToastAlone.showShort(R.string.str_net_error);
            return;
        }

        String query = binding.searchEdit.getText().toString().trim();
        searchKey = query;
        // A blank query clears old results and returns to trending instead of sending a request.
        if (TextUtils.isEmpty(query) || query.length() == 0) {
            resultAdapter.clearData();
            showTrendingState();
            hideInput(binding.searchEdit);
        } else {
            // A new query always restarts paging: isFirstPage becomes true and
            // updatePageIndex(true) is called before the request.
            isFirstPage = true;
            viewModel.updatePageIndex(true);
            viewModel.search(query);

            if (trackClick) {
                // Click tracking and the Adjust search event fire only for button or keyboard
                // submissions, not for hot words or the intent key.
                trackSearchClick("ssgjc", binding.searchEdit.getText().toString());
                AdjustLog.logSearchEvent(query);
            }
        }

        // The end footer is dropped for every search so the new result set decides again whether
        // the list has ended.
        removeResultFooter();
        hideInput(binding.searchEdit);
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {
        if (busEvent == null) return;
        // This bus event type only triggers a reload of search history; all other events are
        // ignored.
        if (busEvent.type == 10009) {
            viewModel.loadSearchHistory();
        }
    }

    @Override
    public void onBackPressed() {
        Editable text = binding.searchEdit.getText();
        if (text == null || TextUtils.isEmpty(text.toString())) {
            finish();
            return;
        }

        viewModel.loadSearchHistory();
        binding.searchEdit.setText("");
        showTrendingState();
    }

    @Override
    public SearchViewModel createViewModel() {
        return getActivityViewModel(SearchViewModel.class);
    }

    public void retrySearch() {
        toggleLoading();
    }


    public void hideSearchResults() {
        if (isFinishing()) return;

        binding.searchedRecycler.finishLoadMore();
        binding.searchedRecycler.setVisibility(View.GONE);
    }

    public final void removeResultFooter() {
        if (footerAdded) {
            headerAdapter.removeFooterView(footerView);
            footerAdded = false;
        }
    }

    private void showClearHistoryDialog() {
        DialogCommonTwo dialogCommon = new DialogCommonTwo(this, Gravity.CENTER);
        dialogCommon.setSelectListener(new DialogCommonTwo.OnSelectClickListener() {
            @Override
            public void onSelect() {
                // History is cleared in the database and in the adapter together, and the block is
                // hidden right away instead of waiting for an observer.
                DBUtils.getSearchInstance().clearHistory();
                historyAdapter.clear();
                binding.historyLayout.setVisibility(View.GONE);
            }
        });
        dialogCommon.showWithText(getString(R.string.str_ask_sure), getString(R.string.str_delete_history), getString(R.string.str_delete), getString(R.string.str_cancel));

    }

    public final void showDevDialog() {
        if (!SpData.getDevModStatus()) return;

        new DevDialog(this).show();
    }

    /**
     * Each show...State method sets the same regions — history/trending, suggestions, status view,
     * results and no-result layout — so the last one called decides what is visible.
     */
    public final void showTrendingState() {
        binding.historyTrendingLayout.setVisibility(View.VISIBLE);
        binding.trendingView.updateVisibility();
        binding.associativeRecycler.setVisibility(View.GONE);
        binding.statusView.hideStatus();
        binding.searchedRecycler.setVisibility(View.GONE);
        binding.noResultLayout.setVisibility(View.GONE);
    }

    public final void showResultState() {
        binding.historyTrendingLayout.setVisibility(View.GONE);
        binding.statusView.hideStatus();
        showResultHead();
        binding.searchedRecycler.setVisibility(View.VISIBLE);
        binding.associativeRecycler.setVisibility(View.GONE);
        binding.noResultLayout.setVisibility(View.GONE);
    }

    public final void showAssociativeState() {
        // Returning here keeps a late suggestion response from hiding trending after the box was
        // cleared.
        if (TextUtils.isEmpty(searchKey)) return;

        binding.historyTrendingLayout.setVisibility(View.GONE);
        binding.statusView.hideStatus();
        binding.searchedRecycler.setVisibility(View.GONE);
        binding.associativeRecycler.setVisibility(View.VISIBLE);
        binding.noResultLayout.setVisibility(View.GONE);
    }

    public final void showNoResultState() {
        binding.historyTrendingLayout.setVisibility(View.GONE);
        binding.statusView.hideStatus();
        binding.searchedRecycler.setVisibility(View.GONE);
        binding.associativeRecycler.setVisibility(View.GONE);
        binding.noResultLayout.setVisibility(View.VISIBLE);
    }

    private void showEmptyState() {
        // The hidden scroll area is reset to the top so trending starts at the top when it is
        // shown again.
        binding.historyTrendingLayout.fullScroll(ScrollView.FOCUS_UP);
        binding.statusView.showStatusWithImage(getString(R.string.str_search_empty), ContextCompat.getDrawable(this, R.drawable.icon_search_empty_bg));
        binding.searchedRecycler.setVisibility(View.GONE);
        binding.historyTrendingLayout.setVisibility(View.GONE);
        binding.associativeRecycler.setVisibility(View.GONE);
        binding.noResultLayout.setVisibility(View.GONE);
    }

    /**
     * A null model means the request produced nothing usable, so it is shown as the empty state
     * and logged as a no-result search.
     */
    public final void handleSearchResult(SearchResultModel data) {
        if (data == null) {
            showEmptyState();
            logNoResult();
            return;
        }

        if (data.getResultInfo() != null) {
            List<RecordsBean> list = data.getResultInfo().getRecords();
            if (!ListUtils.isEmpty(list)) {
                showResultState();
                // isFirstPage is passed to the adapter along with the list, and only a first page
                // scrolls back to the top.
                resultAdapter.updateData(list, isFirstPage, searchKey);
                if (isFirstPage) binding.searchedRecycler.scrollToTop();

                // More pages exist while the total page count exceeds the current page: pages 3
                // and current 2 keeps load-more on, while pages 3 and current 3 ends the list and
                // adds the footer.
                boolean hasMore = data.getResultInfo().getPages() > data.getResultInfo().getCurrent();
                if (hasMore) {
                    setSearchedHasMore(true);
                } else {
                    setSearchedHasMore(false);
                    showResultsEnd();
                }
            } else {
                // An empty page counts as no results only for a first request or an empty adapter;
                // an empty later page just marks the end of an existing list.
                if (isFirstPage || resultAdapter.getItemCount() == 0) {
                    showEmptyState();
                    logNoResult();
                } else {
                    showResultsEnd();
                }
            }
            return;
        }

        // When resultInfo is missing, hot words or a recommendation block with data still produce
        // the no-result layout with suggestions, and only when both are absent does the plain
        // empty state appear.
        boolean shouldEmptyState = data.getHotWords() == null || data.getHotWords().isEmpty();
        if (data.getRecommendInfo() != null && data.getRecommendInfo().isContainsData()) {
            data.getRecommendInfo().setName(getString(R.string.str_search_recommend_title));
            shouldEmptyState = false;
        }

        if (!shouldEmptyState) {
            showNoResultState();
            binding.noResultRecommend.bindHotWords(data.getRecommendInfo(), 1, data.getHotWords(), new BookLinearComponent.HotWordListener() {
                @Override
                public void onHotWordSelected(HotWord data) {
                    String key = data.getTags();
                    String type = data.getActionType();
                    String action = data.getAction();
                    int bookType = data.getBookType();

                    // BOOK words with bookType 2 open the comic detail page and other BOOK words
                    // open the book detail page; non-BOOK words are searched like trending words,
                    // with the watcher flag cleared first.
                    if ("BOOK".equals(type)) {
                        if (bookType == 2) {
                            JumpPageUtils.openComicDetail(SearchActivity.this, action);
                        } else {
                            JumpPageUtils.openBookDetail(SearchActivity.this, action);
                        }
                    } else {
                        skipTextWatch = false;
                        binding.searchEdit.setText(key);
                        SearchActivity.this.search(false);
                        binding.searchEdit.setSelection(key.length());
                        trackSearchClick("ssrc", key);

                    }
                }
            });
        } else {
            showEmptyState();
        }

        // Every path that reaches here lacked resultInfo, so each is logged as a no-result search.
        logNoResult();
    }

    public void hideLoading() {
        dismissLoading();
    }

    public final void trackSearchClick(String contentCode, String searchKey) {
        // All clicks are logged under the same page code; contentCode separates submissions from
        // hot-word picks.
        GnLog.getInstance().logClick("ssym", contentCode, searchKey, null);
    }

    public final void logNoResult() {
        HashMap<String, Object> map = new HashMap<>();
        // The key logged is the stored searchKey, which is the trimmed text of the latest search.
        map.put("searchKey", searchKey);
        GnLog.getInstance().logEvent("sswjg", map);
    }
}
