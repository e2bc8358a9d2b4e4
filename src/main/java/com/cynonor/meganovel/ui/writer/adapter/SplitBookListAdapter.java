/*
 * Builds a list of at most three rows from StoreWriterBookList pages. A tips row is always at
 * position 0, the pinned book's row is at 1 when there is one, and a single row holds all the
 * other split books. setData either starts over or appends another page to otherBooks, and each
 * row is filled from these fields when it is bound.
 */
package com.cynonor.meganovel.ui.writer.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.StoreWriterBookList;
import com.cynonor.meganovel.model.WriterRecordListItem;
import com.cynonor.meganovel.ui.writer.view.SplitOtherBooksView;
import com.cynonor.meganovel.ui.writer.view.SplitPinnedBookView;
import com.cynonor.meganovel.ui.writer.view.SplitTipsBookView;

import java.util.ArrayList;
import java.util.List;

/**
 * The split-book list: a tips row, the pinned (current) book, then the other split books, which
 * grow page by page.
 */
public class SplitBookListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_TIPS = 0;
    public static final int TYPE_PINNED = 1;
    public static final int TYPE_OTHERS = 2;

    public WriterRecordListItem pinnedBook;
    public String splitBookWordDesc;
    /**
     * Collects the records of every page since the last refresh; the whole list goes to the one
     * others row.
     */
    public List<WriterRecordListItem> otherBooks = new ArrayList<>();
    public OnSplitBookItemClickListener listener;

    /**
     * Rows are rebound so the views get the new listener.
     */
    public void setOnItemClickListener(OnSplitBookItemClickListener listener) {
        this.listener = listener;
        notifyDataSetChanged();
    }

    /**
     * refresh true starts over with this first page; false appends its books.
     */
    public void setData(boolean refresh, StoreWriterBookList data) {
        if (refresh) {
            otherBooks.clear();
            pinnedBook = null;
        }
        // A page without a pinned book or description keeps the earlier values. A refresh clears
        // the pinned book but not the description.
        if (data != null) {
            if (data.getPinnedBooks() != null) {
                pinnedBook = data.getPinnedBooks();
            }
            if (data.getSplitBookWordDesc() != null) {
                splitBookWordDesc = data.getSplitBookWordDesc();
            }
            if (data.getBookList() != null && data.getBookList().getRecords() != null) {
                otherBooks.addAll(data.getBookList().getRecords());
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with no pinned book and five other books, position 1 is the others row and
        // getItemCount is 2.
        if (position == 0) {
            return TYPE_TIPS;
        }
        if (position == 1 && pinnedBook != null) {
            return TYPE_PINNED;
        }
        return TYPE_OTHERS;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_TIPS) {
            view = new SplitTipsBookView(parent.getContext());
        } else if (viewType == TYPE_PINNED) {
            view = new SplitPinnedBookView(parent.getContext());
        } else {
            view = new SplitOtherBooksView(parent.getContext());
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Rows are told apart by view class. The pinned book is read at bind time, so the tips row
        // gets a null id and language when no book is pinned.
        View view = holder.itemView;
        if (view instanceof SplitTipsBookView) {
            String bookId = pinnedBook == null ? null : pinnedBook.getSourceBookId();
            String language = pinnedBook == null ? null : pinnedBook.getLanguage();
            ((SplitTipsBookView) view).setTipsInfo("czsjlb", bookId, language);
        } else if (view instanceof SplitPinnedBookView) {
            // setPinnedBook adds a row each call, so a view is filled once per pinned book.
            String pinnedKey = pinnedBook.getSourceBookId() + "_" + pinnedBook.getLanguage();
            if (!pinnedKey.equals(view.getTag())) {
                view.setTag(pinnedKey);
                ((SplitPinnedBookView) view).setPinnedBook(pinnedBook, splitBookWordDesc, listener);
            }
        } else {
            ((SplitOtherBooksView) view).setOtherBooks(otherBooks, splitBookWordDesc, listener);
        }
    }

    @Override
    public int getItemCount() {
        // One for the tips row, one more for a pinned book and one more when any other book
        // exists, so the result is 1 to 3.
        int count = 1;
        if (pinnedBook != null) {
            count++;
        }
        if (!otherBooks.isEmpty()) {
            count++;
        }
        return count;
    }

    public interface OnSplitBookItemClickListener {
        void onQuitItem(String splitBookId, String bookId, String language);

        void onShowBubble(View view, String content, int position);

        void onItemClick(String splitBookId, String splitBookName);
    }
}
