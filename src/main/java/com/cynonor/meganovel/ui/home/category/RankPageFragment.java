/*
 * Shows a two-pane ranking screen: a left list of rank categories and a right, paged list of
 * records for the selected category, with a filter bar, a filter drop-down and a tip popup.
 * initData builds both adapters and starts the first request; initListener dereferences
 * leftAdapter, so initData must run before it. requestRankData reads the left selection and the
 * shared isFirstPage flag, then asks RankPageViewModel to load. The LiveData observers registered
 * in initView react to the results by filling the adapters and switching the left or right status
 * views. Records that arrive before the fragment is shown are held in records until loadData binds
 * them.
 */
package com.cynonor.meganovel.ui.home.category;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.RankLeftAdapter;
import com.cynonor.meganovel.adapter.RankTopAdapter;
import com.cynonor.meganovel.base.BaseFragment;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.FragmentPageRankBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.RankItemBean;
import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.ui.dialog.RankMenuDialog;
import com.cynonor.meganovel.utils.BusEvent;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.CompatUtils;
import com.cynonor.meganovel.utils.DeviceUtils;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.NetworkUtils;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.RankPageViewModel;

import java.util.HashMap;
import java.util.List;

public class RankPageFragment extends BaseFragment<FragmentPageRankBinding, RankPageViewModel> {

    /**
     * Holds the category list; its selected item decides which side shows status changes and which
     * rank id is requested.
     */
    public RankLeftAdapter leftAdapter;

    public RankTopAdapter topAdapter;
    /**
     * Created on the first filter click and then reused for later clicks.
     */
    public RankMenuDialog rankMenuDialog;
    /**
     * Column position, name and id of the current category, passed to the record adapter with each
     * bind.
     */
    public LogInfo logInfo;

    /**
     * True when the next request should load the first page, false for a load-more; each handler
     * that starts a request sets it first.
     */
    public boolean isFirstPage = true;

    /**
     * Time of the last retry started from onResume, used to space retries at least 10 seconds
     * apart.
     */
    public long lastResumeTime;

    /**
     * Set when the category request fails with no category selected, so onResume retries; any
     * later result clears it.
     */
    public boolean needRefresh;

    // 首次加载，未显示前进行的网络数据请求 data
    public List<RecordsBean> records;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_page_rank;
    }

    @Override
    public int getVariableId() {
        return BR.rankPageViewModel;
    }

    @Override
    public void initView() {
        // Seeds the selection only when nothing is selected yet, so later category updates do not
        // reset the user's choice.
        viewModel.categories.observe(this, new Observer<List<RankItemBean>>() {
            @Override
            public void onChanged(List<RankItemBean> categories) {
                needRefresh = false;
                if (leftAdapter.getSelectedItem() == null && leftAdapter.getSelectedPosition() < categories.size()) {
                    logInfo.setColumn_pos("0");
                    logInfo.setColumn_name(categories.get(0).getName());
                    logInfo.setColumn_id(categories.get(0).getRankId());
                    // Marks position 0 as selected and records it in logInfo before the filter bar
                    // is drawn for it.
                    leftAdapter.setItems(categories, false, 0);
                    updateFilterView(categories.get(0));
                }
            }
        });

        viewModel.rankRecords.observe(this, new Observer<List<RecordsBean>>() {
            @Override
            public void onChanged(List<RecordsBean> data) {
                needRefresh = false;

                // isResumed and firstLoad come from the base class; while the fragment is not yet
                // shown the data is kept for loadData instead of being bound.
                if(!isResumed && firstLoad) {
                    // fragment未显示，先缓存数据，等懒加载时再填充
                    records = data;

                    LogUtils.d("首次加载，有数据");

                    return;
                }


                RankItemBean rankItemBean = leftAdapter.getSelectedItem();
                // With no category selected the data is dropped, because the adapter needs the
                // category's type and icon.
                if(rankItemBean != null)
                    topAdapter.setItems(data, isFirstPage, rankItemBean.getType(), rankItemBean.getRankItemIcon(), logInfo);

                LogUtils.d("首次加载，绑定数据");
            }
        });
        //加载状态
        viewModel.getRefreshState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefresh) {
                // While loading, the status appears on the left if no category is chosen yet,
                // otherwise on the right; when loading ends, the left content is revealed.
                if (isRefresh) {
                    if (leftAdapter.getSelectedItem() == null) {
                        showLeftLoading();
                    } else {
                        showRightLoading();
                    }
                } else {
                    showLeftContent();

                }
            }
        });
        //右侧列表是否还有更多
        viewModel.getFinishState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isFinish) {
                if (isFinish) {
                    // The observed value is passed straight to setHasMore.
                    binding.rankRightRecycler.setHasMore(true);
                } else {
                    binding.rankRightRecycler.setHasMore(false);
                }
            }
        });
        //加载状态(空状态)
        viewModel.emptyFlag.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEmpty) {

                // Ends any pending load-more indicator before choosing what to show.
                binding.rankRightRecycler.setPullLoadMoreCompleted();
                RankItemBean rankItemBean = leftAdapter.getSelectedItem();
                // Empty with no category means the left pane shows its status; empty on a first
                // page means the right pane shows its status; any other result, including an empty
                // later page, keeps the right list visible.
                if (isEmpty && rankItemBean == null) {
                    showLeftLoading();
                } else if (isEmpty && isFirstPage) {
                    showRightLoading();
                } else {
                    showRightContent();
                }
            }
        });

        //加载状态(网络错误)
        viewModel.getNetworkErrorState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean networkError) {
                if (networkError) {
                    // A failure before any category is selected also flags needRefresh so the next
                    // onResume can retry.
                    if (leftAdapter.getSelectedItem() == null) {
                        needRefresh = true;
                        showLeftEmpty();
                    } else {
                        showRightEmpty();
                    }
                }
            }
        });
    }

    @Override
    public void loadData() {

        // Binds records cached while the fragment was hidden, then clears the list so a later
        // loadData does not bind it again.
        if(!ListUtils.isEmpty(records)) {

            RankItemBean rankItemBean = leftAdapter.getSelectedItem();
            if(rankItemBean != null)
                topAdapter.setItems(records, isFirstPage, rankItemBean.getType(), rankItemBean.getRankItemIcon(), logInfo);

            records.clear();

            LogUtils.d("懒加载，首次加载，绑定数据");
        }

        LogUtils.d("懒加载");

        // Recomputed here because the filter's width is known only after layout.
        updateCollectMaxWidth();

    }

    @Override
    public RankPageViewModel createViewModel() {
        return getViewModel(RankPageViewModel.class);
    }

    private void requestRankData() {

        RankItemBean rankItemBean = leftAdapter.getSelectedItem();

        // With no connection, nothing is requested and the no-network status goes to the left pane
        // if no category is chosen, otherwise to the right.
        if (!NetworkUtils.getInstance().isConnected()) {

            if (rankItemBean == null) {
                showLeftNoNetwork();
            } else {
                showRightNoNetwork();
            }
            return;
        }

        // The page mode must reach the view model before loadRankPage so that it requests the
        // first or the next page.
        viewModel.updatePage(isFirstPage);

        if (rankItemBean == null) {

            // With no category selected, the request uses empty rank and filter ids.
            viewModel.loadRankPage("", "");
        } else {
            // logInfo is updated before the request so the records bound afterwards carry the
            // current column.
            logInfo.setColumn_pos(leftAdapter.getSelectedPosition() + "");
            logInfo.setColumn_name(rankItemBean.getName());
            logInfo.setColumn_id(rankItemBean.getRankId());
            viewModel.loadRankPage(rankItemBean.getRankId(), rankItemBean.getSelecteFilterId());
        }

    }

    /**
     * Caps the collect label at the screen width minus 154 dp minus the sort filter's width; for
     * example, a 1080 px screen at density 3 with a 200 px filter gives 1080 − 462 − 200 = 418 px.
     * getWidth returns 0 until the filter has been laid out, so the cap is larger before that.
     */
    public final void updateCollectMaxWidth() {
        // 限定收藏文案的最大宽度
        int getMaxWidth = DeviceUtils.getWidthReturnInt() - DimensionPixelUtil.dip2px(Global.getApplication(), 154) - binding.sortFilter.getWidth();
        binding.tvCollect.setMaxWidth(getMaxWidth);

    }

    public final void onLeftItemSelected(int position) {
        // Ignores positions past the end of the list.
        if (position >= leftAdapter.getList().size()) {
            return;
        }
        leftAdapter.setSelectedPosition(position);
        binding.tvTip.setVisibility(View.GONE);

        RankItemBean rankItemBean = leftAdapter.getSelectedItem();
        if (rankItemBean == null) {
            return;
        }

        // Replaces the right list with its status view, which stays until a result observer
        // reveals the list again.
        showRightNetError();
        requestRankData();
        binding.rankRightRecycler.scrollToTop();
        GnLog.getInstance().logClick("flph", "phzcbd", rankItemBean.getRankId(), null);

        updateFilterView(rankItemBean);
    }


    /**
     * Does nothing once the activity is destroyed, because the bar reads drawables from it.
     */
    public final void updateFilterView(RankItemBean itemBean) {
        if (CheckUtils.activityIsDestroy(getActivity())) {
            return;
        }
        binding.tvSubtitle.setVisibility(View.GONE);
        // Only types 1 and 4 get the filter bar; every other type, or a null item, hides it.
        if (itemBean == null || !(itemBean.getType() == 1 || itemBean.getType() == 4)) {

            binding.layoutFilter.setVisibility(View.GONE);
            return;

        }
        binding.layoutFilter.setVisibility(View.VISIBLE);
        binding.tvTip.setVisibility(View.GONE);
        // The tip icon appears only when a rule description exists; the tip text itself stays
        // hidden until the icon is tapped.
        if (TextUtils.isEmpty(itemBean.getRuleDescr())) {
            binding.ivTip.setVisibility(View.GONE);
        } else {
            binding.ivTip.setVisibility(View.VISIBLE);
            binding.tvTip.setText(itemBean.getRuleDescr());
        }

        updateCollectMaxWidth();
        binding.tvCollect.setText(itemBean.getRemark());
        if (!TextUtils.isEmpty(itemBean.getSubTitle())) {
            binding.tvSubtitle.setText(itemBean.getSubTitle());
            binding.tvSubtitle.setVisibility(View.VISIBLE);
        }
        // Type 4 shows a history link only when the item has history and hides the filter
        // otherwise; type 1 shows the selected filter id with a down arrow, or hides the filter
        // when no filter id is set.
        if (itemBean.getType() == 4 && itemBean.isHasHistory()) {
            binding.sortFilter.setVisibility(View.VISIBLE);
            binding.sortFilter.setText(getString(R.string.str_gems_history));
            binding.sortFilter.setTextColor(CompatUtils.getColor(R.color.color_100_2E3B48));
            binding.sortFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, CompatUtils.getDrawable(getActivity(), R.drawable.ic_right_history), null);
        } else if (itemBean.getType() != 4) {
            if (TextUtils.isEmpty(itemBean.getSelecteFilterId())) {
                binding.sortFilter.setVisibility(View.GONE);
            } else {
                binding.sortFilter.setVisibility(View.VISIBLE);
                binding.sortFilter.setText(itemBean.getSelecteFilterId());
            }

            binding.sortFilter.setTextColor(CompatUtils.getColor(R.color.color_main));
            binding.sortFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, CompatUtils.getDrawable(getActivity(), R.drawable.ic_rank_arrow_def), null);
        } else {
            binding.sortFilter.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the whole content area and puts the left status view into its empty state.
     */
    private void showLeftLoading() {
        binding.statusView.showEmpty();
        binding.content.setVisibility(View.GONE);
    }

    /**
     * Hides the whole content area and puts the left status view into its loading state.
     */
    private void showLeftNetError() {
        binding.statusView.showLoading();
        binding.content.setVisibility(View.GONE);
    }

    private void showLeftNoNetwork() {
        binding.statusView.showNetworkStatus();
        binding.content.setVisibility(View.GONE);
    }

    private void showLeftEmpty() {
        binding.statusView.showEmptyState(getString(R.string.server_empty_tip), getResources().getString(R.string.str_retry));
        binding.content.setVisibility(View.GONE);
    }

    private void showLeftContent() {
        binding.dividerLine.setVisibility(View.VISIBLE);
        binding.statusView.hideStatus();
        binding.content.setVisibility(View.VISIBLE);
        binding.rankRightRecycler.setPullLoadMoreCompleted();
    }

    /**
     * Also hides the sort filter, which updateFilterView shows again on the next category change.
     */
    public final void showRightLoading() {
        binding.rightStatusView.showEmpty();
        binding.rankRightRecycler.setVisibility(View.GONE);

        binding.sortFilter.setVisibility(View.GONE);
    }

    public final void showRightNetError() {
        binding.rightStatusView.showLoading();
        binding.rankRightRecycler.setVisibility(View.GONE);
    }

    public final void showRightNoNetwork() {
        binding.rightStatusView.showNetworkStatus();
        binding.rankRightRecycler.setVisibility(View.GONE);
    }

    public final void showRightEmpty() {
        binding.rightStatusView.showEmptyState(getString(R.string.server_empty_tip), getResources().getString(R.string.str_retry));
        binding.rankRightRecycler.setVisibility(View.GONE);
    }

    public final void showRightContent() {
        binding.rightStatusView.hideStatus();
        binding.rankRightRecycler.setVisibility(View.VISIBLE);
    }


    @Override
    public void initData() {
        // The left category list is a plain vertical list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rankLeftRecycler.setLayoutManager(linearLayoutManager);
        leftAdapter = new RankLeftAdapter(getContext());
        binding.rankLeftRecycler.setAdapter(leftAdapter);

        binding.rankRightRecycler.setLinearLayout();
        // The right list only pages forward; pull-to-refresh is disabled, which is why onRefresh
        // is empty.
        binding.rankRightRecycler.setPullRefreshEnable(false);
        topAdapter = new RankTopAdapter(getContext());
        binding.rankRightRecycler.setAdapter(topAdapter);

        // Created before the first request because requestRankData writes into it once a category
        // is selected.
        logInfo = new LogInfo();

        showLeftNetError();
        requestRankData();

    }

    @Override
    public void initListener() {
        leftAdapter.setOnItemClickListener(new RankLeftAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A newly clicked category always starts from its first page.
                isFirstPage = true;
                onLeftItemSelected(position);
            }
        });

        binding.statusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorClick(View v) {
                // Retry from the left status view reloads from the first page.
                isFirstPage = true;
                showLeftNetError();
                requestRankData();
            }
        });
        binding.rightStatusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorClick(View v) {
                isFirstPage = true;
                showRightNetError();
                requestRankData();
            }
        });


        binding.rankRightRecycler.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Load-more is the only path that requests a later page.
                isFirstPage = false;
                requestRankData();
            }
        });

        // Ignores clicks after the activity is destroyed or before a category is selected.
        binding.sortFilter.setOnClickListener(v -> {
            if (CheckUtils.activityIsDestroy(getActivity())) {
                return;
            }
            if (leftAdapter == null) {
                return;
            }

            RankItemBean rankItemBean = leftAdapter.getSelectedItem();
            if (rankItemBean == null) {
                return;
            }
            //排行榜历史列表
            if (rankItemBean.getType() == 4) {
                // Type 4 categories open their history page instead of a filter menu.
                JumpPageUtils.lunchRankHistory(getActivity(), rankItemBean.getRankId(), rankItemBean.getTitle(), rankItemBean.getRankItemIcon());
                return;
            }


            // Without filter choices there is no menu to show.
            if (ListUtils.isEmpty(rankItemBean.getRankFilterList())) {
                return;
            }
            // The arrow points up while the menu is open; the dismiss callback restores it.
            binding.sortFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, CompatUtils.getDrawable(getActivity(), R.drawable.ic_rank_arrow_up), null);
            if (rankMenuDialog == null) {
                rankMenuDialog = new RankMenuDialog(getActivity());
                rankMenuDialog.setOnItemClickListener(new RankMenuDialog.onItemClickListener() {
                    @Override
                    public void onItemSelected(String filterId) {
                        if (leftAdapter == null) {
                            return;
                        }
                        // A new filter reloads the current category from its first page.
                        isFirstPage = true;

                        leftAdapter.setSelectedFilter(0, filterId);

                        showRightNetError();

                        requestRankData();
                        binding.sortFilter.setText(filterId);

                        HashMap<String, Object> map = new HashMap<>();
                        if (leftAdapter.getSelectedItem() != null) {
                            map.put("rankId", leftAdapter.getSelectedItem().getRankId());
                            map.put("rankName", leftAdapter.getSelectedItem().getName());
                        }
                        GnLog.getInstance().logClick("flph", "zqsxx", filterId, map);
                    }

                    @Override
                    public void dismiss() {
                        binding.sortFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, CompatUtils.getDrawable(getActivity(), R.drawable.ic_rank_arrow_def), null);

                    }
                });
            }
            rankMenuDialog.setData(rankItemBean.getRankFilterList(), rankItemBean.getSelecteFilterId());
            rankMenuDialog.showAsDropDown(binding.sortFilter);
            GnLog.getInstance().logClick("flph", "zqsxan", null, null);
        });

        binding.ivTip.setOnClickListener(v -> {
            // Ignores taps that come too soon after the previous one.
            if (CheckDoubleClick.isFastDoubleClick()) return;

            if (binding.tvTip.getVisibility() == View.VISIBLE) {
                binding.tvTip.setVisibility(View.GONE);
            } else {
                binding.tvTip.setVisibility(View.VISIBLE);
                // Hides the tip after 5000 ms; the hide is posted to the view so it runs on the UI
                // thread.
                GnSchedulers.childDelay(new Runnable() {
                    @Override
                    public void run() {


                        binding.tvTip.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.tvTip.setVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000);


            }
            GnLog.getInstance().logClick("flph", "phtip", null, null);

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries only after a failed category load, and at most once per 10 seconds;
        // lastResumeTime starts at 0, so the first such resume always passes, and a resume 4000 ms
        // after a retry is skipped.
        if (needRefresh && (System.currentTimeMillis() - lastResumeTime > 10000)) {
            lastResumeTime = System.currentTimeMillis();
            showLeftNetError();
            requestRankData();
        }

    }

    /**
     * Last filter id received through a bus event.
     */
    public String selectedFilterId;

    @Override
    public void onBusEvent(BusEvent event) {

        switch (event.type) {
            // Reloads using the current selection and page mode.
            case 10003:
                LogUtils.d("CODE_BIND_DEVICE: 排行");
                requestRankData();
                break;
            case 10053: {
                // Events whose data is an empty string are ignored.
                if (TextUtils.isEmpty((String) event.data))
                    return;
                selectedFilterId = (String) event.data;
                int position = leftAdapter.findPosition(selectedFilterId);
                // Switches only when the id matches a category other than the current one, then
                // reloads it from the first page.
                if (position > -1 && position != leftAdapter.getSelectedPosition()) {
                    leftAdapter.setSelectedPosition(position);
                    isFirstPage = true;
                    requestRankData();
                }
                break;
            }
        }
    }
}
