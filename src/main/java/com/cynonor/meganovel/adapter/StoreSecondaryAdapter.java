/*
 * Lists books for a secondary store page. The row layout is chosen by the adapter-wide moduleType,
 * not per item: "BOOK3X1" and "CLASSIFY_LIST" get SecondaryBookItemView rows, and any other value
 * gets SecondaryFeatureItemView rows. The source page, extra source and LogInfo given at
 * construction are passed into every row bind for tracing. setData replaces or appends records and
 * can switch moduleType at the same time.
 */
package com.cynonor.meganovel.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.view.bookstore.secondary.SecondaryBookItemView;
import com.cynonor.meganovel.view.bookstore.secondary.SecondaryFeatureItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 书城二级页面列表
 */
public class StoreSecondaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<RecordsBean> records;
    public Activity activity;
    public OnItemClickListener itemClickListener;
    public String sourcePage;
    public String moduleType;
    public LogInfo logInfo;
    public String sourceExtra;

    /**
     * The Activity is stored and used directly as the context for every row view.
     */
    public StoreSecondaryAdapter(Activity context, String moduleType, String sourcePage, String sourceExtra, LogInfo logInfo) {
        this.activity = context;
        this.records = new ArrayList<>();
        this.moduleType = moduleType;
        this.sourcePage = sourcePage;
        this.logInfo = logInfo;
        this.sourceExtra = sourceExtra;
    }

    /**
     * refresh true replaces the list and false appends to it. moduleType is overwritten in both
     * cases and decides the layout of every row created or bound afterwards. records must be
     * non-null.
     */
    public void setData(List<RecordsBean> records, boolean refresh, String moduleType) {
        if (refresh) {
            this.records.clear();
        }
        this.moduleType = moduleType;
        this.records.addAll(records);
        notifyDataSetChanged();
    }


    /**
     * 点击监听事件
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This check must match the one in onCreateViewHolder exactly, or the cast to the holder
        // type fails.
        if ("BOOK3X1".equals(moduleType) || "CLASSIFY_LIST".equals(moduleType)) {
            BookViewHolder viewHolder = (BookViewHolder) holder;
            viewHolder.bind(records.get(position), position);
        } else {
            BannerViewHolder viewHolder = (BannerViewHolder) holder;
            viewHolder.bind(records.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType is not overridden, so this branch depends only on moduleType at the
        // moment a holder is created.
        if ("BOOK3X1".equals(moduleType) || "CLASSIFY_LIST".equals(moduleType)) {
            SecondaryBookItemView secondaryFeatureItemView = new SecondaryBookItemView(activity);
            return new BookViewHolder(secondaryFeatureItemView);
        } else {
            SecondaryFeatureItemView secondaryFeatureItemView = new SecondaryFeatureItemView(activity);
            return new BannerViewHolder(secondaryFeatureItemView);
        }
    }

    /**
     * banner类型模块
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public SecondaryFeatureItemView featureItemView;
        public RecordsBean record;

        public BannerViewHolder(View itemView) {
            super(itemView);
            featureItemView = (SecondaryFeatureItemView) itemView;

        }

        /**
         * A null record leaves both the stored record and the view unchanged.
         */
        public void bind(RecordsBean record, int position) {
            if (record != null) {
                this.record = record;
                // Feature rows receive the whole record plus the shared LogInfo and draw
                // themselves.
                featureItemView.bind(record, position, logInfo);
            }
        }
    }

    /**
     * 列表类型
     */
    public class BookViewHolder extends RecyclerView.ViewHolder {

        public SecondaryBookItemView bookItemView;
        public RecordsBean record;

        public BookViewHolder(View itemView) {
            super(itemView);
            bookItemView = (SecondaryBookItemView) itemView;

        }

        public void bind(RecordsBean record, int position) {
            if (record != null) {
                this.record = record;
                PromotionInfo promotionInfoBean = record.getPromotionInfo();
                if (promotionInfoBean != null) {
                    promotionInfoBean.getPromotionType();
                }
                // Rebuilt on every bind with the entries "author" and "viewed".
                List<String> descRule = new ArrayList<>();
                descRule.add("author");
                descRule.add("viewed");
                bookItemView.setTraceParams(record.getModuleId(), record.getRecommendSource(), record.getSessionId(), record.getExperimentId(), record.getExt());
                // Colour style 2 is reapplied on every bind, because these views are shared by a
                // layout that can switch with moduleType.
                bookItemView.setColorStyle(2);
                // Unlike the search list, this passes the record's view count display, sourcePage,
                // sourceExtra and logInfo into the row.
                bookItemView.bind(record.getBookType(), record.getBookName(), record.getBookId(), record.getCover(),
                        record.getPseudonym(), record.getIntroduction(), record.getViewCountDisplay(), null,
                        position, sourcePage, "", "", null, "", sourceExtra, logInfo, record.getContractStatus(), "", promotionInfoBean, descRule);

            }
        }
    }


    /**
     * 回调接口
     */
    public interface OnItemClickListener {

    }
}
