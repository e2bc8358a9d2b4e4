/*
 * Shows one purchase-record row with the book's name, cover and purchase time, greying the name
 * when the book is off shelf. Tapping the row logs the click to two analytics loggers. Unless the
 * book is off shelf, it then opens the comic reader for book type 2 or the novel reader for other
 * types. The click handler reads the recordInfo stored by bindData and does nothing beyond
 * analytics while that is null.
 */
package com.cynonor.meganovel.view.wallet;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ItemRecordPurchaseBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.model.RecordInfo;
import com.cynonor.meganovel.utils.DeviceUtils;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseItemView extends RelativeLayout {

    public ItemRecordPurchaseBinding binding;

    public RecordInfo recordInfo;

    public PurchaseItemView(@NonNull Context context) {
        super(context);
        initView();
        initListeners();
    }

    public PurchaseItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListeners();
    }

    public PurchaseItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListeners();
    }


    public void bindData(RecordInfo recordInfo) {
        this.recordInfo = recordInfo;
        String time = DeviceUtils.getRealTime(recordInfo.getTime());
        // The status check is a case-sensitive match on "OFF_SHELF". Both branches set a color, so
        // a reused view never keeps the grey from an earlier record.
        if (!TextUtils.isEmpty(recordInfo.getBookStatus()) && recordInfo.getBookStatus().equals("OFF_SHELF")) {
            binding.bookName.setTextColor(getResources().getColor(R.color.color_100_777777));
        }else {
            binding.bookName.setTextColor(getResources().getColor(R.color.color_ff3a4a5a));
        }
        binding.time.setText(time);
        binding.bookName.setText(recordInfo.getBookName());
        ImageLoaderUtils.with(getContext()).displayCover(recordInfo.getCover(), binding.bookCover);
    }

    public final void initView() {
        // Full width, content height and a 28dp top margin above each row.
        ViewGroup.MarginLayoutParams layoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = DimensionPixelUtil.dip2px(getContext(), 28);
        layoutParams.topMargin = margin;
        setLayoutParams(layoutParams);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_record_purchase, this, true);
    }

    /**
     * Sends the same three fields under the event name zjjsjldj to GnLog as a map and to SensorLog
     * as JSON. A JSONException only skips the SensorLog event, because GnLog has already been
     * called.
     */
    public final void trackRecordClick(String bookId, String bookName, String bookStatus) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("book_id", bookId);
        hashMap.put("book_name", bookName);
        hashMap.put("book_status", bookStatus);
        GnLog.getInstance().logEvent("zjjsjldj", hashMap);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("book_id", bookId);
            jsonObject.put("book_name", bookName);
            jsonObject.put("book_status", bookStatus);
            SensorLog.getInstance().logEvent("zjjsjldj", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    public final void initListeners() {

        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (recordInfo != null) {
                    trackRecordClick(recordInfo.getBookId(), recordInfo.getBookName(), recordInfo.getBookStatus());
                    // An empty status counts as on shelf. Only an exact OFF_SHELF status stops the
                    // reader from opening, and the click is still logged in that case.
                    if(TextUtils.isEmpty(recordInfo.getBookStatus()) || !recordInfo.getBookStatus().equals("OFF_SHELF")){
                        if (recordInfo.getBookType() == 2) {
                            // The cast requires the view to have been created with a BaseActivity
                            // as its context.
                            JumpPageUtils.openReaderComicAndKeepGHInfo((BaseActivity) getContext(), recordInfo.getBookId());
                        } else {
                            JumpPageUtils.openReaderAndKeepGHInfo((BaseActivity) getContext(), recordInfo.getBookId());
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
