/*
 * Shows the screen reached at the end of a book's chapters. It reads the book id, chapter id,
 * layout type and writing status from the launching Intent, asks the view model for a
 * recommendation, and renders one of two layouts from the result. Layout "A" fills a vertical list
 * of recommended books. Any other type shows one recommended book with its cover, labels, rating,
 * view count and first-chapter text. Tracking fields filled while binding are shared with the
 * read-button handler and logClickEvent, so they hold values only after a non-null model has been
 * handled; a rating dialog is created lazily and torn down in onDestroy.
 */
package com.cynonor.meganovel.ui.reader.book;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.StoreSecondaryAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityReaderEndRecommendBinding;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.BookEndRecommendModel;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.WebSchemeBook;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.ui.dialog.RateDialog;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.DecryptUtils;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.RateUsUtil;
import com.cynonor.meganovel.utils.SpannableStringUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.cynonor.meganovel.view.TextViewShape;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.cynonor.meganovel.viewmodels.ReaderEndRecommendViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;

public class ReaderEndRecommendActivity extends BaseActivity<ActivityReaderEndRecommendBinding, ReaderEndRecommendViewModel> {

    public String bookId;
    public String chapterId;

    /**
     * Starts as the Intent's "type" extra and is overwritten by the model's type in
     * handleRecommendModel, so later logging uses the loaded value.
     */
    public String pageType;

    public StoreSecondaryAdapter adapter;

    /**
     * Set from the model's web scheme book; when positive the read button logs a bonus event and
     * shows a toast, and the single-book layout shows the bonus text.
     */
    public int bonusCount;
    /**
     * Holds the web scheme book's series flag as a string and stays empty until a model carrying
     * that book has been handled.
     */
    public String seriesFlag = "";

    public String writeStatus;

    /**
     * Copied from the model's book; it stays 0 until then, which sends the read button to the
     * regular reader rather than the comic one.
     */
    public int bookType;
    /**
     * Tracking values copied from the model's book only in the non-A layout; in layout A they stay
     * null and are passed to logClickEvent that way.
     */
    public String recommendBookId;
    public String bookName;
    public String experimentId;
    public String moduleId;
    public String sessionId;
    public String recommendSource;
    public String ext;
    // 促销类型
    public int promotionType = 0;

    public RateDialog rateDialog;


    /**
     * The extra keys written here must match those read back in initData; the chapter id travels
     * under "cid".
     */
    public static void launch(String bookId, String chapterId, String type, String writeStatus, Activity activity) {
        Intent intent = new Intent(activity, ReaderEndRecommendActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("cid", chapterId);
        intent.putExtra("type", type);
        intent.putExtra("writeStatus", writeStatus);
        activity.startActivity(intent);
    }

    /**
     * Reuses one dialog and returns early while it is visible, so repeated taps do not stack
     * dialogs; the book id is set again before each show.
     */
    public void showRateDialog() {
        if (rateDialog == null) {
            rateDialog = new RateDialog(this, "zztj");
        }
        if (rateDialog.isShowing())
            return;
        rateDialog.setBookId(bookId);
        rateDialog.show();
    }

    /**
     * Clears the reference after dismissing, so a later showRateDialog builds a new dialog.
     */
    private void dismissRateDialog() {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (rateDialog != null && rateDialog.isShowing())
                    rateDialog.dismiss();
                rateDialog = null;
            }
        });
    }


    @Override
    public int getBindingVariableId() {
        return BR.readerEndViewModel;
    }


    @Override
    public ReaderEndRecommendViewModel createViewModel() {
        return getActivityViewModel(ReaderEndRecommendViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reader_end_recommend;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public void initObservers() {
        // Recommendations go to handleRecommendModel, and the refresh flag picks between the error
        // view and hiding the loader.
        viewModel.recommendLive.observe(this, this::onRecommendLoaded);
        viewModel.getRefreshState().observe(this, this::onLoadingStateChanged);
    }

    @Override
    public void initEvents() {
        binding.title.setOnLeftClickListener(this::onBackClick);
        binding.tvRead.setOnClickListener(this::onReadClick);
        binding.tvDiscover.setOnClickListener(this::onDiscoverClick);


    }

    @Override
    public void initData() {
        hideLoading();
        // Extras are read before the adapter is built and the load starts, since both use bookId
        // and pageType.
        bookId = getIntent().getStringExtra("bookId");
        pageType = getIntent().getStringExtra("type");
        chapterId = getIntent().getStringExtra("cid");
        writeStatus = getIntent().getStringExtra("writeStatus");
        // The adapter uses its BOOK3X1 style for the ReaderEnd source and stays empty until layout
        // A data arrives.
        adapter = new StoreSecondaryAdapter(this, "BOOK3X1", "ReaderEnd", bookId, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        // Starts the load; results come back through the observers registered in initObservers.
        viewModel.loadRecommend(bookId, pageType);
        binding.statusView.hideLoading();

        // Builds "90% " in the main color followed by the like description in dark grey; the
        // percentage is fixed text, not data from the model.
        SpannableStringBuilder builder = SpannableStringUtils.getBuilder("90% ")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_main))
                .append(getString(R.string.str_like_desc))
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_ff333333))
                .build();
        binding.tvLikeDesc.setText(builder);

        // 页面曝光
        trackPageShow();
    }

    /**
     * 页面曝光
     */
    private void trackPageShow() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", bookId);
        GnLog.getInstance().logActivityPv(this, map);
    }

    private void showLoading() {
        binding.statusView.showLoading();
    }

    private void hideLoading() {
        binding.statusView.hideLoading();
    }


    /**
     * 返回
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 去阅读
     */
    @SensorsDataInstrumented
    private void onReadClick(View view) {
        // Bonus handling runs only for a positive count: with bonusCount 5 it records the view,
        // logs endChapterBonusAdd with bonus 5 and shows the formatted toast.
        if (bonusCount > 0) {
            viewModel.recordRecommendView(bookId);
            // 自定义埋点
            HashMap<String, Object> data = new HashMap<>();
            data.put("bid", bookId);
            data.put("bonus", bonusCount);
            data.put("type", pageType);
            data.put("module", "zztj");
            data.put("currentChapterId", chapterId);
            GnLog.getInstance().logEvent("endChapterBonusAdd", data);
            ToastAlone.showShort(0, String.format(getString(R.string.str_reader_give_bounds), bonusCount));
        }

        // Logs with status "2", while binding the single-book layout logs status "1", so the two
        // records can be told apart.
        logClickEvent("2");

        // bookType 2 打开漫画阅读器
        if (bookType == 2) {
            JumpPageUtils.openReaderComicAndChangeGHInfo(this, recommendBookId);
        } else {
            JumpPageUtils.openReaderAndChangeGHInfo(this, recommendBookId);
        }
        // Reports the click to the analytics auto-track helper after navigation has been started.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 去发现
     */
    @SensorsDataInstrumented
    private void onDiscoverClick(View view) {
        // Opens main tab index 1, the same tab toStore opens.
        JumpPageUtils.launchMainTab(this, 1);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onLoadingStateChanged(Boolean failed) {
        // The view model sets true when the recommendation failed and false when it loaded.
        if (failed) {
            showErrorState();
        } else {
            hideLoading();
        }
    }


    public final void onRecommendLoaded(BookEndRecommendModel model) {
        handleRecommendModel(model);
    }


    /**
     * Replaces the loader with the network status view.
     */
    public final void showErrorState() {
        binding.statusView.showNetworkStatus();
    }

    /**
     * Takes a View so it fits a click-listener signature.
     */
    public void rateBook(View view) {
        showRateDialog();
    }

    public void toStore(View view) {
        JumpPageUtils.launchMainTab(this, 1);
    }

    @Override
    public void onBusEvent(BusEvent event) {
        // Reacts only to event type 10037 whose data equals this activity's name, so the same
        // event aimed at other screens is ignored; the cast expects the data to be a String.
        if (event.type == 10037 && TextUtils.equals((String) event.getData(), getActivityName())) {
            RateUsUtil.showRatingDialog(this, "zztj");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown so the dialog is not left showing past this activity.
        dismissRateDialog();
    }

    /**
     * 处理BookEndRecommendModel
     */
    public final void handleRecommendModel(BookEndRecommendModel endRecommendModel) {
        // A null model shows the loader and leaves the layouts and all tracking fields unchanged.
        if (endRecommendModel == null) {
            showLoading();
            return;
        }

        // When the web scheme book is absent, bonusCount and seriesFlag keep their earlier values.
        WebSchemeBook webSchemeBook = endRecommendModel.getWebSchemeBook();
        if (webSchemeBook != null) {
            bonusCount = webSchemeBook.getBonusCount();
            seriesFlag = "" + webSchemeBook.getIsSeriesBook();
        }

        Book book = endRecommendModel.getBook();
        if (book != null) {
            bookType = book.getBookType();
        }

        // The model's type replaces the Intent's type before binding, and bindRecommendModel reads
        // the type again to choose the layout.
        pageType = endRecommendModel.getType();
        bindRecommendModel(endRecommendModel);
        // The title depends only on the writeStatus extra matching "Completed" exactly; any other
        // value, including null, shows the ongoing title.
        if (TextUtils.equals(writeStatus, "Completed")) {
            binding.title.setCenterText(getString(R.string.str_end_the_book));
        } else {
            binding.title.setCenterText(getString(R.string.str_going_the_book));
        }
    }

    public final void bindRecommendModel(BookEndRecommendModel endRecommendModel) {

        // Type "A" shows the list layout; any other value, including null, falls through to the
        // single-book layout.
        if (TextUtils.equals(endRecommendModel.getType(), "A")) {
            binding.contentLayoutB.setVisibility(View.GONE);
            binding.layoutContentA.setVisibility(View.VISIBLE);
            binding.layoutRoot.setBackgroundResource(R.color.white);
            // A null or empty list hides both the header and the list instead of leaving an empty
            // list on screen.
            if (endRecommendModel.getRecommendBooks() != null && endRecommendModel.getRecommendBooks().size() != 0) {
                binding.llRecommendTitle.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                adapter.setData(endRecommendModel.getRecommendBooks(), true, "BOOK3X1");
            } else {
                binding.llRecommendTitle.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
            }

            if (TextUtils.equals(writeStatus, "Completed")) {
                binding.tvBookTip.setText(R.string.str_book_finish);
                binding.imgStatus.setBackgroundResource(R.drawable.ic_book_end);
            } else {
                binding.tvBookTip.setText(R.string.str_book_next);
                binding.imgStatus.setBackgroundResource(R.drawable.ic_book_coming);
            }

        } else {
            binding.layoutRoot.setBackgroundResource(R.color.white);
            binding.contentLayoutB.setVisibility(View.VISIBLE);
            binding.layoutContentA.setVisibility(View.GONE);
            binding.layoutRoot.setBackgroundResource(R.color.color_100_F4F6F8);
            // Without a book the single-book layout stays unfilled, but the status bar is still
            // tinted and status "1" is still logged.
            if (endRecommendModel.getBook() != null) {
                // 埋点参数使用
                recommendBookId = endRecommendModel.getBook().bookId;
                bookName = endRecommendModel.getBook().bookName;
                experimentId = endRecommendModel.getBook().experimentId;
                moduleId = endRecommendModel.getBook().moduleId;
                sessionId = endRecommendModel.getBook().sessionId;
                recommendSource = endRecommendModel.getBook().getRecommendSource();
                ext = endRecommendModel.getBook().ext;
                Book book = endRecommendModel.getBook();
                if (TextUtils.equals(writeStatus, "Completed")) {
                    binding.tvBookTip.setText(R.string.str_read_end);
                    binding.tvDesc.setText(R.string.str_read_end);
                } else {
                    binding.tvBookTip.setText(R.string.str_read_contunie);
                    binding.tvDesc.setText(R.string.str_read_contunie);
                }

                // The bonus line is only made visible here and never hidden again.
                if (bonusCount > 0) {
                    binding.tvBonus.setText(String.format(getString(R.string.str_given_bonus), bonusCount));
                    binding.tvBonus.setVisibility(View.VISIBLE);
                }
                binding.tvName.setText(book.bookName);

                int ratio = 0;
                // 促销
                PromotionInfo promotionInfo = book.promotionInfo;
                if (promotionInfo != null) {
                    promotionType = promotionInfo.getPromotionType();
                    ratio = promotionInfo.getReductionRatio();
                }
                // ratio stays 0 without promotionInfo, so the mark text is "0% OFF". promotionType
                // is not reset here, so it keeps its earlier value, which starts at 0.
                binding.bookImage.setPromotionMark(promotionType,
                        ratio + "% OFF",
                        0);
                // Loads the cover into the same view that just received the promotion mark.
                ImageLoaderUtils.with(this)
                        .displayImage(book.getCover(), binding.bookImage);

                // label最多展示3个
                List<String> labels = book.getLabels();
                if (!ListUtils.isEmpty(labels)) {
                    binding.tipFlowLayout.removeAllViews();
                    // Views are cleared first so a second bind does not duplicate labels; the i >
                    // 2 check stops after indexes 0, 1 and 2, so five labels add three chips.
                    for (int i = 0; i < labels.size(); i++) {
                        if (i > 2) {
                            break;
                        }
                        // Sizes are converted from dp for each chip: 8dp padding, 16dp height and
                        // a 10dp first argument to the stroke background.
                        int padding = DimensionPixelUtil.dip2px(this, 8);
                        int height = DimensionPixelUtil.dip2px(this, 16);
                        TextViewShape tipView = new TextViewShape(this, padding, 1);
                        tipView.setStrokeBackground(DimensionPixelUtil.dip2px(this, 10), getResources().getColor(R.color.color_100_ECEEF0));
                        tipView.setText(labels.get(i));
                        TextViewUtils.setTextColor(tipView, getResources().getColor(R.color.color_100_3a4a5a));
                        TextViewUtils.setTextSize(tipView, 10);
                        tipView.setMaxLines(1);
                        tipView.setHeight(height);
                        binding.tipFlowLayout.addView(tipView);
                    }
                    binding.tipFlowLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.tipFlowLayout.setVisibility(View.GONE);
                }

                // Text is set only when a first chapter with non-empty content exists; otherwise
                // tvContent keeps whatever it held.
                if (endRecommendModel.getFirstChapter() != null && !TextUtils.isEmpty(endRecommendModel.getFirstChapter().content)) {
                    if (TextUtils.equals("NR", endRecommendModel.getFirstChapter().formatType)) {
                        String content = "jysb"; // 解压失败
                        try{
                            content = DecryptUtils.getContentBody(endRecommendModel.getFirstChapter().content);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // When decoding threw, content still holds the sentinel and the text view
                        // is left as it was.
                        if (!TextUtils.equals("jysb", content)) {
                            // The multiline pattern matches a whitespace-only line followed by the
                            // platform line separator and turns it into one newline; with a "\n"
                            // separator, "a\n  \nb" becomes "a\n\nb".
                            content = content.replaceAll("(?m)^\\s*$" + System.lineSeparator(), "\n");
                            binding.tvContent.setText(content);
                        }

                    }  else {
                        // Content in any other format gets the same blank-line cleanup without
                        // decoding.
                        String content = endRecommendModel.getFirstChapter().content.replaceAll("(?m)^\\s*$" + System.lineSeparator(), "\n");
                        binding.tvContent.setText(content);
                    }
                }
                // The raw rating string is displayed as is and then halved for the bar: "8.6"
                // becomes 4.3, rounded half up to one decimal; a null or non-numeric rating
                // throws, is caught, and leaves the bar unchanged.
                binding.rateNum.setText(book.ratings);
                try {
                    double rates = Double.parseDouble(book.ratings) / 2;
                    BigDecimal b = new BigDecimal(rates);
                    float rateS = b.setScale(1, RoundingMode.HALF_UP).floatValue();
                    binding.titleRatingBar.setRating(rateS);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                binding.tvViews.setText(book.viewCountDisplay);
            }
            // Tints the status bar to match this layout's background whether or not a book was
            // present.
            setStatusBarColor(R.color.color_100_F4F6F8);

            logClickEvent("1");
        }
    }

    /**
     * Sends one exposure record built from fixed module and layout values plus the tracking fields
     * filled in bindRecommendModel and the current formatted date; fields never filled are passed
     * as null.
     */
    public final void logClickEvent(String eventStatus) {
        GnLog.getInstance().logExposureFull(
                "zztj",
                eventStatus,
                "zztj",
                "EndRecommend",
                "0",
                "zztjsj",
                "B",
                "0",
                recommendBookId,
                bookName,
                "0",
                "READER",
                bookId,
                TimeUtils.getFormatDate(),
                "",
                recommendBookId,
                moduleId,
                recommendSource,
                sessionId,
                experimentId,
                "" + promotionType,
                ext
        );
    }

}
