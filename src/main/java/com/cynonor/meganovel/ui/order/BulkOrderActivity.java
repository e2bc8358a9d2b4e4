/*
 * Shows bulk chapter-purchase options for one book and buys the package the user picks. Callers
 * start it through launch, and initData reads the extras, sets up the list and binds any order
 * info passed in. When that info is missing or has no items, initData calls startBulkDownload
 * instead. Order info arriving later on orderLiveData goes through the same bindOrderInfo path. A
 * balance-update bus event sets pendingBuy and calls startBulkDownload again, so the next
 * bindOrderInfo retries the purchase stored in selectedItem once.
 */
package com.cynonor.meganovel.ui.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.BulkOrderAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityBulkOrderBinding;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.log.GHUtils;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.ThirdLog;
import com.cynonor.meganovel.model.BulkOrderInfo;
import com.cynonor.meganovel.model.BulkOrderItemModel;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.view.TitleCommonView;
import com.cynonor.meganovel.view.itemdecoration.SpaceItemDecoration;
import com.cynonor.meganovel.viewmodels.BulkOrderViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public class BulkOrderActivity extends BaseActivity<ActivityBulkOrderBinding, BulkOrderViewModel> {

    public String bookId;
    public BulkOrderInfo bulkOrderInfo;
    public BulkOrderAdapter adapter;
    /**
     * Holds -1 when the activity was started by the launch overload that passes no chapter id,
     * because initData reads it with that default.
     */
    public long nextNoDownloadId;
    /**
     * Set by the balance-update bus event and cleared by bindOrderInfo when it retries the stored
     * purchase, so each event leads to at most one retry.
     */
    public boolean pendingBuy;
    /**
     * Captured at click time so that a retry after a balance refresh buys the same item, even if
     * the adapter's selection changes in between.
     */
    public BulkOrderItemModel selectedItem;
    public String downloadSource;

    /**
     * String forms of the coins and bonus from the last bound order info that had a balance. Both
     * stay null until such info is bound.
     */
    public String coinsText, bonusText;

    /**
     * Starts the screen without a next chapter id, so initData falls back to -1 for
     * nextNoDownloadId.
     */
    public static void launch(Activity activity, String bookId, BulkOrderInfo bulkOrderInfo, String downloadSource) {
        Intent intent = new Intent(activity, BulkOrderActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("BulkOrderInfo", bulkOrderInfo);
        intent.putExtra("downloadSource", downloadSource);
        activity.startActivity(intent);
    }

    public static void launch(Activity activity, String bookId, BulkOrderInfo bulkOrderInfo,long nextNoDownloadId , String downloadSource) {
        Intent intent = new Intent(activity, BulkOrderActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("BulkOrderInfo", bulkOrderInfo);
        intent.putExtra("nextNoDownloadId", nextNoDownloadId);
        intent.putExtra("downloadSource", downloadSource);
        activity.startActivity(intent);
    }

    /**
     * Builds the page-view payload with the book id and a fixed READER origin. The reader-origin
     * field is added only when the local database has the book. initData calls this itself, while
     * shouldSkipPageLog returns true.
     */
    private void logActivityPageView() {
        HashMap<String, Object> extraMap = new HashMap<>();
        extraMap.put("bid", bookId);
        extraMap.put("from", "READER");

        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (book != null) {
            extraMap = GHUtils.addReaderFrom(extraMap, book.readerFrom);
        }

        GnLog.getInstance().logActivityPv(this, extraMap);
    }

    @Override
    public boolean shouldSkipPageLog() {
        return true;
    }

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
        return R.layout.activity_bulk_order;
    }

    @Override
    public void initEvents() {

        binding.tvBuyMore.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A click enables recharge, while the automatic retry in bindOrderInfo disables it
                // before buying again.
                viewModel.setRechargeEnabled(true);
                selectedItem = adapter.getSelectedItem();
                viewModel.buyBulkChapters(adapter.getSelectedItem(), bookId, BulkOrderActivity.this, nextNoDownloadId, downloadSource);
                ThirdLog.bulkOrderClick(bookId, viewModel.getChapterId() + "", bonusText,
                        coinsText, selectedItem.coins + "",
                        binding.tvBuyMore.getText().toString(), viewModel.getNextCidNumb());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Choosing another price compares that item's cost with the balance and swaps the button
        // text.
        adapter.setPriceListener(new BulkOrderAdapter.OnTogglePriceListener() {
            @Override
            public void onPriceToggled(BulkOrderItemModel selectedItem) {
                updateBuyButton(selectedItem);
            }
        });

        binding.titleCommonView.setOnLeftClickListener(new TitleCommonView.ClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getBindingVariableId() {
        return BR.bulkOrderViewModel;
    }

    @Override
    public void onBusEvent(BusEvent event) {
        // Type 10012 refreshes the two labels from the stored user values and marks a pending
        // purchase. It then calls startBulkDownload again so that the next bound order info
        // triggers the retry. updateBalanceTips still gets the texts from the last bind, not the
        // values just read from SpData.
        if (event.type == 10012) {
            //用户金币信息更新
            TextViewUtils.setText(binding.tvCoins, SpData.getUserCoins());
            TextViewUtils.setText(binding.tvBonus, SpData.getUserBonus());
            pendingBuy = true;
            viewModel.startBulkDownload(bookId, nextNoDownloadId, this);
            updateBalanceTips(coinsText, bonusText);
        }
    }

    @Override
    public void initObservers() {

        viewModel.orderLiveData.observe(this, new Observer<BulkOrderInfo>() {
            @Override
            public void onChanged(BulkOrderInfo orderInfo) {
                bindOrderInfo(orderInfo);
            }
        });

        viewModel.getRefreshState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                // Shows the loading indicator while the refresh state is true and hides it
                // otherwise.
                if (loading) {
                    toggleLoading();
                } else {
                    dismissLoading();
                }
            }
        });

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        bookId = intent.getStringExtra("book_id");
        bulkOrderInfo = (BulkOrderInfo) intent.getSerializableExtra("BulkOrderInfo");
        // The -1 default applies to launches through the shorter launch overload.
        nextNoDownloadId = intent.getLongExtra("nextNoDownloadId", -1);
        downloadSource = intent.getStringExtra("downloadSource");

        adapter = new BulkOrderAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(DimensionPixelUtil.dip2px(this, 12)));
        binding.recyclerView.setAdapter(adapter);

        binding.titleCommonView.setCenterText(getResources().getString(R.string.str_download));
        binding.titleCommonView.setLeftIcon(R.drawable.icon_close_back_all_book);
        binding.titleCommonView.setLineVisibility(View.VISIBLE);

        // The top coins row is shown only for the Russian UI language, which matches the "ru"-only
        // layout in updateBalanceTips.
        if ("ru".equals(LanguageUtils.getCurrentLanguage())) {
            binding.tvTopCoins.setVisibility(View.VISIBLE);
        }


        // Safe with null, because bindOrderInfo then only refreshes the balance tips with whatever
        // texts are already set.
        bindOrderInfo(bulkOrderInfo);

        // Calls startBulkDownload only when no usable order info was passed in, meaning null info
        // or an empty item list.
        if (bulkOrderInfo == null || ListUtils.isEmpty(bulkOrderInfo.list)) {
            viewModel.startBulkDownload(bookId, nextNoDownloadId, this);
        }

        logActivityPageView();
    }

    @Override
    public BulkOrderViewModel createViewModel() {
        return getActivityViewModel(BulkOrderViewModel.class);
    }


    /**
     * The buy-now text needs a non-null balance and selection, and a total balance of at least the
     * item's cost. For example, sumAll 120 with a cost of 100 shows buy-now text, while a cost of
     * 130 shows the other string.
     */
    public void updateBuyButton(BulkOrderItemModel selectedItem) {
        if (bulkOrderInfo != null && bulkOrderInfo.balance != null && selectedItem != null && bulkOrderInfo.balance.sumAll >= selectedItem.coins) {
            setBuyButtonText(R.string.str_buy_more_now);
        } else {
            setBuyButtonText(R.string.str_no_watch_point);
        }
    }

    @SuppressLint("SetTextI18n")
    public void updateBalanceTips(String coins, String sumAll) {
        if ("ru".equals(LanguageUtils.getCurrentLanguage())) {
            binding.tvCoins.setVisibility(View.GONE);
            binding.tvBonus.setVisibility(View.GONE);
            binding.tvCoinsTip.setText(getResources().getString(R.string.str_coins) + ":" + coins);
            binding.tvBonusTip.setText(getResources().getString(R.string.str_bonus) + ":" + sumAll);
        }
    }

    public void setBuyButtonText(int resId) {
        binding.tvBuyMore.setText(resId);
    }

    /**
     * Shared by initData and the orderLiveData observer. It stores the info in the view model and
     * this activity, fills the list and sets the button and balance labels. It logs the show event
     * and performs any pending purchase retry.
     */
    public void bindOrderInfo(BulkOrderInfo bulkOrderInfo) {
        if (bulkOrderInfo != null) {
            viewModel.setOrderInfo(bulkOrderInfo);
            this.bulkOrderInfo = bulkOrderInfo;
            // With no items it shows a toast and returns early. That skips the adapter update, the
            // balance labels, the retry and the final updateBalanceTips call.
            if (ListUtils.isEmpty(bulkOrderInfo.list)) {
                viewModel.showNoChapterToast(BulkOrderActivity.this);
                return;
            }
            adapter.setItems(bulkOrderInfo.list);
            // The first item drives the initial button text and the show log.
            BulkOrderItemModel data = bulkOrderInfo.list.get(0);
            updateBuyButton(data);
            if (bulkOrderInfo.balance != null) {
                // Coins and bonus are cached as strings for the labels, the click log and the
                // Russian balance tips.
                coinsText = bulkOrderInfo.balance.coins + "";
                bonusText = bulkOrderInfo.balance.bonus + "";
                TextViewUtils.setText(binding.tvCoins, coinsText);
                TextViewUtils.setText(binding.tvBonus, bonusText);
                if (data != null) {
                    ThirdLog.bulkOrderShow(bookId, viewModel.getChapterId() + "", bulkOrderInfo.balance.bonus + "",
                            bulkOrderInfo.balance.coins + "", data.coins + "",
                            binding.tvBuyMore.getText().toString(),viewModel.getNextCidNumb());
                }
            }

            // Runs only after a balance event set pendingBuy and a click stored an item. The flag
            // is cleared before buying so that further updates do not repeat the purchase.
            if (pendingBuy && selectedItem != null) {
                // Retry the selected purchase once the balance has been refreshed
                pendingBuy = false;
                // Recharge is turned off for this automatic retry, unlike a user click.
                viewModel.setRechargeEnabled(false);
                viewModel.buyBulkChapters(selectedItem, bookId, this, nextNoDownloadId, downloadSource);
            }
        }
        // Runs even when the passed info is null, reusing the texts from the last bind.
        updateBalanceTips(coinsText, bonusText);
    }
}
