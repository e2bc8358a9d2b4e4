package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.PayTypeVo;
import com.cynonor.meganovel.model.RechargeMoneyInfo;
import com.cynonor.meganovel.view.recharge.NewRechargeItemViewStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * The coin offers on the recharge page, priced for the selected payment method. With
 * selectedEnable 1 the first offer starts selected and is reported through onDefaultSelected.
 */
public class RechargeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<RechargeMoneyInfo> list = new ArrayList<>();
    public PayTypeVo payType;
    public int displayStyle;
    public int selectedEnable;
    public boolean multiPayType;
    public ItemCellListListener listener;

    public RechargeAdapter(Context context) {
        this.context = context;
    }

    public void setListener(ItemCellListListener listener) {
        this.listener = listener;
    }

    public void setDisplayStyle(int displayStyle) {
        this.displayStyle = displayStyle;
    }

    public void setData(List<RechargeMoneyInfo> items, PayTypeVo payType, boolean clear, int selectedEnable, boolean multiPayType) {
        this.payType = payType;
        this.selectedEnable = selectedEnable;
        this.multiPayType = multiPayType;
        if (clear) {
            list.clear();
        }
        if (items != null) {
            list.addAll(items);
        }
        notifyDataSetChanged();
        if (selectedEnable == 1 && !list.isEmpty() && findSelected() < 0) {
            select(0);
            if (listener != null) {
                listener.onDefaultSelected(list.get(0));
            }
        }
    }

    public void setPayType(PayTypeVo payType) {
        this.payType = payType;
        notifyDataSetChanged();
    }

    public void onPayTypeChanged(PayTypeVo payType) {
        setPayType(payType);
    }

    public void clearSelection() {
        select(-1);
    }

    public final int findSelected() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                return i;
            }
        }
        return -1;
    }

    public final void select(int position) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(i == position);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NewRechargeItemViewStyle view = new NewRechargeItemViewStyle(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setListener(new NewRechargeItemViewStyle.ItemListener() {
            @Override
            public void onExpose(int position) {
                if (listener != null) {
                    listener.onItemExposure(position);
                }
            }

            @Override
            public void onCountdownEnd() {
                if (listener != null) {
                    listener.onStyleChanged();
                }
            }

            @Override
            public void onItemClicked(View v, RechargeMoneyInfo info) {
                int position = list.indexOf(info);
                if (position < 0) {
                    return;
                }
                if (listener != null) {
                    listener.onItemPending(position);
                }
                select(position);
                if (listener != null) {
                    listener.onItemClick(info);
                }
            }
        });
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((NewRechargeItemViewStyle) holder.itemView).bindItem(list.get(position), payType, position, 0f);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface ItemCellListListener {
        void onStyleChanged();

        void onItemExposure(int position);

        void onItemPending(int position);

        void onItemClick(RechargeMoneyInfo rechargeMoneyInfo);

        void onDefaultSelected(RechargeMoneyInfo item);
    }
}
