/*
 * Hosts four author pages (store, contest, calendar and income) in a view pager driven by a bottom
 * bar, and changes the shared title bar to match the selected page. createFragments fixes the page
 * order, so currentTab 3 means the income page. On that page the right and back buttons are handed
 * to IncomeFragment instead of creating a book or closing the screen. A follow-up task passed to
 * updateFollowUpEntrance is cached and reapplied whenever page 0 is selected, and the income page
 * reports its title back through a listener. Bus events can force page 0 or make the view model
 * refetch the word limit.
 */
package com.cynonor.meganovel.ui.writer;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.HomePageAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseFragment;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.ActivityAuthorCenterBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.NRTrackLog;
import com.cynonor.meganovel.model.FollowUpTaskInfo;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.ui.writer.fragment.CalendarFragment;
import com.cynonor.meganovel.ui.writer.fragment.ContestPageFragment;
import com.cynonor.meganovel.ui.writer.fragment.IncomeFragment;
import com.cynonor.meganovel.ui.writer.fragment.StoresFragment;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.view.GdViewpager;
import com.cynonor.meganovel.viewmodels.AuthorCenterModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AuthorCenterActivity extends BaseActivity<ActivityAuthorCenterBinding, AuthorCenterModel> {
    public BottomBarLayout bottomBar;

    public GdViewpager viewPager;

    public HomePageAdapter pagerAdapter;

    /**
     * Filled by createFragments, which clears it first; the index order is the tab order.
     */
    public List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Mirrors the bottom bar's selection. It is set in the selection listener and compared with 3
     * by the right and back buttons.
     */
    public int currentTab = 0;
    /**
     * Text shown by the calendar tab's title icon; an empty value makes a click show nothing.
     */
    public String tipText = "";
    /**
     * Last non-empty title reported by the income page, reapplied when tab 3 is selected again.
     */
    public String incomeTitle = "";
    /**
     * Last non-null task passed to updateFollowUpEntrance. A later null hides the entrance but
     * keeps this value, so returning to tab 0 shows the entrance again.
     */
    public FollowUpTaskInfo followUpTask;

    public static void lunch(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AuthorCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_author_center;
    }

    @Override
    public int getBindingVariableId() {
        return BR.authorCenterModel;
    }

    @Override
    public void initObservers() {

    }

    @Override
    public void initEvents() {
        // On the income tab the right image is a help icon that asks IncomeFragment for its rules;
        // otherwise it starts book creation. The instanceof check means a different page type at
        // index 3 is not cast.
        binding.imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (currentTab == 3) {
                    if (pagerAdapter.getItem(currentTab) instanceof IncomeFragment) {
                        ((IncomeFragment)pagerAdapter.getItem(currentTab)).callSignRuleCallback();
                    }
                } else {
                    JumpPageUtils.openCreateBook(AuthorCenterActivity.this,"");
                    logCreateBookClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.titleIcon.setOnClickListener(this::onTitleIconClick);

        // On the income tab, back lets IncomeFragment step back within itself through
        // goBackOrFinish; on other tabs it closes the activity.
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (currentTab == 3) {
                    resetIncomePage();
                } else {
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Needs bottomBar to be set already, and bottomBar is assigned in initData. Each selection
        // first resets the store label, the right image and the title icon, then turns on only
        // what its page needs, so nothing from the previous tab remains.
        bottomBar.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {
                currentTab = currentPosition;
                binding.writerDiscover.getTextView().setText(getString(R.string.str_main_menu_store));
                binding.imgRight.setVisibility(View.GONE);
                binding.titleIcon.setVisibility(View.GONE);
                switch (currentPosition) {
                    case 0:
                        binding.imgRight.setImageResource(R.drawable.icon_writer_add);
                        binding.tvTitle.setText(getResources().getString(R.string.str_author_center_title));
                        binding.imgRight.setVisibility(View.VISIBLE);

                        // The entrance appears only with a cached task whose historical mission
                        // count is above zero, and each time it appears an exposure is logged. The
                        // red dot is shown only when getShowRedDit equals 1.
                        if (followUpTask != null && followUpTask.getHistoricalMission() > 0) {
                            binding.titleEntrance.setVisibility(View.VISIBLE);
                            NRTrackLog.logFollowUpEntrance("1","1");

                            if (followUpTask.getShowRedDit() == 1) {
                                binding.titleEntranceHot.setVisibility(View.VISIBLE);
                            } else {
                                binding.titleEntranceHot.setVisibility(View.GONE);
                            }

                        } else {
                            binding.titleEntrance.setVisibility(View.GONE);
                            binding.titleEntranceHot.setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        binding.tvTitle.setText(getResources().getString(R.string.str_contest));
                        binding.titleEntrance.setVisibility(View.GONE);
                        binding.titleEntranceHot.setVisibility(View.GONE);
                        break;
                    case 2:
                        binding.tvTitle.setText(getResources().getString(R.string.str_author_calendar_title));
                        binding.titleIcon.setVisibility(View.VISIBLE);
                        binding.titleEntrance.setVisibility(View.GONE);
                        binding.titleEntranceHot.setVisibility(View.GONE);

                        break;
                    case 3:
                        // Until the income page reports a title, incomeTitle is empty, so the
                        // title bar is set to empty text.
                        if (incomeTitle != null) {
                            binding.tvTitle.setText(incomeTitle);
                        }
                        binding.imgRight.setImageResource(R.drawable.ic_qusetion);
                        binding.imgRight.setVisibility(View.VISIBLE);
                        binding.titleEntrance.setVisibility(View.GONE);
                        binding.titleEntranceHot.setVisibility(View.GONE);
                        break;
                }
            }

        });

        binding.titleEntrance.setOnClickListener(this::onFollowUpEntranceClick);
    }

    @SensorsDataInstrumented
    private void onTitleIconClick(View view) {
        // The click is still tracked when there is no tip to show.
        if (TextUtils.isEmpty(tipText)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        showTips(binding.titleIcon, tipText, 2);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onFollowUpEntranceClick(View view) {
        // Also refetches author info and hides the red dot at once, without waiting for new task
        // data.
        JumpPageUtils.launchWeb(AuthorCenterActivity.this, Global.getFollowUpUrl(), "xzzx");
        viewModel.fetchAuthorInfo();
        binding.titleEntranceHot.setVisibility(View.GONE);
        NRTrackLog.logFollowUpEntrance("2","1");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onBusEvent(BusEvent event) {
        if (event == null) return;
        // Type 10083 is handled on the main thread and moves the bar back to tab 0 with its title
        // and right image; type 410031 only refetches the word limit.
        if (event.type == 10083) {
            GnSchedulers.main(new Runnable() {
                @Override
                public void run() {
                    if (bottomBar != null) {
                        bottomBar.setCurrentItem(0);
                        binding.tvTitle.setText(getResources().getString(R.string.str_author_center_title));
                        binding.imgRight.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else if (event.type == 410031) {
            viewModel.fetchWriterWordLimit();
        }
    }
    @Override
    public void initData() {
        // The title icon starts invisible and is shown only when the calendar tab is selected.
        binding.titleIcon.setVisibility(View.INVISIBLE);
        bottomBar = binding.writerBottom;
        viewPager = binding.writerViewPage;
        viewPager.setCanScroll(false);
        // The adapter takes the list from createFragments, so page indices match the order used
        // there.
        pagerAdapter = new HomePageAdapter(getSupportFragmentManager(), 1, createFragments());
        viewPager.setAdapter(pagerAdapter);

        bottomBar.setViewPager(viewPager);
        // With four pages, a limit of three allows the other three pages to be kept whichever page
        // is current.
        viewPager.setOffscreenPageLimit(3);

        bottomBar.setCurrentItem(0);

        viewModel.fetchWriterWordLimit();
    }

    public final void logCreateBookClick() {
        HashMap<String, Object> map = new HashMap<>();
        GnLog.getInstance().logClick("wblp", "cbNaviButton",
                null, map);
    }

    public void resetIncomePage() {
        // Index 3 is the income page by createFragments order; a different type at that index
        // makes this do nothing.
        Fragment fragment = pagerAdapter.getItem(3);
        if (fragment instanceof IncomeFragment) {
            ((IncomeFragment) fragment).goBackOrFinish();
        }
    }

    public List<BaseFragment> createFragments() {
        // Clearing first stops repeated calls from adding pages twice. The add order below sets
        // tab indices 0 to 3.
        fragments.clear();
        StoresFragment storeFragment = new StoresFragment();
        fragments.add(storeFragment);

        ContestPageFragment contestPageFragment = new ContestPageFragment();
        fragments.add(contestPageFragment);

        CalendarFragment calendarFragment = new CalendarFragment();
        fragments.add(calendarFragment);

        IncomeFragment incomeFragment = new IncomeFragment();
        // Empty titles are ignored. A real title is stored for when tab 3 is reselected and is
        // also written to the title bar straight away.
        incomeFragment.setTitleListener(new IncomeFragment.IncomeFragmentTitleListener() {
            @Override
            public void onTitleReceived(String title) {
                if (!TextUtils.isEmpty(title)) {
                    incomeTitle = title;
                    binding.tvTitle.setText(title);
                }
            }
        });
        fragments.add(incomeFragment);

        return fragments;
    }

    /**
     * Posts the change to the main thread, so it can be called from other threads; a null binding
     * returns without posting.
     */
    public void showRightImage() {
        if (binding == null) {
            return;
        }

        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                binding.imgRight.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Same posting and null-binding rule as showRightImage, but hides the view.
     */
    public void hideRightImage() {
        if (binding == null) {
            return;
        }

        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                binding.imgRight.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public AuthorCenterModel createViewModel() {
        return getActivityViewModel(AuthorCenterModel.class);
    }

    public void setTipText(String text) {
        this.tipText = text;
    }

    /**
     * Follows the same rules as the tab-0 branch of the selection listener, and also requires the
     * pager to be on page 0, so other tabs keep the entrance hidden.
     */
    public void updateFollowUpEntrance(FollowUpTaskInfo followUpTaskInfo) {

        if (followUpTaskInfo != null) {
            this.followUpTask = followUpTaskInfo;
            if (followUpTaskInfo.getHistoricalMission() > 0 && binding.writerViewPage.getCurrentItem() == 0) {
                binding.titleEntrance.setVisibility(View.VISIBLE);
                NRTrackLog.logFollowUpEntrance("1","1");

                if (followUpTaskInfo.getShowRedDit() == 1) {
                    binding.titleEntranceHot.setVisibility(View.VISIBLE);
                } else {
                    binding.titleEntranceHot.setVisibility(View.GONE);
                }

            } else {
                binding.titleEntrance.setVisibility(View.GONE);
                binding.titleEntranceHot.setVisibility(View.GONE);
            }
        } else {
            binding.titleEntrance.setVisibility(View.GONE);
            binding.titleEntranceHot.setVisibility(View.GONE);
        }
    }

    /**
     * pos is passed unchanged to the tips view; the title icon calls this with 2.
     */
    public void showTips(View view,String tipContent,int pos) {
        binding.showTips.showTips(view, tipContent,pos);
    }
}
