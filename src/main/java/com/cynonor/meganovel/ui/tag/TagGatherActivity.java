/*
 * Shows tag groups in a vertical list with a divider between rows. initData places the content
 * below the status bar, builds the adapter, layout manager and divider, and then asks
 * TagGatherViewModel to load. The observers pass the loaded data to showGroups and the first-load
 * state to onLoadingChanged. The itemDecoration field is shared: initData adds it, and showGroups
 * removes it when only one group comes back.
 */
package com.cynonor.meganovel.ui.tag;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.TagGatherAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityTagGatherBinding;
import com.cynonor.meganovel.model.TagGatherBean;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.viewmodels.TagGatherViewModel;

import java.util.Objects;

public class TagGatherActivity extends BaseActivity<ActivityTagGatherBinding, TagGatherViewModel> {
    public TagGatherAdapter adapter;

    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.transparent;
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tag_gather;
    }

    @Override
    public void initEvents() {
        binding.title.setOnLeftClickListener(view -> onBackClick(view));
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void initObservers() {
        viewModel.tagGatherData.observe(this, tagGatherBean -> {
            showGroups(tagGatherBean);
        });

        viewModel.getFirstLoadState().observe(this, success -> {
            onLoadingChanged(success);
        });
    }

    @Override
    public boolean isThemeSwitchable(){
        return true;
    }

    @Override
    public void initData() {
        // The top padding equals the status bar height, so the title and list start below the bar.
        int statusHeight = ImmersionBar.getStatusBarHeight(this);
        binding.rootLayout.setPadding(0, statusHeight, 0, 0);
        binding.title.setCenterText(getString(R.string.str_tags));
        adapter = new TagGatherAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation((LinearLayoutManager.VERTICAL));
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        itemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        // requireNonNull throws if the divider shape cannot be resolved, so the failure shows here
        // and not later inside the list.
        itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.shape_tag_item_decoration)));
        binding.recyclerView.addItemDecoration(itemDecoration);


        // The status view is hidden right after the request starts, so no loading state is shown
        // while the data arrives.
        viewModel.loadTagGather();
        binding.statusView.hideStatus();
    }

    @Override
    public TagGatherViewModel createViewModel() {
        return getActivityViewModel(TagGatherViewModel.class);
    }


    public final void showGroups(TagGatherBean data) {
        // Null data or an empty group list hides the list and shows the empty state; the adapter
        // is not touched and keeps whatever it held before.
        if (data == null || ListUtils.isEmpty(data.getGroups())) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.statusView.showEmpty();
            return;
        }

        // With exactly one group the divider is removed: one group with one decoration present
        // means removal, while two groups keep it. The decoration-count check stops a later
        // single-group result from removing it a second time.
        if (data.getGroups().size() == 1
                && binding != null && binding.recyclerView != null
                && binding.recyclerView.getItemDecorationCount() > 0) {
            binding.recyclerView.removeItemDecoration(itemDecoration);
        }
        adapter.setData(data.getGroups());
    }

    private void onLoadingChanged(Boolean success) {
        // Only a failed first load changes the screen, switching it to the network status view; a
        // success leaves the list as showGroups set it.
        if (!success) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.statusView.showNetworkStatus();
        }
    }

    public DividerItemDecoration itemDecoration;

    private void onBackClick(View view) {
        finish();
    }
}
