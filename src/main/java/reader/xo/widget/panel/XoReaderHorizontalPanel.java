/*
 * Shows chapters as horizontally swiped pages. A ViewPager2 holds one item per ColumnLayout in the
 * flat pages list and sits inside a horizontal SmartRefresh layout; pulling past the first or last
 * page asks the PageController for the previous or next chapter. The controller pushes chapters in
 * through the ReaderPanel methods, which edit pages and notify the adapter with matching ranges.
 * Binding an item loads neighbouring chapters when it is near either end, and page changes are
 * reported back through reportCurrentPage. Touches go through a TouchHelper; only its single-tap
 * callback does anything, forwarding the tap to the PanelListener.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.LinkedList;

import reader.xo.R;
import reader.xo.XoLog;
import reader.xo.layout.ColumnLayout;
import reader.xo.layout.Page;
import reader.xo.layout.PageController;
import reader.xo.widget.XoPageLayout;
import reader.xo.widget.guesture.TouchHelper;
import reader.xo.widget.slide.TouchListener;

public class XoReaderHorizontalPanel extends FrameLayout implements ReaderPanel, TouchListener {

    public SmartRefreshHorizontal refreshLayout;
    public ViewPager2 pager;
    /**
     * Columns of all loaded chapters in display order. Adapter position i is always pages.get(i),
     * so every change must be paired with the matching adapter notification.
     */
    public LinkedList<ColumnLayout> pages = new LinkedList<>();
    public PageAdapter adapter;
    public PageController docManager;
    public PanelListener panelListener;

    public TouchHelper touchHelper;


    public XoReaderHorizontalPanel(@NonNull Context context) {
        this(context, null);
    }

    public XoReaderHorizontalPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        // The panel is both the view the helper posts its long-press timer on and the listener it
        // reports to.
        touchHelper = new TouchHelper(this, this);

        LayoutInflater.from(context).inflate(R.layout.view_reader_horizontal_panel, this, true);
        refreshLayout = findViewById(R.id.refreshLayout_horizontal);
        refreshLayout.setRefreshHeader(new PanelHeader(context, 32));
        refreshLayout.setRefreshFooter(new PanelFooter(context, 32));
        refreshLayout.setDragRate(0.6f);
        refreshLayout.setFooterTriggerRate(0.3f);
        refreshLayout.setHeaderTriggerRate(0.3f);
        // With automatic load-more off, the footer triggers only from a drag or from the
        // autoLoadMore call in turnNext.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer is closed at once rather than kept open while docManager handles the
                // next chapter.
                refreshLayout.finishLoadMore();
                if (docManager != null) {
                    docManager.notifyNext();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                if (docManager != null) {
                    docManager.notifyPrevious();
                }
            }
        });

        pager = findViewById(R.id.recyclerView_horizontal);
        pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        adapter = new PageAdapter();
        pager.setAdapter(adapter);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Skips reporting for positions outside pages; the report itself reads the pager's
                // current item.
                if (position >= 0 && position < pages.size()) {
                    reportCurrentPage();
                }
            }
        });


    }

    @Override
    public void onSingleTap(MotionEvent event, int downX, int downY) {
        // getPanelListener never returns null, and the measured size lets the listener tell where
        // in the panel the tap landed.
        getPanelListener().onTap(getMeasuredWidth(), getMeasuredHeight(), downX, downY);
    }

    @Override
    public void onMoveStart(MotionEvent event, int x, int y) {

    }

    @Override
    public void onLongPressMove(MotionEvent event, int downX, int downY) {

    }

    @Override
    public void onLongPressUp(MotionEvent event, int downX, int downY) {

    }

    @Override
    public void onLongPress(MotionEvent event, int x, int y) {

    }

    @Override
    public void onMoveEnd(MotionEvent event, int x, int y) {

    }

    @Override
    public void onMove(MotionEvent event, int downX, int downY) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return touchHelper.handleTouch(ev);
    }

    @Override
    public void scrollToPage(int blockIndex, int columnIndex) {
        // columnIndex chooses the adapter item and is clamped to the last one.
        if (columnIndex < adapter.getItemCount()) {
            pager.setCurrentItem(columnIndex, false);
        } else {
            pager.setCurrentItem(adapter.getItemCount() - 1, false);
        }
        // Posted so the report runs after the non-animated page change has been applied and reads
        // the new current item.
        post(new Runnable() {
            @Override
            public void run() {
                reportCurrentPage();
            }
        });
    }

    @Override
    public void removeHeadChapter(Page page) {
        pages.removeAll(page.getColumns());
        // The removed columns are expected to be the first items, so the removed range starts at
        // position 0 and spans that chapter's column count.
        adapter.notifyItemRangeRemoved(0, page.getColumns().size());

        updateVisibility();
    }

    @Override
    public void removeTailChapter(Page page) {
        pages.removeAll(page.getColumns());
        // After the removal, pages.size() equals the old position of the first removed column:
        // with 30 items and a 10-column tail chapter, positions 20 to 29 are reported as removed.
        adapter.notifyItemRangeRemoved(pages.size(), page.getColumns().size());

        updateVisibility();
    }

    @Override
    public void replaceChapters(Page page) {
        pages.clear();
        pages.addAll(page.getColumns());
        // A full reset is signalled because any item may have changed.
        adapter.notifyDataSetChanged();

        updateVisibility();
    }

    @Override
    public void prependChapter(Page page) {
        pages.addAll(0, page.getColumns());
        adapter.notifyItemRangeInserted(0, page.getColumns().size());

        updateVisibility();
    }


    @Override
    public void appendChapter(Page page) {
        int itemCount = pages.size();
        pages.addAll(page.getColumns());
        // Example: with 12 items and an appended 8-column chapter, positions 12 to 19 are reported
        // as inserted.
        adapter.notifyItemRangeInserted(itemCount, page.getColumns().size());

        updateVisibility();
    }

    @Override
    public void turnPrevious() {
        if (pages.isEmpty()) {
            return;
        }
        int lastPage = pager.getCurrentItem() - 1;
        if (lastPage >= 0) {
            pager.setCurrentItem(lastPage, true);
        } else {
            // At the first page the header refresh is triggered, and its listener asks docManager
            // for the previous chapter.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void turnNext() {
        if (pages.isEmpty()) {
            return;
        }
        int item = pager.getCurrentItem() + 1;
        if (item < pages.size()) {
            pager.setCurrentItem(item, true);
        } else {
            // Past the last page the footer load-more is triggered, and its listener asks
            // docManager for the next chapter.
            refreshLayout.autoLoadMore();
        }
    }

    public final void checkPreload(int position) {
        if (docManager == null) {
            return;
        }
        // Runs on every bind, and both checks can pass at once on a short list: with 8 items,
        // binding position 3 gives 3 + 5 >= 8 and 3 < 5, so both neighbouring chapters are
        // requested.
        if (position + 5 >= adapter.getItemCount()) {
            XoLog.logError("请求加载下一章");
            docManager.loadNext();
        }
        if (position < 5) {
            XoLog.logError("请求加载上一章");
            docManager.loadPrevious();
        }
    }

    public void reportCurrentPage() {
        if (pages.size() == 0) {
            return;
        }

        int currentItem = pager.getCurrentItem();
        // The current item indexes pages directly, so it must lie inside pages; the empty case is
        // ruled out above.
        ColumnLayout column = pages.get(currentItem);
        if (docManager != null) {
            docManager.onPageChanged(currentItem, column);
        }
    }

    public void setDocManager(PageController docManager) {
        this.docManager = docManager;
    }

    @Override
    public PanelListener getPanelListener() {
        if (panelListener == null) {
            // Created lazily so callers never get null, even before setPanelListener has been
            // called.
            panelListener = new SimplePanelListener();
        }
        return panelListener;
    }

    public void setPanelListener(PanelListener panelListener) {
        this.panelListener = panelListener;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    public class PageViewHolder extends RecyclerView.ViewHolder {

        public XoPageLayout pageView;

        public PageViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder always creates an XoPageLayout.
            pageView = (XoPageLayout) itemView;
        }

        public void bindPage(Page page, ColumnLayout columnLayout) {
            pageView.updatePage(page, columnLayout);
        }

    }

    public class PageAdapter extends RecyclerView.Adapter<PageViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
            checkPreload(position);
            // Unlike checkPreload, this line uses docManager without a null check, so docManager
            // must be set before any item is bound.
            holder.bindPage(docManager.findChapterAt(position), pages.get(position));
        }

        @NonNull
        @Override
        public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            XoPageLayout view = new XoPageLayout(XoReaderHorizontalPanel.this);
            // ViewPager2 requires its pages to fill the pager, hence MATCH_PARENT on both axes.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new PageViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return pages.size();
        }
    }

    @Override
    public void refreshAll() {
        adapter.notifyDataSetChanged();

        updateVisibility();
    }

    public void updateVisibility() {
        if (adapter == null || adapter.getItemCount() == 0) {
            // INVISIBLE rather than GONE, so the layout keeps its size while no pages are loaded.
            refreshLayout.setVisibility(View.INVISIBLE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }
}
