/*
 * Feeds a RecyclerView with book records found from a tag, one SecondaryBookItemView per record.
 * Callers push pages through updateData, which replaces or appends to the shared records list and
 * stores one keyword for all rows. Binding then hands each record's fields, its trace parameters,
 * that keyword and the row position to the item view, and sets colour style 3 after every bind.
 */
package com.cynonor.meganovel.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.view.bookstore.secondary.SecondaryBookItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签页点击查书adapter
 */
public class TagSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list, created empty and never null; changing it anywhere but updateData needs its
     * own notify call or the RecyclerView shows stale rows.
     */
    public List<RecordsBean> records;
    public Activity activity;
    public OnItemClickListener itemClickListener;
    public String keyword;


    public TagSearchAdapter(Activity activity) {
        this.activity = activity;
        this.records = new ArrayList<>();
    }

    /**
     * With clear true the list is replaced, otherwise the page is appended: 20 shown plus 20 new
     * gives 40. A null data list makes addAll throw NullPointerException. The keyword is replaced
     * even when appending, and notifyDataSetChanged rebinds every row with it.
     */
    public void updateData(List<RecordsBean> data, String keyword, boolean clear){
        this.keyword = keyword;
        if (clear) {
            records.clear();
        }
        records.addAll(data);
        notifyDataSetChanged();
    }
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
    }


    @Override
    public int getItemCount() {
        return records.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This is the only holder type created, which is what lets onBindViewHolder cast without
        // checking.
        return new BookViewHolder(new SecondaryBookItemView(activity));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BookViewHolder bookHolder = (BookViewHolder) holder;
        bookHolder.bind(records.get(position), keyword, position);
    }

    public class BookViewHolder extends RecyclerView.ViewHolder {
        public SecondaryBookItemView bookView;

        public BookViewHolder(@NonNull View itemView) {
            super(itemView);
            bookView = (SecondaryBookItemView) itemView;
        }

        public void bind(RecordsBean record, String keyword, int position) {
            if (record == null) {
                return;
            }

            PromotionInfo promotionInfo = record.getPromotionInfo();
            if(promotionInfo != null){
                promotionInfo.getPromotionType();
                promotionInfo.getReductionRatio();
            }

            // A fresh two-entry label list is built for every bind and passed as the last argument
            // of bind.
            List<String> labels = new ArrayList<>();
            labels.add("author");
            labels.add("viewed");

            bookView.setTraceParams(record.getModuleId(),record.getRecommendSource(),record.getSessionId()
                    ,record.getExperimentId(),record.getExt());

            bookView.bind(record.getBookType(),record.getBookName(), record.getBookId(), record.getCover(),
                    record.getPseudonym(), record.getIntroduction(),
                    record.getViewCountDisplay(), null,position,"TagSearch", "", "", null, "",
                    keyword, null, record.getContractStatus(), "",promotionInfo,labels);

            bookView.setColorStyle(3);

        }
    }

}
