/*
 * A fragment that lists a book's chapters and opens the reader at a tapped chapter. initData reads
 * display options from the arguments and builds a CatalogAdapter with them on a recycler whose
 * refresh and load-more are switched off. It also requests the chapter list, starts a wait-chapter
 * download and loads the Book record. When chaptersData delivers a non-empty list, the adapter is
 * refilled and the list scrolls to book.currentCatalogId. A true downloadStatus loads the chapters
 * again, which repeats that refill and scroll.
 */
package com.cynonor.meganovel.ui.reader.book.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.CatalogAdapter;
import com.cynonor.meganovel.base.BaseFragment;
import com.cynonor.meganovel.databinding.FragmentCatalogBinding;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.ui.reader.book.ReaderCatalogActivity;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.api.RefreshLayout;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.listener.OnLoadMoreListener;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.listener.OnRefreshListener;
import com.cynonor.meganovel.viewmodels.CatalogViewModel;

import java.util.List;

public class CatalogFragment extends BaseFragment<FragmentCatalogBinding, CatalogViewModel> {

    public CatalogAdapter adapter;
    public String bookId;
    public Book book;
    public String percent;
    public long lastAbleWaitChapterId;
    public int promotionType;

    public boolean isAuthor;
    public int waitModel = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_catalog;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initView() {

        viewModel.chaptersData.observe(this, new Observer<List<Chapter>>() {
            @Override
            public void onChanged(List<Chapter> chapterList) {

                // An empty result leaves the current list and scroll position unchanged.
                if (!ListUtils.isEmpty(chapterList)) {
                    adapter.setChapterList(chapterList, true);
                    scrollToCurrentChapter(book.currentCatalogId + "");
                }

            }
        });

        viewModel.downloadStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isDownload) {
                // False leaves the list as it is; true queries the chapters again so the
                // chaptersData observer refills the adapter.
                if (isDownload) {
                    viewModel.loadChapters(bookId);
                }
            }
        });

        // Both listeners are empty, and initData also turns off pull refresh, push refresh and
        // load more.
        binding.catalogRecycle.getSwipeRefreshLayout().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });

        binding.catalogRecycle.getSwipeRefreshLayout().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });


    }

    @Override
    public void loadData() {

    }

    @Override
    public CatalogViewModel createViewModel() {
        return getViewModel(CatalogViewModel.class);
    }

    public void scrollToCurrentChapter(String chapterId) {

        // Posted to the recycler's message queue, so the lookup and scroll run in a later pass
        // than the setChapterList call that came before them.
        binding.catalogRecycle.post(new Runnable() {
            @Override
            public void run() {
                // The position comes from book.currentCatalogId rather than the parameter; a
                // position at or past getItemCount() ends the run without scrolling.
                int position = adapter.findChapterPosition(book.currentCatalogId + "");

                if (position >= 0) {
                    if (position >= adapter.getItemCount()) {
                        return;
                    }
                }

                binding.catalogRecycle.scrollToPosition(position);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) binding.catalogRecycle.getLayoutManager();
                if (mLayoutManager != null) {
                    // scrollToPosition only brings the row into view, while an offset of 0 then
                    // pins it to the top edge; for example, position 40 becomes the first visible
                    // row.
                    mLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }

        });

    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        bookId = args.getString("bookId");
        percent = args.getString("percent");
        // Missing keys fall back to Bundle defaults: false here, 0 for waitModel,
        // lastAbleWaitChapterId and promotionType, and null for the strings.
        isAuthor = args.getBoolean("isAuthor", false);
        waitModel = args.getInt("waitModel");
        lastAbleWaitChapterId = args.getLong("lastAbleWaitChapterId");
        promotionType = args.getInt("promotionType");

        adapter = new CatalogAdapter(getActivity(), percent, bookId, waitModel, isAuthor, lastAbleWaitChapterId, promotionType);
        binding.catalogRecycle.setLinearLayout();
        binding.catalogRecycle.setPullRefreshEnable(false);
        binding.catalogRecycle.setPushRefreshEnable(false);
        binding.catalogRecycle.setEnableLoadMore(false);
        binding.catalogRecycle.setAdapter(adapter);
        binding.catalogRecycle.setHasMore(false);
        // loadChapters feeds chaptersData, and downloadWaitChapters reports through
        // downloadStatus, which triggers another load.
        viewModel.loadChapters(bookId);
        viewModel.downloadWaitChapters(bookId);

        // The chaptersData observer and scrollToCurrentChapter both read book.currentCatalogId, so
        // book must be non-null by the time chapter data arrives.
        book = DBUtils.getBookInstance().findBookInfo(bookId);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new CatalogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(long chapterId) {
                AppConst.bookEnterWay = "catalogPage";
                // The host must be a ReaderCatalogActivity for this cast, and the shared
                // bookEnterWay is set just before the reader opens.
                JumpPageUtils.openReader((ReaderCatalogActivity) getActivity(), bookId, chapterId, true, true);
            }
        });


    }

    @Override
    public void onBusEvent(BusEvent event) {

    }
}
