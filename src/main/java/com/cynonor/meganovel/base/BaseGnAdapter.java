/*
 * Generic RecyclerView adapter holding data of type D. When both the held and new data are lists,
 * setData appends to or refills the held list in place. Otherwise it replaces the reference. The
 * item count comes from a positive getExtraItemCount override, else from the list size. Subclasses
 * create an item view per view type and bind by position.
 */
package com.cynonor.meganovel.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseGnAdapter<D> extends RecyclerView.Adapter<BaseGnViewHolder<View>> {

    public Context context;

    public D data;

    public BaseGnAdapter(Context context, D data) {
        this.data = data;
        this.context = context;
    }

    public void setData(boolean isRefresh, D data) {
        // For example, with 10 items held and 5 passed, refresh false gives 15 and refresh true
        // gives 5. The held list is mutated, so it must be modifiable.
        if ((this.data instanceof List) && (data instanceof List)) {
            if (isRefresh)
                ((List<?>) this.data).clear();
            ((List) this.data).addAll(((List) data));
        } else {
            // For non-list data the reference is replaced whether or not isRefresh is set.
            if (isRefresh) {
                this.data = null;
            }
            this.data = data;
        }
        notifyDataSetChanged();
    }

    public Context getContext() {
        return context;
    }

    public D getData() {
        return data;
    }

    public int getExtraItemCount() {
        return 0;
    }

    public int getItemType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        if (null == getData())
            return 0;
        // A positive extra count replaces the list size entirely, e.g. 3 with a 10-item list gives
        // 3; data that is not a list counts as 0 unless this override applies.
        if (getExtraItemCount() > 0) {
            return getExtraItemCount();
        }
        if (getData() instanceof List) {
            return ((List<?>) getData()).size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseGnViewHolder<View> holder, int position) {
        bindItem(holder, position);
    }

    @NonNull
    @Override
    public BaseGnViewHolder<View> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is stored on the holder as well as used to create the view.
        return new BaseGnViewHolder<>(createItemView(viewType), viewType);
    }

    public abstract void bindItem(BaseGnViewHolder<View> holder, int position);

    public abstract View createItemView(int viewType);

}
