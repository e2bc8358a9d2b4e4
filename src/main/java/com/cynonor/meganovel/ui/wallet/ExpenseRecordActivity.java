/*
 * Lists the user's expense records in a pull-to-refresh, load-more list. initData wraps
 * ExpenseRecordAdapter in a HeaderAdapter, shows loading and requests the first page. Pull
 * gestures call loadExpenses, which stores whether the request is a refresh before asking the view
 * model. Three LiveData streams then drive the screen: records go to the adapter with that refresh
 * flag, the refresh state switches between list and empty view, and the finish state sets has-more
 * and adds a footer once no pages remain.
 */
package com.cynonor.meganovel.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.ExpenseRecordAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityExpenseRecordBinding;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.NetworkUtils;
import com.cynonor.meganovel.view.pulllRecyclerview.HeaderAdapter;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.view.wallet.ExpenseBottomView;
import com.cynonor.meganovel.viewmodels.ExpenseViewModel;

import java.util.List;

/**
 * @Description 账单记录
 */
public class ExpenseRecordActivity extends BaseActivity<ActivityExpenseRecordBinding, ExpenseViewModel> {
	/**
	 * Footer appended through the header adapter once the view model reports no more pages.
	 */
	public ExpenseBottomView bottomView;
	/**
	 * Keeps the footer from being added twice; cleared when a refresh removes it.
	 */
	public boolean bottomViewAdded;
	/**
	 * Mode of the latest request, read by showExpenses when records arrive.
	 */
	public boolean refreshing;
	public ExpenseRecordAdapter adapter;
	public HeaderAdapter headerAdapter;

	public static void lunch(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, ExpenseRecordActivity.class);
		context.startActivity(intent);
	}

	@Override
	public void onBusEvent(BusEvent busEvent) {

	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_expense_record;
	}

	@Override
	public void initEvents() {
		binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
			@Override
			public void onLoadMore() {
				// Without a network the loading indicator is stopped at once and no request is
				// made.
				if (NetworkUtils.getInstance().isNetworkAvailable()) {
					loadExpenses(false);
				} else {
					binding.recyclerView.setPullLoadMoreCompleted();
				}
			}

			@Override
			public void onRefresh() {
				if (NetworkUtils.getInstance().isNetworkAvailable()) {
					loadExpenses(true);
					// 下拉刷新时移除底部视图
					if (bottomViewAdded) {
						bottomViewAdded = false;
						headerAdapter.removeFooterView(bottomView);
					}
				} else {
					binding.recyclerView.setPullLoadMoreCompleted();
				}
			}
		});

		binding.titleLayout.setOnLeftClickListener((View v) -> onBackClick(v));
	}

	@Override
	public int getBindingVariableId() {
		// The binding variable id is returned as a fixed number rather than a BR constant.
		return 61;
	}

	@Override
	public void initObservers() {
		viewModel.getRecords().observe(this, records -> showExpenses(records));
		viewModel.getRefreshState().observe(this, empty -> onEmptyStateChanged(empty));
		viewModel.getFinishState().observe(this, hasMore -> onHasMoreChanged(hasMore));
	}

	@Override
	public void initData() {
		binding.titleLayout.setCenterText(getString(R.string.str_episodes_expense));

		binding.recyclerView.setLinearLayout();
		adapter = new ExpenseRecordAdapter(this);
		headerAdapter = new HeaderAdapter (adapter);
		binding.recyclerView.setAdapter(headerAdapter);
		bottomView = new ExpenseBottomView(this);

		binding.statusView.showLoading();
		// First page is requested as a non-refresh load.
		loadExpenses(false);
	}


	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public ExpenseViewModel createViewModel() {
		return getActivityViewModel(ExpenseViewModel.class);
	}

	public final void showExpenses(List orderInfos) {
		// The flag is whatever the most recent loadExpenses call stored, not a value carried with
		// this result.
		adapter.addItems(orderInfos, refreshing);
	}

	private void onEmptyStateChanged(Boolean empty) {
		// Stops any pull indicator whenever a refresh state arrives, whether or not the list is
		// empty.
		binding.recyclerView.setPullLoadMoreCompleted();
		if (empty) showEmptyView();
		else {
			binding.statusView.hideStatus();
			binding.recyclerView.setVisibility(View.VISIBLE);
		}
	}

	private void onHasMoreChanged(Boolean hasMore) {
		binding.recyclerView.setHasMore(hasMore);
		// For example hasMore false turns off load-more and appends the footer, at most once.
		if (!hasMore) addBottomView();
	}

	private void loadExpenses(boolean refreshing) {
		this.refreshing = refreshing;
		viewModel.loadExpenses(refreshing);
	}

	private void showEmptyView() {
		binding.recyclerView.setVisibility(View.GONE);
		binding.statusView.showCustomStatus(
			getString(R.string.str_expense_empty),
			getResources().getColor(R.color.color_ff3a4a5a),
			"",
			ContextCompat.getDrawable(getActivity(), R.drawable.ic_histoty_empty),
			DimensionPixelUtil.dip2px(getActivity(), 50));
	}

	private void onBackClick(View v) {
		finish();
	}

	public void addBottomView() {
		if (!bottomViewAdded) {
			bottomViewAdded = true;

			headerAdapter.addFooterView(bottomView);
		}
	}
}
