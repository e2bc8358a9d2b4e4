/*
 * Shows store tags as buttons inflated from view_item_store_tag. The tag at selectedPosition gets
 * a white label on a two-colour gradient, and every other tag gets a dark label on a flat fill. A
 * click passes the holder's current position to clickListener, but the adapter never changes
 * selectedPosition itself. There is no constructor here, so the owner must assign context and
 * items before the list is laid out.
 */
package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.listener.GNClickListener;
import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.utils.CompatUtils;
import com.cynonor.meganovel.view.SuperButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 书城标签
 */
public class StoreTagAdapter extends RecyclerView.Adapter<StoreTagAdapter.StoreTagHolder> {

    public Context context;
    public List<StoreItemInfo> items;
    public GNClickListener clickListener;
    /**
     * Compared with each bound position. Changing it has no effect on screen until the owner
     * triggers a rebind.
     */
    public int selectedPosition;

    @Override
    public void onBindViewHolder(@NonNull StoreTagHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @NonNull
    @Override
    public StoreTagHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout_ attributes on the item XML root are not
        // applied against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.view_item_store_tag, null);
        return new StoreTagHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class StoreTagHolder extends RecyclerView.ViewHolder {

        public SuperButton tagButton;
        public int position;

        public StoreTagHolder(View view) {
            super(view);
            tagButton = (SuperButton) view.findViewById(R.id.category_tv_tag);
            // Attached once per holder; it reads position only when clicked, and bind keeps that
            // value current.
            tagButton.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onPositionClick(v, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        public void bind(StoreItemInfo item, int position) {
            tagButton.setText(item.getName());
            this.position = position;
            // Exactly one position matches, so at most one tag is drawn as selected; a negative or
            // out-of-range value selects none.
            if (position == selectedPosition) {
                // 当前选中
                tagButton.setTextColor(CompatUtils.getColor(context, R.color.white));
                // The two gradient ends differ, and refreshBackground must run after both are set
                // for the new colours to show.
                tagButton.setStartColor(context.getResources().getColor(R.color.color_100_F868C9))
                        .setEndColor(context.getResources().getColor(R.color.color_main))
                        .refreshBackground();
            } else {
                // 未选中
                tagButton.setTextColor(CompatUtils.getColor(context, R.color.color_100_18050F));
                // Giving both ends the same colour turns the gradient into a flat fill.
                tagButton.setStartColor(context.getResources().getColor(R.color.color_5_18050F))
                        .setEndColor(context.getResources().getColor(R.color.color_5_18050F))
                        .refreshBackground();
            }
        }
    }
}
