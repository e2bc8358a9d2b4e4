/*
 * Runs the coin recharge store screen. initData reads the intent extras, creates the pay-way strip
 * and money-item adapters, and asks the view model for recharge data. The observed result reaches
 * onRechargeInfoLoaded, which posts the UI setup: filling both adapters, choosing the single or
 * multiple pay-type layout, and building the subscription rows. The current choice lives in
 * selectedMoneyInfo and selectedPayType, which the adapter listeners, the pay button, the bus
 * event handler and updateTotalCoins all read and write. Every purchase goes through
 * viewModel.startRecharge, together with the tracking values taken from the loaded data.
 */
package com.cynonor.meganovel.ui.recharge;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.lib.recharge.MainPay;
import com.lib.recharge.bean.LocalizationInfo;
import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.PayWayAdapter;
import com.cynonor.meganovel.adapter.RechargeAdapter;
import com.cynonor.meganovel.adapter.SubscriptionAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.ActivityRechargeBinding;
import com.cynonor.meganovel.log.AdjustLog;
import com.cynonor.meganovel.log.GHUtils;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.NRTrackLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.model.PayTypeVo;
import com.cynonor.meganovel.model.RechargeInfo;
import com.cynonor.meganovel.model.RechargeMoneyInfo;
import com.cynonor.meganovel.model.SubPaymentListModel;
import com.cynonor.meganovel.model.SubQaGuide;
import com.cynonor.meganovel.model.TracksBean;
import com.cynonor.meganovel.utils.BusEvent;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.ConversionUtils;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.GsonUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.NetworkUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.cynonor.meganovel.viewmodels.AppViewModel;
import com.cynonor.meganovel.viewmodels.RechargeViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RechargeActivity extends BaseActivity<ActivityRechargeBinding, RechargeViewModel> {
    /**
     * Replaced in initData by the "bookId" extra, which is null when the extra is absent. It is
     * sent with every recharge request and builds the reader-from fields in logPageShow.
     */
    public String bookId = "";
    public RechargeInfo rechargeInfo;
    public RechargeAdapter rechargeAdapter;
    public PayWayAdapter payWayAdapter;
    /**
     * "-1" marks that server prices are shown instead of locally converted store prices. initData
     * sets it from appViewModel, and each load either refreshes it or resets it to "-1" depending
     * on the show type.
     */
    public String currencyCode = "-1";
    /**
     * Read from the "isFromOrder" extra with a default of false, and passed unchanged to every
     * startRecharge call.
     */
    public boolean fromOrder;

    /**
     * True only when the loaded pay-way list has exactly one entry whose id is "2". In that case,
     * item clicks skip narrowing the pay-way strip to the item's supported types.
     */
    public boolean singlePayType = false;
    /**
     * Pay way whose id is sent to startRecharge. It is null until data loads and the pay-way
     * adapter reports a selection, and the pay button and bus event do nothing while it is null.
     */
    public PayTypeVo selectedPayType;
    /**
     * Money item chosen by default or by a click while the pay block is shown. The pay button buys
     * this item, and updateTotalCoins reads it when the pay way changes.
     */
    public RechargeMoneyInfo selectedMoneyInfo;
    public String rechargeFrom;
    /**
     * Taken from the recharge style of the loaded data, or left at 0 when there is none. It is
     * sent as a string in reports, and it picks the adapter and subscription view type.
     */
    public int displayStyle = 0;
    public SubscriptionAdapter subscriptionAdapter;
    public int emailGuideBonus;
    public TracksBean styleTracks, listTracks;
    /**
     * JSON of the style tracks' not-match list. It is reset to an empty string when the loaded
     * data has no style tracks, and passed with every purchase.
     */
    public String notMatchListJson = "";
    /**
     * True while the pay-description block with its pay button is shown. Item clicks then only
     * change the selection, and the pay button starts the purchase.
     */
    public Boolean payDesVisible = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }


    @Override
    public int getBindingVariableId() {
        return BR.rechargeViewModel;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    public RechargeViewModel createViewModel() {
        // Sets appViewModel as a side effect before returning the activity model. initData and the
        // subscription setup read currency and store details from appViewModel.
        appViewModel = getApplicationViewModel(AppViewModel.class);
        return getActivityViewModel(RechargeViewModel.class);
    }

    public static void launch() {

    }

    /**
     * The extra keys "bookId", "isFromOrder" and "RechargeFrom" must match the keys initData reads
     * back. rechargeFrom is also passed into reports and purchases.
     */
    public static void launchRecharge(Activity activity, String bookId, boolean isFromOrder, String rechargeFrom) {
        Intent intent = new Intent(activity, RechargeActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("isFromOrder", isFromOrder);
        intent.putExtra("RechargeFrom", rechargeFrom);
        activity.startActivity(intent);

    }

    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public boolean shouldSkipPageLog() {
        return true;
    }

    /**
     * Uses rechargeAdapter and payWayAdapter, which are created in initData, so initData must have
     * run before this.
     */
    @Override
    public void initEvents() {
        binding.icCommonClose.setOnClickListener(this::onCloseClicked);
        binding.icBack.setOnClickListener(this::onBackClicked);
        binding.statusView.setNetErrorClickListener(this::onNetErrorRetry);
        rechargeAdapter.setListener(new RechargeAdapter.ItemCellListListener() {
            @Override
            public void onStyleChanged() {
                // Resets to the style-one layout, then reloads through the path that checks
                // connectivity first.
                applyStyleOneLayout();
                reloadRechargeData();

            }

            @Override
            public void onItemExposure(int position) {
                // Skips the report when the list or the item at this position is null. It then
                // reports event code "1" for the item with zero prices and the item's own coins
                // and bonus.
                if (rechargeInfo == null || rechargeInfo.getRechargeMoneyList() == null
                        || rechargeInfo.getRechargeMoneyList().get(position) == null)
                    return;
                viewModel.reportRechargeEvent("1", "" + displayStyle, rechargeInfo.getRechargeMoneyList().get(position), 0, 0d, "", "",
                        "", rechargeInfo.getRechargeMoneyList().get(position).getCoins(),
                        rechargeInfo.getRechargeMoneyList().get(position).getBonus(), 0d, rechargeFrom, currencyCode, RechargeActivity.this, 1);
            }

            @Override
            public void onItemPending(int position) {
                // The position must lie in 0..size-1 of the money list; any other value returns
                // without changing the pending item.
                if (rechargeInfo == null || rechargeInfo.getRechargeMoneyList() == null || rechargeInfo.getRechargeMoneyList().size() <= position || position <= -1)
                    return;

                viewModel.setPendingMoney(rechargeInfo.getRechargeMoneyList().get(position));
            }

            @Override
            public void onItemClick(RechargeMoneyInfo rechargeMoneyInfo) {
                if (rechargeMoneyInfo == null) {
                    return;
                }
                // Without a pay button the item click only selects the item
                if (selectedPayType == null || payDesVisible) {
                    // Reached when no pay way is chosen yet or the pay button is shown. A click
                    // here changes the selection and never starts a purchase.
                    List<String> supportPayWayList = rechargeMoneyInfo.getSupportPayTypeIds();
                    // A repeat click on the already selected id returns at once, so nothing is
                    // reselected or recalculated.
                    if (selectedMoneyInfo != null && TextUtils.equals(selectedMoneyInfo.getId(), rechargeMoneyInfo.getId())) {
                        return;
                    }
                    selectedMoneyInfo = rechargeMoneyInfo;
                    // Narrows the pay-way strip to the ids this item supports, passing the current
                    // pay-way id as the preferred choice.
                    if (selectedPayType != null) {
                        payWayAdapter.updateSupportedPayTypes(supportPayWayList, selectedPayType.getId());
                    }
                    // Reads the selection back from the adapter, because the update may have moved
                    // it to another pay way.
                    selectedPayType = payWayAdapter.getSelectedPayType();
                    rechargeAdapter.setPayType(selectedPayType);
                    if (payDesVisible) {
                        binding.layoutPayDes.setVisibility(View.VISIBLE);
                    }
                    // The strip scrolls only when it holds more than three pay ways, it is
                    // visible, and the selected position is inside its item range.
                    if (payWayAdapter.getItemCount() > 3) {
                        int position = payWayAdapter.getSelectedPosition();
                        if (binding.topLayoutPayWay.getVisibility() == View.VISIBLE && position < payWayAdapter.getItemCount()) {
                            binding.topTypeRecyclerView.smoothScrollToPosition(position);
                        }

                    }
                    // Recomputes the total-coins line for the newly selected item with the current
                    // pay way.
                    updateTotalCoins(rechargeMoneyInfo);
                    return;
                }
                // From here a click buys the item directly. With more than one pay way, the strip
                // is first narrowed to the item's supported types, and the adapter's resulting
                // selection is used.
                if (!singlePayType) {
                    List<String> supportPayWayList = rechargeMoneyInfo.getSupportPayTypeIds();
                    payWayAdapter.updateSupportedPayTypes(supportPayWayList, selectedPayType.getId());
                    selectedPayType = payWayAdapter.getSelectedPayType();
                    if (payWayAdapter.getItemCount() > 3) {
                        int position = payWayAdapter.getSelectedPosition();
                        if (binding.topLayoutPayWay.getVisibility() == View.VISIBLE && position < payWayAdapter.getItemCount()) {
                            binding.topTypeRecyclerView.smoothScrollToPosition(position);
                        }

                    }
                    rechargeAdapter.setPayType(selectedPayType);
                }
                // Reports event code "2" with the price parsed from the product id, passed twice.
                // startRecharge then ends with false and 0, where the subscription path passes
                // true and its discount type.
                viewModel.reportRechargeEvent("2", "" + displayStyle, rechargeMoneyInfo, 0, viewModel.parsePriceFromProductId(rechargeMoneyInfo.getProductId()), "", "",
                        "", rechargeMoneyInfo.getCoins(), rechargeMoneyInfo.getBonus(), viewModel.parsePriceFromProductId(rechargeMoneyInfo.getProductId()), rechargeFrom, currencyCode, RechargeActivity.this, 1);
                viewModel.startRecharge(RechargeActivity.this,
                        rechargeMoneyInfo,
                        fromOrder,
                        selectedPayType.getId(),
                        rechargeFrom,
                        currencyCode,
                        emailGuideBonus,
                        displayStyle,
                        styleTracks,
                        notMatchListJson,
                        listTracks, false, 0);


            }

            @Override
            public void onDefaultSelected(RechargeMoneyInfo item) {
                // Called when the adapter picks a default item. The pay way preferred here is the
                // last one saved in SpData rather than the current selection.
                selectedMoneyInfo = item;
                List<String> supportPayWayList = item.getSupportPayTypeIds();
                payWayAdapter.updateSupportedPayTypes(supportPayWayList, SpData.getLastPayType());
                selectedPayType = payWayAdapter.getSelectedPayType();
                rechargeAdapter.setPayType(selectedPayType);
                int position = payWayAdapter.getSelectedPosition();
                if (binding.topLayoutPayWay.getVisibility() == View.VISIBLE && position < payWayAdapter.getItemCount()) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.topTypeRecyclerView.getLayoutManager();
                    if (linearLayoutManager != null) {
                        // Scrolls the strip so the selected pay way sits 120 pixels from its
                        // leading edge, without animation.
                        linearLayoutManager.scrollToPositionWithOffset(position, 120);
                    }
                }
                // The total-coins line is filled only while the pay block is visible.
                if (payDesVisible) {
                    binding.layoutPayDes.setVisibility(View.VISIBLE);
                    updateTotalCoins(item);
                }
            }

        });
        payWayAdapter.setListener(new PayWayAdapter.ItemCellListListener() {

            @Override
            public void onItemClick(View view, PayTypeVo bean, int position) {
                if (bean != null) {
                    selectedPayType = bean;
                    rechargeAdapter.onPayTypeChanged(bean);
                    updateTotalCoins(selectedMoneyInfo);
                    if (binding.topLayoutPayWay.getVisibility() == View.VISIBLE && position < payWayAdapter.getItemCount()) {
                        binding.topTypeRecyclerView.smoothScrollToPosition(position);
                    }
                } else
                    ToastAlone.showShort(R.string.str_unkone_error);
            }
        });
        binding.tvPay.setOnClickListener(this::onPayClicked);
    }

    private void onCloseClicked(View v) {
        finish();

    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Uses loadRechargeData, which skips the connectivity check that reloadRechargeData makes. A
     * fast double tap is ignored.
     */
    private void onNetErrorRetry(View v) {
        if (CheckDoubleClick.isFastDoubleClick()) return;

        loadRechargeData();
    }

    /**
     * Returns without a message when the item, the loaded info or the pay way is missing.
     */
    private void onPayClicked(View view) {
        if (CheckDoubleClick.isFastDoubleClick()) return;

        if (selectedMoneyInfo == null) {
            return;
        }
        if (rechargeInfo == null) {
            return;
        }
        if (selectedPayType == null) {
            return;
        }
        // Pay type "4" needs a logged-in user with an e-mail
        if (TextUtils.equals("4", selectedPayType.getId())) {

            // Without a login, the login page opens and the purchase is not started.
            if (!SpData.getLoginStatus()) {
                JumpPageUtils.lunchLogin(this, "recharge");
                return;
            }
            // A logged-in user without an e-mail is sent to the password page with mode 1, and the
            // purchase is not started.
            if (TextUtils.isEmpty(SpData.getUserEmail())) {
                JumpPageUtils.launchPassWord(this, 1);
                return;
            }


        }

        // Same report and purchase call as a direct item click, but for selectedMoneyInfo.
        viewModel.reportRechargeEvent("2", "" + displayStyle, selectedMoneyInfo, 0, viewModel.parsePriceFromProductId(selectedMoneyInfo.getProductId()), "", "",
                "", selectedMoneyInfo.getCoins(), selectedMoneyInfo.getBonus(), viewModel.parsePriceFromProductId(selectedMoneyInfo.getProductId()), rechargeFrom, currencyCode, RechargeActivity.this, 1);
        viewModel.startRecharge(RechargeActivity.this,
                selectedMoneyInfo,
                fromOrder,
                selectedPayType.getId(),
                rechargeFrom,
                currencyCode,
                emailGuideBonus,
                displayStyle,
                styleTracks,
                notMatchListJson,
                listTracks, false, 0);
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {

        if (busEvent == null) {
            return;
        }
        // Bus event type 10070 restarts the purchase with the current selection. It sends no click
        // report and has no double-click guard, and it needs both an item and a pay way.
        if (busEvent.type == 10070) {
            if (selectedMoneyInfo == null) {
                return;
            }
            if (selectedPayType == null) {
                return;
            }
            viewModel.startRecharge(RechargeActivity.this, selectedMoneyInfo, fromOrder,
                    selectedPayType.getId(), rechargeFrom, currencyCode, emailGuideBonus, displayStyle,
                    styleTracks, notMatchListJson, listTracks, false, 0);
        }
    }

    @Override
    public void initObservers() {
        viewModel.getRechargeInfoLiveData().observe(this, this::onRechargeInfoLoaded);
        // True hides the list and shows the empty state; false only shows the list again.
        viewModel.getRefreshState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                if (isLoading) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.statusView.showEmpty();
                } else
                    binding.recyclerView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void initData() {
        // A missing intent leaves bookId at "", fromOrder at false and rechargeFrom at null.
        Intent intent = getIntent();
        if (intent != null) {
            bookId = intent.getStringExtra("bookId");
            fromOrder = intent.getBooleanExtra("isFromOrder", false);
            rechargeFrom = intent.getStringExtra("RechargeFrom");
        }
        // Without appViewModel the currency stays "-1", so server prices are used.
        if (appViewModel != null) {
            currencyCode = appViewModel.getPriceCurrencyCode();
        }

        // The adapters must exist before applyStyleOneLayout and the first load, because the load
        // result fills them and initEvents attaches their listeners.
        payWayAdapter = new PayWayAdapter(this);
        binding.topTypeRecyclerView.setupLayoutManager();
        binding.topTypeRecyclerView.setAdapter(payWayAdapter);
        rechargeAdapter = new RechargeAdapter(this);
        binding.recyclerView.setAdapter(rechargeAdapter);
        applyStyleOneLayout();
        loadRechargeData();
        logPageShow();
        SensorLog.getInstance().profileSet();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the payment library instance once the activity is destroyed.
        MainPay.getInstance().destroy();
    }

    /**
     * Reader-from fields are added only for a non-empty bookId, and the returned map replaces the
     * local one. The previous page and the rechargeFrom source are logged with the page view.
     */
    public void logPageShow() {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(bookId)) {
            map = GHUtils.getReaderFrom(this, map, bookId);
        }
        String perPage = GnLog.getInstance().getCurrentPage();
        map.put("prepage", perPage);
        map.put("from", rechargeFrom);
        GnLog.getInstance().logActivityPv(this, map);
        AdjustLog.logRechargePage();
    }

    /**
     * Without a connection, only the network status is shown and no request is sent. Otherwise it
     * shows loading, hides the list, and calls loadRechargeInfo instead of requestRechargeInfo.
     */
    public final void reloadRechargeData() {
        if (NetworkUtils.getInstance().isConnected()) {
            binding.statusView.showLoading();
            binding.recyclerView.setVisibility(View.GONE);
            viewModel.loadRechargeInfo(bookId, currencyCode);
            viewModel.uploadRechargeInfo();
        } else
            binding.statusView.showNetworkStatus();
    }

    /**
     * Shows loading and requests data without a connectivity check; initData and the network-error
     * retry use this path.
     */
    public final void loadRechargeData() {

        binding.statusView.showLoading();
        binding.recyclerView.setVisibility(View.GONE);
        viewModel.requestRechargeInfo(bookId, currencyCode);
        viewModel.uploadRechargeInfo();
    }

    /**
     * Returns without any UI change when the info is null or either the pay-way list or the money
     * list is empty, so the loading state stays on screen.
     */
    public final void onRechargeInfoLoaded(RechargeInfo rechargeInfo) {
        if (rechargeInfo == null || ListUtils.isEmpty(rechargeInfo.getPayWayList()) ||
                ListUtils.isEmpty(rechargeInfo.getRechargeMoneyList())) {
            return;
        }
        // The UI setup is posted to the top view and runs later on the main thread, so the
        // rechargeInfo field is only assigned when the setup runs.
        binding.mRechargeTopView.post(new Runnable() {
            @Override
            public void run() {
                RechargeActivity.this.rechargeInfo = rechargeInfo;
                setupSubDescription(RechargeActivity.this.rechargeInfo);
                // The help text is built only when both the QA guide and the mark are non-empty
                // and the guide contains the mark, because setupNeedHelpText places a span at the
                // mark's position.
                if (!TextUtils.isEmpty(RechargeActivity.this.rechargeInfo.getQaGuide())
                        && !TextUtils.isEmpty(RechargeActivity.this.rechargeInfo.getQaMark())
                        && RechargeActivity.this.rechargeInfo.getQaGuide().contains(RechargeActivity.this.rechargeInfo.getQaMark())) {
                    setupNeedHelpText(RechargeActivity.this.rechargeInfo.getQaGuide(), RechargeActivity.this.rechargeInfo.getQaMark());

                }

                // 0 unless the recharge style supplies a value. It is passed to the adapter and,
                // with a single pay way, decides whether the pay block shows.
                int selectedEnable = 0;
                if (rechargeInfo.getRechargeStyle() != null)
                    selectedEnable = rechargeInfo.getRechargeStyle().getDefaultSelectedEnable();

                emailGuideBonus = rechargeInfo.getEmailGuideBonus();
                // When the style has no tracks, styleTracks keeps its earlier value and only
                // notMatchListJson is cleared.
                if (rechargeInfo.getRechargeStyle() != null && rechargeInfo.getRechargeStyle().getTracks() != null) {
                    styleTracks = rechargeInfo.getRechargeStyle().getTracks();
                    viewModel.setStyleTracks(styleTracks);
                    if (rechargeInfo.getRechargeStyle().getTracks().getNotMatchList() != null) {
                        notMatchListJson = GsonUtils.toJson(rechargeInfo.getRechargeStyle().getTracks().getNotMatchList());
                    }

                } else {
                    notMatchListJson = "";
                }

                // List tracks and coin tracks are handed to the view model only when present;
                // absent ones keep their earlier values.
                if (rechargeInfo.getRechargeList() != null) {
                    if (rechargeInfo.getRechargeList().getTracks() != null) {
                        listTracks = rechargeInfo.getRechargeList().getTracks();
                        viewModel.setListTracks(listTracks);
                    }
                    if (rechargeInfo.getRechargeList().getCoinsTracks() != null) {
                        viewModel.setRecommendTracks(rechargeInfo.getRechargeList().getCoinsTracks());
                    }
                }

                if (rechargeInfo.getRechargeStyle() != null) {
                    displayStyle = rechargeInfo.getRechargeStyle().getDisplayStyle();
                }
                binding.title.setText(getResources().getString(R.string.str_gn_store));
                // Korean gets the bold title style, and every other language gets semi-bold.
                if (TextUtils.equals(LanguageUtils.getCurrentLanguage(), "ko")) {
                    TextViewUtils.setPopBoldStyle(binding.title);

                } else
                    TextViewUtils.setPopSemiBold(binding.title);

                int style = displayStyle;
                // The style goes to the adapter before data is set. reportRechargeStyle also fires
                // both track groups.
                rechargeAdapter.setDisplayStyle(style);
                reportRechargeStyle(displayStyle);
                //update ui
                setupSubscription(rechargeInfo, style);
                // Gives the money list 9dp side margins and a one-column vertical grid.
                int margin9 = DimensionPixelUtil.dip2px(RechargeActivity.this, 9);
                LinearLayout.LayoutParams lparams = (LinearLayout.LayoutParams) binding.recyclerView.getLayoutParams();
                lparams.setMargins(margin9, 0, margin9, 0);
                binding.recyclerView.setLayoutParams(lparams);
                LinearLayoutManager rechargeLayoutManager = new GridLayoutManager(RechargeActivity.this, 1);
                rechargeLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.recyclerView.setLayoutManager(rechargeLayoutManager);
                binding.mRechargeTopView.bindRechargeInfo(rechargeInfo, displayStyle);

                //update list
                //Single PayType
                if (rechargeInfo.getPayWayList().size() == 1 && TextUtils.equals(rechargeInfo.getPayWayList().get(0).getId(), "2")) {
                    singlePayType = true;
                    binding.topLayoutPayWay.setVisibility(View.GONE);
                    // The pay block shows only when paymentButtonDisplay is 1 and default
                    // selection is enabled (non-zero). Otherwise it is hidden.
                    if (rechargeInfo.getRechargeStyle() != null && rechargeInfo.getRechargeStyle().getPaymentButtonDisplay() == 1) {
                        if (selectedEnable == 0) {
                            payDesVisible = false;
                            binding.layoutPayDes.setVisibility(View.GONE);
                        } else {
                            binding.layoutPayDes.setVisibility(View.VISIBLE);
                            payDesVisible = true;
                        }

                    } else {
                        payDesVisible = false;
                        binding.layoutPayDes.setVisibility(View.GONE);
                    }

                    // Every pay-way id counts as supported, so the strip starts with no pay way
                    // filtered out.
                    List<String> supportedPayType = new ArrayList<>();
                    for (int i = 0; i < rechargeInfo.getPayWayList().size(); i++) {
                        supportedPayType.add(rechargeInfo.getPayWayList().get(i).getId());
                    }
                    payWayAdapter.setData(rechargeInfo.getPayWayList(), supportedPayType, true, SpData.getLastPayType(), displayStyle);
                    // The only pay way becomes the selection directly, without asking the adapter.
                    selectedPayType = rechargeInfo.getPayWayList().get(0);

                    // Local store prices are used only when the show type is 1 and a currency code
                    // is known. Otherwise the code is reset to "-1", the view model's request
                    // parameter is set to it, and raw server prices are shown.
                    if (rechargeInfo.getShowType() == 1 && !TextUtils.equals("-1", currencyCode)) {


                        List<RechargeMoneyInfo> list = viewModel.convertMoneyList(rechargeInfo.getRechargeMoneyList(), appViewModel.getInappDetailsLiveData().getValue());
                        rechargeAdapter.setData(list, selectedPayType, true, selectedEnable, false);
                        currencyCode = appViewModel.getPriceCurrencyCode();

                    } else {
                        currencyCode = "-1";
                        viewModel.setRequestParam(currencyCode);
                        rechargeAdapter.setData(rechargeInfo.getRechargeMoneyList(), selectedPayType, true, selectedEnable, false);
                    }
                } else {
                    // Multi-pay-type layout: the strip is shown, and the adapter's selection,
                    // which may follow the last saved pay type, becomes selectedPayType.
                    singlePayType = false;
                    List<String> supportedPayType = new ArrayList<>();
                    for (int i = 0; i < rechargeInfo.getPayWayList().size(); i++) {
                        supportedPayType.add(rechargeInfo.getPayWayList().get(i).getId());
                    }
                    payWayAdapter.setData(rechargeInfo.getPayWayList(), supportedPayType, true, SpData.getLastPayType(), displayStyle);
                    selectedPayType = payWayAdapter.getSelectedPayType();
                    binding.topLayoutPayWay.setVisibility(View.VISIBLE);
                    // Here the pay block depends only on paymentButtonDisplay being 1, with no
                    // check of selectedEnable.
                    if (rechargeInfo.getRechargeStyle() != null && rechargeInfo.getRechargeStyle().getPaymentButtonDisplay() == 1) {
                        binding.layoutPayDes.setVisibility(View.VISIBLE);
                        payDesVisible = true;
                    } else {
                        payDesVisible = false;
                        binding.layoutPayDes.setVisibility(View.GONE);
                    }
                    int position = payWayAdapter.getSelectedPosition();
                    if (binding.topLayoutPayWay.getVisibility() == View.VISIBLE && position < payWayAdapter.getItemCount()) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.topTypeRecyclerView.getLayoutManager();
                        if (linearLayoutManager != null) {
                            linearLayoutManager.scrollToPositionWithOffset(position, 120);
                        }
                    }


                    // Same price-source choice as the single pay-way branch. The final setData
                    // argument is true here and false there.
                    if (rechargeInfo.getShowType() == 1 && !TextUtils.equals("-1", currencyCode)) {

                        List<RechargeMoneyInfo> list = viewModel.convertMoneyList(rechargeInfo.getRechargeMoneyList(), appViewModel.getInappDetailsLiveData().getValue());
                        rechargeAdapter.setData(list, payWayAdapter.getSelectedPayType(), true, selectedEnable, true);
                        currencyCode = appViewModel.getPriceCurrencyCode();

                    } else {
                        currencyCode = "-1";
                        viewModel.setRequestParam(currencyCode);
                        rechargeAdapter.setData(rechargeInfo.getRechargeMoneyList(), payWayAdapter.getSelectedPayType(), true, selectedEnable, true);
                    }

                }
                // If no item is selected at this point, the pay block is hidden, whatever the
                // branches above decided.
                if (selectedMoneyInfo == null) {
                    payDesVisible = false;
                    binding.layoutPayDes.setVisibility(View.GONE);
                }
                // Logs the resolved pay channel, show type, identical flag and currency. The
                // status overlay is hidden only after all setup is done.
                NRTrackLog.logLocalState(appViewModel.resolvePayChannel(rechargeInfo.getShowType()), AppConst.isFirstOpen, rechargeInfo.getShowType(), rechargeInfo.isIdentical(), appViewModel.getPriceCurrencyCode());
                reportShowType(rechargeInfo.getShowType());
                reportIdentical(rechargeInfo.isIdentical());
                binding.statusView.hideStatus();
            }
        });

    }

    /**
     * Makes the window white with dark status-bar icons. The style-one header is placed below the
     * status bar, and the status view and scroll area 54dp below that. The layout params are
     * changed in place.
     */
    public final void applyStyleOneLayout() {

        binding.layoutStyle1.setVisibility(View.VISIBLE);
        binding.layoutContent.setBackground(null);
        binding.icCommonClose.setVisibility(View.GONE);
        binding.title.setVisibility(View.VISIBLE);
        binding.line.setVisibility(View.VISIBLE);
        binding.icBack.setImageResource(R.drawable.ic_black_back);
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_100_ffffff)));
        if (getImmersionBar() != null) {
            getImmersionBar().statusBarDarkFont(true).init();
        }
        FrameLayout.LayoutParams styleLayoutParams = (FrameLayout.LayoutParams) binding.layoutStyle1.getLayoutParams();
        styleLayoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        FrameLayout.LayoutParams statusLayoutParams = (FrameLayout.LayoutParams) binding.statusView.getLayoutParams();
        statusLayoutParams.topMargin = ImmersionBar.getStatusBarHeight(this) + DimensionPixelUtil.dip2px(this, 54);
        FrameLayout.LayoutParams scrollLayoutParams = (FrameLayout.LayoutParams) binding.scrollLayout.getLayoutParams();
        scrollLayoutParams.topMargin = ImmersionBar.getStatusBarHeight(this) + DimensionPixelUtil.dip2px(this, 54);

    }

    /**
     * Hides the block when the subscription guide is empty. The title is set only when non-empty,
     * so an empty title leaves the previous text.
     */
    public final void setupSubDescription(RechargeInfo rechargeInfo) {
        if (rechargeInfo == null || TextUtils.isEmpty(rechargeInfo.getSubGuide())) {
            binding.llSubDes.setVisibility(View.GONE);
            return;
        }
        binding.llSubDes.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(rechargeInfo.getSubTitle())) {
            binding.tvSubDesTitle.setText(rechargeInfo.getSubTitle());
        }
        String content = rechargeInfo.getSubGuide();
        SpannableString spannableBuilder = new SpannableString(content);

        // Each guide entry whose text appears in the content makes its last occurrence clickable,
        // dark and underlined. For "Manage it. Manage", the span covers the second "Manage".
        if (!ListUtils.isEmpty(rechargeInfo.getSubQaGuideV2List())) {
            for (SubQaGuide vo : rechargeInfo.getSubQaGuideV2List()) {
                if (!TextUtils.isEmpty(vo.getContent())) {
                    if (content.contains(vo.getContent())) {
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                // Jump type 1 opens the base URL joined with the entry's relative
                                // URL, and only when that URL is non-empty. Type 2 opens the
                                // store's subscription page, and any other type only logs an
                                // error.
                                switch (vo.getJumpType()) {
                                    case 1:
                                        if (!TextUtils.isEmpty(vo.getUrl())) {
                                            //webview
                                            String url = Global.getBaseURL() + vo.getUrl();
                                            JumpPageUtils.launchWeb(RechargeActivity.this, url, "recharge");
                                        }
                                        break;
                                    case 2:
                                        JumpPageUtils.launchGooglePlaySubs(RechargeActivity.this);
                                        break;
                                    default:
                                        LogUtils.e("JumpType error");
                                        break;
                                }

                            }
                        };

                        int start = content.lastIndexOf(vo.getContent());
                        int end = start + vo.getContent().length();
                        spannableBuilder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_100_222222)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableBuilder.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        binding.tvSubDesContent.setText(spannableBuilder);
        // LinkMovementMethod is required for the clickable spans to receive taps.
        binding.tvSubDesContent.setMovementMethod(LinkMovementMethod.getInstance());


    }

    /**
     * Appends a five-character separator and the restore label to the message. For message
     * "Questions? FAQ", mark "FAQ" and label "Restore", the text is "Questions? FAQ  |  Restore",
     * with the mark at 11..14, the separator at 14..19 and the label at 19..26.
     */
    public final void setupNeedHelpText(String message, String qaMark) {

        String qaKey = getResources().getString(R.string.str_restore);
        String helpText = message + "  |  " + qaKey;
        int spanQaMarkIndexBegin = helpText.lastIndexOf(qaMark);
        int spanQaMarkIndexEnd = spanQaMarkIndexBegin + qaMark.length();

        int spanQaIndexBegin = helpText.lastIndexOf(qaKey);
        int spanQaIndexEnd = spanQaIndexBegin + qaKey.length();

        int spanLineIndexBegin = helpText.lastIndexOf("  |  ");
        int spanLineIndexEnd = spanLineIndexBegin + 5;

        // qa key
        ClickableSpan clickableSpan_qa = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                JumpPageUtils.launchWeb(RechargeActivity.this, Global.getQaUrl(), "recharge");

            }
        };
        ResourcesCompat.getFont(Global.getApplication(), R.font.pop_semi_bold);
        final StyleSpan span = new StyleSpan(R.font.pop_semi_bold);

        SpannableString spannableString = new SpannableString(helpText);
        spannableString.setSpan(clickableSpan_qa, spanQaMarkIndexBegin, spanQaMarkIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // restore key
        ClickableSpan clickableSpan_restore = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (CheckDoubleClick.isFastDoubleClick()) return;
                openRechargeHelp();
            }
        };
        spannableString.setSpan(clickableSpan_restore, spanQaIndexBegin, spanQaIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The mark is dark and underlined, the separator light grey, and the restore label in the
        // main color and underlined.
        ForegroundColorSpan qaSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_100_222222));
        spannableString.setSpan(qaSpan, spanQaMarkIndexBegin, spanQaMarkIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), spanQaMarkIndexBegin, spanQaMarkIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan lineSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_100_DEDFE0));
        spannableString.setSpan(lineSpan, spanLineIndexBegin, spanLineIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan restoreSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_main));
        spannableString.setSpan(restoreSpan, spanQaIndexBegin, spanQaIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), spanQaIndexBegin, spanQaIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvRechargeNeedHelp.setText(spannableString);
        binding.tvRechargeNeedHelp.setMovementMethod(LinkMovementMethod.getInstance());


    }

    /**
     * Asks the view model to restore purchases, passing an empty string and 1.
     */
    public void openRechargeHelp() {
        viewModel.restorePurchase(this, "", 1);
    }

    /**
     * Needs both an item and a pay way. The rate is the item's base discount plus the pay way's
     * addition, and pay way "2" gets no addition.
     */
    public final void updateTotalCoins(RechargeMoneyInfo rechargeMoneyInfo) {
        if (rechargeMoneyInfo == null) {
            return;
        }
        if (selectedPayType == null) {
            return;
        }
        int totalRate = rechargeMoneyInfo.getBaseDiscount();
        if (selectedPayType != null) {
            // pay type "2" gets no extra addition
            if (!TextUtils.equals(selectedPayType.getId(), "2")) {
                totalRate = totalRate + selectedPayType.getAddition();
            }
        }
        // With a zero rate, only the total line shows, holding the item's buy coins.
        if (totalRate == 0) {
            binding.tvTotal.setVisibility(View.VISIBLE);
            binding.tvTotalNum.setVisibility(View.VISIBLE);

            binding.tvEqual.setVisibility(View.GONE);
            binding.tvCoinNum.setVisibility(View.GONE);
            binding.tvCoinsText.setVisibility(View.GONE);
            binding.tvAdd.setVisibility(View.GONE);
            binding.tvBonusNum.setVisibility(View.GONE);
            binding.tvBonus.setVisibility(View.GONE);
            String totalCoins = "" + String.valueOf(rechargeMoneyInfo.getBuyCoins());
            binding.tvTotalNum.setText(totalCoins);

        } else {
            binding.tvTotal.setVisibility(View.VISIBLE);
            binding.tvTotalNum.setVisibility(View.VISIBLE);

            binding.tvEqual.setVisibility(View.VISIBLE);
            binding.tvCoinNum.setVisibility(View.VISIBLE);
            binding.tvCoinsText.setVisibility(View.VISIBLE);
            binding.tvAdd.setVisibility(View.VISIBLE);
            binding.tvBonusNum.setVisibility(View.VISIBLE);
            binding.tvBonus.setVisibility(View.VISIBLE);
            // bonus coins, rounded up
            int buyCoins = (int) Math.ceil(rechargeMoneyInfo.getBuyCoins() * totalRate / 100.0f);
            String totalCoins = "" + String.valueOf(rechargeMoneyInfo.getBuyCoins() + buyCoins);
            binding.tvTotalNum.setText("" + totalCoins);

            binding.tvCoinNum.setText("" + rechargeMoneyInfo.getBuyCoins());

            binding.tvBonusNum.setText("" + buyCoins);
        }

    }

    public void reportStyleTracks() {
        NRTrackLog.groupTracksEvent(styleTracks);
    }

    public void reportListTracks() {
        NRTrackLog.groupTracksEvent(listTracks);
    }

    /**
     * Logs the style number to two trackers, then fires the style and list track groups. A group
     * not yet loaded is passed as null.
     */
    public void reportRechargeStyle(int displayStyle) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("rechargeStyle", displayStyle);
        GnLog.getInstance().logEvent("rechargeStyle", map);
        SensorLog.getInstance().cz_style(false, displayStyle);
        reportStyleTracks();
        reportListTracks();
    }

    /**
     * Logs currencyCode as it stands when called; after a load this is the value the price-source
     * branch just set.
     */
    public final void reportShowType(int showType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("currencyCode", currencyCode);
        map.put("showType", showType);
        GnLog.getInstance().logEvent("jebdhgjcs", map);
    }

    public final void reportIdentical(boolean identical) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("identical", identical);
        GnLog.getInstance().logEvent("jebdhsfxt", map);
    }

    /**
     * Subs
     *
     * @param rechargeInfo
     * @param displayStyle
     */
    public final void setupSubscription(RechargeInfo rechargeInfo, int displayStyle) {
        // Returns before touching the layout if viewModel is null. An empty subscription list
        // hides the section.
        List<SubPaymentListModel> subCoinsPaymentList = rechargeInfo.getSubCoinsPaymentList();
        if (viewModel == null)
            return;
        if (ListUtils.isEmpty(subCoinsPaymentList)) {
            binding.layoutTopSubscriptionV2.setVisibility(View.GONE);
            return;
        }
        // Any exception during setup is caught and ignored, so later steps are skipped.
        try {
            LinearLayoutManager subscriptionLayoutManager = new GridLayoutManager(RechargeActivity.this, 1);
            subscriptionLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            subscriptionAdapter = new SubscriptionAdapter(RechargeActivity.this, new SubscriptionAdapter.SubscriptionClick() {
                @Override
                public void onPrimaryClick(int position) {
                    SubPaymentListModel subPaymentListModel = subCoinsPaymentList.get(position);
                    RechargeMoneyInfo pendingMoney = new RechargeMoneyInfo();
                    pendingMoney.setBookId(bookId);
                    pendingMoney.setId(subPaymentListModel.getId());
                    pendingMoney.setCoins((int) subPaymentListModel.getCoins());
                    pendingMoney.setBonus((int) subPaymentListModel.getBonus());
                    pendingMoney.setProductId(subPaymentListModel.getProductId());
                    pendingMoney.setActivityId(subPaymentListModel.getActivityId());
                    pendingMoney.setName(subPaymentListModel.getMoney());
                    viewModel.reportRechargeEvent("1", "" + RechargeActivity.this.displayStyle, pendingMoney,
                            0, 0d, "", "", "", (int) subPaymentListModel.getCoins(),
                            (int) subPaymentListModel.getBonus(), 0d, rechargeFrom, currencyCode,
                            RechargeActivity.this, 2);
                }

                @Override
                public void onSecondaryClick(int position) {
                    // Clears the money-list selection, then reports event code "2" and starts a
                    // purchase with pay-way id "22" and the subscription flag set.
                    if (rechargeAdapter != null) {
                        rechargeAdapter.clearSelection();
                    }
                    SubPaymentListModel subPaymentListModel = subCoinsPaymentList.get(position);
                    RechargeMoneyInfo pendingMoney = new RechargeMoneyInfo();
                    pendingMoney.setBookId(bookId);
                    pendingMoney.setId(subPaymentListModel.getId());
                    pendingMoney.setCoins((int) subPaymentListModel.getCoins());
                    pendingMoney.setBonus((int) subPaymentListModel.getBonus());
                    pendingMoney.setProductId(subPaymentListModel.getProductId());
                    pendingMoney.setActivityId(subPaymentListModel.getActivityId());
                    pendingMoney.setName(subPaymentListModel.getMoney());
                    viewModel.reportRechargeEvent("2", "" + RechargeActivity.this.displayStyle, pendingMoney, 0,
                            viewModel.parsePriceFromProductId(pendingMoney.getProductId()), "", "", "",
                            (int) subPaymentListModel.getCoins(),
                            (int) subPaymentListModel.getBonus(),
                            viewModel.parsePriceFromProductId(pendingMoney.getProductId()),
                            rechargeFrom, currencyCode, RechargeActivity.this, 2);
                    // The row's discount type is passed only when its localized real price is
                    // non-empty; otherwise 0 is passed.
                    int discountType = 0;
                    if (subPaymentListModel.getLocalizationInfo() != null
                            && !TextUtils.isEmpty(
                            subPaymentListModel.getLocalizationInfo().getFormattedPriceReal())) {
                        discountType = subPaymentListModel.getDiscountType();
                    }
                    viewModel.startRecharge(RechargeActivity.this, pendingMoney, fromOrder, "22", rechargeFrom, currencyCode,
                            emailGuideBonus, RechargeActivity.this.displayStyle, styleTracks, notMatchListJson, listTracks,
                            true, discountType);

                    // Marks only the clicked row as selected before the adapter gets the list
                    // again.
                    for (int i = 0; i < subCoinsPaymentList.size(); i++) {
                        if (position == i) {
                            SubPaymentListModel model = subCoinsPaymentList.get(i);
                            model.setMyselected(true);
                        } else {
                            SubPaymentListModel model = subCoinsPaymentList.get(i);
                            model.setMyselected(false);
                        }
                    }

                    // Reapplies the same price-source choice as the initial setup, refreshing or
                    // resetting currencyCode.
                    if (rechargeInfo.getShowType() == 1 && !TextUtils.equals("-1", currencyCode)) {
                        subscriptionAdapter.setData(ConversionUtils.convertList(subCoinsPaymentList, appViewModel.getSubsDetailsLiveData().getValue()), true);
                        currencyCode = appViewModel.getPriceCurrencyCode();
                    } else {
                        currencyCode = "-1";
                        viewModel.setRequestParam(currencyCode);
                        subscriptionAdapter.setData(subCoinsPaymentList, true);
                    }
                }
            });
            subscriptionAdapter.setViewType(displayStyle);
            binding.layoutTopSubscriptionV2.setVisibility(View.VISIBLE);
            binding.recyclerTopSubscriptionV2.setLayoutManager(subscriptionLayoutManager);
            binding.recyclerTopSubscriptionV2.setAdapter(subscriptionAdapter);
            // attach localized prices to discounted subscriptions
            for (SubPaymentListModel model : subCoinsPaymentList) {
                // Only discount types 1 and 2 receive localization details, and only when the
                // store has details for their product id.
                if (model.getDiscountType() == 1 || model.getDiscountType() == 2) {
                    LocalizationInfo localizationInfo = ConversionUtils
                            .getLocalizationInfoByProductId(model.getProductId(),
                                    appViewModel.getSubsDetailsLiveData().getValue());
                    if (localizationInfo != null) {
                        model.setLocalizationInfo(localizationInfo);
                    }
                }
            }
            // With local pricing, type-2 rows get a discount rate from the store's price and
            // real-price micros. A rate is kept only when greater than 0 and the real price text
            // is non-empty.
            if (rechargeInfo.getShowType() == 1
                    && !TextUtils.equals("-1", currencyCode)) {
                for (SubPaymentListModel model : subCoinsPaymentList) {
                    if (model.getDiscountType() == 2) {
                        LocalizationInfo localizationInfo = ConversionUtils
                                .getLocalizationInfoByProductId(model.getProductId(),
                                        appViewModel.getSubsDetailsLiveData().getValue());
                        if (localizationInfo != null
                                && !TextUtils.isEmpty(
                                localizationInfo.getFormattedPriceReal())) {
                            long numerator = localizationInfo
                                    .getPriceAmountMicros();
                            long denominator = localizationInfo.getPriceAmountMicrosReal();
                            int temp = ConversionUtils.getDiscountRate(denominator, numerator);
                            if (temp > 0) {
                                model.setDiscountMoneyRate(temp);
                            }
                        }
                    }
                }
                // Shows the list converted with the store's subscription details and refreshes
                // currencyCode; the else branch shows raw server rows with the code reset to "-1".
                subscriptionAdapter.setData(ConversionUtils
                        .convertList(subCoinsPaymentList, appViewModel.getSubsDetailsLiveData().getValue()), true);
                currencyCode = appViewModel.getPriceCurrencyCode();
            } else {
                currencyCode = "-1";
                viewModel.setRequestParam(currencyCode);
                subscriptionAdapter.setData(subCoinsPaymentList, true);
            }
        } catch (Exception e) {

        }
    }


}
