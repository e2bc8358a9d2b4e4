/*
 * Shows reading records as a grid of BrowseGridItemView cells and turns taps on them into reader
 * launches and listener callbacks. setRecords copies the given records into the adapter's own
 * list, asks the grid to redraw, and then tells the header listener whether the list is now empty.
 * Each holder attaches its click listeners once, when it is created, and reads its record and
 * position fields at click time, so a tap always acts on the latest binding. A tap on the cell
 * logs an exposure event and opens a reader. A tap on the control area and a long press go to the
 * header listener.
 */
package com.cynonor.meganovel.adapter.shelfAdapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.ReadRecordsModel;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.cynonor.meganovel.view.shelf.BrowseGridItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class SelfViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * setRecords refills this list in place, and getRecords returns this same instance rather than
     * a copy.
     */
    public List<ReadRecordsModel.RecordsBean> records = null;
    /**
     * Every position reports this one view type, and onCreateViewHolder ignores it and builds the
     * same grid cell regardless.
     */
    public int viewType = 16;
    public BaseActivity activity;

    public SelfViewAdapter(BaseActivity activity) {
        this.activity = activity;
        records = new ArrayList<>();
    }

    public List<ReadRecordsModel.RecordsBean> getRecords() {
        return records;
    }

    /**
     * The list is cleared before copying, so a null or empty argument leaves the grid empty and
     * triggers onListEmpty. The listener is told only after the redraw has been requested.
     */
    public void setRecords(List<ReadRecordsModel.RecordsBean> records) {
        this.records.clear();
        if (!ListUtils.isEmpty(records)) {
            this.records.addAll(records);
        }
        notifyDataSetChanged();
        if (headerListener != null) {
            if (!ListUtils.isEmpty(this.records)) {
                headerListener.onListNotEmpty();
            } else {
                headerListener.onListEmpty();
            }
        }
    }

    /**
     * This listener is optional. When it is null, setRecords only redraws, a control-area tap only
     * reports analytics, and a long press is still consumed.
     */
    public ReadingHeaderItemListener headerListener;

    public void setHeaderListener(ReadingHeaderItemListener headerListener) {
        this.headerListener = headerListener;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever builds ShelfGridViewHolder, so this check passes for every
        // holder this adapter created.
        if (holder instanceof ShelfGridViewHolder) {
            ((ShelfGridViewHolder)holder).bind(records.get(position),position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShelfGridViewHolder(new BrowseGridItemView(parent.getContext()));
    }

    public class ShelfGridViewHolder extends RecyclerView.ViewHolder {

        public BrowseGridItemView itemView;
        public ReadRecordsModel.RecordsBean record;
        public int position;

        public ShelfGridViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView= (BrowseGridItemView) itemView;
            bindClickListeners();
        }

        /**
         * This runs once per holder, from the constructor. The listeners capture no record; they
         * read whatever bind last stored in the fields.
         */
        private void bindClickListeners() {
            itemView.findViewById(R.id.rlControlBookLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (headerListener != null) {
                        headerListener.onRecordClick(record);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // A holder with no bound record skips logging and navigation but still reports
                    // the click to analytics.
                    if (record != null) {

                        String traceGuide;
                        String traceAction;
                        // Recommended records and ordinary shelf records are logged with different
                        // guide and action values.
                        if (record.recommend) {
                            traceGuide = "ysjtjs";
                            traceAction = "CloudRecommend";
                        } else {
                            traceGuide = "ysjsj";
                            traceAction = "CloudShelf";
                        }

                        // This stays 0 when the record has no promotion info; otherwise it takes
                        // the promotion's type, which is sent as a string.
                        int promotionType = 0;
                        PromotionInfo promotionInfo = record.promotionInfo;
                        if (promotionInfo != null) {
                            promotionType = promotionInfo.getPromotionType();
                        }

                        // position is the adapter position from the last bind, sent as a decimal
                        // string; for example, 3 becomes "3".
                        GnLog.getInstance().logExposureFull("sj",
                                "2",
                                "viewed",
                                "CloudShelf",
                                "0",
                                traceGuide,
                                traceAction,
                                "0",
                                record.bookId,
                                record.bookName,
                                position + "",
                                "BOOK",
                                "",
                                TimeUtils.getFormatDate(),
                                "",
                                record.bookId,
                                record.moduleId,
                                record.getRecommendSource(),
                                record.sessionId,
                                record.experimentId,
                                promotionType + "",
                                 record.ext
                        );

                        AppConst.setBookEnterWay("shelf");
                        // bookType 2 opens the comic reader
                        if (record.bookType == 2) {
                            JumpPageUtils.openReaderComicAndChangeGHInfo(activity, record.bookId);
                        } else {
                            JumpPageUtils.openReaderAndChangeGHInfo(activity, record.bookId);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (headerListener != null) {
                        headerListener.onRecordLongClick(record);
                    }
                    // Returning true consumes the long press, so Android does not also deliver the
                    // normal click for it.
                    return true;
                }
            });
        }

        /**
         * position is updated on every call, but a null bean leaves record and the cell's
         * displayed content from the previous binding in place.
         */
        public void bind(ReadRecordsModel.RecordsBean recordsBean,int pos) {
            position=pos;
            if(recordsBean!=null){
            record=recordsBean;
            itemView.bind(recordsBean,pos);}
        }
    }

    public interface ReadingContentItemListener {

    }

    /**
     * onListEmpty or onListNotEmpty fires after each setRecords, onRecordClick fires on a tap in
     * the control area, and onRecordLongClick fires on a long press. The record passed is null if
     * the holder has never been bound to a non-null bean.
     */
    public interface ReadingHeaderItemListener {

        void onListEmpty();

        void onListNotEmpty();

        void onRecordClick(ReadRecordsModel.RecordsBean record);

        void onRecordLongClick(ReadRecordsModel.RecordsBean markForNameBean);
    }
}
