/*
 * Shows a payment sheet over the comic reader for unlocking a chapter or buying a whole book, and
 * carries out the chosen action. Order details arrive as sticky RxBus events ("chapter_unlock",
 * "book_unlock"), which fill the shared price and balance fields and then render the view.
 * updateOrderState turns those fields into orderState, and both the unlock click and bus event
 * 10012 branch on it: unlock or pay directly, open recharge, or pay with money. pageFrom picks
 * between the single-chapter path (Constants.valueOne) and the book path (Constants.valueTwo), and
 * the observers finish the screen once the unlock result arrives.
 */
package com.cynonor.meganovel.ui.reader.comic.order;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.config.Constants;
import com.cynonor.meganovel.databinding.ActivityComicUnlockChapterBinding;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.log.GHUtils;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.ThirdLog;
import com.cynonor.meganovel.model.BookOrderInfo;
import com.cynonor.meganovel.model.ChapterOrderInfo;
import com.cynonor.meganovel.model.OrderInfo;
import com.cynonor.meganovel.ui.reader.comic.view.ComicUnlockChapterView;
import com.cynonor.meganovel.ui.reader.comic.viewmodels.ComicUnlockChapterViewModel;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.ScreenUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.cynonor.meganovel.viewmodels.AppViewModel;

import java.util.HashMap;

public class ComicUnlockChapterActivity extends BaseActivity<ActivityComicUnlockChapterBinding,
        ComicUnlockChapterViewModel> {
    /**
     * 1 when coins + bonus cover amountTotal, 2 when they do not, 3 when the balance is zero and
     * unit is "BOOK"; set only by updateOrderState.
     */
    public int orderState;
    public int coins;
    public int bonus;
    /**
     * Price in coins compared against coins + bonus; from orderInfo.amountTotal for chapters or
     * getPriceWithCoins() for books.
     */
    public int amountTotal;
    /**
     * Last checkbox state from the view; kept so the event 10012 handler can repeat the unlock
     * with the same choice.
     */
    public boolean isChecked;
    public String price;
    /**
     * "CHAPTER" or "BOOK", set by the bus callbacks; null until one of them runs.
     */
    public String unit;
    public String bookId;
    public int pageFrom;
    public boolean isNext;
    public Chapter chapter;
    public BookOrderInfo bookOrderInfo;
    public ChapterOrderInfo chapterOrderInfo;

    /**
     * The extra keys must match those read in initData; the fade-in here pairs with the fade-out
     * in finish.
     */
    public static void lunch(Activity from, boolean isNext,String mBookId,int pageFrom) {
        Intent intent = new Intent(from, ComicUnlockChapterActivity.class);
        intent.putExtra("isNext", isNext);
        intent.putExtra("mBookId", mBookId);
        intent.putExtra("pageFrom", pageFrom);
        from.startActivity(intent);
        from.overridePendingTransition(android.R.anim.fade_in, 0);
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {
        if (busEvent == null) {
            return;
        }
        int type = busEvent.type;
        // After event type 10012 the balance is re-read from SpData. If it now covers the price,
        // the pending unlock or payment is sent again without another click.
        if (10012 == type) {
            // Both stored values must be present before they are parsed; otherwise the event is
            // ignored.
            if (StringUtil.isEmpty(SpData.getUserCoins()) || StringUtil.isEmpty(SpData.getUserBonus()))
                return;
            bonus = Integer.parseInt(SpData.getUserBonus());
            coins = Integer.parseInt(SpData.getUserCoins());
            updateOrderState();
            binding.unlockChapterView.setCoinsAndBonus("" + coins, "" + bonus);
            if (orderState == 1) {
                if (pageFrom == Constants.valueOne) {
                    if (chapter == null)
                        return;
                    viewModel.unlockChapter(chapter, isNext, isChecked, unit, 1, false,
                            ComicUnlockChapterActivity.this, 0, pageFrom);
                } else {
                    viewModel.payChapter(ComicUnlockChapterActivity.this, bookId, pageFrom);
                }
            }
        } else if (10034 == type) {
            // Event type 10034: refreshes the downloaded chapter. The chapter path then unlocks,
            // the book path reopens the reader, and any other path just closes.
            ToastAlone.showSuccess("Success");
            viewModel.downloadChapter(bookId,0);
            if (chapter != null && pageFrom == Constants.valueOne) {
                viewModel.unlockChapter(chapter, isNext, isChecked, unit, 1, false,
                        ComicUnlockChapterActivity.this, 0, pageFrom);
                return;
            }
            if (pageFrom == Constants.valueTwo) {
                JumpPageUtils.openReaderComicAndChangeGHInfo(ComicUnlockChapterActivity.this, bookId);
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
        return R.layout.activity_comic_unlock_chapter;
    }

    @Override
    public void initEvents() {
        binding.unlockChapterView.setOnOrderClickListener(new ComicUnlockChapterView.OnOrderClickListener() {
            @Override
            public void onUnlock(View view, boolean isChecked) {
                // Stored before dispatch so the field matches the checkbox for later automatic
                // retries.
                ComicUnlockChapterActivity.this.isChecked = isChecked;
                switch (orderState) {
                    case 1:
                        if (pageFrom == Constants.valueOne) {
                            if (chapter == null) {
                                return;
                            }
                            viewModel.unlockChapter(chapter, isNext, isChecked,
                                    unit, 1, false, ComicUnlockChapterActivity.this, 0, pageFrom);
                        } else {
                            viewModel.payChapter(ComicUnlockChapterActivity.this, bookId, pageFrom);
                        }
                        break;
                    case 2:
                        viewModel.launchRecharge(ComicUnlockChapterActivity.this, bookId, 1, pageFrom);
                        break;
                    case 3:
                        // State 3 only arises for "BOOK", so the money product ids come from
                        // bookOrderInfo.
                        if (bookOrderInfo == null) {
                            return;
                        }
                        viewModel.rechargeByMoney(ComicUnlockChapterActivity.this, bookOrderInfo.getMoneyId(),
                                bookId, bookOrderInfo.getProductId(), 1, pageFrom);
                        break;
                }

                // Local shadows the field, hence the qualified read below. This point is reached
                // unless case 1 lacked a chapter or case 3 lacked bookOrderInfo, since those cases
                // return before logging.
                String orderState = "";
                if (ComicUnlockChapterActivity.this.orderState == 1) {
                    orderState="余额充足";
                } else {
                    orderState="余额不足";
                }
                // First listed chapter's id and index go to the click log; both fall back to 0
                // when there is no list.
                long chapterId = chapterOrderInfo!=null&&!ListUtils.isEmpty(chapterOrderInfo.list)?chapterOrderInfo.list.get(0).id:0;
                int cIndex = chapterOrderInfo!=null&&!ListUtils.isEmpty(chapterOrderInfo.list)?chapterOrderInfo.list.get(0).index:0;
                ThirdLog.orderClick(bookId, ""+chapterId, ""+bonus, ""+coins, ""+amountTotal,orderState,"" + cIndex,unit);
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
        // Loading indicator follows the view model's refresh flag.
        viewModel.getRefreshState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    toggleLoading();
                } else {
                    dismissLoading();
                }
            }
        });
        // The screen closes on any result, success or not; only success shows the toast and posts
        // event 10035.
        viewModel.unlockResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean unlock) {
                if (unlock) {
                    ToastAlone.showSuccess("Success");
                    // Book purchases reopen the reader before this screen closes.
                    if (pageFrom == Constants.valueTwo) {
                        JumpPageUtils.openReaderComicAndChangeGHInfo(ComicUnlockChapterActivity.this, bookId);
                    }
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
        // Fade-out mirrors the fade-in set in lunch.
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    public void initData() {
        isNext = getIntent().getBooleanExtra("isNext",false);
        bookId = getIntent().getStringExtra("mBookId");
        // Defaults to 1 when the extra is absent.
        pageFrom = getIntent().getIntExtra("pageFrom", 1);
        ScreenUtils.applyDecorUi(this,2,false);
        // Subscriptions are registered here and released in onDestroy.
        registerUnlockCallbacks();
        // unit is still whatever a callback has set by now, so it may be null at this call.
        viewModel.setBookAndUnit(bookId,unit);
        LogUtils.d("rechargeInfo preloading...");
        // Without the application view model, "-1" is passed in place of a currency code.
        if(appViewModel!=null){
            viewModel.preloadRechargeCache(appViewModel.getPriceCurrencyCode());
        }else{
            viewModel.preloadRechargeCache("-1");
        }

        // chapter and unit may still be null here, so the log can omit chapter details.
        logPageEvent();
    }

    @Override
    public ComicUnlockChapterViewModel createViewModel() {
        // appViewModel is assigned here, before initData reads it for the currency code.
        appViewModel = getApplicationViewModel(AppViewModel.class);
        return getActivityViewModel(ComicUnlockChapterViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the two subscriptions made in registerUnlockCallbacks.
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 全屏化
        Window window = getWindow();
        // Reapplied on every resume, so fullscreen returns after another window has been shown.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void showUnlockView(boolean isNext, String bookId, Chapter chapter,
                               String price, String coins, String bonus, String recommendPrice, String currencyUnit, int type, String unit,
                               int originalAmountTotal, int reductionRatio, int promotionType) {
        // The book path never treats the target as the next chapter.
        if (pageFrom == Constants.valueTwo) {
            isNext = false;
        }
        binding.unlockChapterView.bindChapter(isNext, bookId, chapter, price, coins,
                bonus, recommendPrice, currencyUnit, type, unit, originalAmountTotal, reductionRatio, promotionType);
        // The view model gets the field chapter (indexChapter from the order), not the chapter
        // parameter passed to the view.
        if (this.chapter != null)
            viewModel.setBookAndChapter(this.chapter.bookId, this.chapter.id);

        // The chapter parameter supplies the logged index, while the logged id comes from
        // chapterOrderInfo's first entry, or 0 when it is missing.
        String cId = chapter != null ? "" + chapter.index : "";
        long chapterId = chapterOrderInfo!=null&&!ListUtils.isEmpty(chapterOrderInfo.list)?chapterOrderInfo.list.get(0).id:0;
        String orderState = "";
        if (this.orderState == 1) {
            orderState="余额充足";
        } else {
            orderState="余额不足";
        }
        ThirdLog.orderShow(this.bookId, ""+chapterId, ""+this.bonus, ""+this.coins, ""+amountTotal,orderState, cId,unit);
    }

    /**
     * 根据coins和bonus去更新order状态
     */
    private void updateOrderState() {
        // Zero balance is checked first, so amountTotal 0 with an empty balance gives 2 or 3,
        // never 1. Example: coins 30, bonus 20, amountTotal 60 gives 50 < 60, state 2; with
        // amountTotal 50 it gives state 1.
        if (coins + bonus == 0) {
            if(TextUtils.equals(unit,"BOOK")){
                orderState = 3;
            }else{
                orderState = 2;
            }
        } else if (coins + bonus < amountTotal) {
            orderState = 2;
        } else {
            orderState = 1;
        }
    }

    private void registerUnlockCallbacks() {
        // 监听订阅章节响应
        RxBus.getDefault().subscribe(this, "chapter_unlock", new RxBus.Callback<ChapterOrderInfo>() {
            @Override
            public void onEvent(ChapterOrderInfo chapterOrderInfo) {
                // Copies unit, indexChapter, orderInfo and bookOrderInfo into the shared fields
                // before deciding how to price the order.
                ComicUnlockChapterActivity.this.chapterOrderInfo = chapterOrderInfo;
                OrderInfo orderInfo = null;
                String currencyUnit = "";
                String priceRecommendText = "";
                int originalAmountTotal = 0;
                int reductionRatio = 0;
                int promotionType = 0;
                if (ComicUnlockChapterActivity.this.chapterOrderInfo != null) {
                    unit = ComicUnlockChapterActivity.this.chapterOrderInfo.unit;
                    chapter = ComicUnlockChapterActivity.this.chapterOrderInfo.indexChapter;
                    orderInfo = ComicUnlockChapterActivity.this.chapterOrderInfo.orderInfo;
                    bookOrderInfo = ComicUnlockChapterActivity.this.chapterOrderInfo.bookOrderInfo;
                    // Chapter pricing is in coins: price is amountTotal as text, and the discount
                    // fields come from orderInfo.
                    if (orderInfo != null && TextUtils.equals(unit, "CHAPTER")) {
                        coins = orderInfo.coins;
                        bonus = orderInfo.bonus;
                        amountTotal = orderInfo.amountTotal;
                        price = "" + orderInfo.amountTotal;
                        currencyUnit = getString(R.string.str_coins);
                        originalAmountTotal = orderInfo.originalAmountTotal;
                        reductionRatio = orderInfo.reductionRatio;
                        promotionType = orderInfo.promotionType;
                        updateOrderState();
                    } else {
                        // A chapter order whose unit is "BOOK" is priced from its embedded
                        // bookOrderInfo. With neither match the sticky event is dropped and
                        // nothing is shown.
                        if (bookOrderInfo != null && TextUtils.equals(unit, "BOOK")){
                            coins = bookOrderInfo.getCoins();
                            bonus = bookOrderInfo.getBonus();
                            price = bookOrderInfo.getPrice();
                            amountTotal = bookOrderInfo.getPriceWithCoins();
                            currencyUnit = bookOrderInfo.getCurrencyUnit();
                            priceRecommendText = bookOrderInfo.getPriceWithCoinsText();
                            updateOrderState();
                        }else{
                            RxBus.getDefault().removeSticky(chapterOrderInfo, "chapter_unlock");
                            return;
                        }
                    }

                    // The view is shown only when the order lists at least one chapter, and it
                    // uses the first one.
                    if (!ListUtils.isEmpty(ComicUnlockChapterActivity.this.chapterOrderInfo.list))
                        showUnlockView(true, bookId, ComicUnlockChapterActivity.this.chapterOrderInfo.list.get(0),
                                price, "" + ComicUnlockChapterActivity.this.coins, "" + ComicUnlockChapterActivity.this.bonus,
                                priceRecommendText, currencyUnit, Constants.valueOne,unit,
                                originalAmountTotal, reductionRatio, promotionType);
                }

                // Removing the sticky event keeps the same order from being delivered again to a
                // later subscriber.
                RxBus.getDefault().removeSticky(chapterOrderInfo, "chapter_unlock");
            }
        });
        // 订阅整本响应
        RxBus.getDefault().subscribe(this, "book_unlock", new RxBus.Callback<BookOrderInfo>() {
            @Override
            public void onEvent(BookOrderInfo bookOrderInfo) {
                ComicUnlockChapterActivity.this.bookOrderInfo = bookOrderInfo;
                if (ComicUnlockChapterActivity.this.bookOrderInfo != null) {
                    // A book order always sets unit to "BOOK", which lets updateOrderState reach
                    // state 3 at zero balance.
                    unit = "BOOK";
                    coins = ComicUnlockChapterActivity.this.bookOrderInfo.getCoins();
                    bonus = ComicUnlockChapterActivity.this.bookOrderInfo.getBonus();
                    price = ComicUnlockChapterActivity.this.bookOrderInfo.getPrice();
                    amountTotal = ComicUnlockChapterActivity.this.bookOrderInfo.getPriceWithCoins();
                    String mcurrencyUnit = ComicUnlockChapterActivity.this.bookOrderInfo.getCurrencyUnit();
                    String mpriceRecommendText = ComicUnlockChapterActivity.this.bookOrderInfo.getPriceWithCoinsText();
                    updateOrderState();
                    // There is no chapter and no promotion for a whole book, so those arguments
                    // are null and zeros.
                    showUnlockView(true, bookId, null, price,
                            "" + ComicUnlockChapterActivity.this.coins, "" + ComicUnlockChapterActivity.this.bonus,
                            mpriceRecommendText, mcurrencyUnit, Constants.valueTwo,unit,0,0,0);
                }
                RxBus.getDefault().removeSticky(bookOrderInfo, "book_unlock");
            }
        });
    }

    private void logPageEvent() {
        HashMap<String, Object> extras = new HashMap<>();
        if (chapter != null) {
            extras.put("cid", chapter.id);
            // Stored 1-based: chapter index 0 is logged as cidNum 1.
            extras.put("cidNum", (chapter.index + 1));
            // The reader origin comes from the locally stored book and is added only when that
            // book is found.
            Book book=DBUtils.getBookInstance().findBookInfo(chapter.bookId);
            if(book!=null) {
                extras = GHUtils.addReaderFrom(extras, book.readerFrom);
            }
        }
        extras.put("unit", unit);
        extras.put("pageFrom", pageFrom);
        extras.put("bid", bookId);
        extras.put("from", "READER");
        GnLog.getInstance().logActivityPv(this, extras);
    }
}
