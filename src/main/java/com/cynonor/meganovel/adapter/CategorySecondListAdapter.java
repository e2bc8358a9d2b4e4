/*
 * Lists RecordsBean books as SecondaryBookItemView rows in color style 1, sized with the dp_16
 * dimension resource. updateRecords clears and/or appends records and rebinds everything. Each
 * CategorySecondListHolder binds its record with a fixed "CATEGORY" tag and the LogInfo given at
 * construction, which is shared by all rows and not replaced by any method of the adapter.
 */
package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.view.bookstore.secondary.SecondaryBookItemView;

import java.util.ArrayList;
import java.util.List;

public class CategorySecondListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<RecordsBean> records;
    public Context context;
    public LogInfo logInfo;

    public CategorySecondListAdapter(Context context, LogInfo logInfo) {
        this.context = context;
        this.logInfo = logInfo;
        records = new ArrayList<>();
    }

    /**
     * Clearing happens before the empty check, so updateRecords(null, true) leaves an empty list,
     * while updateRecords(null, false) keeps the rows unchanged. Both still rebind.
     */
    public void updateRecords(List<RecordsBean> records, boolean isFromClear) {
        if (isFromClear) {
            this.records.clear();
        }

        if (!ListUtils.isEmpty(records)){
            this.records.addAll(records);
        }


        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategorySecondListHolder secondListHolder = (CategorySecondListHolder) holder;

        secondListHolder.bind(records.get(position), position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getDimension returns pixels as a float, and the cast drops the fraction, so 42.5 becomes
        // 42.
        SecondaryBookItemView bookView = new SecondaryBookItemView(context, (int) context.getResources().getDimension(R.dimen.dp_16));
        bookView.setColorStyle(1);
        return new CategorySecondListHolder(bookView);
    }


    public class CategorySecondListHolder extends RecyclerView.ViewHolder {


        public SecondaryBookItemView bookView;

        public CategorySecondListHolder(View itemView) {
            super(itemView);
            bookView = (SecondaryBookItemView) itemView;
        }

        public void bind(RecordsBean records, int position) {
            // Null records are skipped, keeping the row's last content.
            if (records == null) return;
            PromotionInfo promotionInfo = records.getPromotionInfo();
            if (promotionInfo != null) {
                promotionInfo.getPromotionType();
            }
            List<String> topLabels = new ArrayList<>();
            topLabels.add("author");
            topLabels.add("viewed");
            // Ratings are passed as null here, so the view receives the view count but null in
            // place of ratings.
            bookView.bind(records.getBookType(), records.getBookName(), records.getBookId(), records.getCover(), records.getPseudonym(), records.getIntroduction(),
                    records.getViewCountDisplay(), null, position, "CATEGORY", "", "", null, "", "", logInfo, records.getContractStatus(),"",promotionInfo,topLabels);
        }
    }
}
