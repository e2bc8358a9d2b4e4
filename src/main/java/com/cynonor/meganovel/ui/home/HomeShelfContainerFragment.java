/*
 * Hosts the bookshelf's two tabs ("reading" and "viewed") in a ViewPager and manages the sign-in
 * badge, the search entry, a floating pendant and the shelf operation banner. Dialog and pendant
 * data come from the shared CommonViewModel LiveData and from RxBus events handled in onBusEvent.
 * Anything that arrives while the fragment is not resumed is recorded in a pending flag and
 * replayed from the LiveData's current value in onResume. The banner load goes through
 * ShelfContainerViewModel, whose result is posted on RxBus for other subscribers.
 */
package com.cynonor.meganovel.ui.home;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.shelfAdapter.ShelfPageAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseFragment;
import com.cynonor.meganovel.databinding.FragmentHomeSelfContainerBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.model.DialogActivityModel;
import com.cynonor.meganovel.model.NewShelfOperation;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.ui.home.shelf.HomeShelfFragment;
import com.cynonor.meganovel.ui.home.shelf.HomeShelfReadingFragment;
import com.cynonor.meganovel.utils.AnimatorUtils;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.ImmersiveUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.TimeUtils;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.viewmodels.CommonViewModel;
import com.cynonor.meganovel.viewmodels.ShelfContainerViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeShelfContainerFragment extends BaseFragment<FragmentHomeSelfContainerBinding, ShelfContainerViewModel> {
    /**
     * Parallel to tabFragments: index 0 is the reading tab and index 1 the viewed tab, so both
     * lists must keep the same order and length.
     */
    public List<String> tabTitles = new ArrayList<>();
    public ArrayList<BaseFragment> tabFragments = new ArrayList<>();
    public ShelfPageAdapter pageAdapter;

    public CommonViewModel commonViewModel;
    /**
     * Starts true so the first loadData shakes the sign icon; shakeSignView clears it and a
     * non-zero sign count sets it again.
     */
    public boolean shouldShakeSign = true;
    public int shelfBannerType = -1;
    /**
     * Toggled by onPageScrollStateChange and hidePendant: dragging while true calls slideOut and
     * sets it false, and the delayed hidePendant sets it back to true with slideIn.
     */
    public boolean pendantHidden = true;
    /**
     * The three pending flags record that data arrived while the fragment was not resumed;
     * onResume clears each one and handles the LiveData's current value.
     */
    public boolean pendantPending;
    public boolean shelfOperationPending;
    public boolean secondaryOperationPending;
    /**
     * Holds the delayed hide scheduled when paging stops; it is disposed on a new drag and in
     * onDestroyView.
     */
    public Disposable pendantHideDisposable;
    public NewShelfOperation readingShelfOperation;
    public NewShelfOperation viewedShelfOperation;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_self_container;
    }

    @Override
    public int getVariableId() {
        return BR.containerViewModel;
    }

    @Override
    public ShelfContainerViewModel createViewModel() {
        // initView and onResume read commonViewModel, which is assigned only here.
        commonViewModel = getActivityViewModel(CommonViewModel.class);
        return getViewModel(ShelfContainerViewModel.class);
    }

    @Override
    public void initView() {
        // Each of the four CommonViewModel observers goes through a handler that either acts at
        // once or sets a pending flag when isResumed is false.
        commonViewModel.readerDialog.observe(this, info -> showPendant(info));
        // The shelf popup is held in splashDialog, so it still shows when the activities answer
        // came before this view was created.
        commonViewModel.splashDialog.observe(this, info -> showDialog(info, "sjhd"));
        commonViewModel.readerDialogList.observe(this, operationList -> showOperationList(operationList));
        commonViewModel.splashDialogList.observe(this, dialogList -> handleSecondaryOperationList(dialogList));
        viewModel.operationLiveData.observe(this, new Observer<NewShelfOperation>() {
            @Override
            public void onChanged(NewShelfOperation newShelfOperation) {
                // Operations that are null or have an empty list are dropped, so bus subscribers
                // only ever get event 300000 with at least one entry.
                if (newShelfOperation == null || ListUtils.isEmpty(newShelfOperation.getList())) {
                    return;
                }
                RxBus.getDefault().post(new BusEvent(300000, newShelfOperation));
            }
        });
    }

    @Override
    public void initData() {

        ImmersionBar.getStatusBarHeight(this);
        tabTitles.add(getString(R.string.str_reading));
        tabTitles.add(getString(R.string.str_viewed));


        // Added in the same order as the titles, so tab 0 shows HomeShelfReadingFragment and tab 1
        // shows HomeShelfFragment.
        tabFragments.add(new HomeShelfReadingFragment());
        tabFragments.add(new HomeShelfFragment());

        binding.tabLayout.setfrom("shelf");

        pageAdapter = new ShelfPageAdapter(getChildFragmentManager(), 1, tabFragments);
        binding.viewpager.setAdapter(pageAdapter);

        binding.tabLayout.setupTabs(0, binding.viewpager, tabTitles, 2);

    }

    @Override
    public void initListener() {

        binding.rlSign.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                JumpPageUtils.launchSignPage((BaseActivity) getActivity(), "sj");
                GnLog.getInstance().logExposure("sj", "2",
                        "sj", "Shelf",
                        "0",
                        "qd", "Sign",
                        "0",
                        "qd", "Sign",
                        "0", "SIGN_TASK",
                        TimeUtils.getFormatDate(), "", "", "");

                // 神策埋点
                SensorLog.getInstance().buttonAction("sj",2,"sign");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                JumpPageUtils.openSearch(getContext(), "", v);
                GnLog.getInstance().logClick("sj", "sjss", null, null);

                // 神策埋点
                SensorLog.getInstance().buttonAction("sj",2,"search");


                HashMap<String, Object> ext = new HashMap<>();
                GnLog.getInstance().logClick("sj", "SJ_SEARCH", "", ext);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each tab switch asks for a banner refresh, which refreshShelfBanner throttles.
                refreshShelfBanner();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void loadData() {

        // The shake runs once, then waits until showSignCount reports a non-zero count again.
        if (shouldShakeSign) {
            shakeSignView();
        }
    }


    /**********************************************************************************************/
    public int getCurrentPageIndex() {

        // Returns 0 for the reading tab and 1 for the viewed tab.
        return binding.viewpager.getCurrentItem();
    }

    public NewShelfOperation getReadingShelfOperation() {
        return readingShelfOperation;
    }

    public void setReadingShelfOperation(NewShelfOperation readingShelfOperation) {
        this.readingShelfOperation = readingShelfOperation;
    }

    public NewShelfOperation getViewedShelfOperation() {
        return viewedShelfOperation;
    }

    public void setViewedShelfOperation(NewShelfOperation shelfBanner) {
        this.viewedShelfOperation = shelfBanner;
    }


    // 签到数字
    public final void showSignCount(final int count) {
        // Posting to the view's queue applies the change on the UI thread even when the count
        // comes from another thread.
        binding.tvSignTag.post(new Runnable() {
            @Override
            public void run() {
                // A count of 0 hides the badge; for example, a count of 3 shows "3" and re-arms
                // the shake for the next loadData.
                if (count == 0)
                    binding.tvSignTag.setVisibility(View.GONE);
                else {
                    shouldShakeSign = true;
                    binding.tvSignTag.setVisibility(View.VISIBLE);
                    binding.tvSignTag.setText(count + "");
                }
            }
        });

    }

    // 运营位刷新
    public void refreshShelfBanner() {

        long cacheTime = System.currentTimeMillis();

        // A stored time of 0 means no refresh yet. Otherwise the load needs more than 10 000 ms
        // since the last one: with a last refresh at 1 000 and now 8 000 the gap is 7 000 and
        // nothing loads, while at 12 000 the gap is 11 000, so it loads and stores 12 000.
        if (SpData.getShelfBannerLastRefreshTime() == 0
                || cacheTime - SpData.getShelfBannerLastRefreshTime() > 10 * 1000) {
            viewModel.loadShelfOperation(0, shelfBannerType);
            SpData.setShelfBannerLastRefreshTime(cacheTime);
        }

    }

    // 刷新
    public void refreshCurrentPage() {

        // Returns early when the view or adapter is not set up yet, so it is safe to call before
        // initData.
        if (binding == null) return;
        if (pageAdapter == null) return;
        Fragment item = pageAdapter.getItem(binding.viewpager.getCurrentItem());
        // Only the two known tab types are scrolled; any other fragment is ignored.
        if (item instanceof HomeShelfReadingFragment) {
            ((HomeShelfReadingFragment) item).scrollToTop();
        } else if (item instanceof HomeShelfFragment) {
            ((HomeShelfFragment) item).scrollToTop();
        }
    }

    public void shakeSignView() {
        // The flag is cleared before animating so later loadData calls don't shake again until a
        // new sign count arrives.
        shouldShakeSign = false;
        // 设置摇晃动画
        AnimatorUtils.setShakeAnimator(binding.sign, 1.0f, 1.0f, 10, 2000);
    }

    public void onPageScrollStateChange(int state) {
        // State 1 is ViewPager's dragging state: it cancels any scheduled hide and, if the pendant
        // was hidden, slides it out.
        if (state == 1 && binding.viewPendant.getVisibility() == View.VISIBLE) {
            if (pendantHideDisposable != null && !pendantHideDisposable.isDisposed()) {
                pendantHideDisposable.dispose();
            }
            if (pendantHidden) {
                pendantHidden = false;
                binding.viewPendant.slideOut();
            }
        } else if (state == 0 && binding.viewPendant.getVisibility() == View.VISIBLE && !pendantHidden) {
            pendantHideDisposable = GnSchedulers.childDelay(() -> {
                hidePendantDelayed();
            }, 600);
        }
    }

    public void noOpShelfHook() {
    }

    /**********************************************************************************************/
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a scheduled hide so it cannot run hidePendant against a destroyed view.
        if (pendantHideDisposable != null && !pendantHideDisposable.isDisposed()) {
            pendantHideDisposable.dispose();
        }
    }

    @Override
    public void onResume() {
        // Handled before super.onResume; showDialogPending is set by event 10018 while the
        // fragment was not resumed.
        if (showDialogPending) {
            if (commonViewModel != null) {
                trackDialogInfo(commonViewModel.splashDialog.getValue());
            }
        }
        super.onResume();
        if (commonViewModel != null) {
            if (commonViewModel.needRefresh()) {
                commonViewModel.loadBootstrap();
            }
            if (pendantPending) {
                pendantPending = false;
                showPendantInfo(commonViewModel.readerDialog.getValue());
            }
            if (shelfOperationPending) {
                shelfOperationPending = false;
                trackDialogInfos(commonViewModel.readerDialogList.getValue());
                // Posting null clears the list so the same operations are not tracked again on a
                // later resume. splashDialogList below is not cleared.
                commonViewModel.readerDialogList.postValue(null);
            }
            if (secondaryOperationPending) {
                secondaryOperationPending = false;
                trackDialogInfos(commonViewModel.splashDialogList.getValue());
            }
        }
        ImmersiveUtils.setFontDark(getActivity(), true, false);
        // preset data
        if (AppConst.getPreLoadShelfOperation() == null) {
            refreshShelfBanner();
            AppConst.isPushEnabled = false;

            LogUtils.e("运营位预加载测试 Main onResume");
        } else {
            NewShelfOperation preLoadShelfOperation = AppConst.getPreLoadShelfOperation();
            // A preload with an empty list is discarded without overwriting either tab's
            // operation.
            if (preLoadShelfOperation != null && !com.cynonor.meganovel.utils.ListUtils.isEmpty(preLoadShelfOperation.getList())) {
                readingShelfOperation = preLoadShelfOperation;
                viewedShelfOperation = preLoadShelfOperation;
            }
            // Clearing the preload means the next resume goes back to refreshShelfBanner.
            AppConst.setPreLoadShelfOperation(null);
        }
    }

    private void showPendant(DialogActivityModel.Info info) {
        // Null hides the pendant at once, even when not resumed; a non-null value waits for
        // onResume if needed.
        if (info == null) {
            binding.viewPendant.setVisibility(View.GONE);
        } else if (!isResumed) {
            pendantPending = true;
        } else {
            showPendantInfo(info);
        }
    }

    public final void showPendantInfo(DialogActivityModel.Info info) {
        if (info == null) {
            binding.viewPendant.setVisibility(View.GONE);
        } else {
            binding.viewPendant.bindInfo(info, "sj");
            binding.viewPendant.setVisibility(View.VISIBLE);
            // Stores the id of the pendant just shown in SpData.
            SpData.setLastShelfPendantId(info.getId());
        }
    }

    public final void hidePendant() {
        pendantHidden = true;
        binding.viewPendant.slideIn();
    }

    public final void hidePendantDelayed() {
        // Runs through the pendant's queue so the hide happens on the UI thread after pending
        // layout work.
        binding.viewPendant.post(() -> {
            hidePendant();
        });
    }

    private void showOperationList(List<DialogActivityModel.Info> list) {
        if (ListUtils.isEmpty(list)) {
            return;
        } else if (!isResumed) {
            // Only the flag is set here; onResume reads the list again from readerDialogList, so a
            // newer value replaces this one.
            shelfOperationPending = true;
        } else {
            trackDialogInfos(list);
            // Cleared after tracking, matching the onResume path.
            commonViewModel.readerDialogList.postValue(null);
        }
    }

    public final void handleSecondaryOperationList(List<DialogActivityModel.Info> list)  {
        if (ListUtils.isEmpty(list)) {
            return;
        } else if (!isResumed) {
            secondaryOperationPending = true;
        } else {
            trackDialogInfos(list);
        }
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {
        if (busEvent == null) return;
        // Event 410004 dismisses the dialog, drops any pending pendant and hides it, so a later
        // resume will not show the pendant.
        if (busEvent.type == 410004) {
            dismissDialog();
            pendantPending = false;
            binding.viewPendant.setVisibility(View.GONE);
        } else if (busEvent.type == 10020) {
            // The payload must be a non-null Integer, because it is cast and unboxed for
            // showSignCount.
            showSignCount((Integer) busEvent.getData());
        } else if (busEvent.type == 10040) {
            LogUtils.d("CODE_SHOW_WAIT_TAG: 书架");
        } else if(busEvent.type == 10018) {
            // When not resumed, the dialog is deferred through showDialogPending and tracked in
            // onResume.
            if(isResumed) {
                trackDialogInfo(commonViewModel.splashDialog.getValue());
                showPendingDialog();
            } else {
                showDialogPending = true;
            }
        }
    }
}
