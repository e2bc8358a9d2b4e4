/*
 * Turns vertical drags on one content child into a pixel offset, spinner, that translates the
 * content, header and footer together. It drives a RefreshState machine from None through the pull
 * and release states to Refreshing or Loading and back. onInterceptTouchEvent claims a gesture
 * past the touch slop at an edge the content cannot scroll past. onTouchEvent maps the drag to an
 * offset and a state, and on lift either starts work or animates back to 0. Callers end work with
 * finishRefresh or finishLoadMore, which post to the main looper, wait for the header or footer,
 * then animate to 0 and return to None.
 */
package com.cynonor.meganovel.view.pulllRecyclerview.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.view.pulllRecyclerview.layout.api.RefreshFooter;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.api.RefreshHeader;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.api.RefreshKernel;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.api.RefreshLayout;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.constant.RefreshState;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.listener.AnimationListener;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.listener.OnLoadMoreListener;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.listener.OnRefreshListener;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.listener.OnRefreshLoadMoreListener;

/**
 * Hosts one scrolling content child. Pulling it down past the trigger height refreshes, pulling it
 * up at its end (or, with auto load-more, scrolling a RecyclerView to its end) loads more. The
 * content and the optional header/footer move together by the pull offset.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout, RefreshKernel {

    /**
     * Halves finger travel: a 240px drag gives a 120px offset.
     */
    private static final float DRAG_RATE = 0.5f;
    private static final int ANIM_DURATION = 250;

    private RefreshHeader refreshHeader;
    private RefreshFooter refreshFooter;
    /**
     * Changed only through setState, so the header is told of each transition.
     */
    private RefreshState state = RefreshState.None;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean enableOverScrollDrag = true;
    private boolean noMoreData;
    private boolean needRefreshDelayed = true;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private AnimationListener animationListener;

    /**
     * Minimum finger travel before a drag is claimed from the content.
     */
    private final int touchSlop;
    /**
     * Offset needed to reach a release state, and also the offset held while refreshing; 60dp is
     * 180px at density 3.
     */
    private final int triggerHeight;
    /**
     * Current offset in pixels: positive when pulled down, negative when pulled up, 0 at rest.
     */
    private int spinner;
    /**
     * Drag reference point, reset when a drag is claimed so the offset starts at 0 instead of
     * jumping by the slop.
     */
    private float downY;
    /**
     * True from the slop being crossed until up or cancel; moveSpinner uses it to pick onPulling
     * over onReleasing.
     */
    private boolean dragging;
    private ValueAnimator spinnerAnimator;
    /**
     * Kept so the scroll listener can be removed from a RecyclerView that stops being the content.
     */
    private RecyclerView watchedList;
    /** Delays run on the main looper, so a finish called before the view is attached still lands. */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final RecyclerView.OnScrollListener autoLoadWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Fires only on a downward scroll that reaches the list's end while idle. Because
            // startLoading sets Loading, later scroll events do not start a second load. Passing
            // false leaves the content where it is.
            if (dy > 0 && enableAutoLoadMore && enableLoadMore && !noMoreData
                    && state == RefreshState.None && !recyclerView.canScrollVertically(1)) {
                startLoading(false);
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Every add, including the header and footer, re-resolves the content, but the listener is
        // only moved when the content is a different RecyclerView.
        View content = getContentView();
        if (content instanceof RecyclerView && content != watchedList) {
            if (watchedList != null) watchedList.removeOnScrollListener(autoLoadWatcher);
            watchedList = (RecyclerView) content;
            watchedList.addOnScrollListener(autoLoadWatcher);
        }
    }

    /**
     * The scrolling child (a list, scroll view or web view) if there is one, else the first child
     * that is neither the header nor the footer.
     */
    public View getContentView() {
        // Walks the children on every call, and applySpinner and each touch move call it. It
        // returns null when only the header and footer are present.
        View first = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((refreshHeader == null || child != refreshHeader.getView())
                    && (refreshFooter == null || child != refreshFooter.getView())) {
                // A scrolling child wins even if a plain child comes before it.
                if (child instanceof ScrollingView || child instanceof AbsListView
                        || child instanceof ScrollView || child instanceof WebView) {
                    return child;
                }
                if (first == null) first = child;
            }
        }
        return first;
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    public boolean isRefreshing() {
        return state == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return state == RefreshState.Loading;
    }

    @Override
    public RefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        // A replaced header's view is removed first so only one header is ever attached.
        if (refreshHeader != null) removeView(refreshHeader.getView());
        // Set before addView so that onViewAdded, through getContentView, skips the new header
        // instead of treating it as content.
        refreshHeader = header;
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // Passes triggerHeight as both the height and the extend height.
        header.onInitialized(this, triggerHeight, triggerHeight);
        // Moves the new header above the top at once; its height may still be 0 before layout, and
        // onLayout applies the offset again.
        applySpinner();
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        if (refreshFooter != null) removeView(refreshFooter.getView());
        refreshFooter = footer;
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Brings a newly set footer in line with the current no-more-data flag.
        footer.setNoMoreData(noMoreData);
        applySpinner();
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        enableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        // Besides updating the footer, this flag blocks pull-up load states in canPullUp and
        // onTouchEvent, and blocks the auto-load scroll listener.
        this.noMoreData = noMoreData;
        if (refreshFooter != null) refreshFooter.setNoMoreData(noMoreData);
        return this;
    }

    /** With false the refresh listener is called at once, not after the header has slid in. */
    public void setNeedRefreshDelayed(boolean needRefreshDelayed) {
        this.needRefreshDelayed = needRefreshDelayed;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setAnimationListener(AnimationListener listener) {
        animationListener = listener;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        // Starts only from idle with refresh enabled, skipping the drag and animating straight to
        // triggerHeight; returns false otherwise.
        if (state != RefreshState.None || !enableRefresh) return false;
        startRefreshing();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        // A no-op outside Refreshing.
        if (state != RefreshState.Refreshing) return this;
        mainHandler.postDelayed(() -> {
            // Checked again after the delay. If finishRefresh is called twice, both calls pass the
            // first check, but the second runnable finds RefreshFinish and returns.
            if (state != RefreshState.Refreshing) return;
            // Negative waits are clamped to 0. With delayed 500 and a header wait of 300, the
            // content starts back about 800ms after the call and takes 250ms.
            int wait = refreshHeader != null ? refreshHeader.onFinish(this, true) : 0;
            setState(RefreshState.RefreshFinish);
            mainHandler.postDelayed(() -> animateSpinner(0, () -> {
                setState(RefreshState.None);
                if (animationListener != null) animationListener.onHeaderFinish(refreshHeader, true);
            }), Math.max(0, wait));
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        if (state != RefreshState.Loading) return this;
        mainHandler.postDelayed(() -> {
            // Same two-stage flow as finishRefresh, using the footer. After an auto load the
            // offset is already 0, so animateSpinner runs the end callback at once.
            if (state != RefreshState.Loading) return;
            int wait = refreshFooter != null ? refreshFooter.onFinish(this, true) : 0;
            setState(RefreshState.LoadFinish);
            mainHandler.postDelayed(() -> animateSpinner(0, () -> {
                setState(RefreshState.None);
                if (animationListener != null) animationListener.onFooterFinish(refreshFooter, true);
            }), Math.max(0, wait));
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public void moveSpinner(int offset) {
        spinner = offset;
        applySpinner();
        // Guards a zero trigger height. An offset of 90 with a trigger of 180 gives 0.5.
        float percent = triggerHeight == 0 ? 0 : offset / (float) triggerHeight;
        // Only the header receives offset callbacks, and only for pull-down or rest offsets.
        if (refreshHeader != null && offset >= 0) {
            refreshHeader.onOffsetChanged(percent, offset, triggerHeight);
            if (dragging) {
                refreshHeader.onPulling(percent, offset, triggerHeight, triggerHeight);
            } else {
                refreshHeader.onReleasing(percent, offset, triggerHeight, triggerHeight);
            }
        }
    }

    private void applySpinner() {
        View content = getContentView();
        if (content != null) content.setTranslationY(spinner);
        if (refreshHeader != null) {
            View header = refreshHeader.getView();
            // Places the header its own height above the offset. With a 120px header, 0 puts it at
            // -120, off the top, and 120 shows it fully.
            header.setTranslationY(spinner - header.getHeight());
        }
        if (refreshFooter != null) {
            View footer = refreshFooter.getView();
            // Mirrors the header: a 120px footer at an offset of -120 sits flush with the bottom.
            footer.setTranslationY(footer.getHeight() + spinner);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Header and footer heights are only known after layout, so their translations are
        // recomputed here.
        applySpinner();
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        // Same-state calls are dropped, so onTouchEvent can call this on each move and the header
        // sees only real changes.
        if (old == newState) return;
        state = newState;
        if (refreshHeader != null) refreshHeader.onStateChanged(this, old, newState);
    }

    private void startRefreshing() {
        // State is set first, so notify's check passes and onInterceptTouchEvent stops claiming
        // gestures.
        setState(RefreshState.Refreshing);
        if (refreshHeader != null) {
            refreshHeader.onReleased(this, triggerHeight, triggerHeight);
            refreshHeader.onStartAnimator(this, triggerHeight, triggerHeight);
        }
        Runnable notify = () -> {
            if (state == RefreshState.Refreshing && refreshListener != null) refreshListener.onRefresh(this);
        };
        // When delayed, the listener runs once the content reaches triggerHeight, or at once if it
        // is already there. The Refreshing check skips it if the refresh has already ended.
        animateSpinner(triggerHeight, needRefreshDelayed ? notify : null);
        if (!needRefreshDelayed) notify.run();
    }

    private void startLoading(boolean dragged) {
        setState(RefreshState.Loading);
        if (refreshFooter != null) refreshFooter.onStartAnimator(this, triggerHeight, triggerHeight);
        if (dragged) {
            // Only a dragged load moves the content: to one trigger height up with a footer, or
            // back to 0 without one. The listener is called at once, not after the animation.
            animateSpinner(refreshFooter != null ? -triggerHeight : 0, null);
        }
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    private void animateSpinner(int target, Runnable end) {
        // Cancelling an old animator runs its cancel and then its end callback; the cancelled flag
        // stops the old end action from running.
        if (spinnerAnimator != null) spinnerAnimator.cancel();
        // When already at the target, the end action runs synchronously.
        if (spinner == target) {
            if (end != null) end.run();
            return;
        }
        spinnerAnimator = ValueAnimator.ofInt(spinner, target);
        spinnerAnimator.setDuration(ANIM_DURATION);
        // Every frame goes through moveSpinner, so the header gets onReleasing callbacks while
        // dragging is false.
        spinnerAnimator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue()));
        spinnerAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && end != null) end.run();
            }
        });
        spinnerAnimator.start();
    }

    private boolean canPullDown(View content) {
        // Content at its top, or no content at all, lets the user pull down if either refresh or
        // overscroll drag is enabled.
        return (enableRefresh || enableOverScrollDrag) && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp(View content) {
        // Load more counts only while there is more data; otherwise only overscroll drag allows
        // pulling up at the end.
        return ((enableLoadMore && !noMoreData) || enableOverScrollDrag)
                && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While refreshing or loading, events go to the children, so the content can still scroll
        // normally.
        if (state != RefreshState.None && !dragging) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View content = getContentView();
                // A gesture is claimed only in a direction the content cannot scroll. With a slop
                // of 24, a 30px downward move on a list at its top is claimed.
                if ((dy > touchSlop && canPullDown(content)) || (dy < -touchSlop && canPullUp(content))) {
                    dragging = true;
                    downY = ev.getY();
                }
                break;
            default:
                break;
        }
        // Returning true sends the rest of the gesture to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // Takes the down only when idle, so that moves reach this view when no child
                // consumed the down.
                return state == RefreshState.None;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    float dy = ev.getY() - downY;
                    View content = getContentView();
                    // The same claim test as interception, for gestures that arrive here without
                    // being intercepted.
                    if ((dy > touchSlop && canPullDown(content)) || (dy < -touchSlop && canPullUp(content))) {
                        dragging = true;
                        downY = ev.getY();
                    } else {
                        return super.onTouchEvent(ev);
                    }
                }
                // A finger 200px below downY gives an offset of 100.
                int offset = (int) ((ev.getY() - downY) * DRAG_RATE);
                if (offset > 0) {
                    if (!canPullDown(getContentView())) offset = 0;
                    // With refresh disabled the state stays None, so an overscroll drag only
                    // springs back. With a 180px trigger, 180 gives ReleaseToRefresh and 100 gives
                    // PullDownToRefresh; an offset of exactly 0 leaves the state unchanged.
                    setState(!enableRefresh ? RefreshState.None
                            : offset >= triggerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (offset < 0) {
                    if (!canPullUp(getContentView())) offset = 0;
                    // The mirror of the pull-down case. No more data, or load more disabled, keeps
                    // the state None.
                    setState(!enableLoadMore || noMoreData ? RefreshState.None
                            : -offset >= triggerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                moveSpinner(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return super.onTouchEvent(ev);
                // Cleared before starting work, so the animation frames report onReleasing.
                dragging = false;
                if (state == RefreshState.ReleaseToRefresh) {
                    startRefreshing();
                } else if (state == RefreshState.ReleaseToLoad) {
                    startLoading(true);
                } else {
                    // Any state short of a release state, including None, springs back to 0.
                    setState(RefreshState.None);
                    animateSpinner(0, null);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
