/*
 * initData reads the book id, name, tab index and write status from the launching Intent. It then
 * builds one ChapterListFragment per tab in a fixed order and shows them in the view pager. The
 * fragments list is shared state: onClickAction and currentBook index it by the pager's current
 * item, so its order must match the tab titles. The follow-up task and the ideal word count
 * message are stored by the two update methods and read when the add button opens the chapter
 * editor.
 */
package com.cynonor.meganovel.ui.writer;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseFragment;
import com.cynonor.meganovel.base.BaseFragmentPagerAdapter;
import com.cynonor.meganovel.config.ClickActionType;
import com.cynonor.meganovel.databinding.ActivityChapterListWriterBinding;
import com.cynonor.meganovel.listener.GNClickListener;
import com.cynonor.meganovel.model.FollowUpTaskListInfo;
import com.cynonor.meganovel.ui.writer.fragment.ChapterListFragment;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.viewmodels.WritingChapterListViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A writer's chapters of one book in three tabs (published, drafts, trash), each a
 * ChapterListFragment. Row actions come here through getActionClickListener and go to the page on
 * screen; the add button opens the chapter editor.
 */
public class WriterChapterListActivity extends BaseActivity<ActivityChapterListWriterBinding, WritingChapterListViewModel> {

    public String bookId;
    public String bookName;
    public String writeStatus;
    /**
     * selectPos is the requested start tab from the Intent, and initData clamps it to a valid
     * index.
     */
    public int selectPos;
    public List<BaseFragment> fragments = new ArrayList<>();
    public FollowUpTaskListInfo followUpTaskListInfo;
    public String idealWordCountMsg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chapter_list_writer;
    }

    @Override
    public int getBindingVariableId() {
        return BR.writingChapterListViewModel;
    }

    @Override
    public WritingChapterListViewModel createViewModel() {
        return getActivityViewModel(WritingChapterListViewModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            bookId = intent.getStringExtra("bookId");
            bookName = intent.getStringExtra("bookName");
            selectPos = intent.getIntExtra("selectPos", 0);
            writeStatus = intent.getStringExtra("writeStatus");
        }
        // A missing name shows an empty title.
        binding.titleCommonView.setCenterText(TextUtils.isEmpty(bookName) ? "" : bookName);
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.str_writer_tab_published));
        titles.add(getString(R.string.str_writer_tab_drafts));
        titles.add(getString(R.string.str_writer_tab_trash));
        for (int i = 0; i < titles.size(); i++) {
            // The loop index i is passed to newInstance, so each fragment receives the position of
            // the title it sits under.
            fragments.add(new ChapterListFragment().newInstance(i, bookId, writeStatus));
        }
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, 1, titles);
        binding.viewpager.setAdapter(adapter);
        // The limit equals the page count, so all three pages are kept rather than destroyed when
        // off screen.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        // An out-of-range selectPos falls back to the first tab: 5 or -1 both give 0, while 2
        // opens the third tab.
        int position = selectPos >= 0 && selectPos < fragments.size() ? selectPos : 0;
        binding.tabLayout.setupTabs(position, binding.viewpager, titles, 1);
        // false switches tabs without the page scroll animation.
        binding.viewpager.setCurrentItem(position, false);
        // The tip stays hidden until updateFollowUpTaskListInfo receives a task with pop-up text.
        binding.rootFollowUpTip.setVisibility(View.GONE);
    }

    @Override
    public void initEvents() {
        binding.titleCommonView.setOnLeftClickListener(v -> finish());
        binding.createChapter.setOnClickListener(v -> {
            // Passes the open tab index and the current book, which is null if no
            // ChapterListFragment is on screen. The follow-up info goes as JSON or an empty
            // string, and idealWordCountMsg may still be null.
            JumpPageUtils.lunchCreateChapterActivity(this, null, currentBook(), binding.viewpager.getCurrentItem(), false,
                    writeStatus, getActivityName(), followUpInfo(), idealWordCountMsg);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.closeFollowUpTips.setOnClickListener(v -> {
            binding.rootFollowUpTip.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initObservers() {
    }

    @Override
    public void onBusEvent(BusEvent event) {
    }

    /**
     * Where the chapter rows send their actions (publish, delete, resume...).
     */
    public GNClickListener getActionClickListener() {
        return getClickListener();
    }

    /**
     * A row action goes to the tab on screen, which holds that row's chapter.
     */
    @Override
    public void onClickAction(View view, ClickActionType actionType) {
        // The index is bounds-checked, so an action that arrives with no matching page is dropped.
        int current = binding.viewpager.getCurrentItem();
        if (current >= 0 && current < fragments.size()) {
            fragments.get(current).onViewClick(view, actionType);
        }
    }

    public final com.cynonor.meganovel.db.entity.Book currentBook() {
        int current = binding.viewpager.getCurrentItem();
        // Returns null when the index is out of range or the page is not a ChapterListFragment.
        if (current >= 0 && current < fragments.size() && fragments.get(current) instanceof ChapterListFragment) {
            return ((ChapterListFragment) fragments.get(current)).getBook();
        }
        return null;
    }

    public final String followUpInfo() {
        // The task is turned into a JSON string with GsonUtils so it can be passed as a string; an
        // empty string means there is no task.
        return followUpTaskListInfo == null ? "" : com.cynonor.meganovel.utils.GsonUtils.toJson(followUpTaskListInfo);
    }

    /**
     * Shows the follow-up task's pop-up text while the task runs.
     */
    public void updateFollowUpTaskListInfo(FollowUpTaskListInfo info) {
        // The info is stored even when null, after which followUpInfo returns an empty string.
        this.followUpTaskListInfo = info;
        // A task without pop-up text hides the tip, the same as a missing task.
        if (info == null || TextUtils.isEmpty(info.getPopUp())) {
            binding.rootFollowUpTip.setVisibility(View.GONE);
            return;
        }
        binding.rootFollowUpTip.setVisibility(View.VISIBLE);
        binding.timerFollowUpTip.setText(info.getPopUp());
    }

    public void updateIdealWordCountMsg(String msg) {
        // The message is only stored; it takes effect the next time the add button opens the
        // editor.
        this.idealWordCountMsg = msg;
    }
}
