/*
 * Shows a rank's history: a horizontal strip of history tags on top and a paged record list for
 * the selected tag below. lunch starts it with rankId, title and rankItemIcon extras; initData
 * reads them, builds both adapters and loads page one. Each loadData call stores isRefresh, which
 * the records observer later reads to decide whether to refresh the list header and whether to
 * replace or append. Picking a tag selects it, scrolls to it and reloads from page one.
 */
package com.cynonor.meganovel.ui.home.category;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.HistoryTopAdapter;
import com.cynonor.meganovel.adapter.RankHistoryAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityRankHistoryBinding;
import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.NetworkUtils;
import com.cynonor.meganovel.view.CenterLayoutManager;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.RankHistoryViewModel;

import callback.RankClickListener;

import java.util.List;

public class RankHistoryActivity extends BaseActivity<ActivityRankHistoryBinding, RankHistoryViewModel> {

    /**
     * Read from intent extras in initData; rankId and rankItemIcon are handed to
     * RankHistoryAdapter, and rankId goes with every history load.
     */
    public String rankId;
    public String title;
    public String rankItemIcon;

    public RankHistoryAdapter adapter;

    public HistoryTopAdapter tagAdapter;

    /**
     * Set on every loadData call and read when records arrive, so the most recent call decides
     * replace versus append.
     */
    public boolean isRefresh;

    @Override
    public void onBusEvent(BusEvent busEvent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank_history;
    }

    @Override
    public int getBindingVariableId() {
        return BR.rankHistoryViewModel;
    }

    @Override
    public void initEvents() {
        // Pull-to-refresh is disabled in initData, so only load-more triggers loads here.
        binding.recyclerview.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                loadData(false);
            }
        });

        binding.statusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorClick(View v) {
                loadData(true);
            }
        });

        // Uses tagAdapter and adapter, which must already have been created in initData.
        tagAdapter.setOnItemClickListener(new HistoryTopAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                tagAdapter.setSelectedPosition(postion);
                binding.tagRecyclerView.smoothScrollToPosition(postion);
                loadData(true);
            }
        });

        adapter.setOnItemClickListener(new RankClickListener(this));

        binding.title.setOnLeftClickListener(v -> onBackClick());
    }

    @Override
    public void initObservers() {
        viewModel.historyList.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                tagAdapter.setData(strings, true, 0);
            }
        });

        viewModel.records.observe(this, new Observer<List<RecordsBean>>() {
            @Override
            public void onChanged(List<RecordsBean> recordsBeans) {
                // On a refresh, the list header receives the selected tag's position and id before
                // the data is replaced; if tagAdapter is null the records are dropped.
                if (isRefresh) {
                    if (tagAdapter == null)
                        return;
                    String id = tagAdapter.getSelectedId();
                    int position = tagAdapter.getSelectedPosition();
                    adapter.updateHeader(position, id, id);
                }

                adapter.setData(recordsBeans, isRefresh);
            }
        });

        viewModel.getRefreshState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean empty) {
                binding.recyclerview.stopLoading();
                // Empty hides the list and shows the empty status; otherwise the list becomes
                // visible and the status view is hidden.
                if (empty) {
                    showEmptyState();
                } else {
                    showContent();
                }
            }
        });

        viewModel.getFinishState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasMore) {
                binding.recyclerview.setHasMore(hasMore);
            }
        });

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        rankId = intent.getStringExtra("rankId");
        title = intent.getStringExtra("title");
        rankItemIcon = intent.getStringExtra("rankItemIcon");

        tagAdapter = new HistoryTopAdapter(getActivity());

        // The tag strip scrolls horizontally, and the tag click's smoothScrollToPosition acts on
        // it.
        LinearLayoutManager linearLayoutManager = new CenterLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.tagRecyclerView.setLayoutManager(linearLayoutManager);
        binding.tagRecyclerView.setAdapter(tagAdapter);


        adapter = new RankHistoryAdapter(this, rankId,rankItemIcon);
        binding.recyclerview.reset();
        binding.recyclerview.setAdapter(adapter);
        // With pull-to-refresh off, page one reloads only on start, tag clicks and network retry.
        binding.recyclerview.setPullRefreshEnable(false);
        binding.title.setPopBoldCenterText(getString(R.string.str_gem_history_title));

        loadData(true);
    }

    @Override
    public RankHistoryViewModel createViewModel() {
        return getActivityViewModel(RankHistoryViewModel.class);
    }

    /**
     * Example: offline with isRefresh true shows the network error and returns, though the flag is
     * already stored. Load-more skips both the network check and the loading view. The tag label
     * is whatever id tagAdapter reports as selected.
     */
    private void loadData(boolean isRefresh) {

        this.isRefresh = isRefresh;
        if (isRefresh && !NetworkUtils.getInstance().isNetworkConnected()) {
            showNetError();
            return;
        }

        if (isRefresh) {
            showLoading();
        }

        String tagLabel = tagAdapter.getSelectedId();
        viewModel.loadHistory(rankId, tagLabel, isRefresh);
    }


    public void showEmptyState() {
        binding.recyclerview.setVisibility(View.GONE);
        binding.statusView.showEmpty();
    }

    public void showLoading() {
        // Skips the status change once the activity is finishing.
        if (!isFinishing()) {
            binding.statusView.showLoadingContent();
            binding.recyclerview.setVisibility(View.GONE);
        }
    }

    public void showNetError() {
        binding.recyclerview.setVisibility(View.GONE);
        binding.statusView.showNetworkStatus();
    }

    public void showContent() {
        binding.recyclerview.setVisibility(View.VISIBLE);
        binding.statusView.hideStatus();
    }

    private void onBackClick() {
        finish();
    }

    /**
     * Builds an explicit intent with the three extras that initData reads back under the same
     * keys.
     */
    public static void lunch(Context context,String rankId,String title,String rankItemIcon) {
        Intent intent = new Intent();
        intent.setClass(context, RankHistoryActivity.class);
        intent.putExtra("rankId", rankId);
        intent.putExtra("title", title);
        intent.putExtra("rankItemIcon",rankItemIcon);
        context.startActivity(intent);
    }
}
