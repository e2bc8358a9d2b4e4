/*
 * Shows a transparent, fade-in purchase screen for unlocking a chapter or a whole book, then acts
 * on the reader's balance. Order details arrive through RxBus subscriptions ("chapter_unlock" and
 * "book_unlock") registered in initData. Each callback copies coins, bonus and price into fields,
 * recomputes balanceState through updateUnlockState and passes the values to showOrderView, which
 * binds the UnlockChapterView and logs the impression. An unlock click then unlocks, opens
 * recharge or starts a money payment according to balanceState. Bus events and view-model LiveData
 * report balance refreshes and success, after which the activity opens a reader or finishes.
 */
package com.cynonor.meganovel.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.config.Constants;
import com.cynonor.meganovel.databinding.ActivityUnlockChapterBinding;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.log.GHUtils;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.ThirdLog;
import com.cynonor.meganovel.model.BookOrderInfo;
import com.cynonor.meganovel.model.ChapterOrderInfo;
import com.cynonor.meganovel.model.OrderInfo;
import com.cynonor.meganovel.model.TracksBean;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.ScreenUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.order.UnlockChapterView;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.cynonor.meganovel.viewmodels.AppViewModel;
import com.cynonor.meganovel.viewmodels.UnlockChapterViewModel;

import java.util.HashMap;

public class UnlockChapterActivity extends BaseActivity<ActivityUnlockChapterBinding, UnlockChapterViewModel> {

    /**
     * Passed unchanged to every viewModel.unlockChapter call.
     */
    public boolean isNext;
    public String bookId;
    /**
     * Read from the intent, defaulting to 1. Constants.valueOne selects a direct chapter unlock
     * over payForChapter; valueTwo and valueFive choose which reader opens after success.
     */
    public int pageFrom;
    /**
     * Set by the chapter callback to 0 when the order has no ad unlock, 1 when it has one with an
     * ad unit id, and 2 when it has one without. It is sent with the page-view log.
     */
    public int adUnlockType;
    public ChapterOrderInfo chapterOrderInfo;
    public BookOrderInfo bookOrderInfo;
    public Chapter chapter;

    public int coins;
    public int bonus;
    /**
     * Cost in coins, compared against coins + bonus in updateUnlockState; price holds the display
     * form.
     */
    public int priceWithCoins;
    public String price;
    /**
     * Last auto-unlock choice from the view, reused when onBusEvent starts an unlock itself.
     */
    public boolean checked;
    /**
     * Either "CHAPTER" or "BOOK", as set by the bus callbacks; it decides which order object
     * supplies prices.
     */
    public String unit;
    /**
     * 1 = enough balance, 2 = too little, 3 = no balance at all on a book order.
     */
    public int balanceState;

    /**
     * The extra keys must match those read in initData, including "mBookId". The fade_in here
     * pairs with the fade_out in finish.
     */
    public static void lunch(Activity activity, boolean isNext, String bookId, int pageFrom) {
        Intent intent = new Intent(activity, UnlockChapterActivity.class);
        intent.putExtra("isNext", isNext);
        intent.putExtra("mBookId", bookId);
        intent.putExtra("pageFrom", pageFrom);
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in,0);
    }

    /**
     * cidNum is the zero-based chapter.index plus one, so index 0 logs as 1. The reader-from data
     * is added only when the book is found in the database.
     */
    private void logPageShow() {
        HashMap<String, Object> params = new HashMap<>();
        if (null != chapter) {
            params.put("cid", chapter.id);
            params.put("cidNum", chapter.index + 1);
            Book book = DBUtils.getBookInstance().findBookInfo(chapter.bookId);
            if (book != null) {
                params = GHUtils.addReaderFrom(params, book.readerFrom);
            }
        }

        params.put("unit", unit);
        params.put("pageFrom", pageFrom);
        params.put("bid", bookId);
        params.put("from", "READER");
        params.put("adUnlockType", adUnlockType);
        GnLog.getInstance().logActivityPv(this, params);
    }

    /**
     * Type 10012 reloads stored balances and, if they now cover the price, continues the purchase
     * with the saved checked choice. Type 10034 confirms success, refreshes downloads, then
     * unlocks the chapter or opens a reader.
     */
    @Override
    public void onBusEvent(BusEvent busEvent) {
        if (null == busEvent) {
            return;
        }

        if (10012 == busEvent.type) {

            // Both values must be non-empty, because Integer.parseInt throws on an empty string.
            if (StringUtil.isEmpty(SpData.getUserCoins()) || StringUtil.isEmpty(SpData.getUserBonus())) {
                return;
            }
            bonus = Integer.parseInt(SpData.getUserBonus());
            coins = Integer.parseInt(SpData.getUserCoins());
            // State is recomputed before the branch below, so a top-up that reaches the price
            // triggers the purchase immediately.
            updateUnlockState();

            binding.unlockChapterView.setCoinsAndBonus(coins + "", bonus + "");
            if (balanceState == 1) {
                if (pageFrom == Constants.valueOne) {
                    if (chapter == null) {
                        return;
                    }
                    viewModel.unlockChapter(chapter, isNext, checked, unit, 1, false,
                            this, false, 0, pageFrom);
                } else {
                    viewModel.payForChapter(this, bookId, pageFrom);
                }
            }
        } else if(10034 == busEvent.type) {
            ToastAlone.showSuccess("Success");
            viewModel.downloadChapters(bookId,0L);
            // For valueOne, the chapter unlock takes over and the reader and finish handling below
            // is skipped.
            if (chapter != null && pageFrom == Constants.valueOne) {
                viewModel.unlockChapter(chapter, isNext, checked, unit, 1, false,
                        this, false, 0, pageFrom);
                return;
            }
            if(pageFrom == Constants.valueTwo){
                JumpPageUtils.openReaderAndChangeGHInfo(this,bookId);
            }else if(pageFrom == Constants.valueFive){
                JumpPageUtils.openReaderComicAndChangeGHInfo(this,bookId);
            }else{
                finish();
            }

        }
    }

    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.transparent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unlock_chapter;
    }

    @Override
    public void initEvents() {
        binding.unlockChapterView.setOnOrderClickListener(this::unlockChapter);

        // Routes each unlock click by balanceState and then logs the click with the balance
        // figures.
        binding.unlockChapterView.setOnOrderClickListener(new UnlockChapterView.OnOrderClickListener() {
            @Override
            public void onUnlockClick(View view, boolean isAutoUnlock) {

                // Stored so that a later 10012 bus event repeats the same auto-unlock choice.
                checked = isAutoUnlock;
                if (balanceState == 1) {
                    if (pageFrom == Constants.valueOne) {
                        if (chapter == null) {
                            return;
                        }
                        viewModel.unlockChapter(chapter, isNext, isAutoUnlock, unit, 1, false, UnlockChapterActivity.this, false, 0, pageFrom);
                    } else {
                        viewModel.payForChapter(UnlockChapterActivity.this, bookId, pageFrom);
                    }
                } else if (balanceState == 2) {
                    viewModel.openRechargePage(UnlockChapterActivity.this, bookId, 1, pageFrom);
                } else if (balanceState == 3) {
                    // State 3 needs bookOrderInfo for the money and product ids; without it the
                    // click does nothing and is not logged.
                    if (bookOrderInfo == null) {
                        return;
                    }

                    viewModel.rechargeByMoney(UnlockChapterActivity.this, bookOrderInfo.getMoneyId()
                            , bookId, bookOrderInfo.getProductId(), 1, pageFrom);
                }
                // One label for state 1 and the other for states 2 and 3.
                String orderState = balanceState == 1 ? "余额充足" : "余额不足";
                long chapterId = 0;
                int chapterIndex = 0;
                // Chapter id and index stay 0 when no chapter list came with the order, for
                // example on book orders.
                if (chapterOrderInfo != null && !ListUtils.isEmpty(chapterOrderInfo.list)) {
                    chapterId = chapterOrderInfo.list.get(0).id;
                    chapterIndex = chapterOrderInfo.list.get(0).index;
                }

                ThirdLog.orderClick(bookId, chapterId + "", bonus + "", coins + "", priceWithCoins + "", orderState, chapterIndex + "", unit);
            }

            @Override
            public void close() {
                finish();
            }
        });
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void initObservers() {
        // Shows or hides the loading indicator as the view model reports progress.
        viewModel.getRefreshState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                if (isLoading) {
                    toggleLoading();
                } else {
                    dismissLoading();
                }
            }
        });

        // The activity finishes whether or not the unlock succeeded. Only on success does it open
        // a reader (for valueTwo or valueFive) and post bus event 10035.
        viewModel.unlockSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean unlockSuccess) {
                if (unlockSuccess) {
                    ToastAlone.showSuccess("Success");
                    if(pageFrom == Constants.valueTwo){
                        JumpPageUtils.openReaderAndChangeGHInfo(UnlockChapterActivity.this,bookId);
                    }else if(pageFrom == Constants.valueFive){
                        JumpPageUtils.openReaderComicAndChangeGHInfo(UnlockChapterActivity.this,bookId);
                    }

                    RxBus.getDefault().post(new BusEvent(10035));
                }
                finish();
            }


        });
        // Ad-unlock order info is routed through postOrderInfo to show the ad tips dialog.
        viewModel.adUnlockOrderInfo.observe(this,this::postOrderInfo);
    }

    @Override
    public boolean shouldSkipPageLog() {
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit animation so closing mirrors the fade_in used by lunch.
        overridePendingTransition(0,android.R.anim.fade_out);
    }

    @Override
    public void initData() {
        isNext = getIntent().getBooleanExtra("isNext", false);
        bookId = getIntent().getStringExtra("mBookId");
        pageFrom = getIntent().getIntExtra("pageFrom", 1);

        ScreenUtils.applyDecorUi(this,2,false);

        // Subscriptions made here are removed in onDestroy.
        registerRxCallbacks();

        viewModel.setBookAndUnit(bookId, unit);

        LogUtils.d("rechargeInfo preloading...");
        // Uses the application view model's currency code when createViewModel obtained one, and
        // "-1" otherwise.
        if (appViewModel != null) {
            viewModel.loadCachedRecharge(appViewModel.getPriceCurrencyCode());
        } else {
            viewModel.loadCachedRecharge("-1");
        }


        // log
        logPageShow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops bus callbacks from touching the binding after the activity is gone.
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fullscreen is reapplied on every resume, not only once at creation.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    /**
     * Zero balance is checked first, so even a zero price gives 2 or 3. Examples: coins 0, bonus
     * 0, unit BOOK gives 3, and CHAPTER gives 2; coins 30, bonus 10, price 50 gives 2 (40 < 50);
     * coins 40, bonus 10, price 50 gives 1 (equal is enough).
     */
    public final void updateUnlockState() {
        if (coins + bonus == 0) {
            if (TextUtils.equals(unit, "BOOK")) {
                balanceState = 3;
            } else {
                balanceState = 2;
            }
        } else if ((coins + bonus) < priceWithCoins) {
            balanceState = 2;
        } else {
            balanceState = 1;
        }
    }

    public final void registerRxCallbacks() {

        // Handles a chapter order. It reads ad data and then takes prices from orderInfo for
        // CHAPTER or from bookOrderInfo for BOOK.
        RxBus.getDefault().subscribe(this, "chapter_unlock", new RxBus.Callback<ChapterOrderInfo>() {
            @Override
            public void onEvent(ChapterOrderInfo pageOrderInfo) {

                chapterOrderInfo = pageOrderInfo;
                if (null != chapterOrderInfo) {
                    unit = chapterOrderInfo.unit;
                    chapter = chapterOrderInfo.indexChapter;
                    OrderInfo orderInfo = chapterOrderInfo.orderInfo;
                    bookOrderInfo = chapterOrderInfo.bookOrderInfo;

                    String priceText = "";
                    String priceUnit = "";
                    int reductionRatio = 0;
                    int amountTotalInt = 0;
                    int promotionType = 0;

                    TracksBean tracks = null;

                    int viewRemainAdNum = 0;
                    boolean adUnlock = false;
                    String adUnit = null;
                    if(orderInfo != null){
                        if(orderInfo.adConfResponse != null){
                            tracks = orderInfo.adConfResponse.getTracks();
                            adUnit = orderInfo.adConfResponse.getAdUnitId();
                            // Remaining ads is the ads required minus the ads viewed, for example
                            // 5 − 2 = 3.
                            viewRemainAdNum = orderInfo.adConfResponse.getAdNumUnlock() - orderInfo.adConfResponse.getViewedAdNum();
                        }
                        adUnlock = orderInfo.adUnlock;
                        if(adUnlock) {
                            if(!StringUtil.isEmpty(adUnit)){
                                adUnlockType = 1;
                            }else{
                                adUnlockType = 2;
                            }
                        }else{
                            adUnlockType = 0;
                        }
                    }
                    // Any other combination removes the sticky event and returns without showing
                    // anything.
                    if (orderInfo != null && TextUtils.equals(unit, "CHAPTER")) {

                        coins = orderInfo.coins;
                        bonus = orderInfo.bonus;
                        priceWithCoins = orderInfo.amountTotal;
                        price = orderInfo.amountTotal + "";
                        priceUnit = getString(R.string.str_coins_bons);

                        reductionRatio = orderInfo.reductionRatio;
                        amountTotalInt = orderInfo.originalAmountTotal;
                        promotionType = orderInfo.promotionType;

                        updateUnlockState();
                    } else if (bookOrderInfo != null && TextUtils.equals(unit, "BOOK")) {
                        coins = bookOrderInfo.getCoins();
                        bonus = bookOrderInfo.getBonus();
                        price = bookOrderInfo.getPrice();
                        priceWithCoins = bookOrderInfo.getPriceWithCoins();
                        priceUnit = bookOrderInfo.getCurrencyUnit();
                        priceText = bookOrderInfo.getPriceWithCoinsText();
                        updateUnlockState();
                    } else {
                        RxBus.getDefault().removeSticky(chapterOrderInfo, "chapter_unlock");
                        return;
                    }
                    // The order view is bound only when a chapter list exists, using its first
                    // entry and Constants.valueOne.
                    if (!ListUtils.isEmpty(chapterOrderInfo.list)) {
                        showOrderView(true, bookId, chapterOrderInfo.list.get(0), price, coins + "", bonus + "", priceText, priceUnit, Constants.valueOne, unit,amountTotalInt, reductionRatio, promotionType, adUnit, adUnlock,tracks,
                                viewRemainAdNum);
                    }
                }
                RxBus.getDefault().removeSticky(chapterOrderInfo, "chapter_unlock");
            }
        });

        // Handles a whole-book order. It forces unit to "BOOK", passes no chapter and uses
        // Constants.valueTwo, with no discount or ad data.
        RxBus.getDefault().subscribe(this, "book_unlock", new RxBus.Callback<BookOrderInfo>() {
            @Override
            public void onEvent(BookOrderInfo orderInfo) {
                bookOrderInfo = orderInfo;
                if (bookOrderInfo != null) {
                    unit = "BOOK";
                    coins = bookOrderInfo.getCoins();
                    bonus = bookOrderInfo.getBonus();
                    price = bookOrderInfo.getPrice();
                    priceWithCoins = bookOrderInfo.getPriceWithCoins();
                    String priceUnit = bookOrderInfo.getCurrencyUnit();
                    String priceText = bookOrderInfo.getPriceWithCoinsText();
                    updateUnlockState();
                    // chapter为空
                    showOrderView(true, bookId, null, price, coins + "", bonus + "", priceText, priceUnit, Constants.valueTwo, unit,0,0,0,null,false,null,0);
                }

                RxBus.getDefault().removeSticky(orderInfo, "book_unlock");
            }
        });
    }

    @Override
    public UnlockChapterViewModel createViewModel() {
        // appViewModel is assigned here, before the activity view model is returned; initData
        // null-checks it.
        appViewModel = getApplicationViewModel(AppViewModel.class);
        return getActivityViewModel(UnlockChapterViewModel.class);
    }

    /**
     * The first flag is stored as checked and sent as the auto-unlock argument. The third flag
     * goes to the view model's isChecked parameter. Nothing happens without a chapter.
     */
    public final void unlockChapter(boolean newPosition, boolean isOrBookChapter, boolean isChecked) {

        checked = newPosition;

        if (null == chapter) {
            return;
        }
        viewModel.unlockChapter(chapter, isNext, newPosition, unit, 1, false,
                this, isChecked, 0, pageFrom);
    }

    /**
     * The ad tips dialog needs both the chapter order and its inner orderInfo.
     */
    public final void showOrderInfo(ChapterOrderInfo chapterOrderInfo){
        if(chapterOrderInfo != null){
            OrderInfo orderInfo = chapterOrderInfo.orderInfo;
            if(orderInfo != null){
                binding.unlockChapterView.showAdTipsDialog(orderInfo);
            }
        }
    }

    public final void postOrderInfo(ChapterOrderInfo orderInfo){
        // Hands the call to the main scheduler before showOrderInfo touches the view.
        GnSchedulers.main(() -> showOrderInfo(orderInfo));
    }

    /**
     * The parameters shadow the fields of the same name. Binding uses the parameters, while the
     * view-model update and the logged balances use this.chapter, this.bonus, this.coins and
     * this.priceWithCoins.
     */
    public void showOrderView(boolean isChapter, String bookId, Chapter chapter, String price,
                       String coins, String bonus, String priceWithCoins,
                       String priceUnit, int pageFrom, String unit,
                       int amountTotalInt, int reductionRatio, int promotionType,String adUnlockUnit,boolean adUnlock,TracksBean tracks,int viewRemainAdNum) {

        // Whenever the activity was opened with pageFrom valueTwo, the chapter layout is disabled
        // regardless of isChapter.
        boolean show = this.pageFrom == Constants.valueTwo ? false : isChapter;

        binding.unlockChapterView.bindChapterData(show, bookId, chapter, price, coins,
                bonus, priceWithCoins, priceUnit, pageFrom, unit,amountTotalInt, reductionRatio,
                promotionType, adUnlockUnit, adUnlock,tracks,viewRemainAdNum);
        if (null != this.chapter) {
            viewModel.setBookAndChapter(this.chapter.bookId, this.chapter.id);
        }
        long chapterId = 0;
        if (chapterOrderInfo != null && !ListUtils.isEmpty(chapterOrderInfo.list)) {
            chapterId = chapterOrderInfo.list.get(0).id;
        }
        // Stays empty for book orders, which pass a null chapter.
        String chapterIndex = "";
        if (null != chapter) {
            chapterIndex = chapter.index + "";
        }
        String orderState = balanceState == 1 ? "余额充足" : "余额不足";
        ThirdLog.orderShow(this.bookId, chapterId + "", this.bonus + "", this.coins + "", this.priceWithCoins + "", orderState, chapterIndex, unit);
    }
}
