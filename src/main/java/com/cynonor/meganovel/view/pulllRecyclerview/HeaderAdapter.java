/*
 * Wraps another RecyclerView adapter and adds fixed header views before its items and footer views
 * after them, all in one flat position space: headers first, then wrapped items, then footers.
 * Each added view gets a random view type that no current position uses, so onCreateViewHolder can
 * tell added views from wrapped items by type alone. Positions from the middle range are shifted
 * down by the header count before they reach the wrapped adapter. Change events from the wrapped
 * adapter are shifted up by the same count through a registered observer. Holder lifecycle calls
 * go to the wrapped adapter unless the holder wraps an added view.
 */
package com.cynonor.meganovel.view.pulllRecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header entries in display order; the index in this list is the adapter position.
     */
    private final List<HeaderItem> headers = new ArrayList<>();

    /**
     * Footer entries in display order; index 0 sits right after the last wrapped item.
     */
    private final List<HeaderItem> footers = new ArrayList<>();

    /**
     * May be null, in which case only headers and footers are counted.
     */
    private RecyclerView.Adapter wrappedAdapter;

    public HeaderAdapter(@Nullable RecyclerView.Adapter adapter) {
        this.wrappedAdapter = adapter;
        if (null != adapter) {
            // Registering here lets the wrapped adapter's change notifications be shifted past the
            // headers and re-sent from this adapter.
            adapter.registerAdapterDataObserver(dataObserver);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A type that matches an added header or footer yields its prebuilt view; any other type
        // is one the wrapped adapter produced.
        final View view = findViewByType(viewType);
        if (null != view) {
            return new HeaderViewHolder(view);
        } else {
            return this.wrappedAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Added views are already filled in, so header and footer positions bind nothing. With 2
        // headers, position 5 binds wrapped item 3.
        if (!isHeaderPosition(position) && !isFooterPosition(position)) {
            position = position - getHeaderCount();
            this.wrappedAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // Total is wrapped items plus headers plus footers; with 2 headers, 5 items and 1 footer
        // this is 8.
        final int count = (null == this.wrappedAdapter ? 0 : this.wrappedAdapter.getItemCount())
                + headers.size() + footers.size();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return this.headers.get(position).viewType;
        } else if (isFooterPosition(position)) {
            // The footer index subtracts headers and wrapped items: with 2 headers and 5 items,
            // position 7 maps to footer 0.
            return this.footers.get(position - this.headers.size()
                    - (null == this.wrappedAdapter ? 0 : this.wrappedAdapter.getItemCount()))
                    .viewType;
        } else {
            position = position - getHeaderCount();
            return this.wrappedAdapter.getItemViewType(position);
        }
    }

    public boolean isHeaderPosition(int position) {
        // Positions 0 up to header count minus one are headers; with no headers this is never true
        // for a valid position.
        return position < getHeaderCount();
    }

    public boolean isFooterPosition(int position) {
        // Distance from the end of the list: with 8 items and 1 footer, position 7 gives 1, which
        // is within the footer count, while position 6 gives 2 and is not.
        final int lastPosition = getItemCount() - position;
        return lastPosition <= getFooterCount();
    }

    public int getHeaderCount() {
        return this.headers.size();
    }

    public int getFooterCount() {
        return this.footers.size();
    }

    public boolean containsHeaderView(@NonNull View view) {
        for (HeaderItem item : this.headers) {
            // Compared by identity, so only the same View instance counts as present.
            if (item.view == view) {
                return true;
            }
        }
        return false;
    }

    public void addHeaderView(@NonNull View view) {
        // The type is picked before the header is added, so it is checked only against positions
        // that already exist.
        insertHeader(view, generateViewType());
    }

    private void insertHeader(@NonNull View view, int viewType) {
        final HeaderItem headerItem = new HeaderItem();
        headerItem.view = view;
        headerItem.viewType = viewType;
        this.headers.add(headerItem);
        // A full data-set change is sent because every wrapped position moves down by one.
        notifyDataSetChanged();
    }

    public void addFooterView(@NonNull View view) {
        insertFooter(view, generateViewType());
    }

    private void insertFooter(@NonNull View view, int viewType) {
        final HeaderItem footerItem = new HeaderItem();
        footerItem.view = view;
        footerItem.viewType = viewType;
        this.footers.add(footerItem);
        notifyDataSetChanged();
    }

    public boolean removeFooterView(@NonNull View view) {
        for (HeaderItem item : this.footers) {
            if (item.view == view) {
                // Removing and then returning at once avoids continuing the for-each loop over a
                // list that has just changed.
                this.footers.remove(item);
                notifyDataSetChanged();
                return true;
            }
        }

        return false;
    }

    /**
     * Picks a random type in 1 to Integer.MAX_VALUE and retries while any current position,
     * header, wrapped item or footer, already reports that type. Each check walks the whole list,
     * so its cost grows with the item count.
     */
    private int generateViewType() {
        boolean result = false;
        int probableType = 0;
        do {
            result = false;
            probableType = (int) (Math.random() * Integer.MAX_VALUE) + 1;
            int count = getItemCount();
            for (int i = 0; i < count; i++) {
                if (probableType == getItemViewType(i)) {
                    result = true;
                    break;
                }
            }
        } while (result);

        return probableType;
    }

    /**
     * Headers are searched before footers; returns null when the type belongs to neither, which
     * sends creation to the wrapped adapter.
     */
    private View findViewByType(int viewType) {
        for (HeaderItem item : this.headers) {
            if (item.viewType == viewType) {
                return item.view;
            }
        }

        for (HeaderItem item : this.footers) {
            if (item.viewType == viewType) {
                return item.view;
            }
        }

        return null;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull final RecyclerView.ViewHolder holder) {
        if (holder instanceof HeaderViewHolder) {
            super.onViewAttachedToWindow(holder);
        } else {
            this.wrappedAdapter.onViewAttachedToWindow(holder);
        }

        // Under StaggeredGridLayoutManager each header and footer is stretched over every column;
        // other layout managers are left alone.
        if (isStaggeredHolder(holder)) {
            setFullSpan(holder, holder.getLayoutPosition());
        }
    }

    private boolean isStaggeredHolder(final RecyclerView.ViewHolder holder) {
        final ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        return (null != layoutParams) && (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams);
    }

    private void setFullSpan(final RecyclerView.ViewHolder holder, int position) {
        // Items from the wrapped adapter keep their single-span layout; only added views get full
        // span.
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            final StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            lp.setFullSpan(true);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof HeaderViewHolder) {
            super.onViewDetachedFromWindow(holder);
        } else {
            this.wrappedAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof HeaderViewHolder) {
            return super.onFailedToRecycleView(holder);
        } else {
            return wrappedAdapter.onFailedToRecycleView(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Both attach and detach events pass straight through when a wrapped adapter exists, since
        // added views need no setup here.
        if (null != this.wrappedAdapter) {
            this.wrappedAdapter.onAttachedToRecyclerView(recyclerView);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        if (null != this.wrappedAdapter) {
            this.wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
        }
    }

    @Override
    public void onViewRecycled(@NonNull final RecyclerView.ViewHolder holder) {
        if (holder instanceof HeaderViewHolder) {
            super.onViewRecycled(holder);
        } else {
            this.wrappedAdapter.onViewRecycled(holder);
        }
    }

    //---------------------
    //data change observer
    //---------------------
    private RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // RecyclerView sends range changes through the variant with a payload, which shifts
            // the range below.
            super.onItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            // Every range event adds the header count, so wrapped position 0 becomes this
            // adapter's position after the last header.
            notifyItemRangeChanged(getHeaderCount() + positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(getHeaderCount() + positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(getHeaderCount() + positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // Both the source and target positions are shifted by the header count before the move
            // is reported.
            notifyItemMoved(getHeaderCount() + fromPosition, getHeaderCount() + toPosition);
        }
    };

    /**
     * Pairs an added view with the view type it was given, so findViewByType can return it.
     */
    private class HeaderItem {

        int viewType;

        View view;
    }

    /**
     * Marks holders that wrap added views, so the lifecycle overrides can keep them away from the
     * wrapped adapter.
     */
    private static class HeaderViewHolder extends RecyclerView.ViewHolder {

        HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
