/*
 * Shows one contest book from a RecordsBean as a card: title, pen name, introduction, promotion
 * mark, and a cover loaded as a bitmap whose colours also tint the card background. bind stores
 * the record and its list position for the mask click handler and trackEvent. A tap before any
 * bind only calls the analytics hook. Each bind logs exposure event "1"; each mask tap opens the
 * record's action through JumpPageUtils and then logs event "2". The source page, module and id
 * are set only by the four-argument constructor and go into every log call.
 */
package com.cynonor.meganovel.view.contest;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewItemMoreContestBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.PaletteHelper;
import com.cynonor.meganovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MoreContestView extends RelativeLayout {

    public ViewItemMoreContestBinding binding;
    public RecordsBean record;
    public int position;
    public String sourcePage;
    public String sourceModule;
    public String sourceId;

    public MoreContestView(@NonNull Context context) {
        // This constructor leaves the source fields null, and they reach the log calls as null.
        super(context);

        init();
    }

    public MoreContestView(@NonNull Context context, String sourcePage, String sourceModule, String sourceId) {
        super(context);

        // Assigned before init, but init does not read them. They matter only for later log calls.
        this.sourcePage = sourcePage;
        this.sourceModule = sourceModule;
        this.sourceId = sourceId;

        init();

    }

    public void bind(RecordsBean record,int position) {
        if (record == null) return;
        this.record = record;
        this.position = position;
        binding.bookName.setText(record.getBookName());
        binding.pseudonym.setText(record.getPseudonym());
        binding.introduction.setText(record.getIntroduction());

        // With no promotion info, both values default to 0, so the mark receives type 0 and "0%
        // OFF".
        int promotionType = 0;
        int reductionRatio = 0;
        PromotionInfo promotionInfo = record.getPromotionInfo();
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
            reductionRatio = promotionInfo.getReductionRatio();
        }
        binding.bookCover.setPromotionMark(promotionType, reductionRatio + "% OFF");
        // default_cover is used as both the placeholder and the error image. The target callbacks
        // below put these drawables into the cover view.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover);

        // A CustomTarget receives the Bitmap so it can be shown in the cover and also passed to
        // PaletteHelper, which colours binding.background with radius 16.
        ImageLoaderUtils.with(getContext()).loadBitmap(record.getCover(), new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                binding.bookCover.setImageBitmap(resource);
                PaletteHelper.setPaletteColorWithRadius(resource, binding.background, 16);
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                binding.bookCover.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                binding.bookCover.setImageDrawable(errorDrawable);
            }

            // Does nothing, so the cover keeps whatever image it last showed when the load is
            // cleared.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        }, options);

        // Exposure is logged as soon as bind runs, without waiting for the cover to load.
        trackEvent("1");

    }

    public void init() {
        // 初始化View
        initBinding();

        // 其他位置初始化
        initExtra();

        setupMaskClick();
    }

    public final void setupMaskClick() {
        // Only the background mask gets a click listener, so taps must land on the mask to open
        // the book.
        binding.backgroundMask.setOnClickListener(this::onMaskClick);
    }

    public final void initExtra() {


    }

    @SensorsDataInstrumented
    public final void onMaskClick(View v) {
        if (record == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The action string is passed for all five parameters after the action type.
        JumpPageUtils.storeCommonClick(getContext(), record.getActionType(), record.getAction(), record.getAction(), record.getAction(), record.getAction(), record.getAction());
        trackEvent("2");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void trackEvent(String event) {
        if (record == null) return;
        PromotionInfo promotionInfo = record.getPromotionInfo();
        int promotionType = 0;
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
        }
        // Logs under list name "zwhdAllList". The position is sent as a string, and the promotion
        // type as text, "0" when there is no promotion info.
        GnLog.getInstance().logExposureFull("zwhdAllList", event, "contest", "contest",
                "0", sourcePage, sourceModule, sourceId, record.getBookId(), record.getBookName(), String.valueOf(position),
                record.getActionType(), "2", TimeUtils.getFormatDate(), null, null, null, null, null, null, "" + promotionType, null);
    }

    public final void initBinding() {
        // Inflated with attachToRoot true, so the card's content becomes a child of this
        // RelativeLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_more_contest, this, true);
    }
}
