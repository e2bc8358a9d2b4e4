/*
 * Renders one contest book entry from a RecordsBean and logs its exposure and clicks. bindData
 * stores the record and list position, fills in the text, and loads the cover twice: once into the
 * cover view and once as a bitmap that PaletteHelper uses to colour the background. A click on the
 * mask opens the record's action through JumpPageUtils. reportEvent logs with type "1" on every
 * bind and "2" on every click, reading the shared records, position and source fields.
 */
package com.cynonor.meganovel.ui.writer.view;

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

    /**
     * Set in init by inflateBinding, so every constructor leaves it non-null.
     */
    public ViewItemMoreContestBinding binding;
    /**
     * The record last bound, or null before the first bindData; clicks and reports do nothing
     * without it.
     */
    public RecordsBean records;

    /**
     * The three source fields are only passed through to the log; the one-argument constructor
     * leaves them null.
     */
    public String sourcePage;
    public String sourceModule;
    public String sourceTag;

    /**
     * The list index passed to bindData, logged as text.
     */
    public int position;

    public MoreContestView(@NonNull Context context) {
        super(context);
        init();
    }

    public MoreContestView(@NonNull Context context , String sourcePage , String sourceModule , String sourceTag) {
        super(context);
        this.sourcePage = sourcePage;
        this.sourceModule = sourceModule;
        this.sourceTag = sourceTag;
        init();
    }

    public void bindData(RecordsBean item ,int position) {
        // A null item leaves the previous content and record in place.
        if (item == null) return;
        this.records = item;
        this.position = position;
        binding.bookName.setText(item.getBookName());
        binding.pseudonym.setText(item.getPseudonym());
        binding.introduction.setText(item.getIntroduction());
        // Both stay 0 when the record has no PromotionInfo.
        int discountType = 0;
        int discount = 0;
        PromotionInfo promotionInfo = item.getPromotionInfo();
        if(promotionInfo!=null){
            discountType = promotionInfo.getPromotionType();
            discount = promotionInfo.getReductionRatio();
        }
        ImageLoaderUtils.with( getContext() ).loadImage(item.getCover(), binding.bookCover);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover);

        ImageLoaderUtils.with(getContext()).loadBitmap(item.getCover(), new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // When the view has been rebound to another record before the bitmap arrives, the
                // late bitmap is dropped so it cannot tint the background for the wrong book.
                if (records != item) return;
                PaletteHelper.setPaletteColorWithRadius(resource , binding.background , 16);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        } , options);

        // The label is built even with no promotion; for discount 25 it reads "25% OFF", and with
        // none it reads "0% OFF".
        binding.bookCover.setPromotionMark(discountType, discount + "% OFF");

        // Exposure is logged on each bindData, so binding the same record again logs it again.
        reportEvent("1");
    }

    public void init() {
        inflateBinding();
        setupOptional();
        setupMaskClick();
    }

    public final void setupMaskClick() {
        binding.backgroundMask.setOnClickListener(view -> onMaskClick(view));
    }

    public final void setupOptional() {
    }

    @SensorsDataInstrumented
    public final void onMaskClick(View view) {
        // Before the first bind there is nothing to open; the click is only reported to analytics.
        if(records == null){
            SensorsDataAutoTrackHelper.trackViewOnClick( view );
            return;
        }
        // The record's action string fills all five action arguments.
        JumpPageUtils.storeCommonClick(getContext(),
                records.getActionType(),
                records.getAction(),
                records.getAction(),
                records.getAction(),
                records.getAction(),
                records.getAction());

        reportEvent("2");
        SensorsDataAutoTrackHelper.trackViewOnClick( view );
    }

    /**
     * Builds the log call from the current record. eventType is "1" for exposure and "2" for
     * click.
     */
    public final void reportEvent(String eventType) {
        if (records == null) return;
        int discountType = 0;
        PromotionInfo promotionInfo = records.getPromotionInfo();
        if(promotionInfo != null){
            discountType = promotionInfo.getPromotionType();
        }
        String contestId = "0";
        // Arguments are positional: keep their order when changing this call.
        GnLog.getInstance().logExposureFull("zwhdAllList",
                eventType,//事件类型：1-曝光 2-点击
                "contest",
                "contest",
                contestId,
                sourcePage,
                sourceModule,
                sourceTag,
                records.getBookId(),
                records.getBookName(),
                String.valueOf(position),
                records.getActionType(),
                "2",
                TimeUtils.getFormatDate(),
                null,
                null,
                null,
                null,
                null,
                null,
                discountType+"",
                null
        );
    }

    public final void inflateBinding() {
        // attachToRoot true adds the inflated item layout as a child of this RelativeLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()) , R.layout.view_item_more_contest , this, true);
    }
}
