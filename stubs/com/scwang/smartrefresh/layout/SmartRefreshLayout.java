// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): wraps one content view (its
// first child). Pulling past the start of the content slides the header in, past the end the
// footer; released beyond the trigger distance it starts refreshing / loading and tells the
// listener, and finishRefresh / finishLoadMore slide the content back. Vertical, or horizontal
// in SmartRefreshHorizontal.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout, RefreshKernel {
    private static final float MAX_DRAG_RATE = 2.5f;

    protected boolean horizontal;
    private View content;
    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private float dragRate = 0.5f;
    private float headerTriggerRate = 1f;
    private float footerTriggerRate = 1f;
    private boolean autoLoadMore = true;
    private boolean overScrollBounce = true;
    private RefreshState state = RefreshState.None;
    private final int touchSlop;
    private float downMain, downCross;
    private boolean dragging;
    private int offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) content = getChildAt(0);
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader newHeader) {
        if (header != null) removeView(header.getView());
        header = newHeader;
        addEdge(newHeader.getView(), horizontal ? Gravity.START : Gravity.TOP);
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter newFooter) {
        if (footer != null) removeView(footer.getView());
        footer = newFooter;
        addEdge(newFooter.getView(), horizontal ? Gravity.END : Gravity.BOTTOM);
        return this;
    }

    private void addEdge(View v, int gravity) {
        int edge = Math.round(48 * getResources().getDisplayMetrics().density);
        LayoutParams lp = horizontal ? new LayoutParams(edge, LayoutParams.MATCH_PARENT, gravity)
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity);
        addView(v, lp);
        applyOffset();
    }

    public SmartRefreshLayout setDragRate(float rate) { dragRate = rate; return this; }

    public SmartRefreshLayout setHeaderTriggerRate(float rate) { headerTriggerRate = rate; return this; }

    public SmartRefreshLayout setFooterTriggerRate(float rate) { footerTriggerRate = rate; return this; }

    /** Loading when the end is reached without a pull is not done by this stand-in either way. */
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enable) { autoLoadMore = enable; return this; }

    public SmartRefreshLayout setEnableOverScrollBounce(boolean enable) { overScrollBounce = enable; return this; }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) { refreshListener = listener; return this; }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) { loadMoreListener = listener; return this; }

    private int extent(RefreshInternal edge) {
        if (edge == null) return 0;
        View v = edge.getView();
        return horizontal ? v.getWidth() : v.getHeight();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (content == null && getChildCount() > 0) content = getChildAt(0);
        if (changed) {
            if (header != null) header.onInitialized(this, extent(header), (int) (extent(header) * MAX_DRAG_RATE));
            if (footer != null) footer.onInitialized(this, extent(footer), (int) (extent(footer) * MAX_DRAG_RATE));
        }
        applyOffset();
    }

    private void applyOffset() {
        if (content != null) {
            if (horizontal) content.setTranslationX(offset); else content.setTranslationY(offset);
        }
        if (header != null) {
            float t = offset - extent(header);
            if (horizontal) header.getView().setTranslationX(t); else header.getView().setTranslationY(t);
        }
        if (footer != null) {
            float t = offset + extent(footer);
            if (horizontal) footer.getView().setTranslationX(t); else footer.getView().setTranslationY(t);
        }
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) return;
        state = newState;
        if (header != null) header.onStateChanged(this, old, newState);
        if (footer != null) footer.onStateChanged(this, old, newState);
    }

    private boolean canScroll(int direction) {
        if (content == null) return false;
        return horizontal ? content.canScrollHorizontally(direction) : content.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state != RefreshState.None) return false;
        float main = horizontal ? ev.getX() : ev.getY();
        float cross = horizontal ? ev.getY() : ev.getX();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downMain = main;
                downCross = cross;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float d = main - downMain;
                if (Math.abs(d) > touchSlop && Math.abs(d) > Math.abs(cross - downCross)) {
                    if ((d > 0 && header != null && !canScroll(-1)) || (d < 0 && footer != null && !canScroll(1))) {
                        dragging = true;
                        downMain = main;
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) return super.onTouchEvent(ev);
        float d = (horizontal ? ev.getX() : ev.getY()) - downMain;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                drag((int) (d * dragRate));
                return true;
            case MotionEvent.ACTION_UP:
                dragging = false;
                if (state == RefreshState.ReleaseToRefresh) startRefresh();
                else if (state == RefreshState.ReleaseToLoad) startLoadMore();
                else reset();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                reset();
                return true;
            default:
                return true;
        }
    }

    private void drag(int newOffset) {
        if (newOffset > 0 && header != null) {
            int h = extent(header);
            offset = Math.min(newOffset, (int) (h * MAX_DRAG_RATE));
            header.onMoving(true, h == 0 ? 0 : offset / (float) h, offset, h, (int) (h * MAX_DRAG_RATE));
            setState(offset >= h * headerTriggerRate ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (newOffset < 0 && footer != null) {
            int h = extent(footer);
            offset = Math.max(newOffset, (int) (-h * MAX_DRAG_RATE));
            footer.onMoving(true, h == 0 ? 0 : -offset / (float) h, -offset, h, (int) (h * MAX_DRAG_RATE));
            setState(-offset >= h * footerTriggerRate ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        } else {
            offset = 0;
            setState(RefreshState.None);
        }
        applyOffset();
    }

    private void reset() {
        offset = 0;
        applyOffset();
        setState(RefreshState.None);
    }

    private void startRefresh() {
        int h = extent(header);
        offset = h;
        applyOffset();
        header.onReleased(this, h, (int) (h * MAX_DRAG_RATE));
        setState(RefreshState.Refreshing);
        header.onStartAnimator(this, h, (int) (h * MAX_DRAG_RATE));
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        int h = extent(footer);
        offset = -h;
        applyOffset();
        footer.onReleased(this, h, (int) (h * MAX_DRAG_RATE));
        setState(RefreshState.Loading);
        footer.onStartAnimator(this, h, (int) (h * MAX_DRAG_RATE));
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    public boolean autoRefresh() {
        if (state != RefreshState.None || header == null) return false;
        startRefresh();
        return true;
    }

    public boolean autoLoadMore() {
        if (state != RefreshState.None || footer == null) return false;
        startLoadMore();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            setState(RefreshState.RefreshFinish);
            postDelayed(this::reset, header.onFinish(this, true));
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            postDelayed(this::reset, footer.onFinish(this, true));
        }
        return this;
    }
}
