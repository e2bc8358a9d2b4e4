/*
 * Shows the user's reading shelf as a grid of books, driven by a view model whose live book list
 * and loading flag it observes. initData builds the adapter chain, where a header wrapper sits
 * around the content adapter, sets a grid whose row of three cells fills a span count equal to the
 * usable screen width, and starts the first shelf refresh. Scroll, pull-to-refresh, item and
 * status-view callbacks all end in view model calls or page jumps. The parent container fragment
 * supplies page index, scroll state and a pending operation banner, and bus events can trigger
 * reloads or show a banner.
 */
package com.cynonor.meganovel.ui.home.shelf;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.shelfAdapter.ReadingContentAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseFragment;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.FragmentHomeShelfReadingBinding;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.log.GHUtils;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.NewShelfBanner;
import com.cynonor.meganovel.model.NewShelfOperation;
import com.cynonor.meganovel.ui.dialog.BookControlBottomDialog;
import com.cynonor.meganovel.ui.dialog.DeleteBookDialog;
import com.cynonor.meganovel.ui.home.HomeShelfContainerFragment;
import com.cynonor.meganovel.ui.home.MainActivity;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.ScreenUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TimeUtils;
import com.cynonor.meganovel.view.pulllRecyclerview.HeaderAdapter;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.api.RefreshLayout;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.listener.OnRefreshLoadMoreListener;
import com.cynonor.meganovel.view.shelf.ShelfOperationView;
import com.cynonor.meganovel.view.shelf.StatusViewLayout;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.cynonor.meganovel.viewmodels.ShelfReadingViewModel;

import java.util.HashMap;
import java.util.List;

/**
 * Most fields are public and keep state across callbacks; the pin pair and the banner view are
 * created or set lazily and reused.
 */
public class HomeShelfReadingFragment extends BaseFragment<FragmentHomeShelfReadingBinding, ShelfReadingViewModel>
        implements OnRefreshLoadMoreListener {

    public ReadingContentAdapter readingContentAdapter;
    public HeaderAdapter headerAdapter;
    public DeleteBookDialog deleteBookDialog;
    public BookControlBottomDialog bookControlDialog;
    /**
     * Holds the pin state the user just chose, so the toast after the next list update can say
     * whether the book was pinned or unpinned.
     */
    public boolean lastSetTop = false;
    /**
     * Set when a pin request is sent and cleared by showBooks, so the pin toast appears once, on
     * the first list emission after the request.
     */
    public boolean topActionPending = false;
    // 0: 初始, 1: 向上滚动, 2: 向下滚动
    public int displayMode = 0;
    /**
     * Created on the first style-4 operation and then reused, so the header list holds at most one
     * instance of it.
     */
    public ShelfOperationView shelfOperationView;

    /**
     * Minimum vertical scroll distance in pixels, equal to 3 dp, that a single scroll step must
     * exceed before the display mode changes.
     */
    public int scrollThreshold;

    /**
     * Null checks are needed because either dialog may never have been created; called after
     * dialog actions and on destroy.
     */
    private void dismissDialogs() {
        if (bookControlDialog != null) {
            bookControlDialog.dismiss();
        }
        if (deleteBookDialog != null) {
            deleteBookDialog.dismiss();
        }
    }

    /**
     * Ends both the refresh and load-more indicators at once, whichever one is active.
     */
    private void stopRefreshing() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    private void showOperationBanner(NewShelfOperation operation) {
        if (operation == null) {
            return;
        }

        // Nothing is shown unless the operation has a first banner that carries books; only that
        // first banner's style is checked.
        if (!ListUtils.isEmpty(operation.getList()) && !ListUtils.isEmpty(operation.getList().get(0).getBooks())) {
            List<NewShelfBanner> list = operation.getList();
            NewShelfBanner banner = list.get(0);
            if (banner.getStyle() == 4) {
                if (shelfOperationView == null) {
                    shelfOperationView = new ShelfOperationView(getActivity());
                }

                // Guards against adding the same header twice when the banner is shown again on
                // resume or by a bus event.
                if (!headerAdapter.containsHeaderView(shelfOperationView)) {
                    headerAdapter.addHeaderView(shelfOperationView);
                }

                boolean isCurrentPage = false;
                // isCurrentPage is true when there is no parent or the parent is not on page 1.
                if (getParentFragment() == null

                        || ((HomeShelfContainerFragment) getParentFragment()).getCurrentPageIndex() != 1) {
                    isCurrentPage = true;
                }

                shelfOperationView.bindOperation(operation, isCurrentPage, "reading");
            }
        }
    }

    /**
     * Skips the activity notice when the mode is unchanged, so continuous scrolling in one
     * direction reports only the first switch.
     */
    private void setDisplayMode(int actionMode) {
        if (CheckUtils.activityIsDestroy(getActivity())) {
            return;
        }

        if (this.displayMode == actionMode) {
            return;
        }
        this.displayMode = actionMode;

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).onBannerVisibilityChanged(this.displayMode);
        }
    }

    /**
     * A new dialog is built on each menu tap; the field keeps only the latest one for
     * dismissDialogs.
     */
    private void showBookControlDialog(Book item) {
        bookControlDialog = new BookControlBottomDialog(getActivity());
        if ("RECOMMENDED".equals(item.bookMark)) {
            bookControlDialog.setPinItemVisible(false);
        }
        bookControlDialog.bindBook(item);
        bookControlDialog.setListener(new BookControlBottomDialog.BookControlBottomItemListener() {

            @Override
            public void onPinStateChanged(Book item) {
                dismissDialogs();

                if (item == null) {
                    return;
                }

                // Order matters: state and flag are stored before the request, so the list update
                // it causes finds them set.
                lastSetTop = item.isSetTop;
                topActionPending = true;
                viewModel.setBookSetTop(item.bookId, item.isSetTop);

                //SJ_STICK 置顶点击
                HashMap<String, Object> params = new HashMap<>();
                GnLog.getInstance().logClick("sj", "SJ_STICK", "", params);
            }

            @Override
            public void onDeleteBook(Book item) {
                showDeleteDialog(item);
            }

            @Override
            public void onLookBookInfo() {
                // This item is the book passed to showBookControlDialog, not a listener parameter,
                // since this callback takes none.
                if (item == null) {
                    return;
                }

                JumpPageUtils.openBookDetail(activity, item.bookId, item.bookType);

                //SJ_DETAIL 点击详情点击次数
                trackEvent("SJ_DETAIL");

            }

        });
        bookControlDialog.show();

    }

    /**
     * Confirm removes the book through the view model and then closes both the delete and the
     * control dialog; cancel does nothing.
     */
    private void showDeleteDialog(Book item) {
        deleteBookDialog = new DeleteBookDialog(getContext());
        deleteBookDialog.setContent(getResources().getString(R.string.str_delete_book_title),
                getResources().getString(R.string.str_delete_book_content));
        deleteBookDialog.setOnCheckListener(new DeleteBookDialog.OnCheckListener() {
            @Override
            public void onConfirm() {
                viewModel.removeBookFromShelf(item);
                dismissDialogs();
            }

            @Override
            public void cancel() {

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_shelf_reading;
    }

    @Override
    public int getVariableId() {
        return 46;
    }

    @Override
    public void initView() {
        // Every new list goes to showBooks, which also ends any refresh indicator and shows a
        // pending pin toast.
        viewModel.getShelfBooks().observe(this, new Observer<List<Book>>() {
            @Override
            public void onChanged(List<Book> result) {
                showBooks(result);
            }
        });
        viewModel.getLoadingState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean state) {
                // True shows the host activity's loading view and false hides it; the host must be
                // a BaseActivity for the cast.
                if (state) {
                    ((BaseActivity) getActivity()).toggleLoading();
                } else {
                    ((BaseActivity) getActivity()).dismissLoading();
                }
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public ShelfReadingViewModel createViewModel() {
        return getViewModel(ShelfReadingViewModel.class);
    }

    /**
     * Returns early if the adapter has not been created yet. A non-empty list turns
     * pull-to-refresh on and hides the status view; an empty list switches the status view to its
     * empty state, and refresh is not turned on in that case.
     */
    public void showBooks(List<Book> result) {
        stopRefreshing();
        if (readingContentAdapter == null) {
            return;
        }
        readingContentAdapter.updateData(result);
        if (!ListUtils.isEmpty(result)) {
            binding.refreshLayout.setEnableRefresh(true);
            binding.StatusViewLayout.setVisibility(View.GONE);
        } else {
            binding.StatusViewLayout.setStatusViewEmpty(true);
        }

        if (topActionPending) {
            topActionPending = false;
            if (lastSetTop) {
                ToastAlone.showShort(R.string.str_set_top_the_book);
            } else {
                ToastAlone.showShort(R.string.str_cancel_set_top_the_book);
            }
        }

    }

    /**
     * The binding check lets the parent call this before the view exists or after it is gone.
     */
    public void scrollToTop() {
        if (binding == null) {
            return;
        }
        binding.readingRecyclerView.smoothScrollToPosition(0);
    }


    /**
     * 对应事件的点击次数
     */
    public final void trackEvent(String eventCode) {

        HashMap<String, Object> params = new HashMap<>();
        GnLog.getInstance().logClick("sj", eventCode, "", params);

    }

    @Override
    public void initData() {
        readingContentAdapter = new ReadingContentAdapter((BaseActivity) getActivity());
        headerAdapter = new HeaderAdapter(readingContentAdapter);
        binding.readingRecyclerView.setAdapter(headerAdapter);


        // Paging is off, so onLoadMore only has to close the indicator.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);

        // Example: a 1080 px screen with a 60 px padding and 24 px spacing gives 1020 spans; each
        // cell is (1020 - 24) / 3 = 332 and the wider cell is 332 + 24 = 356, so 332 + 332 + 356 =
        // 1020 fills a row.
        int screenWidth = ScreenUtils.getScreenWidth(getActivity());
        int padding = (int) getResources().getDimension(R.dimen.dp_20);
        int spaces = (int) getResources().getDimension(R.dimen.dp_8);
        screenWidth = screenWidth - padding;
        // For 100 px or less the grid falls back to 3 spans; then each cell and the wider cell are
        // both 3 / 3 = 1, three cells per row.
        if (screenWidth <= 100) {
            screenWidth = 3;
        }

        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), screenWidth);
        int spanWidth = screenWidth / 3;
        int spanFirstWidth = spanWidth;

        // The spacing is added to the wider cell only when the grid has the full pixel span count.
        if (screenWidth > 100) {
            spanWidth = (screenWidth - spaces) / 3;
            spanFirstWidth = spanWidth + spaces;
        }

        final int finalSpanWidth = spanWidth;
        final int finalSpanFirstWidth = spanFirstWidth;
        final int finalGridSpanSize = screenWidth;

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 条目类型 1 和 3 按单列宽度排布，其余首条目占满整行
                int firstItemType = headerAdapter.getItemViewType(0);
                boolean isContentItem = firstItemType != 1 && firstItemType != 3;
                if (position == 0) {
                    int itemType = headerAdapter.getItemViewType(position);
                    if (itemType != 1 && itemType != 3) {
                        return finalGridSpanSize;
                    }
                    return finalSpanWidth;
                }
                // 首条目类型决定列的偏移
                int scale;
                if (isContentItem) {
                    scale = position;
                } else {
                    scale = position + 1;
                }
                switch (scale % 3) {
                    case 1:
                        return finalSpanWidth;
                    case 2:
                        return finalSpanWidth;
                    default:
                        return finalSpanFirstWidth;
                }
            }
        });
        binding.readingRecyclerView.setLayoutManager(gridLayoutManager);

        // With no item animator, list updates are applied without change animations.
        binding.readingRecyclerView.setItemAnimator(null);

        // First shelf load; the start of the fragment passes true, while the status view and
        // pull-to-refresh paths pass false.
        viewModel.refreshShelf(true);

        binding.refreshLayout.setEnableOverScrollDrag(false);
        scrollThreshold = DimensionPixelUtil.dip2px(Global.getApplication(), 3);
    }

    @Override
    public void initListener() {
        binding.readingRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Passes every scroll state change to the parent container when one is attached.
                if (getParentFragment() != null) {
                    ((HomeShelfContainerFragment) getParentFragment()).onPageScrollStateChange(newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A negative dy switches to mode 1 and any other value to mode 2, but only when
                // the step is larger than scrollThreshold; a zero dy never passes that check.
                if (dy < 0) {
                    // Returning early while already in the target mode skips the threshold check,
                    // since setDisplayMode would ignore the change anyway.
                    if (displayMode == 1) {
                        return;
                    }
                    if (Math.abs(dy) > scrollThreshold) {
                        setDisplayMode(1);
                    }
                } else {
                    if (displayMode == 2) {
                        return;
                    }
                    if (Math.abs(dy) > scrollThreshold) {
                        setDisplayMode(2);
                    }
                }
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        readingContentAdapter.setItemListener(new ReadingContentAdapter.ReadingContentItemListener() {

            @Override
            public void onItemClick(View view, Book item, int position) {
                if (item == null) {
                    return;
                }
                // Recommended books get an exposure log before opening; the promotion type stays 0
                // if the book has no promotion info.
                if ("RECOMMENDED".equals(item.bookMark)) {
                    int promotionType=0;
                    if(item.promotionInfo!=null){
                        promotionType = item.promotionInfo.getPromotionType();
                    }
                    // Tracking ids are parsed from readerFrom only when moduleId is empty, and are
                    // written onto the book so later taps reuse them.
                    if (TextUtils.isEmpty(item.moduleId)) {
                        HashMap<String, Object> extend = GHUtils.addReaderFrom(new HashMap<>(), item.readerFrom);
                        item.moduleId = StringUtil.strValue(extend.get("model_id"));
                        item.recommendSource = StringUtil.strValue(extend.get("rec_id"));
                        item.sessionId = StringUtil.strValue(extend.get("log_id"));
                        item.experimentId = StringUtil.strValue(extend.get("exp_id"));
                        item.ext = StringUtil.strValue(extend.get("ext"));
                    }
                    //SJTJS
                    GnLog.getInstance().logExposureFull("sj", "2", "reading", "Shelf", "0", "sjtjs",
                            "ShelfRecommend", "0", item.bookId, item.bookName, position
                                    + "", "READER", "", TimeUtils.getFormatDate(), "",
                            item.bookId, item.moduleId, item.getRecommendSource(), item.sessionId,
                            item.experimentId, promotionType + "", item.ext);
                }
                // Book type 2 opens the comic reader; every other type records the "shelf" entry
                // way first and opens the text reader.
                if (item.bookType == 2) {
                    JumpPageUtils.openReaderComicAndKeepGHInfo((BaseActivity) activity, item.bookId);
                } else {
                    AppConst.setBookEnterWay("shelf");
                    JumpPageUtils.openReaderAndKeepGHInfo((BaseActivity) activity, item.bookId);
                }

            }

            @Override
            public void onBookMenuClick(Book item) {
                showBookControlDialog(item);
            }

        });

        binding.StatusViewLayout.setOnStatusViewLayoutItemListener(new StatusViewLayout.StatusViewLayoutItemListener() {
            @Override
            public void onClick() {
                // Retry from the status view reloads the local shelf and then asks for a refresh
                // with false.
                viewModel.reloadShelf();
                viewModel.refreshShelf(false);
            }
        });

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load more is disabled in initData, so this only stops the indicator.
        stopRefreshing();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any open dialog so none outlives the fragment.
        dismissDialogs();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops the banner view scrolling while the page is paused; onResume turns it back on.
        if (shelfOperationView != null) {
            shelfOperationView.setEnabledScroll(false);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (shelfOperationView != null) {
            shelfOperationView.setEnabledScroll(true);
        }
        // The shelf is reloaded on every resume, so changes made on other pages show up on return.
        viewModel.reloadShelf();
        // A pending operation kept by the parent is shown once and then cleared on the parent, so
        // the next resume does not show it again.
        if (AppConst.isPushEnabled) {
            if (getParentFragment() != null && ((HomeShelfContainerFragment) getParentFragment())
                            .getReadingShelfOperation() != null) {
                showOperationBanner(((HomeShelfContainerFragment) getParentFragment())
                        .getReadingShelfOperation());
                ((HomeShelfContainerFragment) getParentFragment()).setReadingShelfOperation(null);
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The indicator is closed at once instead of waiting for the data; the list update will
        // call stopRefreshing again.
        stopRefreshing();
        viewModel.reloadShelf();
        viewModel.refreshShelf(false);

        // Sets the stored banner refresh time to 0 before asking the parent to refresh its banner.
        SpData.setShelfBannerLastRefreshTime(0L);
        ((HomeShelfContainerFragment) getParentFragment()).refreshShelfBanner();
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {
        if (busEvent == null) {
            return;
        }
        // Type 10008 reloads the shelf and then syncs it, type 10003 only syncs, and type 300000
        // carries an operation to show as a banner; other types are ignored.
        if (busEvent.type == 10008) {
            viewModel.reloadShelf();
            viewModel.syncBookShelf(false);
        } else if (busEvent.type == 10003) {
            viewModel.syncBookShelf(false);
        }else if (busEvent.type == 300000) {
            showOperationBanner((NewShelfOperation) busEvent.getData());
        }
    }


}
