/*
 * A bookshelf banner view that shows one operation banner as a stack of three tilted book covers,
 * with text for the front book. For style 4, bindOperation fills the covers and text from the
 * banner's first three books by position. It can then start an RxJava interval whose
 * BookRotationObserver and RotationEndListener change this view's public cover fields and
 * currentIndex on the main thread. stopRotation disposes the Disposable that the observer stores
 * in timerDisposable. Both bindOperation and startRotation call it first, so only one timer runs
 * at a time.
 */
package com.cynonor.meganovel.view.shelf;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.NewShelfBanner;
import com.cynonor.meganovel.model.NewShelfOperation;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.cynonor.meganovel.view.BookImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ShelfOperationView extends FrameLayout {
    public BookImageView frontCover;    // 前景图（最上面）
    public BookImageView middleCover;   // 中间层图
    public BookImageView middleCoverShadow;   // 中间层遮罩
    public BookImageView backCover;     // 背景图（最底部）
    public BookImageView backCoverShadow;     // 背景图遮罩
    public TextView titleView;     // 书籍名称
    public TextView descView;      // 简介
    public TextView ratingView;
    public RelativeLayout container;

    /**
     * A step count that is never wrapped itself; every read takes it modulo the book count to pick
     * the front book.
     */
    public int currentIndex = 0;
    /**
     * Milliseconds; the observer uses it for all three animations in a step.
     */
    public int animDuration = 500; // 动画持续时长（0.5秒）
    /**
     * Milliseconds between steps; bindOperation only replaces it with a banner duration above
     * 3000.
     */
    public long rotationInterval = 4000; // 4秒切换一次
    public NewShelfBanner banner;
    /**
     * Set by BookRotationObserver.onSubscribe, not here; it stays null until a rotation has
     * started.
     */
    public Disposable timerDisposable;
    public String pageSource = "";


    public ShelfOperationView(@NonNull Context context) {
        super(context);
        initView(context);
    }
    public ShelfOperationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    public ShelfOperationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    public Context context;
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void initView(Context context) {
        // Kept because the click handler casts it to BaseActivity, so the view must be built with
        // an activity context for clicks to work.
        this.context=context;
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(getContext()).inflate(R.layout.item_shelf_operation_layout, this);
        frontCover=(BookImageView)findViewById(R.id.img1);
        middleCover=(BookImageView)findViewById(R.id.img2);
        middleCoverShadow=(BookImageView)findViewById(R.id.img2_zz);
        backCover=(BookImageView)findViewById(R.id.img3);
        backCoverShadow=(BookImageView)findViewById(R.id.img3_zz);
        titleView=(TextView)findViewById(R.id.tv_title);
        descView=(TextView)findViewById(R.id.tv_desc);
        container=(RelativeLayout)findViewById(R.id.rel_all);
        ratingView=(TextView)findViewById(R.id.tv_rating);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // With no usable banner the click is only recorded by the analytics helper;
                // nothing opens.
                if (banner==null||banner.getStyle()<=0||ListUtils.isEmpty(banner.getBooks())){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (banner.getStyle()==4){
                    List<Book> books = banner.getBooks();
                    // Opens the book now at the front, the one whose text is shown, using the same
                    // modulo as the rotation.
                    int currentIndex1 = currentIndex % books.size();
                    Book book = books.get(currentIndex1);
                    if (book!=null){
                        reportBannerEvent("2", pageSource,banner,currentIndex1,4);
                        JumpPageUtils.shelfOperationJump((BaseActivity) context, book.bookId, banner.getType(), banner.getChannelId(), null,"sjbanner", null);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    /**
     * Only the first banner in the list is shown. When start is false the covers are filled but no
     * timer runs until setEnabledScroll(true).
     */
    public void bindOperation(NewShelfOperation shelfOperation,boolean start,String source) {
        if (shelfOperation==null||ListUtils.isEmpty(shelfOperation.getList())){
            return;
        }
        // Stops any earlier timer before the banner changes, even when the new banner then fails
        // the checks below.
        stopRotation();
        banner = shelfOperation.getList().get(0);
        if (banner==null||banner.getStyle()<=0||ListUtils.isEmpty(banner.getBooks())){
            return;
        }
        // A duration of 3000 or less is ignored. The interval then keeps its last value, which may
        // come from an earlier bind and not the 4000 default.
        if (banner.getRotationDuration()>3000){
            rotationInterval=banner.getRotationDuration();
        }
        if (banner.getStyle()==4){
            pageSource=source;
            // Reset so a rebind starts from the first book. With 1 book, all three modulo results
            // are 0 and every layer shows the same cover.
            currentIndex =0;

            List<Book> books = banner.getBooks();
            int currentIndex1=currentIndex % books.size();
            int currentIndex2=(currentIndex + 1) % books.size();
            int currentIndex0=(currentIndex + 2) % books.size();
            ImageLoaderUtils.with().displayCover(books.get(currentIndex1).getCover(), frontCover);
            ImageLoaderUtils.with().displayCover(books.get(currentIndex2).getCover(), middleCover);
            ImageLoaderUtils.with().displayCover(books.get(currentIndex0).getCover(), backCover);
            TextViewUtils.setText(titleView,books.get(currentIndex1).getBookName());
            TextViewUtils.setText(descView,books.get(currentIndex1).getIntroduction());
            setRating(books.get(currentIndex1));
            reportBannerEvent("1",source,banner,currentIndex1,4);

            if (start){
                startRotation(rotationInterval,books);
            }
        }
    }
    /**
     * Interval emits first after one full period, so the bound front cover stays for
     * rotationInterval milliseconds before the first step.
     */
    public void startRotation(long rotationInterval, List<Book> books) {
        stopRotation();
        Observable.interval(rotationInterval, TimeUnit.MILLISECONDS,
                        AndroidSchedulers.mainThread())
                .subscribe(new BookRotationObserver(this, books));
    }

    public void stopRotation() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }
    /**
     * The position must be a valid index into banner.getBooks(). For BOOK or READER banners the
     * layer name becomes the book name and the promotion type is reported; other types use the
     * banner name and an empty status.
     */
    public void reportBannerEvent(String ztjj,String source, NewShelfBanner banner, int position,int style) {
        Book book = banner.getBooks().get(position);
        if (book!=null){
            String layerName=banner.getName();
            String coinUserStatus = "";
            if(TextUtils.equals(banner.getType(),"BOOK")||TextUtils.equals(banner.getType(),"READER")){
                layerName=book.getBookName();
                if (book.promotionInfo!=null){
                    coinUserStatus=""+book.promotionInfo.getPromotionType();
                }
            }
            LogUtils.logLongMsg("shelfBanner",source+",,,"+layerName);
            GnLog.getInstance().logExposureFull("sj", ztjj, source, "Shelf", "0",
                    "sjyyw", "shelfAlgorithm", style+"", book.bookId, layerName, position + "", banner.getType(), "", TimeUtils.getFormatDate(), banner.getLayerId(), book.bookId, book.moduleId,
                    book.recommendSource, book.sessionId, book.experimentId, coinUserStatus, book.ext);

        }
    }

    /**
     * Enabling restarts the timer using the current banner and interval but keeps currentIndex, so
     * rotation resumes where it stopped.
     */
    public void setEnabledScroll(Boolean enabledScroll) {
        if (enabledScroll) {
            if (banner==null||banner.getStyle()<=0||ListUtils.isEmpty(banner.getBooks())){
                return;
            }
            if (banner.getStyle()==4){
                List<Book> books = banner.getBooks();
                startRotation(rotationInterval,books);
            }
        } else {
            stopRotation();
        }

    }
    /**
     * The rating shows only when it parses as a number of 8.0 or more. "8.5" shows and "7.9" or an
     * empty value hides the view. A non-numeric string makes Double.valueOf throw
     * NumberFormatException.
     */
    public void setRating(Book book){
        if (!TextUtils.isEmpty(book.ratings)){
            if (Double.valueOf(book.ratings)>=8.0){
                ratingView.setText(book.ratings);
                ratingView.setVisibility(VISIBLE);
            }else {
                ratingView.setVisibility(GONE);
            }
        }else {
            ratingView.setVisibility(GONE);
        }
    }
    public interface OnClickListener {
    }
}
