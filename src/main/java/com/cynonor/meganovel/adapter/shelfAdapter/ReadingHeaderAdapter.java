/*
 * Shows shelf books as grid items whose width is worked out once, at construction, from the screen
 * width. updateData replaces the list and then reports to itemListener whether it ended up empty.
 * Books flagged isAddButton become an ALLBookView that forwards taps to onAddButtonClick; other
 * books become BrowseGridItemView rows whose holder remembers the last bound book, so its control
 * area reports that book and a tap on the row opens the comic or text reader for it. No add entry
 * is inserted here; it appears only if the caller's data contain one.
 */
package com.cynonor.meganovel.adapter.shelfAdapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.utils.DeviceUtils;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.view.shelf.ALLBookView;
import com.cynonor.meganovel.view.shelf.BookGridItemView;
import com.cynonor.meganovel.view.shelf.BrowseGridItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ReadingHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Book> books = null;
    public BaseActivity activity;
    // view type of regular book items (16); the add button uses 9
    public int bookViewType = 16;

    public int itemWidth;
    public ReadingHeaderItemListener itemListener;


    /**
     * calculateItemWidth runs here, before any data arrives, so itemWidth is set from the start.
     */
    public ReadingHeaderAdapter(BaseActivity activity) {
        this.activity = activity;
        books = new ArrayList<>();
        calculateItemWidth();
    }

    /**
     * The empty or non-empty callback fires after notifyDataSetChanged and only when a listener is
     * set, so a listener set later misses earlier updates.
     */
    public void updateData(List<Book> data) {
        books.clear();
        if(!ListUtils.isEmpty(data)){
            books.addAll(data);
        }
        notifyDataSetChanged();
        if (itemListener != null) {
            if (!ListUtils.isEmpty(books)) {
                itemListener.onListNotEmpty();
            } else {
                itemListener.onListEmpty();
            }
        }
    }

    /**
     * Screen width minus 80dp of padding, split into three and capped at 99dp: at 1080px and
     * density 3, (1080 - 240) / 3 = 280px, under the 297px cap. Being final, a subclass cannot
     * change what the constructor runs.
     */
    public final void calculateItemWidth() {
        int widthPixels = DeviceUtils.getWidthReturnInt();
        int padding = DimensionPixelUtil.dip2px(activity, 40 * 2);

        itemWidth = (widthPixels - padding) / 3;
        int maxWith = DimensionPixelUtil.dip2px(activity, 99);
        if (itemWidth > maxWith) {
            itemWidth = maxWith;
        }

    }

    public void setItemListener(ReadingHeaderItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ReadingHeaderItemListener {
        void onBookControlClick(Book book);

        void onListNotEmpty();

        void onListEmpty();

        void onAddButtonClick();

    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (books.get(position).isAddButton) {
            return 9;
        }
        return bookViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only ShelfGridViewHolder rows take data; the add holder has nothing to bind.
        if (holder instanceof ShelfGridViewHolder) {
            ShelfGridViewHolder bookHolder = (ShelfGridViewHolder) holder;
            bookHolder.bind(books.get(position), position);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {

            case 9:
                return new AllBookViewHolder(new ALLBookView(parent.getContext()));
            case 16:
                return new ShelfGridViewHolder(new BrowseGridItemView(parent.getContext()));
        }

        return new ShelfGridViewHolder(new BookGridItemView(parent.getContext())); //default
    }

    public class AllBookViewHolder extends RecyclerView.ViewHolder {
        public final ALLBookView allBookView;

        public AllBookViewHolder(@NonNull View itemView) {
            super(itemView);
            allBookView = (ALLBookView) itemView;
            setClickListener();
        }

        /**
         * Set once at creation since the tap carries no row data; without a listener the tap is
         * only tracked.
         */
        private void setClickListener() {
            allBookView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onAddButtonClick();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }


    public class ShelfGridViewHolder extends RecyclerView.ViewHolder {
        public BrowseGridItemView browseView;
        /**
         * position and book are set by bind and read by the click handlers at tap time, so taps
         * act on whatever was bound last.
         */
        public int position;
        public Book book;


        public ShelfGridViewHolder(@NonNull View itemView) {
            super(itemView);
            browseView = (BrowseGridItemView) itemView;
            bindClickListeners();
        }

        private void bindClickListeners() {
            // Relies on the item view's layout holding rlControlBookLayout; a null result from
            // findViewById would make setOnClickListener throw.
            LinearLayout rlControlBookLayout = browseView.findViewById(R.id.rlControlBookLayout);
            rlControlBookLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (itemListener != null) {
                        // book is null here until a non-null book has been bound, and the listener
                        // then receives null.
                        itemListener.onBookControlClick(book);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            browseView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (book != null) {
                        // The entry way is set to shelf before either reader is opened; a tap
                        // before any book is bound opens nothing but is still tracked.
                        AppConst.setBookEnterWay("shelf");
                        // book type 2 is opened in the comic reader
                        if (book.getBookType() == 2) {
                            JumpPageUtils.openReaderComicAndKeepGHInfo(activity, book.bookId);
                        } else {
                            JumpPageUtils.openReaderAndKeepGHInfo(activity, book.bookId);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });
        }

        /**
         * position is stored even for a null book, but book then keeps its previous value.
         */
        public void bind(Book book, int position) {
            this.position = position;
            if (book == null) {
                return;
            }
            this.book = book;
            int percent = 0;
            if (book.chapterIndex > 0 && book.chapterCount > 0) {
                percent =
                        Math.round(book.chapterIndex * 100.0f / book.chapterCount);

            }
        }
    }
}
