/*
 * Renders shelf books followed by an add entry: updateData copies the books and appends a marker
 * Book with isAddButton set, so the add entry is last and counted in getItemCount. getItemViewType
 * maps the marker to type 3 and other books to bookViewType, and both onCreateViewHolder and
 * onBindViewHolder switch on those types. Book rows show reading progress and send cover and menu
 * clicks to itemListener, while the add entry posts BusEvent 10004 on the default RxBus.
 */
package com.cynonor.meganovel.adapter.shelfAdapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.shelf.AddBookView;
import com.cynonor.meganovel.view.shelf.ReadingGridItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ReadingContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the books plus, when there are any, the marker as last element; updateData replaces it
     * wholesale.
     */
    public List<Book> books = null;
    public BaseActivity activity;
    // view type of regular book items (1); the add button uses 3
    public int bookViewType = 1;

    /**
     * May stay null; both click callbacks check it first, so clicks are then ignored.
     */
    public ReadingContentItemListener itemListener;


    public ReadingContentAdapter(BaseActivity activity) {
        this.activity = activity;
        books = new ArrayList<>();
    }

    /**
     * An empty list leaves zero rows and no add entry at all; otherwise 5 books become 6 rows with
     * the add entry at index 5.
     */
    public void updateData(List<Book> data) {
        books.clear();
        if(!ListUtils.isEmpty(data)){
            books.addAll(data);
            Book addButton = new Book();
            addButton.isAddButton = true;
            books.add(addButton);
        }
        notifyDataSetChanged();
    }

    public void setItemListener(ReadingContentItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ReadingContentItemListener {
        void onItemClick(View view, Book book, int index);

        void onBookMenuClick(Book book);
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (books.get(position).isAddButton) {
            return 3;
        }
        return bookViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Book rows are bound only when the type is 1, so bookViewType must stay 1 for book rows
        // to be filled in.
        switch (getItemViewType(position)) {
            case 1: {
                ReadingBookContentViewHolder bookHolder = (ReadingBookContentViewHolder) holder;
                bookHolder.bind(books.get(position), position);
            }
            break;
            case 3: {
                AddBookViewHolder addBookHolder = (AddBookViewHolder) holder;
                // largeView is always false here, and length is the row count including the add
                // entry.
                addBookHolder.bind(false, books.size(), position);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1: {
                return new ReadingBookContentViewHolder(new ReadingGridItemView(parent.getContext()));
            }
            case 3: {
                return new AddBookViewHolder(new AddBookView(parent.getContext()));
            }

        }
        // Any type other than 1 or 3 still gets a book holder, but onBindViewHolder leaves it
        // unbound.
        return new ReadingBookContentViewHolder(new ReadingGridItemView(parent.getContext())); //default
    }

    public class ReadingBookContentViewHolder extends RecyclerView.ViewHolder {
        public ReadingGridItemView bookView;

        public ReadingBookContentViewHolder(@NonNull View itemView) {
            super(itemView);
            if (itemView instanceof ReadingGridItemView) {
                bookView = (ReadingGridItemView) itemView;
            }
        }

        public void bind(Book book, int position) {
            if (book == null) {
                return;
            }
            // Progress is the rounded percentage of chapterIndex over chapterCount: 3 of 12 gives
            // 25, 1 of 3 gives 33; it stays 0 when either is 0 or less.
            int percent = 0;
            if (book.chapterIndex > 0 && book.chapterCount > 0) {
                percent =
                        Math.round(book.chapterIndex * 100.0f / book.chapterCount);

            }
            // A new listener is passed on each bind and captures this bind's position, which
            // notifyDataSetChanged keeps current by rebinding every row.
            bookView.bindData(book, percent, position, new ReadingGridItemView.ReadingItemListener() {
                @Override
                public void onCoverClick(View view, Book book) {
                    if (itemListener != null) {
                        itemListener.onItemClick(view, book, position);
                    }
                }

                @Override
                public void onRecommendClick(Book book) {
                    if (itemListener != null) {
                        itemListener.onBookMenuClick(book);
                    }
                }
            });
        }
    }

    public class AddBookViewHolder extends RecyclerView.ViewHolder {
        public final AddBookView addBookView;

        public AddBookViewHolder(@NonNull View itemView) {
            super(itemView);
            addBookView = (AddBookView) itemView;
            // The add entry needs no row data, so its click handler is set once when the holder is
            // created.
            setClickListener();
        }

        private void setClickListener() {
            addBookView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The tap only posts event 10004 on the bus and then records the click;
                    // reacting to it is up to the bus subscribers.
                    RxBus.getDefault().post(new BusEvent(10004, null));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        public void bind(boolean largeView, int length, int position) {
            addBookView.updateMargins(largeView, length, position);
        }
    }
}
