/*
 * Lists a comic's chapters inside the reader catalog and opens the reader at a tapped chapter.
 * initData reads the options that CatalogPagerAdapter placed in the arguments, builds the adapter,
 * asks the view model to load chapters and preload wait data, and loads the Book from the
 * database. initView observes the chapter list to fill the adapter and scroll to the book's
 * current chapter, and it observes wait-time updates to reload chapters. initListener and the
 * chapter observer both use catalogAdapter, so they depend on initData having run.
 */
package com.cynonor.meganovel.ui.reader.comic.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseFragment;
import com.cynonor.meganovel.databinding.FragmentCatalogBinding;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.ui.reader.comic.activity.ComicReaderCatalogActivity;
import com.cynonor.meganovel.ui.reader.comic.adapter.ComicCatalogAdapter;
import com.cynonor.meganovel.ui.reader.comic.viewmodels.ComicCatalogViewModel;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;

import java.util.List;

public class ComicCatalogFragment extends BaseFragment<FragmentCatalogBinding, ComicCatalogViewModel> {
    public String bookId;
    /**
     * Read from the database at the end of initData; the chapter observer and the scroll use its
     * currentCatalogId.
     */
    public Book book;
    public String percent;
    public boolean isAuthor;
    public int waitModel = 0;
    public long lastAbleWaitChapterId;
    public int promotionType;
    public ComicCatalogAdapter catalogAdapter;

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
        // 观察章节数据列表
        viewModel.chapterList.observe(this, new Observer<List<Chapter>>() {
            @Override
            public void onChanged(List<Chapter> chapters) {
                // An empty or null list leaves the adapter as it was. A non-empty list replaces
                // the adapter's data, scrolls to the current chapter and marks the list as having
                // no more pages.
                if (!ListUtils.isEmpty(chapters)) {
                    catalogAdapter.setData(chapters, true);
                    scrollToCurrentCatalog(String.valueOf(book.currentCatalogId));
                    binding.catalogRecycle.setHasMore(false);
                }
            }
        });

        // A true value reloads the chapter list
        viewModel.waitTimesUpdated.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {

                    viewModel.loadChapters(bookId);
                }
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public ComicCatalogViewModel createViewModel() {
        return getViewModel(ComicCatalogViewModel.class);
    }

    public void scrollToCurrentCatalog(String catalogId) {
        binding.catalogRecycle.post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs after the RecyclerView's pending layout with the new data. A
                // position below 0 or past the last item, such as a chapter id the adapter cannot
                // find, skips scrolling.
                int index = catalogAdapter.findPositionByChapterId("" + book.currentCatalogId);
                if (index < 0 || index >= catalogAdapter.getItemCount()) return;
                binding.catalogRecycle.scrollToItem(index);
                LinearLayoutManager manager = (LinearLayoutManager) binding.catalogRecycle.getLayoutManager();
                if(manager != null) {
                    manager.scrollToPositionWithOffset(index, 0); // 滚动到目标位置并将其显示在RecyclerView的顶部
                }
            }
        });
    }

    @Override
    public void initData() {
        // Arguments come from CatalogPagerAdapter.getItem; waitModel, lastAbleWaitChapterId and
        // promotionType fall back to 0 when a key is absent.
        Bundle bundle = getArguments();
        bookId = bundle.getString("bookId");
        percent = bundle.getString("percent");
        isAuthor = bundle.getBoolean("isAuthor", false);
        waitModel = bundle.getInt("waitModel");
        lastAbleWaitChapterId = bundle.getLong("lastAbleWaitChapterId");
        promotionType = bundle.getInt("promotionType");

        catalogAdapter = new ComicCatalogAdapter(getActivity(), percent, bookId, waitModel, isAuthor, lastAbleWaitChapterId, promotionType);
        binding.catalogRecycle.setLinearLayout();
        binding.catalogRecycle.setPullRefreshEnable(false); // 禁用下拉刷新
        binding.catalogRecycle.setPushRefreshEnable(false); // 禁用上拉加载
        binding.catalogRecycle.setAdapter(catalogAdapter);
        // Chapter loading starts before the Book lookup below, and results arrive through
        // chapterList, whose observer reads book.
        viewModel.loadChapters(bookId);
        viewModel.preloadChapterWait(bookId);
        book = DBUtils.getBookInstance().findBookInfo(bookId);
    }

    @Override
    public void initListener() {
        catalogAdapter.setOnItemClickListener(new ComicCatalogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(long chapterId) {
                // Recorded in AppConst before the reader is launched, so the reader sees this
                // entry source.
                AppConst.bookEnterWay = "catalogPage";
                // The host is cast to ComicReaderCatalogActivity, so this click works only when
                // the fragment is hosted there.
                JumpPageUtils.openComicReader((ComicReaderCatalogActivity)getActivity(), bookId, chapterId, true, true);
            }
        });
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {

    }
}
