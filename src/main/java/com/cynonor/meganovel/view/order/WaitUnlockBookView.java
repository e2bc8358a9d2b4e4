/*
 * Shows one wait-for-free book row. setData copies the book id, type and chapter into fields,
 * fills the title, chapter, unlock time, cover and promotion mark from a WaitBookInfo, and uses
 * the expiry time to decide whether the row looks unlocked. The click listener is set up at
 * construction and reads those same fields, so a click before setData passes a null book id and
 * chapter 0. Every constructor inflates the layout before it attaches the listener.
 */
package com.cynonor.meganovel.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ItemWaitUnlockBookBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.WaitBookInfo;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public class WaitUnlockBookView extends FrameLayout {

    public ItemWaitUnlockBookBinding binding;
    public String bookId;
    public int bookType;
    public long chapterId;

    /**
     * True if the expiry time had passed when setData ran; it is not updated as time goes on, and
     * it is only reported in the click log.
     */
    public boolean isUnlocked;

    public WaitUnlockBookView(@NonNull Context context) {
        super(context);
        initBinding();
        initClickListener();
    }

    public WaitUnlockBookView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context,attrs);
        initBinding();
        initClickListener();
    }

    public WaitUnlockBookView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
        initClickListener();
    }

    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_wait_unlock_book,this,true);
    }

    public final void initClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Type 2 opens the comic reader and any other value opens the text reader; both
                // casts need the hosting context to be a BaseActivity, or a ClassCastException is
                // thrown.
                if (bookType == 2) {
                    JumpPageUtils.openComicReader((BaseActivity)getContext(),bookId,chapterId,true,false);
                } else {
                    JumpPageUtils.openReader((BaseActivity)getContext(),bookId,chapterId,true,false);
                }

                HashMap<String,Object> map = new HashMap<>();
                map.put("bookId",bookId);
                map.put("chapterId",chapterId);
                map.put("isUnlocked",isUnlocked);
                GnLog.getInstance().logClick("ddjsy","ddjsdk",null,map);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setData(WaitBookInfo waitBookInfo) {
        bookId = waitBookInfo.getBookId();
        bookType = waitBookInfo.getBookType();
        chapterId = waitBookInfo.getChapterId();


        // An expiry strictly before now counts as unlocked; an expiry equal to now still counts as
        // waiting.
        if (waitBookInfo.getExpireTime() < System.currentTimeMillis()) {
            isUnlocked = true;
        } else {
            isUnlocked = false;
        }
        binding.bookName.setText(waitBookInfo.getBookName());

        binding.chapterName.setText(waitBookInfo.getChapterName());
        String time;
        String amPm = "";
        // An expiry later today shows a clock time with an am/pm suffix; any other day shows a
        // date and leaves the suffix empty.
        if (TimeUtils.isSameDay(waitBookInfo.getExpireTime(),System.currentTimeMillis())) {
            time = TimeUtils.getWaitTime(waitBookInfo.getExpireTime());
            // parseInt needs the first two characters to be digits: a result starting "14" gives
            // hour 14 and " pm", and one starting "09" gives " am".
            int hour = Integer.parseInt(time.substring(0, 2));
            if (hour >= 12) {
                amPm = " pm";
            } else {
                amPm = " am";
            }
        } else {
            time = TimeUtils.getWaitData(waitBookInfo.getExpireTime());
        }
        binding.tvUnlockTime.setText(time);
        binding.tvAmPm.setText(amPm);

        ImageLoaderUtils.with(getContext()).displayImage(waitBookInfo.getBookCover(),binding.image);


        // Same test as isUnlocked, but against a fresh clock reading: unlocked rows swap the
        // countdown for the unlock button and the introduction text.
        if (waitBookInfo.getExpireTime() < System.currentTimeMillis()) {
            binding.layoutUnlockTime.setVisibility(GONE);
            binding.unlockBtn.setVisibility(VISIBLE);
            binding.tvDes.setVisibility(VISIBLE);
            binding.tvDes.setText(waitBookInfo.getIntroduction());
        } else {
            binding.layoutUnlockTime.setVisibility(VISIBLE);
            binding.unlockBtn.setVisibility(GONE);
            binding.tvDes.setVisibility(GONE);
        }

        PromotionInfo promotionInfo = waitBookInfo.getPromotionInfo();
        int promotionType = 0;
        int promotionValue = 0;
        // Without promotion info both values stay 0, so the mark is set with type 0 and the text
        // "0% OFF".
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
            promotionValue = promotionInfo.getReductionRatio();
        }

        binding.image.setPromotionMark(promotionType,promotionValue+"% OFF");
    }
}
