/*
 * Renders a list of RecordsBean books as SecondaryBookItemView rows for a category screen. The
 * caller must assign records and context before the list is laid out: getItemCount reads records,
 * and onCreateViewHolder builds views from the stored context rather than the parent's.
 * onBindViewHolder passes each record, its position and the adapter-wide sourceTag and logInfo to
 * RecordViewHolder.bind.
 */
package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.view.bookstore.secondary.SecondaryBookItemView;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<RecordsBean> records;
    public Context context;
    public String sourceTag;
    public LogInfo logInfo;

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecordViewHolder rankHolder = (RecordViewHolder) holder;
        rankHolder.bind(records.get(position), position,sourceTag,logInfo);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(new SecondaryBookItemView(context));
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public SecondaryBookItemView bookView;

        public RecordViewHolder(View itemView) {
            super(itemView);
            bookView = (SecondaryBookItemView) itemView;
        }

        public void bind(RecordsBean records, int position, String sourceTag, LogInfo logInfo) {
            // A null record returns before any binding, leaving the row as it was.
            if (records == null) return;
            PromotionInfo promotionInfo = records.getPromotionInfo();
            if (promotionInfo != null) {
                promotionInfo.getPromotionType();
                promotionInfo.getReductionRatio();
            }
            List<String> topLabels = new ArrayList<>();
            topLabels.add("author");
            topLabels.add("viewed");
            // Tracking fields come from each record itself, while sourceTag and logInfo are shared
            // by every row.
            bookView.setTraceParams(records.getModuleId(), records.getRecommendSource(), records.getSessionId(), records.getExperimentId(), records.getExt());

            // The label list always holds "author" and "viewed", and "CATEGORY" and the other
            // literals are the same for every row.
            bookView.bind(records.getBookType(), records.getBookName(), records.getBookId(), records.getCover(), records.getPseudonym(), records.getIntroduction(),
                    records.getViewCountDisplay(), records.getRatings(), position, "CATEGORY", "ssyyw", "", null, sourceTag, "", logInfo, records.getContractStatus(),"",promotionInfo,topLabels);
        }
    }
}
