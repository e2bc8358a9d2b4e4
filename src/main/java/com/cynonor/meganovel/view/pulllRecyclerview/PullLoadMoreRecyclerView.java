/*
 * Stacks a SmartRefreshLayout that holds a RecyclerView above a hidden footer text. A pull on the
 * refresh layout, or a scroll that reaches the list end, sets isRefresh or isLoadMore and calls
 * the listener. While either flag is set, no other refresh or load-more starts.
 * setPullLoadMoreCompleted clears both flags, ends the spinner and hides the footer, and every
 * completion or reset method ends there. hasMore and pushRefreshEnable gate only load-more;
 * pull-down is switched through the refresh layout.
 */
package com.cynonor.meganovel.view.pulllRecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.SmartRefreshLayout;

/**
 * A vertical list with pull-down refresh and load-more when scrolled to its end. The host calls
 * setPullLoadMoreCompleted (or one of its other names) when a load is over, and setHasMore to say
 * whether another page exists.
 */
public class PullLoadMoreRecyclerView extends LinearLayout {

    private final SmartRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private final TextView footerView;

    /**
     * Starts true and changes only through setHasMore and reset. While it is false, reaching the
     * end starts no load.
     */
    private boolean hasMore = true;
    /**
     * isRefresh and isLoadMore together form the busy state for both kinds of load. They are
     * cleared only in setPullLoadMoreCompleted.
     */
    private boolean isRefresh;
    private boolean isLoadMore;
    private boolean pullRefreshEnable = true;
    private boolean pushRefreshEnable = true;

    private PullLoadMoreListener mPullLoadMoreListener;

    public PullLoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public PullLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        swipeRefreshLayout = new SmartRefreshLayout(context);
        // The refresh layout's own load-more, auto load-more and over-scroll drag are turned off.
        // Load-more is driven by the scroll listener below instead.
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setEnableAutoLoadMore(false);
        swipeRefreshLayout.setEnableOverScrollDrag(false);
        swipeRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // A pull during a running load ends the spinner at once without calling the listener,
            // so two loads never overlap.
            if (isRefresh || isLoadMore) {
                refreshLayout.finishRefresh();
                return;
            }
            isRefresh = true;
            if (mPullLoadMoreListener != null) mPullLoadMoreListener.onRefresh();
        });

        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setVerticalScrollBarEnabled(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) being false
                // means the bottom has been reached.
                if (dy > 0 && !rv.canScrollVertically(1)) loadMore();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // Catches the end once scrolling stops. canScrollVertically(-1) requires the list
                // to be scrolled away from the top, so this branch does not fire on a list resting
                // at its top.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && rv.canScrollVertically(-1)
                        && !rv.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
        swipeRefreshLayout.addView(recyclerView, new SmartRefreshLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Zero height with weight 1 gives the refresh layout all the height the footer leaves.
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        footerView = new TextView(context);
        footerView.setGravity(Gravity.CENTER);
        // 12dp is converted to pixels with the screen density, so density 3 gives 36 px.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        footerView.setPadding(0, pad, 0, pad);
        footerView.setText(R.string.loadContent);
        footerView.setVisibility(GONE);
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void loadMore() {
        // No more pages, load-more turned off, or a refresh or load already running each block it.
        // The listener is called only after the flag has been set.
        if (!hasMore || !pushRefreshEnable || isRefresh || isLoadMore) return;
        isLoadMore = true;
        // The footer stays visible until a completion method hides it.
        footerView.setVisibility(VISIBLE);
        if (mPullLoadMoreListener != null) mPullLoadMoreListener.onLoadMore();
    }

    public interface PullLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }

    public void setOnPullLoadMoreListener(PullLoadMoreListener listener) {
        mPullLoadMoreListener = listener;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SmartRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    /** A vertical linear list, the default. */
    public void setLinearLayout() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
    }

    public void initLayout() {
        setLinearLayout();
    }

    public void setupLayout() {
        setLinearLayout();
    }

    /** Puts the plain spinner header on the refresh layout. */
    public void initRefreshView() {
        swipeRefreshLayout.setRefreshHeader(new RefreshHeaderView(getContext()));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // A null adapter is ignored, so the previous adapter stays in place.
        if (adapter != null) recyclerView.setAdapter(adapter);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public int getItemDecorationCount() {
        return recyclerView.getItemDecorationCount();
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        recyclerView.addOnScrollListener(listener);
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        recyclerView.setItemAnimator(animator);
    }

    public void scrollToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }

    public void scrollToItem(int position) {
        scrollToPosition(position);
    }

    public void moveToPosition(int position) {
        scrollToPosition(position);
    }

    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        // The refresh layout is switched directly. The flag is only reported back by
        // getPullRefreshEnable.
        swipeRefreshLayout.setEnableRefresh(enable);
    }

    public boolean getPullRefreshEnable() {
        return pullRefreshEnable;
    }

    public void setPushRefreshEnable(boolean enable) {
        pushRefreshEnable = enable;
    }

    public boolean getPushRefreshEnable() {
        return pushRefreshEnable;
    }

    public void setEnableLoadMore(boolean enable) {
        setPushRefreshEnable(enable);
    }

    public void setEnableNestedScrolling(boolean enable) {
        // This applies to the refresh layout; setEnableNestedScrollingRc applies to the inner
        // list.
        swipeRefreshLayout.setNestedScrollingEnabled(enable);
    }

    public void setEnableNestedScrollingRc(boolean enable) {
        recyclerView.setNestedScrollingEnabled(enable);
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    /** Ends a refresh or load-more: the spinner and the footer go away. */
    public void setPullLoadMoreCompleted() {
        // One method ends both kinds of load, so finishRefresh and hiding the footer run whichever
        // was active.
        isRefresh = false;
        isLoadMore = false;
        swipeRefreshLayout.finishRefresh();
        footerView.setVisibility(GONE);
    }

    public void setLoadCompleted() {
        setPullLoadMoreCompleted();
    }

    public void setLoadMoreCompleted() {
        setPullLoadMoreCompleted();
    }

    public void loadComplete() {
        setPullLoadMoreCompleted();
    }

    public void finishLoading() {
        setPullLoadMoreCompleted();
    }

    public void stopLoading() {
        setPullLoadMoreCompleted();
    }

    public void completeRefresh() {
        setPullLoadMoreCompleted();
    }

    public void finishLoadMore() {
        setPullLoadMoreCompleted();
    }

    /** Back to the first-page state: more may follow and nothing is loading. */
    public void reset() {
        // hasMore goes back to true before the flags are cleared, so the next scroll to the end
        // can load again.
        hasMore = true;
        setPullLoadMoreCompleted();
    }

    public void resetList() {
        // Clears the load state first, then jumps to position 0 without animation.
        reset();
        scrollToTop();
    }
}
