/*
 * Shows a dialog-style screen where the reader pays for a locked chapter or a whole book, then
 * either unlocks it or sends the user to recharge. Order data arrives as sticky RxBus events,
 * "chapter_unlock" or "book_unlock". These fill shared fields for balance, price and unit and
 * derive unlockStatus before the view is filled. Order clicks, the view's countdown and bus events
 * 10012 and 10034 then read unlockStatus, pageFrom and chapter to choose a view model call. When
 * the view model reports an unlock result, the screen posts event 10035 on success and closes in
 * every case.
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
import com.cynonor.meganovel.databinding.ActivityUnlockChapterWhiteBinding;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.log.AdjustLog;
import com.cynonor.meganovel.log.GHUtils;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.ThirdLog;
import com.cynonor.meganovel.model.BookOrderInfo;
import com.cynonor.meganovel.model.ChapterOrderInfo;
import com.cynonor.meganovel.model.OrderInfo;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.ScreenUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.order.UnlockChapterWhiteView;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.cynonor.meganovel.viewmodels.AppViewModel;
import com.cynonor.meganovel.viewmodels.UnlockChapterViewModel;

import java.util.HashMap;

import reader.xo.model.ReaderConfig;

/**
 * The fields are shared by the bus callbacks, the click listeners and the view model calls, and
 * each order event overwrites most of them.
 */
public class WhiteUnlockChapterActivity extends BaseActivity<ActivityUnlockChapterWhiteBinding, UnlockChapterViewModel> {

    /**
     * unitType is compared against "CHAPTER" and "BOOK" and is set only by the order events, so it
     * stays null until one arrives; bookId comes from the launching intent.
     */
    public String unitType, bookId;
    /**
     * Becomes true once the view's countdown ends, and every later unlockChapter call passes it
     * on.
     */
    public boolean countFinished;
    /**
     * resumed is true between onResume and onPause.
     */
    public boolean autoOrder, isNext, resumed;
    public Chapter chapter;
    /**
     * Defaults to 1 when the extra is missing; compared with Constants.valueOne and valueTwo to
     * choose between unlocking a chapter and paying for the book.
     */
    public int pageFrom;

    /**
     * coins and bonus count together as one balance; updateUnlockStatus recomputes unlockStatus
     * whenever they or amountTotal change.
     */
    public int coins, bonus, unlockStatus;
    /**
     * Read from the intent, handed to the view and logged as waitModel.
     */
    public int unlockMode = 0;
    /**
     * Cost in coins that is compared with the balance: orderInfo.amountTotal for chapter orders,
     * getPriceWithCoins for book orders.
     */
    public int amountTotal;
    /**
     * Display text: the coin amount as a string for chapter orders, the book's own price string
     * for book orders.
     */
    public String price;

    /**
     * Only chapter orders set this, so a book order keeps any earlier value; every unlockChapter
     * call passes it.
     */
    public int reductionRatio = 0;

    /**
     * Kept so that click and show logs can report the first listed chapter.
     */
    public ChapterOrderInfo chapterOrderInfo;
    /**
     * The status 3 click needs its money and product ids.
     */
    public BookOrderInfo bookOrderInfo;


    /**
     * 打开白色解锁弹窗
     *
     * @param activity
     * @param isNext
     * @param bookId
     * @param pageFrom
     * @param unlockMode  解锁模式
     */
    public static void lunch(Activity activity, boolean isNext, String bookId, int pageFrom, int unlockMode) {
        // The bookId extra is stored under "mBookId", which initData reads back; the fade_in here
        // pairs with the fade_out in finish.
        Intent intent = new Intent(activity, WhiteUnlockChapterActivity.class);
        intent.putExtra("isNext", isNext);
        intent.putExtra("mBookId", bookId);
        intent.putExtra("unlockMode", unlockMode);
        intent.putExtra("pageFrom", pageFrom);
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, 0);
    }

    /**
     * Example: coins 30, bonus 20, amountTotal 60 gives 50 < 60, status 2; with amountTotal 50 it
     * gives status 1; coins 0 and bonus 0 give 3 for "BOOK" and 2 for any other unit.
     */
    private void updateUnlockStatus() {
        // The zero balance check runs first, so an empty balance never yields status 1, even when
        // amountTotal is 0.
        if (coins + bonus == 0) {
            // 1：余额足够解锁；2：余额不足；3：书级订单且余额为零
            if (TextUtils.equals(unitType, "BOOK")) {
                unlockStatus = 3;
            } else {
                unlockStatus = 2;
            }
        } else if (coins + bonus < amountTotal) {
            unlockStatus = 2;
        } else {
            unlockStatus = 1;
        }
    }

    private void observeUnlockEvents() {
        // A chapter order may still carry book pricing; the unit field decides which source
        // supplies the balance and price.
        RxBus.getDefault().subscribeSticky(this, "chapter_unlock", new RxBus.Callback<ChapterOrderInfo>() {
            @Override
            public void onEvent(ChapterOrderInfo info) {
                chapterOrderInfo = info;
                if (chapterOrderInfo != null) {
                    unitType = chapterOrderInfo.unit;
                    chapter = chapterOrderInfo.indexChapter;
                    OrderInfo orderInfo = chapterOrderInfo.orderInfo;
                    bookOrderInfo = chapterOrderInfo.bookOrderInfo;
                    int waitStatus = chapterOrderInfo.waitStatus;
                    int waitLimitChapterCount = chapterOrderInfo.waitLimitChapterCount;
                    int waitTime = 0;
                    long waitCountdown = 0;
                    int originalAmountTotal = 0;
                    int promotionType = 0;
                    String priceWithBonus = "";
                    String currencyUnit;
                    // The chapter path needs both an orderInfo and unit "CHAPTER"; only this path
                    // fills the wait and discount values passed to the view.
                    if (orderInfo != null && TextUtils.equals(unitType, "CHAPTER")) {
                        coins = orderInfo.coins;
                        bonus = orderInfo.bonus;
                        waitTime = orderInfo.waitTime;
                        waitCountdown = orderInfo.waitCountdown;
                        amountTotal = orderInfo.amountTotal;
                        price = String.valueOf(orderInfo.amountTotal);
                        currencyUnit = getString(R.string.str_coins);
                        // 从订单信息中获取原始价格、减价比例和减价类型
                        reductionRatio = orderInfo.reductionRatio;
                        originalAmountTotal = orderInfo.originalAmountTotal;
                        promotionType = orderInfo.promotionType;
                        updateUnlockStatus();
                    } else if (bookOrderInfo != null && TextUtils.equals(unitType, "BOOK")) {
                        coins = bookOrderInfo.getCoins();
                        bonus = bookOrderInfo.getBonus();
                        // 书级信息
                        price = bookOrderInfo.getPrice();
                        amountTotal = bookOrderInfo.getPriceWithCoins();
                        currencyUnit = bookOrderInfo.getCurrencyUnit();
                        priceWithBonus = bookOrderInfo.getPriceWithCoinsText();
                        updateUnlockStatus();
                    } else {
                        // Any other unit or missing info leaves the view unfilled and drops the
                        // event.
                        RxBus.getDefault().removeSticky(info, "chapter_unlock");
                        return;
                    }
                    // The view is filled only when at least one chapter is listed; the first one
                    // is shown with page type valueOne.
                    if (!ListUtils.isEmpty(chapterOrderInfo.list)) {
                        showUnlockView(true, bookId, chapterOrderInfo.list.get(0), price,
                                "" + coins, "" + bonus, priceWithBonus, currencyUnit,
                                Constants.valueOne, unitType,
                                waitStatus, waitLimitChapterCount,
                                waitTime, waitCountdown, originalAmountTotal, reductionRatio, promotionType);
                    }
                }
                // Dropping the sticky event after handling keeps it from being delivered again to
                // a later subscription.
                RxBus.getDefault().removeSticky(info, "chapter_unlock");
            }
        });

        // A book order never carries a chapter, so the view gets null for it, zeros for the wait
        // and discount values, and page type valueTwo.
        RxBus.getDefault().subscribeSticky(this, "book_unlock", new RxBus.Callback<BookOrderInfo>() {
            @Override
            public void onEvent(BookOrderInfo info) {
                bookOrderInfo = info;
                if (bookOrderInfo != null) {
                    // Set before updateUnlockStatus, so a zero balance here gives status 3.
                    WhiteUnlockChapterActivity.this.unitType = "BOOK";
                    coins = bookOrderInfo.getCoins();
                    bonus = bookOrderInfo.getBonus();
                    // 书级信息
                    price = bookOrderInfo.getPrice();
                    amountTotal = bookOrderInfo.getPriceWithCoins();
                    String currencyUnit = bookOrderInfo.getCurrencyUnit();
                    String priceWithBonus = bookOrderInfo.getPriceWithCoinsText();
                    updateUnlockStatus();

                    showUnlockView(true, bookId, null, price,
                            "" + coins, "" + bonus, priceWithBonus, currencyUnit,
                            Constants.valueTwo, unitType,
                            0, 0,
                            0, 0L, 0, 0, 0);
                }
                RxBus.getDefault().removeSticky(info, "book_unlock");
            }
        });
    }


    /**
     * Builds the page-view log from whatever order fields are set when it runs.
     */
    private void logOrderPage() {
        HashMap<String, Object> mapData = new HashMap<>();
        if (chapter != null) {
            mapData.put("cid", chapter.id);
            // Logged one-based: chapter index 0 is logged as 1.
            mapData.put("cidNum", chapter.index + 1);

            // The stored book, if found, adds its readerFrom data to the map.
            Book book = DBUtils.getBookInstance().findBookInfo(chapter.bookId);
            if (book != null) {
                mapData = GHUtils.addReaderFrom(mapData, book.readerFrom);
            }
        }
        mapData.put("unit", unitType);
        mapData.put("pageFrom", pageFrom);
        mapData.put("bid", bookId);
        mapData.put("waitModel", unlockMode);
        mapData.put("style", 2);
        mapData.put("from", "READER");
        GnLog.getInstance().logActivityPv(this, mapData);
        AdjustLog.logOrderPage();
    }


    @Override
    public void onBusEvent(BusEvent event) {
        if (event == null) {
            return;
        }

		// The balance is taken from SpData instead of the order, and the view shows it even when
		// it is still too low.
		if (10012 == event.type) {  // 重新读取余额后，余额足够则直接解锁
            // If either stored value is empty, the event is ignored and the order's balance stays.
            if (StringUtil.isEmpty(SpData.getUserCoins()) || StringUtil.isEmpty(SpData.getUserBonus())) {
                return;
            }

            bonus = Integer.parseInt(SpData.getUserBonus());
            coins = Integer.parseInt(SpData.getUserCoins());
            updateUnlockStatus();

            binding.unlockChapterView.setCoinsAndBonus(coins + "", bonus + "");
            // Only a sufficient balance triggers payment here: chapter unlock when pageFrom is
            // valueOne and a chapter is known, otherwise payForChapter.
            if (unlockStatus == 1) {
                if (pageFrom == Constants.valueOne) {
                    if (chapter == null) {
                        return;
                    }
                    viewModel.unlockChapter(chapter, isNext, autoOrder, unitType, 2, countFinished, this, false, reductionRatio, pageFrom);
                } else {
                    viewModel.payForChapter(this, bookId, pageFrom);
                }

            }
        } else if (10034 == event.type) {
            ToastAlone.showSuccess("Success");
            viewModel.downloadChapters(bookId, 0L);
            if (chapter != null && pageFrom == Constants.valueOne) {
                viewModel.unlockChapter(chapter, isNext, autoOrder, unitType, 2, countFinished, this, false, reductionRatio, pageFrom);
            } else if (pageFrom == Constants.valueTwo) {
                JumpPageUtils.openReaderAndChangeGHInfo(this, bookId);
            } else {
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
        return R.layout.activity_unlock_chapter_white;
    }

    @Override
    public void initEvents() {
        // Runs when the view's countdown ends. countFinished is set first, so the unlock call
        // carries true; the autoOrder flag is stored but the call passes false.
        binding.unlockChapterView.setOnOrderClickListener(new UnlockChapterWhiteView.OnCountFinishListener() {
            @Override
            public void onCountFinish(boolean autoOrder) {
                // 自动解锁
                countFinished = true;
                WhiteUnlockChapterActivity.this.autoOrder = autoOrder;
                if (chapter == null) {
                    return;
                }
                viewModel.unlockChapter(chapter, isNext, false, unitType, 2, countFinished, WhiteUnlockChapterActivity.this, false, reductionRatio, pageFrom);
            }
        });

        // Status 1 pays, 3 buys with money using the book order's ids, and 2 opens the recharge
        // page; any other value, such as 0 before any order, does nothing but is still logged.
        binding.unlockChapterView.setOnOrderClickListener(new UnlockChapterWhiteView.OnOrderClickListener() {
            @Override
            public void onOrderClick(View view, boolean bool) {
                // 订阅/充值
                autoOrder = bool;
                switch (unlockStatus) {
                    case 1:
                        if (pageFrom == Constants.valueOne) {
                            if (chapter == null) {
                                return;
                            }
                            viewModel.unlockChapter(chapter, isNext, bool, unitType, 2, countFinished, WhiteUnlockChapterActivity.this, false, reductionRatio, pageFrom);
                        } else {
                            viewModel.payForChapter(WhiteUnlockChapterActivity.this, bookId, pageFrom);
                        }
                        break;
                    case 3:
                        if (bookOrderInfo == null) {
                            return;
                        }
                        viewModel.rechargeByMoney(WhiteUnlockChapterActivity.this, bookOrderInfo.getMoneyId(),
                                bookId, bookOrderInfo.getProductId(),
                                2, pageFrom);
                        break;
                    case 2:
                            viewModel.openRechargePage(WhiteUnlockChapterActivity.this, bookId, 2, pageFrom);
                        break;
                }

                // Only status 1 gets the sufficient-balance label; statuses 2 and 3 share the
                // other one.
                String ghResult = unlockStatus == 1 ? "余额充足" : "余额不足";
                long cid = 0;
                int cidNum = 0;
                if (chapterOrderInfo != null && !ListUtils.isEmpty(chapterOrderInfo.list)) {
                    cid = chapterOrderInfo.list.get(0).id;
                    // The index is logged as stored, while logOrderPage adds one.
                    cidNum = chapterOrderInfo.list.get(0).index;
                }

                ThirdLog.orderClick(bookId, cid + "", bonus + "", coins + "",
                        amountTotal + "", ghResult, cidNum + "", unitType);
            }

            @Override
            public void onTipToggle() {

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
        // Mirrors the view model's refresh state as a loading indicator.
        viewModel.getRefreshState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean load) {
                if (load) {
                    toggleLoading();
                } else {
                    dismissLoading();
                }
            }
        });

        // The screen closes on failure as well; only success shows the toast, opens the reader for
        // valueTwo and posts 10035.
        viewModel.unlockSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (success) {
                    ToastAlone.showSuccess("Success");
                    if (pageFrom == Constants.valueTwo) {
                        JumpPageUtils.openReaderAndChangeGHInfo(
                                WhiteUnlockChapterActivity.this, bookId);
                    }
                    // 广播解锁成功事件
                    RxBus.getDefault().post(new BusEvent(10035));
                }
                finish();
            }
        });
    }

    @Override
    public boolean shouldSkipPageLog() {
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    public void initData() {
        isNext = getIntent().getBooleanExtra("isNext", false);
        bookId = getIntent().getStringExtra("mBookId");
        // Defaults to 1 when the launcher gave no page source.
        pageFrom = getIntent().getIntExtra("pageFrom", 1);

        unlockMode = getIntent().getIntExtra("unlockMode", 0);

        ScreenUtils.applyDecorUi(this, 2, false);
        // Subscribing comes before logOrderPage, so the log includes chapter and unit if a sticky
        // event is delivered during subscription.
        observeUnlockEvents();

        // 将bookId和unitType传递给ViewModel
        viewModel.setBookAndUnit(bookId, unitType);

        // 预加载充值信息
        LogUtils.d("rechargeInfo preloading...");
        // appViewModel is assigned in createViewModel; "-1" is sent as the currency code when it
        // is absent.
        if (appViewModel != null ) {
            viewModel.loadCachedRecharge(appViewModel.getPriceCurrencyCode());
        } else {
            viewModel.loadCachedRecharge("-1");
        }

        logOrderPage();
    }



    @Override
    public UnlockChapterViewModel createViewModel() {
        // Assigns appViewModel as a side effect, which initData later reads.
        appViewModel = getApplicationViewModel(AppViewModel.class);
        return getActivityViewModel(UnlockChapterViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the countdown keeps onCountFinish from firing after destroy; unregister drops
        // the subscriptions made in observeUnlockEvents.
        binding.unlockChapterView.stopCountdown();
        RxBus.getDefault().unregister(this);

    }


    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // The fullscreen flag is reapplied on every resume.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 显示解锁界面
     */
    public void showUnlockView(boolean showTip, String bookId, Chapter indexChapter,
                               String price, String coins, String bonus,
                               String priceWithCoins, String currencyUnit,
                               int pageType, String unit, int waitStatus, int waitLimitChapterCount,
                               int waitTime, long waitCountdown, int originalAmountTotal, int reductionRatio, int promotionType) {


        // The tip is shown only in night mode, and never when pageFrom is valueTwo.
        boolean isShowTip = ReaderConfig.getInstance().isNightMode();

        if(pageFrom == Constants.valueTwo){
            isShowTip = false;
        }
        binding.unlockChapterView.setUnlockInfo(isShowTip, bookId, indexChapter,
                price, coins, bonus, priceWithCoins, currencyUnit, pageType, unit, unlockMode,
                waitStatus,  waitLimitChapterCount, waitTime, waitCountdown, originalAmountTotal, reductionRatio, promotionType);

        // Uses the chapter field rather than the indexChapter argument, so book orders skip this.
        if (chapter != null) {
            viewModel.setBookAndChapter(chapter.bookId, chapter.id);
        }

        long cid = 0;
        String chapterIndex = "";
        // The logged cid is the first listed chapter of the current chapter order, or 0.
        if (chapterOrderInfo != null && !ListUtils.isEmpty(chapterOrderInfo.list)) {
            cid = chapterOrderInfo.list.get(0).id;
        }

        if (indexChapter != null) {
            // Stays empty for book orders, where indexChapter is null.
            chapterIndex = indexChapter.index + "";
        }

        String ghResult = unlockStatus == 1 ? "余额充足" : "余额不足";
        // Logs the numeric fields, not the string arguments, so it reflects the balance and status
        // computed before the call.
        ThirdLog.orderShow(this.bookId, cid + "", this.bonus + "", this.coins + "",
                this.amountTotal + "", ghResult, chapterIndex, unit);

    }

}
