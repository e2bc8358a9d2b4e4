/*
 * Shows the fan ranking for the book whose id arrives in the "bookId" intent extra, along with the
 * current user's own vote count and rank. initData sets up the list and starts the first load.
 * After that, pull-to-refresh and load-more both go through loadFans into the view model. The view
 * model answers through four LiveData streams: gemRankData feeds the ranking rows, fansData feeds
 * the current-user strip, and the refresh and finish states drive the empty view and the has-more
 * flag. The view model's refreshing flag is shared state: it decides whether the header is rebound
 * and whether the first three records are held out of the list.
 */
package com.cynonor.meganovel.ui.detail;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.TopFansAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.ActivityTopFansBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.TopFansModel;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.NetworkUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.view.detail.FlingBehavior;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.TopFansViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 榜单
 */
public class TopFansActivity extends BaseActivity<ActivityTopFansBinding, TopFansViewModel> {

    /**
     * Holds the ranking rows below the top three. It is created and attached in initData before
     * the first load.
     */
    public TopFansAdapter adapter;

    /**
     * Read once in initData and passed on every load. It is null if the launching intent has no
     * "bookId" extra.
     */
    public String bookId;

    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.transparent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_top_fans;
    }

    @Override
    public void initEvents() {
        binding.icBack.setOnClickListener(view -> {
            onBackClick(view);
        });
        binding.fansTip.setOnClickListener(view -> {
            onHelpClick(view);
        });
        // A refresh reloads from the first page with isRefresh true. A load-more asks for the next
        // page with isRefresh false.
        binding.fansRv.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadFans(false);
            }

            @Override
            public void onRefresh() {
                loadFans(true);
            }
        });

        // The refresh state carries whether the loaded result is empty, and the finish state
        // carries whether more pages remain.
        viewModel.getRefreshState().observe(this, isEmpty -> {
            onFansLoaded(isEmpty);
        });
        viewModel.getFinishState().observe(this, isHasMore -> {
            onHasMoreChanged(isHasMore);
        });
        binding.statusView.setNetErrorClickListener(view -> {
            onNetErrorRetry(view);
        });
        binding.statusView.setClickSetListener(view -> {
            onSetRetry(view);
        });
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void initObservers() {
        viewModel.gemRankData.observe(this, model -> {
            showFans(model);
        });
        viewModel.fansData.observe(this, model -> {
            onUserInfoLoaded(model);
        });
    }

    @Override
    public void initData() {
        bookId = getIntent().getStringExtra("bookId");

        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
        // The cast needs appBarLayout to sit directly inside a CoordinatorLayout, or it throws
        // ClassCastException.
        layoutParams.setBehavior(new FlingBehavior());
        binding.fansRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TopFansAdapter(this);
        binding.fansRv.setAdapter(adapter);
        // Every row gets a 29dp top gap, and the last row also gets a 29dp bottom gap. For
        // example, with 5 items only position 4 gets both.
        binding.fansRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                if (layoutManager != null && parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                    outRect.set(0, DimensionPixelUtil.dip2px(TopFansActivity.this, 29), 0, DimensionPixelUtil.dip2px(TopFansActivity.this, 29));
                } else {
                    outRect.set(0, DimensionPixelUtil.dip2px(TopFansActivity.this, 29), 0, 0);
                }
            }
        });
        TextViewUtils.setTextWithSTIX(binding.fansTitle, getResources().getString(R.string.str_top_fans));
        // The loading state stays up until onFansLoaded hides it, shows the empty view, or
        // loadFans shows the network status.
        binding.statusView.showLoading();
        loadFans(true);
    }

    public final void onFansLoaded(Boolean isEmpty) {
        // This stops the pull spinner whether or not the result is empty.
        binding.fansRv.setPullLoadMoreCompleted();
        if (isEmpty) {
            showEmptyView();
        } else {
            binding.statusView.hideStatus();
        }
    }

    public final void onHasMoreChanged(Boolean isHasMore) {
        setHasMoreState(isHasMore);
    }

    private void loadFans(boolean isRefresh) {
        // When offline, no request is made; the network status is shown and the spinner is
        // stopped. The status view's retry listeners start again from the first page.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            binding.statusView.showNetworkStatus();
            binding.fansRv.setPullLoadMoreCompleted();
            return;
        }
        viewModel.loadTopFans(bookId, isRefresh);
    }

    private void setHasMoreState(boolean hasMore) {
        binding.fansRv.setHasMore(hasMore);
    }


    private void showEmptyView() {
        binding.statusView.showEmptyState(getString(R.string.str_fans_empty), "");
    }

    /**
     * On a refresh, the whole model goes to the header view and the list gets only records after
     * the first three. For example, 10 records give the list indices 3 to 9, which is 7 rows,
     * while 3 or fewer give it an empty list. On load-more, every record in the page goes to the
     * list.
     */
    public final void showFans(TopFansModel fansModel) {

        if (viewModel.refreshing) {
            binding.topFansTopview.bindTopFans(fansModel);
        }
        List<TopFansModel.RecordsBean> records = new ArrayList<>();
        if (viewModel.refreshing) {
            if (fansModel.getGemRank().getRecords().size() > 3) {
                // subList returns a view backed by the model's record list, not a copy.
                records = fansModel.getGemRank().getRecords().subList(3, fansModel.getGemRank().getRecords().size());
            }
        } else {
            records = fansModel.getGemRank().getRecords();
        }

        // This branch runs only when a refresh leaves no rows for the list. It then calls
        // setRefresh(true) and setFinish(false) on the view model before the adapter update.
        if (viewModel.refreshing && ListUtils.isEmpty(records)) {
            viewModel.setRefresh(true);
            viewModel.setFinish(false);
        }
        adapter.updateData(records, viewModel.refreshing);

    }

    public final void onUserInfoLoaded(TopFansModel fansModel) {
        bindCurrentUser(fansModel);
    }

    /**
     * The avatar and name come from values stored in SpData, not from the model. The model
     * supplies only the vote count and the rank.
     */
    @SuppressLint("SetTextI18n")
    public final void bindCurrentUser(TopFansModel model) {
        // 头像
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CircleCrop())
                .placeholder(R.drawable.mine_default_avatar)
                .error(R.drawable.mine_default_avatar);
        // The avatar is circle-cropped, and the default avatar is used both while loading and on
        // failure.
        ImageLoaderUtils.with(this).displayImage(SpData.getUserPfp(), binding.currentAvatar, requestOptions);

        // 昵称
        if (!StringUtil.isEmpty(SpData.getUserName())) {
            binding.currentNickName.setText(SpData.getUserName());
        }

        // 贡献票数
        binding.currentTicket.setText(getResources().getString(R.string.str_fans_contributed)+" "+model.getUserVoteCount());

        // 排名
        if (model.getUserRanking() == 0) {
            // A ranking of 0 means the user has no rank and shows the "no ranking" text in the
            // grey color.
            binding.currentRankinng.setText(R.string.str_fans_no_ranking);
            binding.currentRankinng.setTextColor(getResources().getColor(R.color.color_60_3a4a5a));
        } else {

            // Any nonzero rank is formatted into the ranking string; for example, 5 fills the
            // string's placeholder with 5.
            binding.currentRankinng.setText(String.format(getString(R.string.str_fans_ranking), model.getUserRanking()));
            binding.currentRankinng.setTextColor(getResources().getColor(R.color.color_100_FF55B9));
        }

    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onHelpClick(View view) {
        // 跳转到help url
        JumpPageUtils.launchWeb(this, Global.getHelpRankingUrl(),"topfans");
        GnLog.getInstance().logClick("fans","help",null,null);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Both retry paths show loading again and reload from the first page.
     */
    private void onNetErrorRetry(View view) {
        binding.statusView.showLoading();
        loadFans(true);
    }

    private void onSetRetry(View view) {
        binding.statusView.showLoading();
        loadFans(true);
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {

    }

    @Override
    public TopFansViewModel createViewModel() {
        return getActivityViewModel(TopFansViewModel.class);
    }


}
