/*
 * Shows every book on the user's shelf in a three-column grid with pull-to-refresh and paging done
 * on the client side. Each list the view model emits is copied into books, and loadBooks gives the
 * adapter only the first pageNumber * pageSize of them. Loading more therefore fetches nothing: it
 * widens that slice after a one-second delay. Refresh resets the page and asks the view model for
 * fresh data, and onResume reloads the whole shelf. A book's control button opens a bottom dialog
 * for pinning, deleting through a confirm dialog, or opening its detail page.
 */
package com.cynonor.meganovel.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.shelfAdapter.ReadingHeaderAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityShelfAllBookBinding;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.ui.dialog.BookControlBottomDialog;
import com.cynonor.meganovel.ui.dialog.DeleteBookDialog;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.api.RefreshLayout;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.listener.OnRefreshLoadMoreListener;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.cynonor.meganovel.viewmodels.ShelfAllBookViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class BookSelfAllShowActivity extends BaseActivity<ActivityShelfAllBookBinding, ShelfAllBookViewModel> implements OnRefreshLoadMoreListener {

    /**
     * Set to this activity in initData; showBookControlDialog does nothing while it is still null.
     */
    public Context context;

    public ReadingHeaderAdapter readingHeaderAdapter;

    public BookControlBottomDialog bookControlDialog;

    /**
     * Latest full list from the view model; the adapter only ever sees a prefix of it.
     */
    public List<Book> books = new ArrayList<>();

    public int pageSize = 20;

    public Handler handler;

    /**
     * Together with pageSize this sets the visible count, e.g. page 3 shows up to 60 books.
     */
    public int pageNumber = 1;

    public DeleteBookDialog deleteBookDialog;

    /**
     * Starts the screen with no extras.
     */
    public static void lunch(Context context) {

        Intent intent = new Intent(context, BookSelfAllShowActivity.class);

        context.startActivity(intent);
    }

    @Override
    public void onBusEvent(BusEvent event) {

        if (event == null) return;

        // Type 10008 reloads the shelf ids before requesting a sync; type 10003 only requests a
        // sync; other types are ignored.
        if (event.type == 10008) {
            viewModel.loadBookShelfIds();

            viewModel.requestBookShelfSync();
        } else if (event.type == 10003) {
            LogUtils.d("CODE_BIND_DEVICE: 书架");
            viewModel.requestBookShelfSync();
        }
    }

    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.transparent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shelf_all_book;
    }

    @Override
    public void initEvents() {

        binding.imgBackFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // This activity handles both gestures itself, in onRefresh and onLoadMore.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        // readingHeaderAdapter must already have been created by initData, or this call throws a
        // NullPointerException.
        readingHeaderAdapter.setItemListener(new ReadingHeaderAdapter.ReadingHeaderItemListener() {
            @Override
            public void onListEmpty() {

            }

            @Override
            public void onBookControlClick(Book book) {
                showBookControlDialog(book);
            }

            @Override
            public void onListNotEmpty() {

            }

            @Override
            public void onAddButtonClick() {

            }
        });


    }

    @Override
    public int getBindingVariableId() {
        return BR.shelfAllBookViewModel;
    }

    @Override
    public void initObservers() {

        viewModel.getBookList().observe(this, new Observer<List<Book>>() {
            @Override
            public void onChanged(List<Book> bookList) {

                dismissLoading();
                // Each emission replaces the cache and keeps the current paging depth, so pages
                // already shown stay visible; with pageNumber 2 the first 40 books are redrawn.
                books.clear();
                books.addAll(bookList);

                if (books.size() > 0) {
                    if (pageNumber == 1) {
                        loadBooks(pageSize);
                    } else {
                        loadBooks(pageNumber * pageSize);
                    }

                    binding.readingHeaderRecyclerView.setVisibility(View.VISIBLE);
                    binding.statusView.setVisibility(View.GONE);
                } else {
                    // Only the grid is hidden on this path; the adapter keeps whatever items it
                    // had.
                    binding.statusView.showStatusWithImage(getString(R.string.str_store_empty), ContextCompat.getDrawable(context, R.drawable.ic_shelf_empty));
                    binding.readingHeaderRecyclerView.setVisibility(View.GONE);
                }


            }
        });
        viewModel.getErrorState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean error) {
                // Whatever the emitted value, the current slice is redrawn from the cached books,
                // which also stops the refresh and load-more spinners.
                loadBooks(pageNumber * pageSize);
            }
        });

        viewModel.getLoadingState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {

                if (loading) {
                    toggleLoading();
                } else {
                    dismissLoading();
                }
            }
        });
    }

    @Override
    public void initData() {
        context = this;

        readingHeaderAdapter = new ReadingHeaderAdapter((BaseActivity) getActivity());

        // Three columns per row.
        GridLayoutManager reading = new GridLayoutManager(context, 3);
        binding.readingHeaderRecyclerView.setLayoutManager(reading);
        binding.readingHeaderRecyclerView.setAdapter(readingHeaderAdapter);

        // Starts the first fetch; the grid fills when getBookList emits.
        viewModel.refreshShelf();
    }

    @Override
    public ShelfAllBookViewModel createViewModel() {
        return getActivityViewModel(ShelfAllBookViewModel.class);
    }

    /**
     * Clamps count to the cache size and sets the no-more-data flag. With 45 books, a count of 60
     * shows 45 and stops load-more; a count of 40 shows 40 and leaves it on. With exactly 40 books
     * and a count of 40 it also stays on, and the next load-more goes to page 3 and is then
     * clamped.
     */
    public void loadBooks(int count) {
        if (readingHeaderAdapter == null) return;

        if (count > books.size()) {
            count = books.size();

            binding.refreshLayout.setNoMoreData(true);
        } else {
            binding.refreshLayout.setNoMoreData(false);
        }

        List<Book> list = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            list.add(books.get(i));
        }

        readingHeaderAdapter.updateData(list);

        // One-shot flag set when a pin state changes; it is cleared before the toast so the
        // message appears only once.
        if (showTopToast) {
            showTopToast = false;
            if (isSetTop) {
                ToastAlone.showShort(R.string.str_set_top_the_book);
            } else {
                ToastAlone.showShort(R.string.str_cancel_set_top_the_book);
            }
        }

        // Both animations are ended whichever one started this call.
        finishRefreshAndLoad();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Redraws the first 20 cached books at once, then asks for fresh data; the observer
        // redraws again when that data arrives.
        pageNumber = 1;
        loadBooks(pageSize);
        viewModel.refreshShelf();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number rises at once, but the wider slice appears only when the delayed task
        // runs.
        pageNumber++;
        delayLoadMore();

    }

    private void finishRefreshAndLoad() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Reads pageNumber when it runs, so it uses the value current at that moment.
     */
    public Runnable loadMoreTask = new Runnable() {
        @Override
        public void run() {
            loadBooks(pageNumber * pageSize);
        }
    };

    public final void delayLoadMore() {
        if (handler == null) handler = new Handler();

        // Each load-more posts its own task one second out; onDestroy removes any still pending.
        handler.postDelayed(loadMoreTask, 1000);
    }


    public final void showBookControlDialog(Book book) {

        if (context == null) return;

        // One dialog is reused for every book; bindBook and setListener rebind it, and the new
        // listener captures this call's book.
        if (bookControlDialog == null) {
            bookControlDialog = new BookControlBottomDialog(this);
        }

        bookControlDialog.bindBook(book);

        bookControlDialog.setListener(new BookControlBottomDialog.BookControlBottomItemListener() {
            @Override
            public void onPinStateChanged(Book book) {
                // Dialogs close before the null check, so they close even when no book comes back.
                dismissDialogs();
                if (book == null) return;
                // Flags are set before the view model call so that the list update it causes shows
                // the matching toast.
                isSetTop = book.isSetTop;
                showTopToast = true;

                viewModel.setBookSetTop(book.bookId, book.isSetTop);

            }

            @Override
            public void onDeleteBook(Book book) {
                showDeleteDialog(book);
            }

            @Override
            public void onLookBookInfo() {
                // Uses the book passed to showBookControlDialog, since this callback receives
                // none.
                if (book == null) return;

                JumpPageUtils.openBookDetail(context, book.bookId, book.getBookType());
            }
        });

        bookControlDialog.show();
    }


    public boolean showTopToast = false;
    public boolean isSetTop = false;
    public final void showDeleteDialog(Book book) {
        // A new dialog is built on every call and kept in the field so dismissDialogs can close
        // it.
        deleteBookDialog = new DeleteBookDialog(context);
        deleteBookDialog.setContent(getResources().getString(R.string.str_delete_book_title),
                        getResources().getString(R.string.str_delete_book_content))
                .setOnCheckListener(new DeleteBookDialog.OnCheckListener() {
                    @Override
                    public void onConfirm() {
                        // Removes the book, then closes both the delete and control dialogs.
                        viewModel.removeBookFromShelf(book);
                        dismissDialogs();
                    }

                    @Override
                    public void cancel() {

                    }
                });
    }

    /**
     * 关闭弹窗
     */
    public final void dismissDialogs() {
        // Either dialog may never have been created, hence the null checks.
        if (bookControlDialog != null) bookControlDialog.dismiss();

        if (deleteBookDialog != null) deleteBookDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            // Stops a pending delayed load from running after the screen is destroyed.
            handler.removeCallbacks(loadMoreTask);
        }
        dismissDialogs();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads the full shelf every time the screen comes back to the foreground.
        viewModel.loadAllShelfBooks();
    }
}
