/*
 * Shows a paged list of notification messages with pull-to-refresh and load-more, backed by
 * MessageViewModel. initData sets up the list and triggers the first refresh. Every load goes
 * through loadMessages, which checks the network before asking the view model for a page. The view
 * model answers through separate observed values: the refresh state chooses between the empty
 * screen and the list, the finish state toggles load-more, and the notifications value hands
 * records to the adapter. The right title view is dimmed to 0.3 while the empty or offline status
 * shows and restored to full opacity when data arrives.
 */
package com.cynonor.meganovel.ui.message;

import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.NotifyMessageAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityNotifyMessageBinding;
import com.cynonor.meganovel.model.NotifyMessageModel;
import com.cynonor.meganovel.utils.BusEvent;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.NetworkUtils;
import com.cynonor.meganovel.view.TitleCommonView;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.MessageViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class NotifyMessageActivity extends BaseActivity<ActivityNotifyMessageBinding, MessageViewModel> {


    /**
     * Created in initData; showNotifications and the empty-state observer call it, so it must
     * exist before any result arrives.
     */
    public NotifyMessageAdapter adapter;

    @Override
    public void onBusEvent(BusEvent busEvent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notify_message;
    }

    @Override
    public void initEvents() {
        binding.statusView.setNetErrorClickListener(this::onNetErrorRetry);

        // onLoadMore asks for the next page with refresh false, while onRefresh reloads from the
        // start with refresh true.
        binding.recycleView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMessages(false);
            }

            @Override
            public void onRefresh() {
                loadMessages(true);
            }
        });
        binding.statusView.setNetErrorClickListener(this::onRetryLoad);
        binding.statusView.setClickSetListener(this::onSettingsClicked);
        binding.titleBar.setLeftIv(new TitleCommonView.ClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.titleBar.setCenterTv(new TitleCommonView.ClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // A fast second tap is still recorded for analytics but does not show the tip
                // again.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                binding.titleTip.setVisibility(View.VISIBLE);
                // The tip hides 3000 ms later, and each accepted tap schedules its own hide.
                binding.titleBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.titleTip.setVisibility(View.GONE);
                    }
                }, 3000);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void initObservers() {
        viewModel.getRefreshState().observe(this, this::onMessagesLoaded);
        viewModel.getFinishState().observe(this, this::onHasMoreChanged);
        viewModel.notifications.observe(this, this::showNotifications);
        // The Boolean value is not read: every emission passes null records with the refresh flag
        // true to the adapter.
        viewModel.emptyState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEmpty) {
                adapter.addItems(null, true);
            }
        });
    }

    @Override
    public void initData() {
        binding.titleBar.getCenterTv().setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_social_help), null);
        binding.titleBar.setCenterText(getString(R.string.str_social_notify));
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NotifyMessageAdapter(this);

        binding.recycleView.setAdapter(adapter);
        binding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // 获取当前的item下标
                int pos = parent.getChildAdapterPosition(view);
                // Adds a 12 dp bottom gap only to the last item; with 5 items only position 4 gets
                // it, and the others keep zero offsets.
                if (pos == parent.getLayoutManager().getItemCount() - 1) {
                    outRect.set(0, 0, 0, DimensionPixelUtil.dip2px(NotifyMessageActivity.this, 12));
                }
            }
        });
        // Shows the loading status before the first refresh request is made.
        hideStatusView();
        loadMessages(true);
    }

    @Override
    public MessageViewModel createViewModel() {
        return getActivityViewModel(MessageViewModel.class);
    }

    public final void showNotifications(NotifyMessageModel notifyMessageModel) {
        // Whether these records replace or extend the list follows viewModel.refresh as it stands
        // when the data arrives.
        List<NotifyMessageModel.NotificationsBean.RecordsBean> datas = notifyMessageModel.getNotifications().getRecords();
        adapter.addItems(datas, viewModel.refresh);

    }

    private void showEmptyState() {
        // Shows the no-notice text and empty image over a coloured background, then dims the right
        // title view to mark that there is nothing to act on.
        binding.statusView.showStatusWithBackground(getResources().getString(R.string.str_no_notice),
                ContextCompat.getDrawable(this, R.drawable.ic_notity_empty),
                ContextCompat.getDrawable(this, R.color.color_f5f4f5));
        binding.titleBar.getRightView().setAlpha(0.3f);
    }

    private void updateHasMore(Boolean hasMore) {
        binding.recycleView.setHasMore(hasMore);
    }

    private void hideStatusView() {
        binding.statusView.showLoading();
    }

    private void onNetErrorRetry(View view) {
        loadMessages(true);
    }

    /**
     * Retry and settings clicks both show loading first and then reload from the first page.
     */
    private void onRetryLoad(View view) {
        binding.statusView.showLoading();
        loadMessages(true);
    }

    private void onSettingsClicked(View view) {
        binding.statusView.showLoading();
        loadMessages(true);
    }

    private void onMessagesLoaded(Boolean isEmpty) {
        // Stops the pull or load-more spinner before branching, so it ends for both empty and
        // non-empty results.
        binding.recycleView.setPullLoadMoreCompleted();
        if (isEmpty) {
            showEmptyState();
        } else {
            binding.statusView.hideStatus();
            binding.titleBar.getRightView().setAlpha(1f);
        }
    }

    private void onHasMoreChanged(Boolean hasMore) {
        updateHasMore(hasMore);
    }

    /**
     * Offline, no request is sent: the spinner stops, the network status shows and the right view
     * is dimmed, leaving the current list as it was.
     */
    private void loadMessages(boolean isRefresh) {
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            binding.recycleView.setPullLoadMoreCompleted();
            binding.statusView.showNetworkStatus();
            binding.titleBar.getRightView().setAlpha(0.3f);
            return;
        }
        viewModel.loadNotifications(isRefresh);
    }
}
