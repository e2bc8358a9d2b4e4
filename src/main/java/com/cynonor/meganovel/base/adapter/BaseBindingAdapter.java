/*
 * Shows an observable list of items in a RecyclerView through data binding, with subclasses
 * supplying the layout for each view type and filling each binding. While the adapter is attached,
 * an ItemsChangeCallback listens on the list and turns each change into the matching RecyclerView
 * notify call, first storing the reporting list as items. Each bind also installs a click listener
 * that can drop rapid repeat clicks and passes the clicked item to itemClickListener. The list is
 * only observed between onAttachedToRecyclerView and onDetachedFromRecyclerView, so changes made
 * while detached send no notifications.
 */
package com.cynonor.meganovel.base.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.ads.utils.CheckDoubleClick;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * M is the item type and B the generated binding class; onBindViewHolder hands the binding found
 * on the item view to bindItem as B, so every layout returned by getLayoutId must produce that
 * binding type.
 */
public abstract class BaseBindingAdapter<M, B extends ViewDataBinding> extends RecyclerView.Adapter {

    /**
     * Read by getItemCount, by binding and by the click handler, so all three see the same list.
     */
    public ObservableArrayList<M> items;

    public Context context;
    public OnItemClickListener itemClickListener;

    // When set, rapid repeated clicks on an item are ignored
    public boolean doubleClickGuard = true;

    /**
     * One instance is made in the constructor so that the add on attach and the remove on detach
     * act on the same callback object.
     */
    public BaseBindingAdapter<M, B>.ItemsChangeCallback dataCallback;

    public BaseBindingAdapter(Context context) {
        this.context = context;
        this.items = new ObservableArrayList<>();
        this.dataCallback = new ItemsChangeCallback();
    }


    public ObservableArrayList<M> getItems() {
        return items;
    }

    public void setItems(ObservableArrayList<M> items) {
        this.items = items;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The callback goes on whichever list items holds at this moment; setItems only swaps the
        // reference and does not move it.
        items.addOnListChangedCallback(dataCallback);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        items.removeOnListChangedCallback(dataCallback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against parent for its layout params but not attached, because
        // RecyclerView adds item views itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(viewType), parent, false);
        // The holder keeps only the root view; onBindViewHolder gets the binding back from that
        // view with DataBindingUtil.getBinding.
        return new BaseBindingViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        bindItem(DataBindingUtil.getBinding(viewHolder.itemView), items.get(position), position);
        // A new listener is set on every bind. It reads the holder's current adapter position at
        // click time, not the position from this bind.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A dropped click returns early but is still passed to the tracking helper, so
                // tracking runs on both paths.
                if (doubleClickGuard && CheckDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // NO_POSITION is returned when the holder no longer maps to an item, for example
                // after its item was removed and before the next layout; such clicks reach no
                // listener.
                int currentPosition = viewHolder.getAdapterPosition();
                if (itemClickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                    // The item is read from the list at click time at the holder's current index.
                    itemClickListener.onItemClick(v, currentPosition, getItems().get(currentPosition));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @LayoutRes
    public abstract int getLayoutId(int viewType);

    /**
     * Called on every bind with the item at position; subclasses set the binding's variables here.
     */
    public abstract void bindItem(B binding, M item, int position);

    // Keeps the adapter in sync with changes to the observed list
    public class ItemsChangeCallback extends ObservableList.OnListChangedCallback<ObservableArrayList<M>> {

        @Override
        public void onChanged(ObservableArrayList<M> sender) {
            resetItems(sender);
        }

        @Override
        public void onItemRangeChanged(ObservableArrayList<M> sender, int positionStart, int itemCount) {
            notifyRangeChanged(sender, positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(ObservableArrayList<M> sender, int positionStart, int itemCount) {
            notifyRangeInserted(sender, positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(ObservableArrayList<M> sender, int fromPosition, int toPosition, int itemCount) {
            // A move is handled with a full refresh, so fromPosition, toPosition and itemCount are
            // not used.
            notifyItemsMoved(sender);
        }

        @Override
        public void onItemRangeRemoved(ObservableArrayList<M> sender, int positionStart, int itemCount) {
            notifyRangeRemoved(sender, positionStart, itemCount);
        }
    }

    public void resetItems(ObservableArrayList<M> sender) {
        setItems(sender);
        notifyDataSetChanged();
    }

    /**
     * Each range handler stores the reporting list and forwards the same numbers; for example,
     * adding 3 items at index 5 reaches notifyItemRangeInserted(5, 3).
     */
    public void notifyRangeChanged(ObservableArrayList<M> sender, int positionStart, int itemCount) {
        setItems(sender);
        notifyItemRangeChanged(positionStart, itemCount);
    }

    public void notifyRangeInserted(ObservableArrayList<M> sender, int positionStart, int itemCount) {
        setItems(sender);
        notifyItemRangeInserted(positionStart, itemCount);
    }

    public void notifyItemsMoved(ObservableArrayList<M> sender) {
        setItems(sender);
        notifyDataSetChanged();
    }

    public void notifyRangeRemoved(ObservableArrayList<M> sender, int positionStart, int itemCount) {
        setItems(sender);
        notifyItemRangeRemoved(positionStart, itemCount);
    }
}
