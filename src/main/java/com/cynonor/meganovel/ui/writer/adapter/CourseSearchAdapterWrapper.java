/*
 * Puts a loading footer after an inner adapter's rows and drives paging from the scroll position.
 * View types, holders and binding go to the inner adapter for its own positions. One extra footer
 * position exists while hasMore is set and the inner list holds at least a page. Reaching the end
 * of the list calls OnLoadMoreListener once and sets loading. The caller must then call setHasMore
 * or setNoMore, which clear loading and redraw, before another load can start.
 */
package com.cynonor.meganovel.ui.writer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ItemOriginalLoadingViewBinding;

/**
 * Wraps a paged adapter and adds a loading row after its items while more pages may come. When
 * the list is scrolled to that row, the next page is asked for once, until the caller reports how
 * the page ended.
 */
public class CourseSearchAdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must differ from every view type the inner adapter returns, or its rows would be taken for
     * the footer.
     */
    public static final int TYPE_FOOTER = Integer.MAX_VALUE - 1;

    public Context context;
    public RecyclerView.Adapter inner;
    public int pageSize;
    public boolean hasMore = true;
    public boolean loading;
    public OnLoadMoreListener loadMoreListener;

    public CourseSearchAdapterWrapper(Context context, RecyclerView.Adapter adapter, int pageSize, RecyclerView recyclerView) {
        this.context = context;
        this.inner = adapter;
        this.pageSize = pageSize;
        // Only onChanged is forwarded, so the inner adapter's changes show through the wrapper
        // only when it calls notifyDataSetChanged; range notifications are not passed on.
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // No load starts while a request is out, after setNoMore, or while the inner list
                // is shorter than one page. For example, with pageSize 20 and 15 rows there is no
                // footer and no load.
                if (!hasMore || loading || loadMoreListener == null || inner.getItemCount() < pageSize) {
                    return;
                }
                // Being unable to scroll further forward in either direction means the end is
                // reached. Loading is set before the callback so the following scroll events do
                // not ask again.
                if (!rv.canScrollVertically(1) && !rv.canScrollHorizontally(1)) {
                    loading = true;
                    loadMoreListener.onLoadMore();
                }
            }
        });
    }

    public CourseSearchAdapterWrapper setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    /**
     * A full page arrived: more may follow.
     */
    public void setHasMore(int itemCount) {
        loading = false;
        hasMore = true;
        notifyDataSetChanged();
    }

    /**
     * The last page arrived (emptyPage when it held nothing): the loading row goes away.
     */
    public void setNoMore(int itemCount, boolean emptyPage) {
        loading = false;
        hasMore = false;
        notifyDataSetChanged();
    }

    public boolean showFooter() {
        // Uses the same page-size test as the scroll listener, so the footer shows only when a
        // load could start. With 20 rows and hasMore set, getItemCount is 21.
        return hasMore && inner.getItemCount() >= pageSize;
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= inner.getItemCount()) {
            return TYPE_FOOTER;
        }
        return inner.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            ItemOriginalLoadingViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_original_loading_view, parent, false);
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer position is not bound; its holder stays as inflated.
        if (position < inner.getItemCount()) {
            inner.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount() + (showFooter() ? 1 : 0);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The layout manager must already be set when the adapter is attached. In a grid the
        // footer then spans the whole row and every other item takes one span; this replaces any
        // lookup set earlier.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == TYPE_FOOTER ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
