/*
 * Shows search results as a list of book rows, building one SecondaryBookItemView per row with
 * colour style 1 and filling it from a RecordsBean in records. Callers push pages through
 * updateData, which either replaces or appends the list and redraws it, and clearData empties it.
 * The sourceTag from the latest updateData call is shared by all rows. Rows read it when they are
 * bound, so rows bound after a later update report the newer tag.
 */
package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.view.bookstore.secondary.SecondaryBookItemView;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.SearchResultViewHolder> {

    public OnItemClickListener itemClickListener;
    public Context context;
    /**
     * Starts as an empty string rather than null, so a row bound before any updateData call still
     * passes a non-null tag.
     */
    public String sourceTag = "";
    public List<RecordsBean> records;


    public SearchResultAdapter(Context context) {
        this.context = context;
        this.records = new ArrayList<>();
    }

    /**
     * With refresh false the page is appended, e.g. 20 rows plus a page of 10 gives 30; with
     * refresh true only the new 10 remain. data must be non-null, since addAll throws on null.
     */
    public void updateData(List<RecordsBean> data, boolean refresh, String sourceTag) {
        if (refresh) {
            records.clear();
        }
        this.sourceTag = sourceTag;
        records.addAll(data);
        notifyDataSetChanged();

    }

    /**
     * Skips the redraw when the list is already empty, so repeated clears cost no extra layout
     * pass.
     */
    public void clearData() {
        if (records.size() > 0) {
            records.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SearchResultViewHolder holder, int position) {
        holder.bind(records.get(position), position);
    }

    @NonNull
    @Override
    public SearchResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SecondaryBookItemView secondaryFeatureItemView = new SecondaryBookItemView(parent.getContext());
        // The colour style is set once when the view is created, not on each bind, so every
        // recycled row keeps style 1.
        secondaryFeatureItemView.setColorStyle(1);
        return new SearchResultViewHolder(secondaryFeatureItemView);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public interface OnItemClickListener {
    }

    public class SearchResultViewHolder extends RecyclerView.ViewHolder {

        public SecondaryBookItemView bookItemView;

        public RecordsBean record;

        public SearchResultViewHolder(@NonNull View itemView) {
            super(itemView);
            bookItemView = (SecondaryBookItemView) itemView;
        }

        /**
         * A null record only overwrites the stored record field and leaves the view's content
         * untouched. Otherwise the description rule list is rebuilt on every bind with the entries
         * "author" and "viewed".
         */
        public void bind(RecordsBean record, int position) {
            this.record = record;
            if (record != null) {
                PromotionInfo promotionInfoBean = record.getPromotionInfo();
                if (promotionInfoBean != null) {
                    promotionInfoBean.getPromotionType();
                }
                List<String> descRule = new ArrayList<>();
                descRule.add("author");
                descRule.add("viewed");

                // Trace parameters from the record are applied to the row before the main bind
                // call.
                bookItemView.setTraceParams(record.getModuleId(), record.getRecommendSource(), record.getSessionId(),
                        record.getExperimentId(), record.getExt());
                // The adapter position and the shared sourceTag go into the bind, with sourceTag
                // filling two separate argument slots.
                bookItemView.bind(record.getBookType(), record.getBookName(), record.getBookId(),
                        record.getCover(), record.getPseudonym(), record.getIntroduction(),
                        null, null, position, "Search",
                        "ssjg", sourceTag,
                        null, "", sourceTag, null, record.getContractStatus(), "", promotionInfoBean, descRule);

            }

        }
    }

}
