/*
 * Lists content-rating choices in a four-column staggered grid and records the author's pick in
 * the shared WriterBookInfoData singleton. loadAgeData feeds the rating labels to the adapter.
 * When an item is chosen, the CreateItemValueModel at the same index supplies the key, which is
 * saved as the age and used to pick the tip text below the grid, and then the listener is told.
 * setSelectKey restores an earlier choice by key, and taps on the info icon are forwarded
 * separately. The label list and the key list both come from the singleton and are matched only by
 * position.
 */
package com.cynonor.meganovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ViewWriterAgeLayoutBinding;
import com.cynonor.meganovel.model.BookWriterInfoModel;
import com.cynonor.meganovel.model.CreateItemValueModel;
import com.cynonor.meganovel.model.WriterBookInfoData;
import com.cynonor.meganovel.ui.writer.adapter.WriterInfoAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 所有的AgeRating
 */

public class WriterAgeLayout extends LinearLayout {

    public Context context;
    public WriterAgeLayout.WriterAgeLayoutListener listener;
    public ViewWriterAgeLayoutBinding binding;
    public WriterInfoAdapter adapter;

    public WriterAgeLayout(Context context) {
        this(context,null);
        this.context = context;
    }

    public WriterAgeLayout(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public WriterAgeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Assigned before initView, which casts it to BaseActivity for the adapter, so any other
        // Context type throws ClassCastException.
        this.context = context;
        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        setOrientation(VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writer_age_layout,this,true);

        adapter = new WriterInfoAdapter((BaseActivity) context, 35);
        // Uses four columns that scroll vertically.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        binding.recycleViewAge.setLayoutManager(layoutManager);
        binding.recycleViewAge.setAdapter(adapter);

        adapter.setItemListener(new WriterInfoAdapter.WriterInfoItemListener() {
            @Override
            public void onItemSelected(String title, int position) {
                // 缓存作者刚填写的信息
                List<CreateItemValueModel> mListData = WriterBookInfoData.getInstance().getContentRatingListData();
                // A position beyond the key list is dropped silently, and then nothing is stored
                // and the listener is not called. For example, with five labels but four keys,
                // picking the fifth does nothing.
                if(null!=mListData&&position<mListData.size()){
                    String mkey = mListData.get(position).getKey();
                    // The key is stored as the age, and the visible label is stored separately for
                    // display.
                    WriterBookInfoData.getInstance().setAge(mListData.get(position).getKey());
                    WriterBookInfoData.getInstance().setAgeShow(title);

                    // 显示下方的Tips
                    setSelectBtnTips(mkey);
                    // 事件通知
                    if(null!=listener){
                        listener.onAgeSelected(title,position);
                    }
                }
            }
        });


        // 整本书籍的年龄信息
        binding.imgBookAge.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if(listener!=null) {
                    listener.onAgeInfoClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    // 加载所有的年龄选择信息
    public void loadAgeData(){
        // The adapter receives only labels, and keys are later read from getContentRatingListData
        // by index, so both lists must share one order.
        List<String> data = WriterBookInfoData.getInstance().getContentRatingList();
        BookWriterInfoModel bookWriterInfoModel = new BookWriterInfoModel();
        bookWriterInfoModel.setInfo(data);
        adapter.updateInfo(bookWriterInfoModel);
    }
    public void setOnWriterAgeLayoutListener(final WriterAgeLayout.WriterAgeLayoutListener listener) {
        this.listener = listener;
    }
    // 根据年龄分级显示提示
    private void setSelectBtnTips(String key) {
        // The tip is made visible first, so any non-empty key leaves it either visible or
        // INVISIBLE. An empty or null key leaves it visible with whatever text it already had.
        binding.tvAgeTips.setVisibility(VISIBLE);
        if(!TextUtils.isEmpty(key)){
            if(key.equals("PLUS4")){
                binding.tvAgeTips.setText(getResources().getString(R.string.str_writer_book_input_age_four_tips));
            } else if(key.equals("PLUS12")){
                binding.tvAgeTips.setText(getResources().getString(R.string.str_writer_book_input_age_tween_tips));
            } else if(key.equals("PLUS16")){
                binding.tvAgeTips.setText(getResources().getString(R.string.str_writer_book_input_age_ten_six_tips));
            } else if(key.equals("PLUS18")){
                binding.tvAgeTips.setText(getResources().getString(R.string.str_writer_book_input_age_ten_eight_tips));
            }else {
                // INVISIBLE keeps the tip's space, so the content below does not shift.
                binding.tvAgeTips.setVisibility(INVISIBLE);
            }
        }
    }

    public void setSelectKey(String key){
        // 显示下方的Tips
        setSelectBtnTips(key);
        // Restores the tip and the adapter selection by key, without firing onAgeSelected or
        // writing to WriterBookInfoData.
        adapter.setSelectedKey(key);
    }

    public interface WriterAgeLayoutListener {
        // 点击后的事件
        void onAgeSelected(String title,int position);
        // 整本书含有年龄的告示
        void onAgeInfoClick();
    }

}
