/*
 * Shows a list of book records in one of three row layouts, chosen by listType. Every row uses the
 * same layout. updateData appends records or replaces them and can switch listType.
 * onCreateViewHolder builds the item view for the current listType, and onBindViewHolder hands
 * each record to that holder's bind. BookViewHolder and ResourceViewHolder each pass the record's
 * fields, the adapter's sourceId, sourcePosition and logInfo, and fixed placeholder values to
 * their item view. BannerViewHolder passes the whole record to its view.
 */
package com.cynonor.meganovel.adapter.storeAdapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.view.bookstore.secondary.SecondaryBookItemView;
import com.cynonor.meganovel.view.bookstore.secondary.SecondaryFeatureItemView;
import com.cynonor.meganovel.view.bookstore.secondary.StoreResouceSecondaryBookItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every row uses the same item view, chosen by listType. getItemViewType returns one view type per
 * listType, so holders made for another listType are not rebound.
 */
public class StoreResourceLibSecondaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public OnItemClickListener itemClickListener;
    public LogInfo logInfo;
    /**
     * Created once in the constructor and never replaced; updateData only clears the list or
     * appends to it.
     */
    public List<RecordsBean> records;
    public String sourceId;
    public String sourcePosition;
    /**
     * One value for the whole adapter, read again on every getItemViewType, create and bind call,
     * so changing it switches the layout of every row at once.
     */
    public String listType;

    public StoreResourceLibSecondaryAdapter(Activity activity, String listType, String sourceId, String sourcePosition, LogInfo logInfo) {
        this.activity = activity;
        this.records = new ArrayList();
        this.listType = listType;
        this.sourceId = sourceId;
        this.logInfo = logInfo;
        this.sourcePosition = sourcePosition;
    }

    /**
     * With isRefresh false, the new records are added after the existing ones, so paging calls
     * grow the list. With isRefresh true, the list holds only the new page. listType is replaced
     * in both cases.
     */
    public void updateData(List<RecordsBean> list, boolean isRefresh, String listType) {
        if (isRefresh) {
            this.records.clear();
        }
        this.listType = listType;
        // list must be non-null, because addAll throws NullPointerException on null.
        this.records.addAll(list);
        // Notifies a change to the whole data set, so every visible row is rebound even when
        // records were only appended.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
    }

    @Override
    public int getItemCount() {
        return this.records.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Mapping: "BOOK3X1" and "CLASSIFY_LIST" give 1, "RESOUCRE_SECOND_LIST_BOOK" gives 2, and
        // any other value, including null, gives 0. position is not used.
        if ("BOOK3X1".equals(this.listType) || "CLASSIFY_LIST".equals(this.listType)) {
            return 1;
        }
        if ("RESOUCRE_SECOND_LIST_BOOK".equals(this.listType)) {
            return 2;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Uses the same listType tests as onCreateViewHolder, so each branch casts to the holder
        // class that the matching branch there builds.
        if ("BOOK3X1".equals(this.listType) || "CLASSIFY_LIST".equals(this.listType)) {
            ((BookViewHolder) viewHolder).bind(this.records.get(position), position);
        } else if ("RESOUCRE_SECOND_LIST_BOOK".equals(this.listType)) {
            ((ResourceViewHolder) viewHolder).bind(this.records.get(position), position);
        } else {
            ((BannerViewHolder) viewHolder).bind(this.records.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The viewType argument is ignored. The holder class follows listType at the moment the
        // holder is created.
        if ("BOOK3X1".equals(this.listType) || "CLASSIFY_LIST".equals(this.listType)) {
            return new BookViewHolder(new SecondaryBookItemView(this.activity));
        }
        if ("RESOUCRE_SECOND_LIST_BOOK".equals(this.listType)) {
            return new ResourceViewHolder(new StoreResouceSecondaryBookItemView(this.activity));
        }
        return new BannerViewHolder(new SecondaryFeatureItemView(this.activity));
    }

    public class BookViewHolder extends RecyclerView.ViewHolder {
        public SecondaryBookItemView bookView;
        public RecordsBean record;

        public BookViewHolder(View view) {
            super(view);
            this.bookView = (SecondaryBookItemView) view;
        }

        /**
         * A null record is skipped, so the row keeps whatever the holder showed before.
         */
        public void bind(RecordsBean recordsBean, int position) {
            if (recordsBean != null) {
                this.record = recordsBean;
                PromotionInfo promotionInfo = recordsBean.getPromotionInfo();
                List bottomItems = new ArrayList();
                // Every book row shows the same two bottom items, in this order: author, then
                // viewed.
                bottomItems.add("author");
                bottomItems.add("viewed");
                // Trace parameters are set before bind, so they are already on the view when bind
                // runs.
                this.bookView.setTraceParams(this.record.getModuleId(), this.record.getRecommendSource(), this.record.getSessionId(), this.record.getExperimentId(), this.record.getExt());
                // Several arguments are fixed null or empty-string values. The record's book type
                // comes first and its promotion info is passed unchanged, possibly null.
                this.bookView.bind(this.record.getBookType(), this.record.getBookName(), this.record.getBookId(), this.record.getCover(), this.record.getPseudonym(), this.record.getIntroduction(), this.record.getViewCountDisplay(), null, position, StoreResourceLibSecondaryAdapter.this.sourceId, "", "", null, "", StoreResourceLibSecondaryAdapter.this.sourcePosition, StoreResourceLibSecondaryAdapter.this.logInfo, this.record.getContractStatus(), "", promotionInfo, bottomItems);
            }
        }
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public SecondaryFeatureItemView featureView;
        public RecordsBean record;

        public BannerViewHolder(View view) {
            super(view);
            this.featureView = (SecondaryFeatureItemView) view;
        }

        public void bind(RecordsBean recordsBean, int position) {
            if (recordsBean != null) {
                this.record = recordsBean;
                this.featureView.bind(recordsBean, position, StoreResourceLibSecondaryAdapter.this.logInfo);
            }
        }
    }

    public class ResourceViewHolder extends RecyclerView.ViewHolder {
        public StoreResouceSecondaryBookItemView bookView;
        public RecordsBean record;

        public ResourceViewHolder(View view) {
            super(view);
            this.bookView = (StoreResouceSecondaryBookItemView) view;
        }

        /**
         * Promotion values default to 0 when the record has no PromotionInfo. With info of type 2
         * and ratio 30, the view receives promotionType 2 and reductionRatio 30. Without info, it
         * receives 0 and 0.
         */
        public void bind(RecordsBean recordsBean, int position) {
            int reductionRatio;
            if (recordsBean != null) {
                this.record = recordsBean;
                int promotionType = 0;
                PromotionInfo promotionInfo = recordsBean.getPromotionInfo();
                if (promotionInfo != null) {
                    promotionType = promotionInfo.getPromotionType();
                    reductionRatio = promotionInfo.getReductionRatio();
                } else {
                    reductionRatio = 0;
                }
                // Extras are set before bind, which matches the order used in BookViewHolder.
                this.bookView.setExtras(recordsBean.getModuleId(), recordsBean.getRecommendSource(), recordsBean.getSessionId(), recordsBean.getExperimentId(), recordsBean.getExt());
                // Unlike BookViewHolder, this passes the record's action type first and the two
                // promotion numbers in place of the PromotionInfo object and bottom items.
                this.bookView.bind(recordsBean.getActionType(), recordsBean.getBookName(), recordsBean.getBookId(), recordsBean.getCover(), recordsBean.getPseudonym(), recordsBean.getIntroduction(), recordsBean.getViewCountDisplay(), null, position, StoreResourceLibSecondaryAdapter.this.sourceId, "", "", null, "", StoreResourceLibSecondaryAdapter.this.sourcePosition, StoreResourceLibSecondaryAdapter.this.logInfo, recordsBean.getContractStatus(), "", promotionType, reductionRatio);
            }
        }
    }
}
