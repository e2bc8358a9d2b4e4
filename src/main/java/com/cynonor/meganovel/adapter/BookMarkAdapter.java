/*
 * Lists reader bookmarks in a RecyclerView and forwards delete and click actions from each row to
 * an OnMarkItemListener. getItemViewType returns 1 for every row, so onCreateViewHolder builds a
 * BookMarkViewHolder wrapping a BookMarkItemView; type 0 would inflate the
 * fragment_book_mark_item_title layout. The caller assigns bookMarks and listener directly.
 * bookMarks must be set before the list is laid out, because getItemCount reads its size.
 */
package com.cynonor.meganovel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.db.entity.BookMark;
import com.cynonor.meganovel.view.reader.BookMarkItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class BookMarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OnMarkItemListener listener;
    public List<BookMark> bookMarks;

    @Override
    public int getItemCount() {
        return bookMarks.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row of bookMarks is a bookmark, so each one is built as a bookmark row.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding only records the row's index in the holder; the delete callback reports that
        // index, so it matches the list only as of the last bind.
        if (holder instanceof BookMarkViewHolder) {
            ((BookMarkViewHolder) holder).position = position;
        } else if (holder instanceof TitleViewHolder) {

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View titleView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_book_mark_item_title, parent, false);
                return new TitleViewHolder(titleView);
            case 1:
                return new BookMarkViewHolder(new BookMarkItemView(parent.getContext()));
        }
        return null;
    }

    public interface OnMarkItemListener {
        void onDelete(int position);

        void onClick(View v);
    }

    public class BookMarkViewHolder extends RecyclerView.ViewHolder {

        public BookMarkItemView itemView;
        public int position;

        public BookMarkViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = (BookMarkItemView) itemView;
            setListeners();
        }

        /**
         * Both row listeners are attached once per holder and read the adapter's listener field at
         * click time, so a listener assigned after the rows exist still receives events. With none
         * set, only the click tracking runs.
         */
        public final void setListeners() {
            itemView.setOnDeleteItemListener(new BookMarkItemView.DeleteItemListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (listener != null) {
                        // Reports the index saved by onBindViewHolder, not the tapped view.
                        listener.onDelete(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            itemView.setOnItemListener(new BookMarkItemView.ClickItemListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (listener != null) {
                        // The item click passes the clicked View itself, not a position.
                        listener.onClick(v);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.bookMark_title);
        }
    }
}
