/*
 * Combines a SwipeRefreshLayout, a RecyclerView and a hidden load-more footer, inflated from
 * layout_pull_more, into one widget. Construction reads the RecyclerViewModel style attributes for
 * fast scrolling, night mode and pull-to-refresh before inflating, then applies them to the
 * inflated children. Callers pick the layout manager and adapter through pass-through setters,
 * switch pull refresh on or off, and drive the spinner with setRefreshing. The load-more, refresh,
 * has-more and listener fields here only record what callers pass in through their setters.
 */
package com.cynonor.meganovel.view.pulllRecyclerview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GnFastScroller;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cynonor.meganovel.R;

public class NewPullLoadMoreRecyclerView extends LinearLayout {

    private RecyclerView recyclerView;

    private LinearLayout footerView;
    private TextView footerTextView;
    private Context context;

    /**
     * Starts true; setHasMore changes it.
     */
    private boolean hasMore = true;
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Read by setRefreshing when its posted task runs, so the spinner shows only while pull
     * refresh is on.
     */
    private boolean pullRefreshEnabled = true;
    private boolean pushRefreshEnabled = true;

    /**
     * Set from rv_fast_scroll_enabled, default false; only read during construction.
     */
    private boolean fastScrollerEnabled;

    /**
     * Set from rv_night_mode, default false; it selects which vertical thumb drawable the fast
     * scroller gets.
     */
    private boolean nightMode;

    private int offsetY;

    private PullLoadMoreRecyclerView.PullLoadMoreListener loadMoreListener;
    private SwipeRefreshLayout swipeRefreshLayout;


    public NewPullLoadMoreRecyclerView(Context context) {
        this(context, null);
    }


    public NewPullLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewPullLoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    /**
     * The styled attributes are read before inflating, so the pull-refresh value can be applied
     * once the swipe layout exists.
     */
    private void initView(Context context, AttributeSet attrs) {
        this.context = context;

        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RecyclerViewModel, 0, 0);
        if (a != null) {
            fastScrollerEnabled = a.getBoolean(R.styleable.RecyclerViewModel_rv_fast_scroll_enabled, false);
            nightMode = a.getBoolean(R.styleable.RecyclerViewModel_rv_night_mode, false);
            pullRefreshEnabled = a.getBoolean(R.styleable.RecyclerViewModel_rv_pull_refresh_enabled, true);

            // The TypedArray is recycled after its values are copied into fields.
            a.recycle();
        }

        LayoutInflater.from(context).inflate(R.layout.layout_pull_more, this, true);

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.color_main, R.color
                .color_100_EE2266);
        // Goes through setPullRefreshEnable so the field and the swipe layout's enabled state
        // agree from the start.
        setPullRefreshEnable(pullRefreshEnabled);

        recyclerView = findViewById(R.id.recycler_view_l);
        recyclerView.setVerticalScrollBarEnabled(true);
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Fast scrolling is set up only when the attribute asks for it; the drawables are cast to
        // StateListDrawable, so those resources must be state lists.
        if (fastScrollerEnabled) {
            final Resources resources = getContext().getResources();
            StateListDrawable verticalThumbDrawable;
            if (nightMode) {
                verticalThumbDrawable =
                        (StateListDrawable) resources.getDrawable(
                                R.drawable.thumb_drawable);
            } else {
                verticalThumbDrawable =
                        (StateListDrawable) resources.getDrawable(
                                R.drawable.thumb_drawable_night);
            }

            final Drawable verticalTrackDrawable = resources.getDrawable(R.drawable.line_drawable);
            final StateListDrawable horizontalThumbDrawable =
                    (StateListDrawable) resources
                            .getDrawable(R.drawable.thumb_drawable);
            final Drawable horizontalTrackDrawable =
                    resources.getDrawable(R.drawable.line_drawable);

            setupFastScroller(verticalThumbDrawable, verticalTrackDrawable,
                    horizontalThumbDrawable,
                    horizontalTrackDrawable);
        }


        footerView = findViewById(R.id.footerView);
        footerTextView = findViewById(R.id.loadMoreText);
        // The footer starts hidden.
        footerView.setVisibility(GONE);


    }


    /**
     * Builds a GnFastScroller over the RecyclerView with the given drawables and dimension
     * resources for thickness, minimum range and margin. The instance is not kept here, so it has
     * effect only through what its constructor does with recyclerView.
     */
    void setupFastScroller(StateListDrawable verticalThumbDrawable, Drawable verticalTrackDrawable,
                           StateListDrawable horizontalThumbDrawable, Drawable horizontalTrackDrawable) {

        final Resources resources = getContext().getResources();
        new GnFastScroller(recyclerView, verticalThumbDrawable, verticalTrackDrawable,
                horizontalThumbDrawable,
                horizontalTrackDrawable,
                resources.getDimensionPixelSize(R.dimen.fastscroll_default_thickness),
                resources.getDimensionPixelSize(R.dimen.fastscroll_minimum_range),
                resources.getDimensionPixelOffset(R.dimen.fastscroll_margin)
        );
    }

    /**
     * set grid layout manager
     *
     * @param spanCount span count
     */
    public void setGridLayout(int spanCount) {
        // Uses the context kept in initView; the grid scrolls vertically with spanCount columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
    }


    /**
     * set layout manager
     *
     * @param linearLayoutManager layout manager
     */
    public void setLayoutManager(RecyclerView.LayoutManager linearLayoutManager) {

        recyclerView.setLayoutManager(linearLayoutManager);

    }


    /**
     * set flow grid layout manager
     *
     * @param spanCount span count
     */
    public void setStaggeredGridLayout(int spanCount) {
        // With a HeaderAdapter as adapter, its headers and footers take the full width of every
        // column under this manager.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager
                (spanCount, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
    }


    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        recyclerView.setItemAnimator(animator);
    }


    public void setAdapter(RecyclerView.Adapter adapter) {
        // A null adapter is ignored, so the RecyclerView keeps whatever adapter it had.
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * enable pull to refresh
     *
     * @param enable enable
     */
    public void setPullRefreshEnable(boolean enable) {
        // Records the flag that setRefreshing checks and also enables or disables the swipe
        // gesture.
        pullRefreshEnabled = enable;
        setSwipeRefreshEnable(enable);
    }

    /**
     * get pull to refresh state
     *
     * @return enable?
     */
    public boolean getPullRefreshEnable() {
        return pullRefreshEnabled;
    }

    /**
     * enable swipe to refresh
     *
     * @param enable enable?
     */
    public void setSwipeRefreshEnable(final boolean enable) {
        swipeRefreshLayout.setEnabled(enable);
        // Disabling also hides a spinner that is currently showing; enabling leaves the spinner as
        // it is.
        if (!enable) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * get swipe to refresh state
     *
     * @return enable?
     */
    public boolean getSwipeRefreshEnable() {
        return swipeRefreshLayout.isEnabled();
    }

    /**
     * set the Color schemes for swipe to refresh attach
     *
     * @param colorResIds color res array
     */
    public void setColorSchemeResources(@ColorRes int... colorResIds) {
        swipeRefreshLayout.setColorSchemeResources(colorResIds);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }


    /**
     * set the swipe refresh layout state
     *
     * @param refresh state
     */
    public void setRefreshing(final boolean refresh) {
        // Posted so it runs on the view's message queue after pending work, and pullRefreshEnabled
        // is checked at run time, not at call time.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (pullRefreshEnabled) {
                    swipeRefreshLayout.setRefreshing(refresh);
                }
            }
        });
    }


    /**
     * enable push to load more
     *
     * @return enable ?
     */
    public boolean getPushRefreshEnable() {
        return pushRefreshEnabled;
    }

    /**
     * set enable push to load more
     *
     * @param enablePushRefresh enable ?
     */
    public void setPushRefreshEnable(boolean enablePushRefresh) {
        this.pushRefreshEnabled = enablePushRefresh;
    }



    /**
     * get push to load more layout
     *
     * @return pushRefreshLayout
     */
    public LinearLayout getloadingLayout() {
        // Returns the footer container, which the constructor left hidden.
        return footerView;
    }


    /**
     * set the footer text
     *
     * @param charSequence text
     */
    public void setFooterViewText(CharSequence charSequence) {
        footerTextView.setText(charSequence);
    }

    /**
     * set the footer text
     *
     * @param resId text res id
     */
    public void setFooterViewText(int resId) {
        footerTextView.setText(resId);
    }

    /**
     * set the footer text color
     *
     * @param resId color res id
     */
    public void setFooterViewTextColor(int resId) {
        // Takes a color resource id and resolves it with ContextCompat, so a raw ARGB value is not
        // accepted here.
        footerTextView.setTextColor(ContextCompat.getColor(context, resId));
    }


    public interface PullLoadMoreListener {

    }

    public int getOffsetY() {
        // No shown code writes offsetY, so this returns its default of 0.
        return offsetY;
    }


    public void setOnPullLoadMoreListener(PullLoadMoreRecyclerView.PullLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }


    /**
     * set is loadMore
     *
     * @param isLoadMore
     */
    public void setIsLoadMore(boolean isLoadMore) {
        isLoadingMore = isLoadMore;
    }

    /**
     * set is refresh
     *
     * @param isRefresh
     */
    public void setIsRefresh(boolean isRefresh) {
        isRefreshing = isRefresh;
    }

    /**
     * has more func
     *
     * @param hasMore
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

}
