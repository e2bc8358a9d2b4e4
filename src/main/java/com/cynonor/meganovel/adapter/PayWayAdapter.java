package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.PayTypeVo;
import com.cynonor.meganovel.view.recharge.PayTypeItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * The payment methods on the recharge page. Methods the chosen offer does not support are marked
 * unsupported and cannot be picked; one supported method is always the selected one.
 */
public class PayWayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<PayTypeVo> list = new ArrayList<>();
    public int selectedPosition = -1;
    public int displayStyle;
    public ItemCellListListener listener;

    public PayWayAdapter(Context context) {
        this.context = context;
    }

    public void setListener(ItemCellListListener listener) {
        this.listener = listener;
    }

    public void setData(List<PayTypeVo> items, List<String> supportedIds, boolean clear, String preferredId, int displayStyle) {
        this.displayStyle = displayStyle;
        if (clear) {
            list.clear();
        }
        if (items != null) {
            list.addAll(items);
        }
        updateSupportedPayTypes(supportedIds, preferredId);
    }

    /**
     * Marks the methods in supportedIds as supported and selects preferredId when it is among
     * them, else the first supported method (none when no method is supported).
     */
    public void updateSupportedPayTypes(List<String> supportedIds, String preferredId) {
        selectedPosition = -1;
        int first = -1;
        for (int i = 0; i < list.size(); i++) {
            PayTypeVo payType = list.get(i);
            boolean support = supportedIds != null && supportedIds.contains(payType.getId());
            payType.setSupport(support);
            if (support) {
                if (first < 0) {
                    first = i;
                }
                if (TextUtils.equals(payType.getId(), preferredId)) {
                    selectedPosition = i;
                }
            }
        }
        if (selectedPosition < 0) {
            selectedPosition = first;
        }
        notifyDataSetChanged();
    }

    public PayTypeVo getSelectedPayType() {
        if (selectedPosition < 0 || selectedPosition >= list.size()) {
            return null;
        }
        return list.get(selectedPosition);
    }

    public int getSelectedPosition() {
        return Math.max(selectedPosition, 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PayTypeItemView view = new PayTypeItemView(context);
        view.setListener((v, payType, position) -> onPayTypeClick(v, payType, position));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    public final void onPayTypeClick(View v, PayTypeVo payType, int position) {
        if (payType == null || !payType.isSupport()) {
            return;
        }
        selectedPosition = position;
        notifyDataSetChanged();
        if (listener != null) {
            listener.onItemClick(v, payType, position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PayTypeVo selected = getSelectedPayType();
        ((PayTypeItemView) holder.itemView).bindData(list.get(position), position, selected == null ? null : selected.getId(),
                0, list.size());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface ItemCellListListener {
        void onItemClick(View view, PayTypeVo bean, int position);
    }
}
