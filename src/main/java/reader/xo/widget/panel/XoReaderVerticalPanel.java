/*
 * Vertical, scrolling reader panel that shows every loaded chapter's blocks as rows of one
 * RecyclerView, backed by the shared items list. The PageController pushes chapters in through the
 * append, prepend, replace and remove methods. Each of these changes items, sends the matching
 * adapter notification, then updates the refresh layout's visibility. Binding a row near either
 * end of the list asks the controller for the neighbouring chapter, and pulling the header or
 * footer asks it to step back or forward. Once scrolling stops, or after scrollToPage, the first
 * and last visible rows go back to the controller; single taps go to the PanelListener.
 */
package reader.xo.widget.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.LinkedList;

import reader.xo.R;
import reader.xo.XoLog;
import reader.xo.layout.Page;
import reader.xo.layout.PageController;
import reader.xo.layout.PageLayout;
import reader.xo.layout.PageLayouter;
import reader.xo.model.BlockInfo;
import reader.xo.widget.XoFrameLayout;
import reader.xo.widget.XoLineView;
import reader.xo.widget.guesture.TouchHelper;
import reader.xo.widget.slide.TouchListener;

public class XoReaderVerticalPanel extends FrameLayout implements ReaderPanel, TouchListener {
    /**
     * Rows are stacked vertically by the LinearLayoutManager that initViews installs; scrollToPage
     * and reportVisibleRange depend on that manager type.
     */
    public RecyclerView recyclerView;
    /**
     * Hidden by updateRefreshVisibility whenever the adapter has no rows.
     */
    public SmartRefreshLayout refreshLayout;
    /**
     * May stay null; getPanelListener fills it with a SimplePanelListener on first use.
     */
    public PanelListener panelListener;
    public PanelAdapter adapter;
    /**
     * Blocks of all loaded chapters in reading order and the adapter's only data source, so each
     * change must be followed by the matching notify call with the right positions.
     */
    public LinkedList<PageLayout> items = new LinkedList<>();
    /**
     * Null until setDocManager is called; the load, pull-to-refresh and visible-range paths skip
     * their calls while it is null.
     */
    public PageController docManager;
    /**
     * Receives every touch event from onTouchEvent and calls back into this panel as its
     * TouchListener.
     */
    public TouchHelper touchHelper;

    public XoReaderVerticalPanel(@NonNull Context context) {
        this(context, null);
    }

    public XoReaderVerticalPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public void setDocManager(PageController docManager) {
        this.docManager = docManager;
    }

    public void setPanelListener(PanelListener panelListener) {
        this.panelListener = panelListener;
    }

    // 距列表两端不足 20 项时请求加载相邻章节
    private void loadNeighborChapters(int position) {
        if (docManager == null) {
            return;
        }
        // The two checks are independent. With 100 items, position 80 gives 100 >= 100 and loads
        // the next chapter, while 79 does not. With only 30 items, position 15 meets both checks,
        // so one bind asks for both neighbours.
        if (position + 20 >= adapter.getItemCount()) {
            XoLog.logError("请求加载下一章");
            docManager.loadNext();
        }

        if (position < 20) {
            XoLog.logError("请求加载上一章");
            docManager.loadPrevious();
        }
    }

    private void initViews(Context context) {
        // Built before the layout is inflated, so touch handling is ready as soon as the view
        // exists.
        touchHelper = new TouchHelper(this, this);
        LayoutInflater.from(context).inflate(R.layout.view_reader_vertical_panel, this, true);
        refreshLayout = findViewById(R.id.refreshLayout_vertical);
        refreshLayout.setRefreshHeader(new PanelHeader(context,32));
        refreshLayout.setRefreshFooter(new PanelFooter(context,32));
        // Content moves at 60% of the finger's drag, and a pull fires once it reaches 30% of the
        // header or footer height.
        refreshLayout.setDragRate(.6f);
        refreshLayout.setFooterTriggerRate(0.3f);
        refreshLayout.setHeaderTriggerRate(0.3f);
        // With auto load-more and over-scroll bounce off, the footer fires only on an explicit
        // user pull.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The spinner is closed at once, before notifyNext, so it never waits for the
                // chapter to load.
                refreshLayout.finishLoadMore();
                if (docManager != null) {
                    docManager.notifyNext();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Same as the footer: close first, then ask the controller for the previous
                // chapter.
                refreshLayout.finishRefresh();
                if (docManager != null) {
                    docManager.notifyPrevious();
                }
            }
        });

        recyclerView = findViewById(R.id.recyclerView_vertical);
        recyclerView.setClipToPadding(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PanelAdapter();
        recyclerView.setAdapter(adapter);
        // Only the idle state does anything, so the visible range is reported once per finished
        // scroll and not on every frame.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        reportVisibleRange();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void refreshAll() {
        // Rebinds every row, which can again trigger neighbour loads from onBindViewHolder.
        adapter.notifyDataSetChanged();
        updateRefreshVisibility();
    }

    /**
     * findFirst/LastVisibleItemPosition return -1 when nothing is laid out, and can be stale after
     * a removal. Either case fails the bounds check, and nothing is reported.
     */
    public void reportVisibleRange() {
        if (items.size() == 0) {
            return;
        }
        PageLayout first;
        PageLayout last;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
            if (firstPosition < 0 || firstPosition >= items.size() || lastPosition < 0 || lastPosition >= items.size()) {
                return;
            }
            first = items.get(firstPosition);
            last = items.get(lastPosition);
            if (docManager != null) {
                docManager.onLineScrolled(firstPosition, lastPosition, first, last);
            }
        }
    }

    @Override
    public void appendChapter(Page page) {
        // The old size is where the new rows start: 50 items plus a 12-block chapter notifies
        // positions 50 to 61.
        int start = items.size();
        items.addAll(page.getBlocks());
        adapter.notifyItemRangeInserted(start, page.getBlocks().size());
        updateRefreshVisibility();
    }

    @Override
    public void prependChapter(Page page) {
        // The new blocks take positions 0 to n-1, and every existing row moves down by n.
        items.addAll(0, page.getBlocks());
        adapter.notifyItemRangeInserted(0, page.getBlocks().size());
        updateRefreshVisibility();
    }

    @Override
    public void replaceChapters(Page page) {
        items.clear();
        items.addAll(page.getBlocks());
        adapter.notifyDataSetChanged();
        updateRefreshVisibility();
    }

    @Override
    public void removeTailChapter(Page page) {
        // removeAll drops every element equal to one of the chapter's blocks. The notified range
        // then starts at the new size, which matches only if those blocks were at the tail: 62
        // items less 12 gives range 50 to 61.
        items.removeAll(page.getBlocks());
        adapter.notifyItemRangeRemoved(items.size(), page.getBlocks().size());
        updateRefreshVisibility();
    }

    @Override
    public void removeHeadChapter(Page page) {
        // The notified range is 0 to n-1, which is correct only when the removed blocks were the
        // first n items.
        items.removeAll(page.getBlocks());
        adapter.notifyItemRangeRemoved(0, page.getBlocks().size());
        updateRefreshVisibility();
    }

    @Override
    public void scrollToPage(int blockIndex, int columnIndex) {
        // The cast relies on the LinearLayoutManager set in initViews.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        linearLayoutManager.scrollToPositionWithOffset(blockIndex, 0);
        // Scrolling only requests a layout, so the visible range is read in a posted runnable,
        // after that layout pass, instead of from stale positions.
        post(new Runnable() {
            @Override
            public void run() {
                reportVisibleRange();
            }
        });
    }

    @Override
    public PanelListener getPanelListener() {
        // Lazy default so that bind and tap code can call the listener without a null check.
        if (panelListener == null) {
            panelListener = new SimplePanelListener();
        }
        return panelListener;
    }

    @Override
    public void turnPrevious() {

    }

    @Override
    public void turnNext() {

    }

    public void reset() {

    }

    /**
     * View type 1 marks single-column layouts, which are shown as block views built by the
     * PanelListener. Every other row, including a null item, is type 0 and drawn as a text line.
     */
    public class PanelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            PageLayout pageLayout = items.get(position);
            if (pageLayout != null && pageLayout.isSingleColumn()) {
                return 1;
            }
            return 0;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Runs on every bind, before the row is filled, so scrolling near either end keeps
            // requesting neighbouring chapters.
            loadNeighborChapters(position);
            // The holder casts hold because onCreateViewHolder builds a BlockViewHolder for type 1
            // and a LineViewHolder otherwise.
            if (getItemViewType(position) == 1) {
                ((BlockViewHolder)holder).bindBlock(items.get(position));
            } else {
                ((LineViewHolder)holder).bindLine(docManager.findChapterByBlock(position),items.get(position));
            }
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 1) {//块视图
                XoFrameLayout v = new XoFrameLayout(XoReaderVerticalPanel.this);
                v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new BlockViewHolder(v);
            } else {
                // Line rows also need their chapter, which bindLine gets from
                // docManager.findChapterByBlock.
                XoLineView v = new XoLineView(XoReaderVerticalPanel.this);
                v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new LineViewHolder(v);
            }
        }
    }

    public class LineViewHolder extends RecyclerView.ViewHolder {
        public XoLineView lineView;

        public LineViewHolder(@NonNull View itemView) {
            super(itemView);
            lineView = (XoLineView) itemView;
        }

        public void bindLine(Page chapter, PageLayout line) {
            lineView.setData(chapter, line);
        }
    }

    public class BlockViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout container;

        public BlockViewHolder(@NonNull View itemView) {
            super(itemView);
            this.container = (FrameLayout) itemView;
        }

        public void bindBlock(PageLayout block) {
            // Clears any view left from the row this recycled holder showed before.
            container.removeAllViews();
            // Items of view type 1 must be BlockInfo instances, or this cast throws.
            BlockInfo blockInfo = (BlockInfo) block;
            if (blockInfo == null) {
                return;
            }

            View v = getPanelListener().createBlockView(blockInfo,0);
            if (v == null) {
                return;
            }

            // addView throws IllegalStateException for a view that already has a parent, so a view
            // returned again by the listener is detached first.
            if (v.getParent() != null) {
                ((ViewGroup) v.getParent()).removeView(v);
            }

            // Width comes from the shared PageLayouter, and height is the block's content height
            // cast to int: 120.7 becomes 120.
            int width = PageLayouter.getInstance().getWidth();
            LayoutParams layoutParams = (LayoutParams) v.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new LayoutParams(width, (int) blockInfo.getContentHeight());
            } else {
                layoutParams.width = width;
                layoutParams.height = (int) blockInfo.getContentHeight();
            }

            // With all margins zeroed, the gap around a block comes only from the container
            // padding set below.
            layoutParams.setMargins(
                    0,
                    0,
                    0,
                    0
            );
            container.addView(v, layoutParams);

            container.setPadding(
                    0,
                    (int) blockInfo.getTopPadding(),
                    0,
                    (int) blockInfo.getBottomPadding()
            );

            // Called on every bind, after the view is attached, not in response to a touch.
            getPanelListener().onBlockTapped(v, blockInfo);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // TouchHelper's return value decides whether the panel consumes the event.
        return touchHelper.handleTouch(event);
    }

    public void updateRefreshVisibility() {
        // The adapter check covers calls made before initViews has created it.
        if (adapter == null || adapter.getItemCount() == 0) {
            refreshLayout.setVisibility(INVISIBLE);
        } else {
            refreshLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    /**
     * Long-press and drag callbacks do nothing in this panel; onSingleTap is the only gesture it
     * acts on.
     */
    @Override
    public void onLongPressMove(MotionEvent ev, int x, int y) {

    }

    @Override
    public void onLongPressUp(MotionEvent ev, int x, int y) {

    }

    @Override
    public void onLongPress(MotionEvent ev, int x, int y) {

    }

    @Override
    public void onMoveEnd(MotionEvent ev, int x, int y) {

    }

    @Override
    public void onSingleTap(MotionEvent e, int x, int y) {
        // Passes the panel's measured size along with the tap point, so the listener can work out
        // which region was tapped.
        getPanelListener().onTap(getMeasuredWidth(), getMeasuredHeight(), x, y);
    }

    @Override
    public void onMoveStart(MotionEvent e, int x, int y) {

    }

    @Override
    public void onMove(MotionEvent e, int x, int y) {

    }
}
