/*
 * Shows store items as SecondaryBookItemView rows in color style 1. The item list and the two tags
 * are public fields assigned from outside with no setter, and getItemCount reads items directly,
 * so items must be assigned before the list is shown. Each bind sets the item's trace parameters
 * on the view before handing it the book data.
 */
package com.cynonor.meganovel.adapter.storeAdapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.view.bookstore.secondary.SecondaryBookItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreLinearAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * There is no default value; this stays null until something assigns it.
     */
    public List<StoreItemInfo> items;
    public String moduleTag;
    public String sourceTag;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((StoreLinearAdapter.RecordViewHolder) holder).bind(items.get(position), position, sourceTag,moduleTag);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SecondaryBookItemView itemView = new SecondaryBookItemView(parent.getContext());
        // Color style 1 is applied once, at creation, and kept across rebinds of the same row.
        itemView.setColorStyle(1);
        return new RecordViewHolder(itemView);
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public SecondaryBookItemView itemView;

        public RecordViewHolder(View v) {
            super(v);
            itemView = (SecondaryBookItemView) v;
        }

        public void bind(StoreItemInfo bookInfo, int position,String sourceTag,String moduleTag) {
            PromotionInfo promotionInfo=bookInfo.getPromotionInfo();
            // A new tag list holding "author" then "viewed" is built on every bind and passed as
            // the last argument.
            List<String> pseudonymTag = new ArrayList<>();
            pseudonymTag.add("author");
            pseudonymTag.add("viewed");
            // Trace parameters are set ahead of the bind call each time, using the current item's
            // module, source, session, experiment and ext values.
            itemView.setTraceParams(bookInfo.getModuleId(),bookInfo.getRecommendSource(),
                    bookInfo.getSessionId(),bookInfo.getExperimentId(),bookInfo.getExt());
            itemView.bind(bookInfo.getBookType(), bookInfo.getBookName(), bookInfo.getBookId(), bookInfo.getCover(),
                    bookInfo.getPseudonym(),bookInfo.getIntroduction(),
                    null, null, position,sourceTag, "ssyyw", "",
                    null, moduleTag,"",null,"","",promotionInfo,pseudonymTag);
        }
    }
}
