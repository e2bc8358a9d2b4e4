/*
 * Shows a paged list of wallet records whose kind is chosen by the integer pageType extra, with
 * pull-to-refresh and load-more. initData reads pageType, styles the screen, builds the adapter
 * and asks the HistoryViewModel for the first page. The observers in initObservers then pass
 * results to the adapter, switch between the list and the empty state, and set the load-more flag.
 * requestRecords remembers whether the current request is a refresh, so the records observer can
 * hand that flag to the adapter. For pageType 4, a change in the newest record id triggers a
 * user-info reload, whose coin and bonus values are saved to SpData and announced on RxBus.
 */
package com.cynonor.meganovel.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.Observer;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.RecordsAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.ActivityHistoryBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.model.BasicUserInfo;
import com.cynonor.meganovel.model.RecordInfo;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.CompatUtils;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.NetworkUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TimeUtils;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.TitleCommonView;
import com.cynonor.meganovel.view.itemdecoration.StorePageDecoration;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.HistoryViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class WalletHistoryActivity extends BaseActivity<ActivityHistoryBinding, HistoryViewModel> {

    /**
     * Created in initData with the pageType, so it is null until then; the records observer writes
     * every delivered list into it.
     */
    public RecordsAdapter recordsAdapter;

    /**
     * Set from the launching intent. Values 1, 2, 3 and 4 select the title, colours, empty image
     * and bonus layout; any other value gets no title and the charge empty image.
     */
    public int pageType;
    /**
     * Written by requestRecords just before each load and read when that load's records arrive, so
     * it describes the most recent request.
     */
    public boolean isRefreshing;
    public String title = "";

    /**
     * Id of the first record in the last delivered list. It is -1 before any data and 0 after an
     * empty list; in both cases the next non-empty list counts as changed.
     */
    public long lastRecordId = -1;

    /**
     * Analytics page name returned by getActivityName; it stays empty unless initTitle matches
     * pageType.
     */
    public String trackPageName = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    public int getBindingVariableId() {
        return 61;
    }

    @Override
    public void initEvents() {
        // Both pull directions request data only when the network is up. Otherwise the indicator
        // is stopped at once, so the list does not stay in a loading state.
        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if(NetworkUtils.getInstance().isNetworkAvailable()) {
                    requestRecords(false);
                }else {
                    binding.recyclerView.setPullLoadMoreCompleted();
                }
            }

            @Override
            public void onRefresh() {
                if(NetworkUtils.getInstance().isNetworkAvailable()) {
                    requestRecords(true);
                }else {
                    binding.recyclerView.setPullLoadMoreCompleted();
                }
            }
        });

        binding.titleLayout.setOnLeftClickListener(new TitleCommonView.ClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The right title view opens the help web page; initTitle gives it a question-mark icon
        // only for types 2 and 4.
        binding.titleLayout.getRightView().setOnClickListener(this::openQaPage);

        binding.btnMoreBonus.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                JumpPageUtils.launchSignPage(WalletHistoryActivity.this, "lijlym");
                GnLog.getInstance().logExposure("lijlym", "2",
                        "lijlym","RecordPage",
                        "0","qd",
                        "Sign","0",
                        "qd","Sign","0","SIGN_TASK", TimeUtils.getFormatDate(),
                        "","","");
                SensorLog.getInstance().buttonAction("wallet",2,"sign");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {

    }

    @SensorsDataInstrumented
    private void openQaPage(View view) {
        JumpPageUtils.launchWeb(WalletHistoryActivity.this, Global.getQaUrl(), "qby");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The flag is stored before the view model is called because the records observer reads it
     * later, when the result arrives, to tell a refresh from a load-more.
     */
    private void requestRecords(boolean refreshing) {
        isRefreshing = refreshing;
        viewModel.loadHistory(pageType, refreshing);
    }

    @Override
    public void initObservers() {
        // Tracks the newest record's id to decide when the balance may have changed. For example,
        // on pageType 4, lists starting with ids 7, 7 and 9 reload user info at 7 and 9 only. An
        // empty list in between resets the id to 0, so the next list reloads again. The list is
        // passed to the adapter in every case, empty ones included.
        viewModel.getRecords().observe(this, new Observer<List<RecordInfo>>() {
            @Override
            public void onChanged(List<RecordInfo> recordList) {
                if (ListUtils.isEmpty(recordList)) {
                    lastRecordId = 0;
                } else {
                    if (lastRecordId == 0) {
                        lastRecordId = recordList.get(0).getId();
                        if (pageType == 4) {
                            viewModel.loadUserInfo();
                        }
                    } else if (lastRecordId != recordList.get(0).getId()) {
                        lastRecordId = recordList.get(0).getId();
                        if (pageType == 4) {
                            viewModel.loadUserInfo();
                        }
                    }
                }
                recordsAdapter.addItems(recordList, isRefreshing);
            }
        });
        // The observed value tells whether the loaded result is empty; either way the pull
        // indicator is stopped first.
        viewModel.getRefreshState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEmpty) {
                binding.recyclerView.setPullLoadMoreCompleted();
                if (isEmpty) {
                    showEmptyView();
                } else {
                    //错误页隐藏
                    binding.statusView.hideStatus();
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.getFinishState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean finish) {
                // The observed value is passed unchanged as the list's has-more flag.
                binding.recyclerView.setHasMore(finish);
            }
        });

        viewModel.userInfo.observe(this, new Observer<BasicUserInfo>() {
            @Override
            public void onChanged(BasicUserInfo userInfo) {
                // Blank coin or bonus strings are stored as "0". The bus event is posted only
                // after both values are written, so listeners read the new balances.
                if (userInfo != null) {
                    if (!StringUtil.isEmpty(userInfo.getCoins())) {
                        SpData.setUserCoins(userInfo.getCoins());
                    } else {
                        SpData.setUserCoins("0");
                    }
                    if (!StringUtil.isEmpty(userInfo.getBonus())) {
                        SpData.setUserBonus(userInfo.getBonus());
                    } else {
                        SpData.setUserBonus("0");
                    }
                    RxBus.getDefault().post(new BusEvent(10010));
                }
            }
        });
    }

    @Override
    public void initData() {
        // A missing extra gives pageType 1. A null intent leaves it at 0, which matches no title
        // branch.
        Intent intent = getIntent();
        if (intent != null) {
            pageType = intent.getIntExtra("pageType", 1);
        }
        if (pageType == 4) {
            binding.relAll.setBackgroundColor(0xFFF4F6F8);
            binding.statusView.setBackgroundColor(0xFFF4F6F8);
            binding.imgLineTop.setVisibility(View.GONE);
        } else {
            binding.relAll.setBackgroundColor(getResources().getColor(R.color.white));
            binding.statusView.setBackgroundColor(getResources().getColor(R.color.white));
            binding.imgLineTop.setVisibility(View.VISIBLE);
        }
        // The adapter must exist before requestRecords runs, because the observer writes results
        // into it. The loading view stays up until the refresh-state observer replaces it.
        binding.recyclerView.setLinearLayout();
        recordsAdapter = new RecordsAdapter(this, pageType);
        binding.recyclerView.setAdapter(recordsAdapter);
        binding.statusView.showLoading();
        initTitle();
        requestRecords(false);
    }

    private void initTitle() {
        if (pageType == 1) {
            title = getString(R.string.str_transaction_history);
            trackPageName = "TransactionHistory";
        } else if (pageType == 3) {
            title = getString(R.string.str_episodes_unlocked);
            trackPageName = "EpisodesUnlocked";
        } else if (pageType == 4 || pageType == 2) {
            title = getString(R.string.str_bonus_received);
            trackPageName = "BonusExpDate";
            binding.layoutBottom.setVisibility(View.VISIBLE);
            binding.recyclerView.addItemDecoration(new StorePageDecoration(
                    DimensionPixelUtil.dip2px(Global.getApplication(), 50), 0));
            binding.titleLayout.setRightIconSize(20, 20);
            binding.titleLayout.getRightView().setBackground(getResources().getDrawable(R.drawable.ic_bonus_qusetion));
        }

        binding.titleLayout.setCenterText(title);
    }

    /**
     * Every type shows the same empty text; only the image differs. Types 2 and 4 get the reward
     * image, type 3 the history image, and all others, including 1, the charge image.
     */
    private void showEmptyView() {
        binding.recyclerView.setVisibility(View.GONE);
        String text = getString(R.string.str_empty);
        Drawable drawable;
        if (pageType == 4 || pageType == 2) {
            text= getString(R.string.str_empty);
            drawable = CompatUtils.getDrawable(this, R.drawable.ic_reward_empty);
        } else if (pageType == 3) {
            //解锁内容为空
            text= getString(R.string.str_empty);
            drawable = CompatUtils.getDrawable(this, R.drawable.ic_histoty_empty);
        } else {
            //充值为空
            drawable = CompatUtils.getDrawable(this, R.drawable.ic_charge_empty);
        }
        binding.statusView.showStatusWithImage(text, drawable);
    }

    /**
     * Puts pageType into the intent under the same key that initData reads.
     */
    public static void lunch(Context context, int pageType) {
        Intent intent = new Intent();
        intent.setClass(context, WalletHistoryActivity.class);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }

    @Override
    public String getActivityName() {
        return trackPageName;
    }

    @Override
    public HistoryViewModel createViewModel() {
        return getActivityViewModel(HistoryViewModel.class);
    }
}
