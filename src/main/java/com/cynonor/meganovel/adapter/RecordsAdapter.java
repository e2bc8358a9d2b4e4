package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.RecordInfo;
import com.cynonor.meganovel.view.wallet.PurchaseItemView;
import com.cynonor.meganovel.view.wallet.RecordItemView;
import com.cynonor.meganovel.view.wallet.WalletRewardItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * The records of one wallet history page. pageType 2 and 4 are bonus records (whose arrow shows
 * or hides the expiry detail), 3 unlocked episodes, any other value top-ups.
 */
public class RecordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public int pageType;
    public List<RecordInfo> list = new ArrayList<>();

    public RecordsAdapter(Context context, int pageType) {
        this.context = context;
        this.pageType = pageType;
    }

    public void addItems(List<RecordInfo> items, boolean clear) {
        if (clear) {
            list.clear();
        }
        if (items != null) {
            list.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (pageType == 2 || pageType == 4) {
            return new RecyclerView.ViewHolder(new WalletRewardItemView(context)) {
            };
        } else if (pageType == 3) {
            return new RecyclerView.ViewHolder(new PurchaseItemView(context)) {
            };
        }
        return new RecyclerView.ViewHolder(new RecordItemView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecordInfo info = list.get(position);
        if (holder.itemView instanceof WalletRewardItemView) {
            ((WalletRewardItemView) holder.itemView).bindRecord(info, pos -> {
                if (pos >= 0 && pos < list.size()) {
                    RecordInfo record = list.get(pos);
                    record.setArrowShow(!record.isArrowShow());
                    notifyItemChanged(pos);
                }
            }, position);
        } else if (holder.itemView instanceof PurchaseItemView) {
            ((PurchaseItemView) holder.itemView).bindData(info);
        } else {
            ((RecordItemView) holder.itemView).bindData(info, position, list.size());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface imgArrowListener {
        void onArrowClick(int position);
    }
}
