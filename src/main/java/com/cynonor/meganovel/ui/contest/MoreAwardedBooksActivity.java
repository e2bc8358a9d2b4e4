/*
 * Shows a pull-to-refresh, load-more list of awarded books for one contest, identified by the
 * activityId extra that initData reads from the launching intent. initData builds the adapter and
 * card spacing, shows the loading state and starts the first load. Pull gestures and retry clicks
 * also go through loadData, which checks connectivity before asking the view model. Three view
 * model LiveData streams then drive the screen: the refresh state picks content or error, the
 * finish state sets whether more can load, and the awarded book data is handed to the adapter.
 */
package com.cynonor.meganovel.ui.contest;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.MoreAwardedBooksAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityMoreAwardedBooksBinding;
import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.NetworkUtils;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.MoreAwardedBooksViewModel;

import java.util.List;

public class MoreAwardedBooksActivity extends BaseActivity<ActivityMoreAwardedBooksBinding, MoreAwardedBooksViewModel> {


    /**
     * Created in initData and used by the awarded books observer; it stays null if the screen
     * starts without an intent.
     */
    public MoreAwardedBooksAdapter adapter;
    /**
     * Contest id from the launching intent, sent with every load and also given to the adapter
     * together with columnName and columnPos.
     */
    public String activityId;
    public String columnName;
    public String columnPos;

    @Override
    public void onBusEvent(BusEvent busEvent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_awarded_books;
    }

    @Override
    public void initEvents() {
        binding.titleCommonView.setOnLeftClickListener(v -> onBackClick(v));

        binding.statusView.setNetErrorClickListener(v -> onRetryClick(v));

        // A pull-down refresh reloads with isRefresh true, while reaching the end appends with
        // false; both results come back through the refresh state observer into onLoadFinished.
        binding.recycleView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(false);
            }

            @Override
            public void onRefresh() {
                loadData(true);
            }
        });

        binding.statusView.setNetErrorClickListener(v -> onNetErrorRetry(v));
    }

    public final void onBackClick(View view) {
        finish();
    }

    public final void onRetryClick(View view) {
        loadData(true);
    }

    /**
     * Unlike onRetryClick, this puts the status view into its loading state before reloading, the
     * same way the first load in initData does.
     */
    public final void onNetErrorRetry(View view) {
        showLoading();
        loadData(true);
    }

    @Override
    public int getBindingVariableId() {
        return BR.moreAwardedBooksViewModel;
    }

    @Override
    public void initObservers() {

        // Each value ends the pull or load-more indicator through onLoadFinished, then shows
        // either the error state or the content.
        viewModel.getRefreshState().observe(this, failed -> {
            onLoadFinished(failed);
        });


        viewModel.getFinishState().observe(this, hasMore -> {
            updateHasMore(hasMore);
        });

        // viewModel.refresh is read when the data arrives, not when the load was requested. An
        // empty item list leaves the adapter untouched, so books already shown stay on screen.
        viewModel.awardedBooks.observe(this, moreContestModel -> {
            List<RecordsBean> list = moreContestModel.getWebContestBooksBean().getItemData();
            if (!ListUtils.isEmpty(list)) {
                adapter.addItems(list, viewModel.refresh);
            }

        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Without an intent nothing is set up and no load starts, so adapter stays null.
        if (intent == null) {
            return;
        }
        activityId = intent.getStringExtra("activityId");
        columnName = intent.getStringExtra("column_name");
        columnPos = intent.getStringExtra("column_pos");

        binding.titleCommonView.setLineVisibility(View.VISIBLE);
        binding.titleCommonView.setCenterText(getResources().getString(R.string.str_awarded_books_title));
        binding.recycleView.initLayout();
        adapter = new MoreAwardedBooksAdapter(MoreAwardedBooksActivity.this, activityId, columnName, columnPos);
        binding.recycleView.setAdapter(adapter);

        // Every card gets dp_16 on the left, right and bottom and nothing on top; if dp_16
        // resolves to 32 px, for example, consecutive cards sit 32 px apart.
        final int spacing = getResources().getDimensionPixelOffset(R.dimen.dp_16);
        binding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(spacing, 0, spacing, spacing);

            }
        });

        // Runs after the adapter is attached, so the data observer has an adapter to add results
        // to.
        showLoading();
        loadData(true);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public MoreAwardedBooksViewModel createViewModel() {
        return getActivityViewModel(MoreAwardedBooksViewModel.class);
    }


    public final void onLoadFinished(Boolean failed) {
        binding.recycleView.setLoadCompleted();
        // The view model sets true when the first page failed or came back empty, false when it loaded.
        if (failed) {
            showLoadError();
        } else {
            showContent();
        }
    }


    private void updateHasMore(Boolean hasMore) {
        binding.recycleView.setHasMore(hasMore);
    }

    private void loadData(boolean isRefresh) {
        // When offline it shows the network error and returns before the view model is called, so
        // none of the observers fire for this attempt.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            showNetError();
            return;
        }


        // The page argument is always 1 here; only isRefresh differs between refresh and load-more
        // calls.
        viewModel.loadAwardedBooks(isRefresh, 1, activityId);

    }

    public final void showContent() {
        binding.statusView.hideStatus();
    }


    private void showLoading() {
        binding.statusView.showLoading();
    }

    /**
     * Called only from onLoadFinished, when it receives true.
     */
    private void showLoadError() {
        binding.statusView.setPublicType(1);
    }

    public final void showNetError() {
        binding.statusView.showNetworkStatus();
    }
}
