/*
 * A fragment that shows a book's bookmarks grouped by chapter, or an empty view when there are
 * none. initData styles the empty view, reads bookId from the arguments, creates the group list
 * and GroupedListAdapter, and attaches them to a vertical RecyclerView. It then asks the view
 * model to load the marks. The observer set in initView turns each non-empty result into chapter
 * groups through buildMarkGroups and reveals the list. Adapter callbacks send deletes to the view
 * model, show the empty view on onEmpty and reopen the reader at a tapped mark.
 */
package com.cynonor.meganovel.ui.reader.book.fragment;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.GroupedListAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseFragment;
import com.cynonor.meganovel.databinding.FragmentBookMarkBinding;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.BookMark;
import com.cynonor.meganovel.model.BookMarkInfo;
import com.cynonor.meganovel.model.BookMarkItem;
import com.cynonor.meganovel.utils.ALog;
import com.cynonor.meganovel.utils.BusEvent;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.viewmodels.BookMarkViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import reader.xo.model.ReaderConfig;

/**
 *
 * 书签
 **/
public class BookMarkFragment extends BaseFragment<FragmentBookMarkBinding, BookMarkViewModel> {

    public String bookId;
    public ArrayList<BookMark> bookMarks;
    /**
     * Chapter groups in first-seen order; the list of each entry holds the marks of that chapter.
     */
    public ArrayList<BookMarkInfo> bookMarkInfos;
    public GroupedListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_book_mark;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initView() {

        viewModel.bookMarksLiveData.observe(this, new Observer<List<BookMark>>() {
            @Override
            public void onChanged(List<BookMark> marks) {

                // An empty result shows the empty view and builds no groups.
                if(ListUtils.isEmpty(marks)){
                    showEmpty();
                }else{
                    ALog.e(marks.toString());
                    buildMarkGroups(marks);
                    showList();
                }

            }
        });



    }

    @Override
    public void loadData() {

    }

    @Override
    public BookMarkViewModel createViewModel() {
        return getViewModel(BookMarkViewModel.class);
    }

    /**
     * Called from initData before loadBookMarks is requested, so the empty icon and text already
     * match the reader theme.
     */
    public void applyThemeStyle() {

        // When isNightMode() returns true the black icon is used and getColorStyle() is not
        // checked; otherwise getColorStyle() of 1 or 2 picks yellow or green, and any other value
        // falls back to white.
        if(ReaderConfig.getInstance().isNightMode()){
            binding.emptyIcon.setBackgroundResource(R.drawable.icon_book_mark_empty_black);
            binding.tvEmpty.setTextColor(getResources().getColor(R.color.color_100_CCCCCC));
        } else {
            int themeType = ReaderConfig.getInstance().getColorStyle();
            switch (themeType) {
                case 1:
                    binding.emptyIcon.setBackgroundResource(R.drawable.icon_book_mark_empty_yellow);
                    binding.tvEmpty.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    break;
                case 2:
                    binding.emptyIcon.setBackgroundResource(R.drawable.icon_book_mark_empty_green);
                    binding.tvEmpty.setTextColor(getResources().getColor(R.color.color_100_8C8C8C));
                    break;
                default:
                    binding.emptyIcon.setBackgroundResource(R.drawable.icon_book_mark_empty_white);
                    binding.tvEmpty.setTextColor(getResources().getColor(R.color.color_100_8C8C8C));
                    break;

            }
        }

    }

    /**
     * Groups marks by chapter in two passes and hands the result to the adapter; it needs initData
     * to have created bookMarkInfos and adapter first. For example, marks in chapters 5, 5 and 7
     * give two groups: chapter 5 holds two items and chapter 7 holds one, each in input order.
     */
    public final void buildMarkGroups(List<BookMark> marks) {

        // Chapter ids already seen; add returns false for a repeat, so only the first mark of each
        // chapter creates a BookMarkInfo.
        Set<String> bookMarkNames = new HashSet<>();

        ArrayList<BookMarkItem> bookMarkItems = new ArrayList<>();
        for (int i = 0; i < marks.size(); i++) {
            // Every mark becomes an item, including marks whose chapter already has a group.
            bookMarkItems.add(new BookMarkItem(marks.get(i).chapterId + "", marks.get(i).showText, marks.get(i).markTime, marks.get(i).startPos));
            // The chapter id is turned into a String with + "", the same way setChapterId receives
            // it, so equals in the second pass compares like values.
            if (bookMarkNames.add(marks.get(i).chapterId + "")) {
                BookMarkInfo bookMarkInfo = new BookMarkInfo();

                bookMarkInfo.setChapterName(marks.get(i).getChapterName());
                bookMarkInfo.setChapterId(marks.get(i).getChapterId() + "");
                bookMarkInfo.setBookId(marks.get(i).getBookId());

                bookMarkInfos.add(bookMarkInfo);

            }

        }


        // The second pass attaches each item to the group with the same chapter id; its cost grows
        // with items times groups.
        for (int i = 0; i < bookMarkItems.size(); i++) {
            for (int j = 0; j < bookMarkInfos.size(); j++) {
                if (bookMarkItems.get(i).getChapterId().equals(bookMarkInfos.get(j).getChapterId())) {
                    bookMarkInfos.get(j).list.add(bookMarkItems.get(i));
                }
            }

        }


        adapter.setBookMarkList(bookMarkInfos, true);

    }

    public final void showList() {
        binding.emptyView.setVisibility(View.GONE);
        binding.markRecycle.setVisibility(View.VISIBLE);
    }

    private void showEmpty() {
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.markRecycle.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        bookMarks = new ArrayList<>();
        //设置样式
        applyThemeStyle();

        // The fragment must be created with an arguments Bundle; a missing "bookId" key yields
        // null, which is passed on to loadBookMarks.
        bookId = getArguments().getString("bookId");

        bookMarkInfos = new ArrayList<>();

        adapter = new GroupedListAdapter(getActivity());

        // Default layout params are overridden so rows without their own params fill the list
        // width and wrap their height.
        LinearLayoutManager lm = new LinearLayoutManager(getActivity()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };

        lm.setOrientation(RecyclerView.VERTICAL);

        binding.markRecycle.setLayoutManager(lm);
        binding.markRecycle.setAdapter(adapter);

        // Results arrive through bookMarksLiveData, which initView observes.
        viewModel.loadBookMarks(bookId);



    }

    @Override
    public void initListener() {
        adapter.setOnMarkItemListener(new GroupedListAdapter.OnMarkItemListener() {
            @Override
            public void onEmpty() {
                showEmpty();
            }

            @Override
            public void onDelete(BookMarkInfo info, BookMarkItem item) {
                viewModel.deleteBookMark(info, item);
            }

            @Override
            public void onItemClick(BookMarkInfo info, long startPos) {

                // Fast repeated taps are dropped, so a burst of taps opens the reader once.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                // The mark is read again from the database by book, chapter and start position; if
                // nothing matches, no page opens.
                BookMark mark = DBUtils.getBookMarkInstance().getBookMark(info.getBookId(), info.getChapterId(), startPos);
                if (mark != null) {
                    // The hosting activity must be a BaseActivity for this cast.
                    JumpPageUtils.openReader((BaseActivity) getActivity(), mark);
                }

            }
        });
    }

    @Override
    public void onBusEvent(BusEvent event) {

    }
}
