/*
 * Shows one store channel as a pull-to-refresh list of sections and reports its scroll state to
 * the hosting activity. initData reads the channel arguments and builds a StoreAdapter wrapped in
 * a HeaderAdapter with a blank spacer header, then starts a cached load. initView observes the
 * view model's LiveData for sections, empty or non-empty refresh results, and whether more pages
 * exist. initListener wires retry, pull-to-refresh, load-more and scroll callbacks. The
 * scrollPosition and scrollDirection fields hold the last values sent to MainActivity, so each is
 * forwarded only when it changes.
 */
package com.cynonor.meganovel.ui.home.store;

import android.annotation.TargetApi;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.BaseBundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.app.SharedElementCallback;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.storeAdapter.StoreAdapter;
import com.cynonor.meganovel.base.BaseFragment;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.FragmentStoreNativeBinding;
import com.cynonor.meganovel.listener.BannerChangedListener;
import com.cynonor.meganovel.listener.StoreStatusChangedListener;
import com.cynonor.meganovel.model.BookStoreModel;
import com.cynonor.meganovel.model.SectionInfo;
import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.ui.home.MainActivity;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.view.pulllRecyclerview.HeaderAdapter;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.StoreNativeViewModel;

import java.util.List;

public class StoreNativeFragment extends BaseFragment<FragmentStoreNativeBinding, StoreNativeViewModel> implements BannerChangedListener {
    /**
     * Set by the host screen; when non-null it receives every RecyclerView scroll-state change.
     */
    public StoreStatusChangedListener statusChangedListener;

    public String channelId;
    public String channelName;
    public int channelPos;
    /**
     * When logExt is non-empty, initData appends it after a fixed separator, and every later load
     * request sends the combined value.
     */
    public String layerId;
    public String moduleType;
    public String logExt;
    /**
     * Whether the latest request is a refresh. requestStoreData sets it, the loadMoreState
     * observer overwrites it, and the store-data observer passes it to setSections.
     */
    public boolean refreshing = false;

    /**
     * Last state sent to MainActivity.onStoreRefresh: 0 while the first visible position is at
     * most 6, otherwise 1. onResume sends it again.
     */
    public int scrollPosition = 0;
    /**
     * Last direction sent to MainActivity: 0 before any report, 1 after an upward dy, 2 after a
     * downward dy.
     */
    public int scrollDirection = 0;
    /**
     * Minimum absolute dy for one scroll callback to report a direction, set to 3 dp in pixels. If
     * that gives 6 px, a dy of -5 is ignored and a dy of -7 reports direction 1.
     */
    public int scrollThreshold;

    /**
     * Read only from the first page of store data, where current == 1.
     */
    public boolean enableBanner;

    public StoreAdapter storeAdapter;

    public HeaderAdapter headerAdapter;
    public View headerView;

    /**
     * Replaced by the first page's color only when the banner is enabled and the color is
     * non-empty.
     */
    public String bannerBackgroundColor = "#141C26";

    /**
     * Sets the flag before the request so that the store-data observer sees it when the result
     * arrives.
     */
    private void requestStoreData(boolean refresh) {
        this.refreshing = refresh;
        viewModel.loadFromServer(refresh, channelId, layerId, false);
    }

    /**
     * Receives the finish-state value; passing false tells the list there are no further pages.
     */
    private void updateLoadMore(boolean hasMore) {
        binding.recyclerView.setHasMore(hasMore);
        if (!hasMore) {
            checkModuleType();
        } else {
            showLoadMore();
        }
    }

    /**
     * Runs on every refresh-state result, empty or not, so the pull indicator always ends.
     */
    public final void stopRefreshing() {
        binding.recyclerView.completeRefresh();
    }

    /**
     * Deduplicating against scrollDirection means onBannerVisibilityChanged runs once per change,
     * not on every scroll frame. A destroyed activity stores nothing, so the next scroll event
     * tries again.
     */
    private void notifyScrollDirection(int status) {
        if (CheckUtils.activityIsDestroy(getActivity())) {
            return;
        }

        if (scrollDirection == status) {
            return;
        }

        scrollDirection = status;

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).onBannerVisibilityChanged(status);
        }
    }

    public final void showLoadMore() {
    }

    public final void checkModuleType() {
        if (!TextUtils.isEmpty(moduleType)) {
            TextUtils.equals(StoreResourceActivity.class.getSimpleName(), moduleType);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_native;
    }

    @Override
    public int getVariableId() {
        return BR.storeNativeViewModel;
    }

    @Override
    public void initData() {
        // Without arguments every channel field stays null.
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            channelId = bundle.getString("channelId");
            channelName = bundle.getString("channelName");
            channelPos = bundle.getInt("channelPos");
            layerId = bundle.getString("layerId", "");
            logExt = bundle.getString("logExt", "");
            moduleType = bundle.getString("moduleType");
            // Example: layerId "12" with logExt "a" becomes "12_cscfbj_a".
            if (!TextUtils.isEmpty(logExt)) {
                layerId = layerId + "_cscfbj_" + logExt;
            }

        }

        // The list uses one nested-scrolling mode inside StoreResourceActivity, matched by its
        // simple class name, and the other mode everywhere else.
        if (!TextUtils.isEmpty(moduleType) && TextUtils.equals(StoreResourceActivity.class.getSimpleName(), moduleType)) {
            binding.recyclerView.setEnableNestedScrolling(true);
        } else {
            binding.recyclerView.setEnableNestedScrollingRc(true);
        }

        scrollThreshold = DimensionPixelUtil.dip2px(Global.getApplication(), 3);

        binding.recyclerView.reset();

        // channelPos is passed to the adapter as a string.
        storeAdapter = new StoreAdapter(getContext(), channelId, channelName, "" + channelPos);
        storeAdapter.setModuleSource(moduleType);
        storeAdapter.setBannerListener(this);

        // 创建占位布局
        headerAdapter = new HeaderAdapter(storeAdapter);
        // A blank, full-width view dp_17 tall that sits above the first section.
        headerView = new View(getContext());
        headerView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelOffset(R.dimen.dp_17)));
        headerAdapter.addHeaderView(headerView);
        binding.recyclerView.setAdapter(headerAdapter);

        // The loading status stays until the refresh-state observer hides it or shows the empty
        // state.
        binding.statusView.showLoadingContent();
        setExitSharedElementCallback(new TransitionCallBack());

        // The first load goes through the cache path; pull-to-refresh and retries call
        // loadFromServer instead.
        viewModel.loadWithCache(channelId, layerId, channelPos, moduleType);
    }

    @Override
    public void initView() {
        viewModel.getStoreData().observe(this, new Observer<BookStoreModel>() {
            @Override
            public void onChanged(BookStoreModel bookStoreModel) {

                // Sections are applied only when the page has records, so an empty page leaves the
                // list as it was.
                List<SectionInfo> records = bookStoreModel.getRecords();
                // The column name becomes the title only when the host is StoreResourceActivity,
                // which ignores it in tabbed mode.
                if (getContext() instanceof StoreResourceActivity) {
                    ((StoreResourceActivity)getContext()).setTitleName(bookStoreModel.getColumnName());

                }

                if (records.size() > 0) {
                    storeAdapter.setSections(records, refreshing);
                }

                // Banner settings come from the first page only; later pages leave them unchanged.
                if (bookStoreModel.getCurrent() == 1) {
                    enableBanner = bookStoreModel.isEnableBanner();
                    // A shown banner hides the host activity's divider line.
                    if (enableBanner && getContext() instanceof StoreResourceActivity) {
                        ((StoreResourceActivity) getContext()).setLineVisibility(View.GONE);
                    }
                    if (enableBanner && !StringUtil.isEmpty(bookStoreModel.getBannerBackgroundColor())) {
                        bannerBackgroundColor = bookStoreModel.getBannerBackgroundColor();
                    }
                }
            }
        });
        viewModel.loadMoreState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoadMore) {
                refreshing = isLoadMore;

            }
        });
        viewModel.getRefreshState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEmpty) {
                stopRefreshing();
                if (isEmpty) {
                    showEmptyState();
                } else {
                    if (binding.recyclerView.getVisibility() == View.GONE
                            || binding.recyclerView.getVisibility() == View.INVISIBLE) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                    binding.statusView.hideStatus();
                }
            }
        });
        viewModel.getFinishState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasMore) {
                // Passing false stops further load-more requests.
                updateLoadMore(hasMore);
            }
        });
    }

    private void showEmptyState() {
        binding.statusView.showEmptyState(getString(R.string.str_store_empty), getResources().getString(R.string.str_retry));
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        // Both status-view buttons do the same thing: hide the list, show loading, and request a
        // fresh first page from the server.
        binding.statusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorClick(View view) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.statusView.showLoadingContent();
                requestStoreData(true);
            }
        });
        binding.statusView.setClickSetListener(new StatusView.SetClickListener() {
            @Override
            public void onSetClick(View view) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.statusView.showLoadingContent();
                requestStoreData(true);
            }
        });

        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestStoreData(false);
            }

            @Override
            public void onRefresh() {
                // refreshCountDowns is called on the adapter before the refresh request;
                // onDestroyView makes the same call.
                storeAdapter.refreshCountDowns();
                requestStoreData(true);
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (statusChangedListener != null) {
                    statusChangedListener.onScrollStateChanged(newState);
                }
            }


            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // This local value, separate from the field, is the first visible position in the
                // wrapped header adapter.
                int scrollPosition = linearLayoutManager.findFirstVisibleItemPosition();
                // 根据首个可见位置通知宿主 Activity
                if (scrollPosition <= 6) {
                    // Positions 0 through 6 give state 0 and position 7 or later gives 1.
                    // setScrollTopState forwards only changes.
                    setScrollTopState(0);
                } else {
                    setScrollTopState(1);
                }

                LogUtils.d("dy: " + dy);
                // A negative dy reports direction 1 and any other dy reports 2, each only when its
                // size exceeds scrollThreshold. The early returns skip repeats of the current
                // direction.
                if (dy < 0) {
                    if (scrollDirection == 1) {
                        return;
                    }

                    if (Math.abs(dy) > scrollThreshold) {
                        notifyScrollDirection(1);
                    }


                } else {
                    if (scrollDirection == 2) {
                        return;
                    }

                    if (Math.abs(dy) > scrollThreshold) {
                        notifyScrollDirection(2);
                    }

                }

            }

        });


    }

    /**
     * A destroyed activity is skipped without storing the state, so a later scroll event can still
     * deliver it.
     */
    public final void setScrollTopState(int pagePosition) {
        if (CheckUtils.activityIsDestroy(getActivity())) {
            return;
        }

        if (scrollPosition == pagePosition) {
            return;
        }

        scrollPosition = pagePosition;

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).onStoreRefresh(pagePosition);
        }
    }

    public void scrollToTop() {
        // Does nothing while binding is null.
        if (binding == null) {
            return;
        }
        binding.recyclerView.scrollToPosition(0);
    }

    @Override
    public StoreNativeViewModel createViewModel() {
        return getViewModel(StoreNativeViewModel.class);
    }

    @Override
    public void loadData() {
        // Uses layerId as modified in initData.
        viewModel.loadData(channelId, layerId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        storeAdapter.refreshCountDowns();
    }


    public void onVisibilityChanged(boolean isVisible) {
    }

    public void setStatusChangedListener(StoreStatusChangedListener listener) {
        this.statusChangedListener = listener;
    }

    /**
     * Forces the shared element fully opaque before its snapshot is taken, so the exit transition
     * captures it even if it had been faded out.
     */
    @TargetApi(21)
    public static class TransitionCallBack extends SharedElementCallback {

        @Override
        public Parcelable onCaptureSharedElementSnapshot(View sharedElement,
                                                         Matrix viewToGlobalMatrix, RectF sharedElementBounds) {
            sharedElement.setAlpha(1f);

            return super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, sharedElementBounds);
        }
    }

    @Override
    public void onBannerChanged(int position, String channelId, StoreItemInfo hostInfo) {

    }

    @Override
    public void onBusEvent(BusEvent event) {

    }

    @Override
    public void onPause() {
        super.onPause();
        onVisibilityChanged(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        onVisibilityChanged(true);
        // 将滑动位置状态回传给宿主 Activity
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).onStoreRefresh(scrollPosition);
        }
    }
}
