/*
 * Lists stored Book entities, one BookAutoUnlockItemView per book, with the whole Book handed to
 * the view on bind. updateData replaces or extends the list and refreshes every row.
 */
package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.view.wallet.BookAutoUnlockItemView;

import java.util.ArrayList;
import java.util.List;

public class UnlockMangerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public List<Book> books;

    public UnlockMangerAdapter(Context context) {
        this.context = context;
        this.books = new ArrayList<>();
    }

    /**
     * clear true replaces the list, clear false appends; a null list throws NullPointerException
     * from addAll.
     */
    public void updateData(List<Book> list, boolean clear) {
        if (clear) {
            books.clear();
        }
        books.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // The item view is built from the adapter's context, not the parent's.
        return new MangerViewHolder(new BookAutoUnlockItemView(context));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MangerViewHolder bookHolder = (MangerViewHolder) holder;
        bookHolder.bind(books.get(position));
    }


    /**
     * Using the position as view type gives each row its own type, so RecyclerView only reuses a
     * holder for the same position; onCreateViewHolder ignores the type and builds the same view
     * for all.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class MangerViewHolder extends RecyclerView.ViewHolder {
        public BookAutoUnlockItemView bookView;

        public MangerViewHolder(@NonNull View itemView) {
            super(itemView);
            bookView = (BookAutoUnlockItemView) itemView;
        }

        public void bind(Book book) {
            bookView.setBook(book);
        }
    }
}
