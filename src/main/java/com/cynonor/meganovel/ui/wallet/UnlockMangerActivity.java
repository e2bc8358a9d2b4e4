/*
 * Lists shelf books on the auto-unlock management page as a single list with no paging. initData
 * disables pull refresh and load-more, shows a loading status and asks the view model to
 * loadShelfBooks. The shelfBooks LiveData fills the adapter, while the refresh-state LiveData
 * switches between the list and an empty status. That status's action button opens a main-screen
 * tab and closes this page.
 */
package com.cynonor.meganovel.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.UnlockMangerAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityUnlockMangerBinding;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.CompatUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.viewmodels.UnlockMangerViewModel;

import java.util.List;

/**
 * @Description 自动解锁管理页面
 */
public class UnlockMangerActivity extends BaseActivity<ActivityUnlockMangerBinding, UnlockMangerViewModel> {

	public UnlockMangerAdapter adapter;

	public static void lunch(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, UnlockMangerActivity.class);
		context.startActivity(intent);
	}


	@Override
	public int getLayoutId() {
		return R.layout.activity_unlock_manger;
	}

	@Override
	public void initEvents() {
		binding.title.setOnLeftClickListener((View v) -> onBackClick(v));
		binding.statusView.setClickSetListener((View v) -> onGoStoreClick(v));
	}


	@Override
	public int getBindingVariableId() {
		return BR.mangerViewModel;
	}

	@Override
	public void initObservers() {
		viewModel.shelfBooks.observe(this, books -> showUnlockList(books));
		viewModel.getRefreshState().observe(this, empty -> onEmptyStateChanged(empty));
	}

	@Override
	public void initData() {
		binding.recyclerView.setLinearLayout();
		adapter = new UnlockMangerAdapter(this);
		binding.recyclerView.setAdapter(adapter);

		// Both pull gestures are switched off, so the list comes only from the load in initData.
		binding.recyclerView.setPullRefreshEnable(false);
		binding.recyclerView.setHasMore(false);

		binding.title.setCenterText(getString(R.string.str_auto_unlock));

		// The list stays hidden behind the loading status until the refresh state arrives.
		showLoading();

		viewModel.loadShelfBooks();
	}

	@Override
	public UnlockMangerViewModel createViewModel() {
		return getActivityViewModel(UnlockMangerViewModel.class);
	}

	private void showUnlockList(List books) {
		// Each emission is handed to the adapter with the flag true.
		adapter.updateData(books, true);
	}

	private void onEmptyStateChanged(Boolean empty) {
		// A true value shows the list and hides the status; false hides the list and shows the
		// empty status.
		if (empty) showList();
		else showEmptyView();
	}


	@Override
	public void onBusEvent(BusEvent busEvent) {

	}

	private void onBackClick(View v) {
		finish();
	}

	private void onGoStoreClick(View v) {
		// Opens the main screen on tab index 1 and finishes this page, so back does not return
		// here.
		JumpPageUtils.launchMainTab(this, 1);
		finish();
	}

	private void showEmptyView() {
		binding.recyclerView.setVisibility(View.GONE);
		Drawable emptyDrawable = CompatUtils.getDrawable(this,R.drawable.ic_unlock_empty);
		// The third argument is the label of the action button wired to onGoStoreClick in
		// initEvents.
		binding.statusView.showStatusWithAction(
			getString(R.string.str_empty),
			emptyDrawable,
			getResources().getString(R.string.string_go_store));
	}

	public final void showList() {
		binding.recyclerView.setVisibility(View.VISIBLE);
		binding.statusView.hideStatus();
	}

	private void showLoading() {
		binding.recyclerView.setVisibility(View.GONE);
		binding.statusView.showLoading();
	}
}
