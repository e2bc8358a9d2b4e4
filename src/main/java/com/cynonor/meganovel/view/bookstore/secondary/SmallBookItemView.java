/*
 * A compact store row that shows one book: its cover with an optional discount badge, a title with
 * highlighted keywords, a blurb, an optional view count with a downloaded icon, and a tag line.
 * bind copies its arguments into public fields and fills the views, and every bind logs an
 * exposure event. A tap reads the stored bookId and columnId, opens the book through the shared
 * store jump helper and logs a click event. trackClick writes both events, but only on the
 * "RankHistory" page and only when a LogInfo was supplied.
 */
package com.cynonor.meganovel.view.bookstore.secondary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cynonor.meganovel.AppContext;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ItemSmallSecondaryBookBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SmallBookItemView extends RelativeLayout {

    /**
     * Set once in initLayout and attached to this view, so every later method can reach the child
     * views through it.
     */
    public ItemSmallSecondaryBookBinding binding;

    public SmallBookItemView(Context context) {
        super(context);
        init();
    }

    public SmallBookItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SmallBookItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * These fields keep the values from the latest bind, because the click handler and trackClick
     * run later and read them from here.
     */
    public String bookId;
    public String fromId;
    public String pageType;
    public String bookName;
    public String coverUrl;
    public String content;
    public String eyeCount;
    public String eyeIconUrl;
    public String writeStatus;
    public int position;
    public LogInfo logInfo;
    public int pageSource;
    public String columnId;
    public String sourceTag;

    public String sourceName = "";

    public String sourceType = "0";
    public int discount;

    /**
     * The layout has to be inflated first, because bind and the click path both go through
     * binding.
     */
    public final void init() {
        initLayout();
        bindClickListener();
    }

    public final void bindClickListener() {
        setOnClickListener(this::onItemClick);
    }

    public final void initLayout() {
        // Each row is 83dp high, with 12dp above and 4dp below; dip2px turns these into pixels for
        // the current screen density.
        MarginLayoutParams marginLayoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionPixelUtil.dip2px(getContext(), 83));
        marginLayoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(), 12);
        marginLayoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 4);
        setLayoutParams(marginLayoutParams);


        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout and
        // is not returned detached.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_small_secondary_book, this, true);
    }

    @SensorsDataInstrumented
    public final void onItemClick(View view) {
        // With no bookId there is nothing to open, so the method skips navigation and logging and
        // only reports the tap to the analytics hook.
        if (TextUtils.isEmpty(this.bookId)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Navigation happens before the click is logged with event type "2"; bind logs exposures
        // as "1".
        JumpPageUtils.storeCommonClick(getContext(), columnId, null, this.bookId, null, null, null);
        trackClick("2");


        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The parameters are assigned to fields before any view work, so a tap or log during loading
     * already sees the new book.
     */
    public void bind(@Nullable String columnId, String bookName, String bookId, String coverUrl, String content, String sourceType, String eyeCount, String tag, int position, String pageType,
                     String sourceTag, String keywords, List<String> tagList, String sourceName, String fromId,
                     LogInfo logInfo, String campaignId, String bookType, int discount, int discountNumber, String iconUrl) {

        this.columnId = columnId;
        this.pageType = pageType;
        this.sourceTag = sourceTag;
        this.position = position;
        this.bookId = bookId;
        this.bookName = bookName;
        this.coverUrl = coverUrl;
        this.content = content;
        this.eyeCount = eyeCount;
        this.fromId = fromId;
        this.sourceName = sourceName;
        this.logInfo = logInfo;
        this.discount = discount;
        this.eyeIconUrl = iconUrl;

        // The matches of keywords inside the title are shown highlighted.
        TextViewUtils.setTextWhitHighlight(binding.bookName, bookName, keywords);

        TextViewUtils.setText(binding.content, content);
        if (!TextUtils.isEmpty(eyeCount)) {
            TextViewUtils.setText(binding.eyeNum, eyeCount);
            binding.eyeNum.setVisibility(View.VISIBLE);
            // Any earlier icon is removed first, because a reused row would otherwise show the
            // previous book's icon until the new one loads, or keep it for good if this book has
            // no iconUrl.
            binding.eyeNum.setCompoundDrawables(null, null, null, null);
            if (!TextUtils.isEmpty(iconUrl)) {
                // Loading uses the application context, and the bitmap is placed at the start of
                // the count text once it arrives, scaled to a 14dp square.
                ImageLoaderUtils.with(AppContext.getInstance()).loadBitmap(iconUrl, new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Drawable icon = new BitmapDrawable(resource);
                        int iconSize = DimensionPixelUtil.dip2px(getContext(), 14);
                        icon.setBounds(0, 0, iconSize, iconSize);
                        binding.eyeNum.setCompoundDrawables(icon, null, null, null);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            }
        } else {
            binding.eyeNum.setVisibility(View.GONE);
        }


        // Only the first tag is used. For example, tagList ["Romance","Drama"] with tag
        // "Completed" gives "Romance · Completed", and an empty list gives just "Completed".
        StringBuilder sb = new StringBuilder();
        if (!ListUtils.isEmpty(tagList)) {
            sb.append(tagList.get(0)).append(" · ");
        }
        sb.append(tag);
        binding.tvTip.setText(sb);
        // The percentage text comes from discountNumber, so 20 gives "20% OFF".
        binding.image.setPromotionMark(discount, discountNumber + "% OFF");
        ImageLoaderUtils.with(getContext()).load(coverUrl, binding.image);


        // An exposure is logged each time a book is bound, including when a recycled row is bound
        // again.
        trackClick("1");
    }


    public void setPageSource(int pageSource) {
        this.pageSource = pageSource;
    }

    public void setWriteStatus(String writeStatus) {
        this.writeStatus = writeStatus;
    }


    /**
     * On every other pageType, and whenever logInfo is null, nothing is logged. Column id, name
     * and position come from logInfo, and the row's own position goes in as the book position.
     */
    public final void trackClick(String eventType) {


        if ("RankHistory".equals(pageType) && logInfo != null) {

            GnLog.getInstance().logExposureFull("phlsym", eventType, "phlsym", "RankHistory", "0", logInfo.getColumn_id(), logInfo.getColumn_name(), logInfo.getColumn_pos(),
                    bookId, bookName, String.valueOf(position),
                    "BOOK", fromId, TimeUtils.getFormatDate(), sourceName, this.bookId, "", "", "", "", discount + "", "");
        }

    }
}
