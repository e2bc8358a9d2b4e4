/*
 * Shows books waiting to be unlocked, each WaitBookInfo drawn by its own WaitUnlockBookView
 * through setData. The list is filled via updateData, which either starts over or appends, then
 * asks the RecyclerView to rebind every row.
 */
package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.WaitBookInfo;
import com.cynonor.meganovel.view.order.WaitUnlockBookView;

import java.util.ArrayList;
import java.util.List;

public class WaitListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;

    public List<WaitBookInfo> waitBooks;

    public WaitListAdapter(Context context) {
        this.context = context;
        this.waitBooks = new ArrayList<>();
    }


    /**
     * clear false appends with no duplicate check, so sending the same page twice shows its
     * entries twice; a null list throws NullPointerException.
     */
    public void updateData(List<WaitBookInfo> list, boolean clear) {
        if (clear) {
            waitBooks.clear();
        }
        waitBooks.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return waitBooks.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecordViewHolder is the only holder created, so the cast in onBindViewHolder always
        // matches.
        return new RecordViewHolder(new WaitUnlockBookView(context));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecordViewHolder bookHolder = (RecordViewHolder) holder;
        bookHolder.bind(waitBooks.get(position));

    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder{

        public WaitUnlockBookView waitBookView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            waitBookView = (WaitUnlockBookView) itemView;
        }

        /**
         * The view gets the info as it is in the list, including a null entry if the list holds
         * one.
         */
        public void bind(WaitBookInfo info) {
            waitBookView.setData(info);
        }

    }
}
