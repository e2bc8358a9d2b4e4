/*
 * Renders RecordsBean books as SecondaryBookItemView rows and owns its record list. updateRecords
 * fills the list, sets the sourceTag and logInfo used by every row, and then rebinds all rows.
 * Rows are built from the constructor's context. RecordViewHolder.bind sets each row's trace
 * parameters from its RecordsBean before binding the book fields.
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

public class CategoryBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<RecordsBean> records;
    public Context context;
    /**
     * Starts empty rather than null, so rows bound before the first update get an empty tag.
     */
    public String sourceTag = "";
    public LogInfo logInfo;

    public CategoryBookAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }

    /**
     * The tag and log info are adapter-wide, so the latest call wins for old rows too: loading
     * page one with tag A and appending page two with tag B makes all rows report B once they are
     * rebound. isFromClear true replaces the list; false appends to it.
     */
    public void updateRecords(List<RecordsBean> records, boolean isFromClear, String sourceTag, LogInfo logInfo) {
        if (isFromClear) {
            this.records.clear();
        }
        this.logInfo = logInfo;
        this.records.addAll(records);
        this.sourceTag = sourceTag;
        notifyDataSetChanged();
    }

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
            // A null entry is skipped, leaving the row's previous content.
            if (records == null) return;
            PromotionInfo promotionInfo = records.getPromotionInfo();
            if (promotionInfo != null) {
                promotionInfo.getPromotionType();
                promotionInfo.getReductionRatio();
            }
            // Each bind gets a fresh two-entry label list, "author" and "viewed".
            List<String> topLabels = new ArrayList<>();
            topLabels.add("author");
            topLabels.add("viewed");
            bookView.setTraceParams(records.getModuleId(), records.getRecommendSource(), records.getSessionId(), records.getExperimentId(), records.getExt());
            bookView.bind(records.getBookType(), records.getBookName(), records.getBookId(), records.getCover(), records.getPseudonym(),
                    records.getIntroduction(),
                    records.getViewCountDisplay(), records.getRatings(), position, "CATEGORY", "ssyyw", "", null, sourceTag, "", logInfo,records.getContractStatus(),"",promotionInfo,topLabels);
        }
    }
}
