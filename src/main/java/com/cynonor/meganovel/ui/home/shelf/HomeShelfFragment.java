/*
 * Shows the reading-history shelf as a grid of records fed by the view model's live data, which is
 * reloaded on every resume, pull-to-refresh and load-more. The observers registered in initView
 * rebuild the shared records list, either replacing it or appending to what the adapter already
 * holds depending on isRefreshing, and then push it into the adapter. initListener dereferences
 * selfViewAdapter, so it must run after initData has created it. A header operation view can sit
 * above the records when the parent container or a bus event supplies a matching operation.
 * Vertical scroll deltas above a small threshold become a direction state that is reported to the
 * main activity only when it changes.
 */
package com.cynonor.meganovel.ui.home.shelf;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.shelfAdapter.SelfViewAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseFragment;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.FragmentHomeShelfBinding;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.model.NewShelfBanner;
import com.cynonor.meganovel.model.NewShelfOperation;
import com.cynonor.meganovel.model.ReadRecordsModel;
import com.cynonor.meganovel.ui.dialog.BookControlBottomDialog;
import com.cynonor.meganovel.ui.home.HomeShelfContainerFragment;
import com.cynonor.meganovel.ui.home.MainActivity;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.NetworkUtils;
import com.cynonor.meganovel.utils.ScreenUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.view.pulllRecyclerview.HeaderAdapter;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.view.shelf.ShelfOperationView;
import com.cynonor.meganovel.viewmodels.RecentReadViewModel;

import java.util.ArrayList;
import java.util.List;

public class HomeShelfFragment extends BaseFragment<FragmentHomeShelfBinding, RecentReadViewModel> {
    public String emptyText = "";
    public SelfViewAdapter selfViewAdapter;
    public HeaderAdapter headerAdapter;
    public ShelfOperationView operationView;
    public BookControlBottomDialog bookControlDialog;

    /**
     * Fragment-side copy of the displayed records; removeBookById edits it in place and the
     * deletion observer re-sends it to the adapter.
     */
    public List<ReadRecordsModel.RecordsBean> records = new ArrayList<>();
    /**
     * True means the next page replaces the list, false (set only by load-more) means it is
     * appended to the adapter's current records; it starts true so the first load replaces.
     */
    public boolean isRefreshing = true;

    // 0 = idle, 1 = scrolling towards the top, 2 = scrolling towards the bottom
    public int scrollState = 0;
    /**
     * Minimum per-event dy in pixels (3dp, set in initData) before a scroll direction is reported.
     */
    public int scrollThreshold;

    /**
     * The null check covers calls such as onDestroy when no dialog has been shown yet.
     */
    private void dismissBookControlDialog() {
        if (bookControlDialog != null) {
            bookControlDialog.dismissIfAlive();
        }
    }

    /**
     * Reports a direction only when it differs from the last one, so a continuous scroll produces
     * one callback; if the activity is destroyed it returns before updating scrollState.
     */
    private void dispatchScrollState(int newState) {
        if (CheckUtils.activityIsDestroy(getActivity())) return;
        if (scrollState == newState) {
            return;
        }
        scrollState = newState;
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).onBannerVisibilityChanged(scrollState);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_shelf;
    }

    @Override
    public int getVariableId() {
        return BR.recentReadViewModel;
    }

    @Override
    public void initView() {
        // A non-empty page rebuilds records; an empty page shows the empty status only when
        // nothing is listed yet, so an empty later page keeps the existing list visible.
        viewModel.readRecordLive.observe(this, new Observer<ReadRecordsModel>() {
            @Override
            public void onChanged(ReadRecordsModel readRecordsModel) {
                ((BaseActivity) getActivity()).dismissLoading();
                if (readRecordsModel != null) {
                    List<ReadRecordsModel.RecordsBean> recordsBeans = readRecordsModel.records;
                    if (recordsBeans.size() > 0) {
                        records.clear();
                        List<ReadRecordsModel.RecordsBean> oldRecords = new ArrayList<>();

                        // Example: the adapter holds 20 records and load-more returns 10, so
                        // records becomes 30; a refresh returning 10 leaves exactly those 10.
                        if (selfViewAdapter != null && !isRefreshing) {
                            oldRecords.addAll(selfViewAdapter.getRecords());
                        }
                        oldRecords.addAll(recordsBeans);
                        records.addAll(oldRecords);

                        binding.statusView.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        refreshRecords(oldRecords);
                    } else {
                        if (ListUtils.isEmpty(records) && isAdded() && getActivity() != null) {
                            binding.statusView.setBackgroundColor(0);
                            binding.statusView.setStatusViewEmpty(true);
                        }
                    }

                    // Load-more stays enabled while pages exceeds current, e.g. pages 3 with
                    // current 2 enables it, current 3 disables it.
                    if (readRecordsModel.pages > readRecordsModel.current) {
                        binding.recyclerView.setHasMore(true);
                    } else {
                        binding.recyclerView.setHasMore(false);
                    }
                }
            }
        });
        // Fires after a deletion sync; each returned id drops its first matching local record, and
        // the adapter is refreshed from the local list without a new request.
        viewModel.recentBookIdsLive.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                ((BaseActivity) getActivity()).dismissLoading();
                for (String id : strings) {
                    removeBookById(id);
                }
                refreshRecords(records);
            }
        });
        // Errors only clear the loading indicator; the list and status view are left as they were.
        viewModel.errorCodeLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer errorCode) {
                ((BaseActivity) getActivity()).dismissLoading();
            }
        });
    }

    /**
     * Returns without action when called before initData has created the adapter.
     */
    public void refreshRecords(List<ReadRecordsModel.RecordsBean> records) {
        if (selfViewAdapter == null) {
            return;
        }
        selfViewAdapter.setRecords(records);
    }

    public void finishRefresh() {
        binding.recyclerView.finishLoading();
    }

    /**
     * The page index is advanced for load-more or reset for refresh before the request; the pull
     * indicator is finished right after issuing it, not when data arrives.
     */
    public void loadRecords(boolean loadMore) {
        viewModel.updatePageIndex(loadMore);
        viewModel.loadRecentRecords(true);
        finishRefresh();
    }

    /**
     * Removes only the first record whose bookId equals the given id; an empty id, records without
     * a bookId, or an unknown id leave the list unchanged.
     */
    public final void removeBookById(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        int removeIndex = -1;
        for (int i = 0; i < records.size(); i++) {
            ReadRecordsModel.RecordsBean recordsBean = records.get(i);
            if (!TextUtils.isEmpty(recordsBean.bookId) && recordsBean.bookId.equals(bookId)) {
                removeIndex = i;
                break;
            }
        }
        if (removeIndex > -1) {
            records.remove(removeIndex);
        }
    }

    /**
     * Returns without action when called before the binding exists.
     */
    public void scrollToTop() {
        if (binding == null) return;
        binding.recyclerView.scrollToPosition(0);
    }

    /**
     * Only an operation whose first banner has books and style 4 is shown; anything else returns
     * before touching the header. The view is created once and added as a header once, so repeated
     * calls rebind the same view.
     */
    public final void showShelfOperation(NewShelfOperation operation) {
        if (operation == null) {
            return;
        }
        if (ListUtils.isEmpty(operation.getList())) {
            return;
        }
        List<NewShelfBanner> banners = operation.getList();
        if (ListUtils.isEmpty(banners.get(0).getBooks())) {
            return;
        }
        if (operation.getList().get(0).getStyle() != 4) {
            return;
        }

        if (operationView == null) {
            operationView = new ShelfOperationView(getActivity());
        }

        if (!headerAdapter.containsHeaderView(operationView)) {
            headerAdapter.addHeaderView(operationView);
        }

        // The flag is true when there is no parent container or the parent's current page index is
        // anything other than 0.
        boolean isCurrentPage = false;
        if (getParentFragment() == null || ((HomeShelfContainerFragment) getParentFragment()).getCurrentPageIndex() != 0) {
            isCurrentPage = true;
        }

        operationView.bindOperation(operation, isCurrentPage, "viewed");
    }

    /**
     * Each call replaces the stored dialog with a new one with the pin item hidden; delete sends
     * the record's book id to syncReadRecords, whose result comes back through recentBookIdsLive.
     */
    public final void showBookControlDialog(ReadRecordsModel.RecordsBean record) {
        bookControlDialog = new BookControlBottomDialog(getActivity());
        bookControlDialog.setPinItemVisible(false);
        bookControlDialog.setListener(new BookControlBottomDialog.BookControlBottomItemListener() {
            @Override
            public void onPinStateChanged(Book book) {
                dismissBookControlDialog();
            }

            @Override
            public void onDeleteBook(Book book) {
                ((BaseActivity) getActivity()).toggleLoading();
                if (record != null) {
                    List<String> bookIds = new ArrayList<>();
                    bookIds.add(record.bookId);
                    viewModel.syncReadRecords(bookIds);
                }
                dismissBookControlDialog();
            }

            @Override
            public void onLookBookInfo() {
                JumpPageUtils.openBookDetail(activity, record.bookId, record.bookType);
            }
        });
        bookControlDialog.show();
    }

    /**
     * Only shows the loading indicator; record requests are issued from onResume.
     */
    @Override
    public void loadData() {
        ((BaseActivity) getActivity()).toggleLoading();
    }

    @Override
    public void initData() {
        binding.recyclerView.setHasMore(false);

        scrollThreshold = DimensionPixelUtil.dip2px(Global.getApplication(), 3);

        // The white rounded background, padding and margins are applied to the inner RecyclerView,
        // not the pull-to-refresh wrapper.
        binding.recyclerView.getRecyclerView().setBackgroundResource(R.drawable.shape_round_white_8);
        binding.recyclerView.getRecyclerView().setPadding(0,( int)getResources().getDimension(R.dimen.dp_12),0, (int)getResources().getDimension(R.dimen.dp_12));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.recyclerView.getRecyclerView().getLayoutParams();
        params.setMargins((int)getResources().getDimension(R.dimen.dp_10), 0, (int)getResources().getDimension(R.dimen.dp_10), (int)getResources().getDimension(R.dimen.dp_10));
        binding.recyclerView.getRecyclerView().setLayoutParams(params);
        selfViewAdapter = new SelfViewAdapter((BaseActivity) getActivity());
        headerAdapter = new HeaderAdapter(selfViewAdapter);
        binding.recyclerView.setAdapter(headerAdapter);

        int spanCount = 3;
        // The grid uses one span per pixel of usable width (screen width minus 20dp) so item
        // widths can be set in pixels; 100 or fewer pixels falls back to 3 spans.
        int spanWidthFullScreen = (ScreenUtils.getScreenWidth(getActivity()) - (int) getResources().getDimension(R.dimen.dp_20));

        int spanHorizontalSize = (int) getResources().getDimension(R.dimen.dp_8);

        if (spanWidthFullScreen <= 100) {
            spanWidthFullScreen = spanCount;
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanWidthFullScreen);

        int spanWidth1;
        int spanWidth2;


        // Example: with 1020 usable pixels and a 24px gap, spanWidth1 = (1020 - 24) / 3 = 332 and
        // spanWidth2 = 356.
        if (spanWidthFullScreen > 100) {
            spanWidth1 = (spanWidthFullScreen - spanHorizontalSize) / 3;
            spanWidth2 = spanWidth1 + spanHorizontalSize;
        } else {
            // Only reached with the fallback of 3 spans, giving each item one span.
            spanWidth1 = spanWidthFullScreen / 3;
            spanWidth2 = spanWidth1;
        }

        final int fullSpan = spanWidthFullScreen;

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 16 marks a header item in the first position
                boolean hasHeader = headerAdapter.getItemViewType(0) == 16;
                // Position 0 fills the row unless it has view type 16, in which case it takes an
                // ordinary column width.
                if (position == 0) {
                    if (headerAdapter.getItemViewType(position) == 16) {
                        return spanWidth1;
                    }
                    return fullSpan;
                }
                // The column index shifts by one when a type-16 item is first; columns 1 and 2
                // take spanWidth1 and column 0 takes the wider spanWidth2, so in the example a row
                // sums to 332 + 332 + 356 = 1020 spans.
                int column = (hasHeader ? position + 1 : position) % 3;
                if (column != 1 && column != 2) {
                    return spanWidth2;
                }
                return spanWidth1;
            }
        });

        binding.recyclerView.setLayoutManager(gridLayoutManager);
    }


    @Override
    public void initListener() {
        selfViewAdapter.setHeaderListener(new SelfViewAdapter.ReadingHeaderItemListener() {
            @Override
            public void onListEmpty() {
                // The attachment check keeps the empty status from being set after the fragment
                // has left its activity.
                if (isAdded() && getActivity() != null) {
                    binding.statusView.setStatusViewEmpty(true);
                }
            }

            @Override
            public void onListNotEmpty() {
                binding.statusView.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRecordClick(ReadRecordsModel.RecordsBean record) {
                showBookControlDialog(record);
            }

            @Override
            public void onRecordLongClick(ReadRecordsModel.RecordsBean record) {
                showBookControlDialog(record);
            }
        });

        // Load-more appends the next page and refresh resets to the first page, both through
        // loadRecords.
        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefreshing = false;
                loadRecords(true);
            }

            @Override
            public void onRefresh() {
                // Offline, the indicator is finished at once, but the request is still sent.
                if (!NetworkUtils.getInstance().isConnected()) {
                    finishRefresh();
                }
                isRefreshing = true;
                loadRecords(false);
                // The stored shelf banner refresh time is zeroed before the parent is asked to
                // refresh its banners.
                SpData.setShelfBannerLastRefreshTime(0L);
                ((HomeShelfContainerFragment) getParentFragment()).refreshShelfBanner();
            }
        });

        // Negative dy maps to state 1 and positive dy to state 2; deltas at or below
        // scrollThreshold, including zero, change nothing, and a repeat of the current state
        // returns early.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy < 0) { // 手指下滑
                    if (scrollState == 1) {
                        return;
                    }
                    if (Math.abs(dy) > scrollThreshold) {
                        dispatchScrollState(1);
                    }

                } else { // 手指上滑
                    if (scrollState == 2) {
                        return;
                    }
                    if (Math.abs(dy) > scrollThreshold) {
                        dispatchScrollState(2);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Raw RecyclerView scroll states are forwarded to the parent container when one
                // exists.
                super.onScrollStateChanged(recyclerView, newState);
                if (getParentFragment() != null) {
                    ((HomeShelfContainerFragment) getParentFragment()).onPageScrollStateChange(newState);
                }
            }
        });
    }

    @Override
    public RecentReadViewModel createViewModel() {
        return getViewModel(RecentReadViewModel.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any dialog still showing so it does not outlive the fragment.
        dismissBookControlDialog();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Scrolling in the operation view is disabled while paused and re-enabled in onResume.
        if (operationView != null) {
            operationView.setEnabledScroll(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (operationView != null) {
            operationView.setEnabledScroll(true);
        }

        // Every resume reloads the first page as a refresh, which replaces the current list.
        isRefreshing = true;
        viewModel.updatePageIndex(false);
        viewModel.loadRecentRecords(true);

        // An operation held by the parent is shown once and then cleared on the parent, so later
        // resumes do not rebind it.
        if (!AppConst.shelfOperationReady) {
            return;
        }
        if (getParentFragment() == null) {
            return;
        }
        NewShelfOperation operation = ((HomeShelfContainerFragment)getParentFragment()).getViewedShelfOperation();
        if (operation != null) {
            showShelfOperation(operation);
            ((HomeShelfContainerFragment)getParentFragment()).setViewedShelfOperation(null);
        }
    }


    @Override
    public void onBusEvent(BusEvent event) {
        if (event == null) {
            return;
        }
        // Event type 300000 carries an operation whose data is cast to NewShelfOperation and
        // passed through the same checks in showShelfOperation.
        if (event.type == 300000) {
            showShelfOperation((NewShelfOperation) event.getData());
        }
    }
}
