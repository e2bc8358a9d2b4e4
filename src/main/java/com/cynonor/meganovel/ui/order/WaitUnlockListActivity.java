/*
 * Shows a list of items waiting to be unlocked, plus a recommendation block and an optional tip,
 * on a plain title-bar screen. Each time the screen resumes it shows a loading state and asks the
 * view model to load. Two observers then update the views: the refresh-state flag switches between
 * the status view and the content, and the loaded model fills the list adapter, the
 * recommendations and the tip text. initData wires the title bar and creates the adapter, which
 * the model observer needs before any data arrives.
 */
package com.cynonor.meganovel.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.WaitListAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityWaitUnlockBinding;
import com.cynonor.meganovel.model.WaitModel;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.view.TitleCommonView;
import com.cynonor.meganovel.viewmodels.WaitUnlockListViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 待解锁列表页
 */
public class WaitUnlockListActivity extends BaseActivity<ActivityWaitUnlockBinding, WaitUnlockListViewModel> {

    /**
     * Created in initData and refilled from each loaded model; it must be set before the first
     * model is observed or updateData would hit null.
     */
    public WaitListAdapter adapter;

    /**
     * Holds the tip text of the latest model, which may be null or empty.
     */
    public String tips;


    /**
     * Starts the screen with no extras, so its data comes only from the view model load in
     * onResume.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, WaitUnlockListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {

    }

    @Override
    public int getBackgroundColor() {
        return R.color.color_100_F4F6F8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wait_unlock;
    }

    @Override
    public int getBindingVariableId() {
        return BR.waitUnlockListViewModel;
    }

    @Override
    public void initEvents() {
    }

    @Override
    public void initObservers() {
        // Dismisses the loading started in onResume; true shows only the status view and hides the
        // content, false does the reverse.
        viewModel.getRefreshState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                dismissLoading();
                if (show) {
                    binding.statusView.setVisibility(View.VISIBLE);
                    binding.waitRecommend.setVisibility(View.GONE);
                    binding.unlockRecycler.setVisibility(View.GONE);
                } else {
                    binding.statusView.setVisibility(View.GONE);
                    binding.waitRecommend.setVisibility(View.VISIBLE);
                    binding.unlockRecycler.setVisibility(View.VISIBLE);
                }
            }
        });

        viewModel.waitUnlockInfo.observe(this, new Observer<WaitModel>() {
            @Override
            public void onChanged(WaitModel model) {
                // The list and the status view are exclusive: an empty or missing list shows the
                // status view instead of stale rows.
                if (!ListUtils.isEmpty(model.getList())) {
                    adapter.updateData(model.getList(),true);
                    binding.unlockRecycler.setVisibility(View.VISIBLE);
                    binding.statusView.setVisibility(View.GONE);
                } else {
                    binding.unlockRecycler.setVisibility(View.GONE);
                    binding.statusView.setVisibility(View.VISIBLE);
                }
                // Recommendations are shown independently of the main list, so they can appear
                // even when the status view is up.
                if (!ListUtils.isEmpty(model.getPopular())) {
                    binding.waitRecommend.setRecords(model.getPopular());
                    binding.waitRecommend.setVisibility(View.VISIBLE);
                } else {
                    binding.waitRecommend.setVisibility(View.GONE);
                }

                tips = model.getTips();
                // Only a non-empty tip replaces the shown text, so an empty tip leaves the earlier
                // text in place.
                if (!TextUtils.isEmpty(tips)) {
                    binding.title.setRightIcon(R.drawable.ic_qusetion);
                    binding.tvTip.setText(tips);
                }


            }
        });
    }

    @Override
    public void initData() {
        // The help icon is set here without waiting for a tip, so it is present before any data
        // loads.
        binding.title.setRightIcon(R.drawable.ic_qusetion);
        binding.title.setLeftIcon(R.drawable.ic_back);
        binding.title.setOnLeftClickListener(new TitleCommonView.ClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.title.setOnRightClickListener(new TitleCommonView.ClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Each tap flips the tip panel between visible and gone.
                if (binding.layoutTip.getVisibility() == View.VISIBLE) {
                    binding.layoutTip.setVisibility(View.GONE);
                } else {
                    binding.layoutTip.setVisibility(View.VISIBLE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.title.setCenterText(StringUtil.getStrWithResId(this, R.string.str_wait_list_title));
        // Rows stack vertically in a single column.
        adapter = new WaitListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.unlockRecycler.setLayoutManager(layoutManager);
        binding.unlockRecycler.setAdapter(adapter);
    }

    @Override
    public WaitUnlockListViewModel createViewModel() {
        return getActivityViewModel(WaitUnlockListViewModel.class);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from another screen; the
        // loading indicator is cleared by the refresh-state observer.
        toggleLoading();
        viewModel.loadWaitUnlockList();
    }


}
