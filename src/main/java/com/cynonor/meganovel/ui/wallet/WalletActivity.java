/*
 * Wallet screen that shows the user's coin and bonus balances from SpData and routes to related
 * record pages. initData pads the content below the status bar and fills in the balances;
 * onBusEvent re-reads them for two event types. One shared onClick dispatches the rows to
 * auto-unlock management, expense records or WalletHistoryActivity, each history row with its own
 * type code. finish also runs handleActivity on this activity.
 */
package com.cynonor.meganovel.ui.wallet;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityWalletBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.cynonor.meganovel.viewmodels.WalletViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * @desc 钱包
 */
public class WalletActivity extends BaseActivity<ActivityWalletBinding, WalletViewModel> implements View.OnClickListener {

	/**
	 * The transition from openAnim is applied right after startActivity.
	 */
	public static void launch(Activity activity) {
		Intent intent = new Intent();
		intent.setClass(activity, WalletActivity.class);
		activity.startActivity(intent);
		BaseActivity.openAnim(activity);
	}

	@Override
	public void onBusEvent(BusEvent busEvent) {
		// Both handled event types re-read both balances; the second one sets them through
		// TextViewUtils.setText instead of setText directly.
		int type = busEvent.type;
		if (type == 10010) {
			binding.walletTvCoins.setText(SpData.getUserCoins());
			binding.walletTvBonus.setText(SpData.getUserBonus());
		} else if (type == 10012) {
			TextViewUtils.setText(binding.walletTvCoins,SpData.getUserCoins());
			TextViewUtils.setText(binding.walletTvBonus,SpData.getUserBonus());
		}
	}

	@Override
	public boolean isImmersiveEnabled() {
		return false;
	}

	@Override
	public int getBackgroundColor() {
		return R.color.transparent;
	}


	@Override
	public int getLayoutId() {
		return R.layout.activity_wallet;
	}

	@Override
	public void initEvents() {
		binding.walletRecharge.setOnClickListener(this);
		binding.walletReward.setOnClickListener(this);
		binding.walletPurchase.setOnClickListener(this);
		binding.walletMangerUnlock.setOnClickListener(this);
		binding.bonusKey.setOnClickListener(this);
		binding.walletExpense.setOnClickListener(this);

		binding.title.setOnLeftClickListener((View v) -> onBackClick(v));
	}

	@Override
	public int getBindingVariableId() {
		return BR.walletViewModel;
	}

	@Override
	public void initObservers() {

	}

	/**
	 * handleActivity runs only after the base finish has completed.
	 */
	@Override
	public void finish() {
		super.finish();
		handleActivity(this);
	}

	@Override
	public void initData() {
		int statusH = ImmersionBar.getStatusBarHeight(this);
		// Top padding equals the status bar height, so the content starts below the bar.
		binding.emailContent.setPadding(0,statusH,0,0);
		TextViewUtils.setPopBoldStyle(binding.walletTitle,getString(R.string.str_title_wallet));

		binding.walletTvCoins.setText(SpData.getUserCoins());
		binding.walletTvBonus.setText(SpData.getUserBonus());
	}

	@Override
	public WalletViewModel createViewModel() {
		return getActivityViewModel(WalletViewModel.class);
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.wallet_manger_unlock:
				// 自动解锁
				UnlockMangerActivity.lunch(getActivity());
				break;
			case R.id.wallet_expense:
				// 账单记录
				ExpenseRecordActivity.lunch(getActivity());
				break;
			case R.id.wallet_recharge:
				// The integer picks the history type: 1 for recharge, 3 for purchase, 4 shared by
				// the reward row and the bonus key.
				WalletHistoryActivity.lunch(getActivity(), 1);
				break;
			case R.id.wallet_purchase:
				WalletHistoryActivity.lunch(getActivity(), 3);
				break;
			case R.id.wallet_reward:
			case R.id.bonusKey:
				WalletHistoryActivity.lunch(getActivity(), 4);
				break;
			default:
				break;
		}
		// Tracking runs after any navigation, for every clicked id including unhandled ones.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}


	private void onBackClick(View v) {
		finish();
	}
	public void recharge(View v) {
		// Logs a wallet-page exposure with fixed identifiers and the current formatted date before
		// opening the recharge page.
		GnLog.getInstance().logExposure("wallet",
				"2", "wallet", "WalletPage",
				"0", "czdj", "Recharge",
				"0", "czdj", "Recharge",
				"0", "RECHARGE_LIST", TimeUtils.getFormatDate(), "", "", "");
		// Opens the recharge page from this activity with a null second argument and the given
		// source string.
		JumpPageUtils.launchRecharge(this,null,"qby");
	}




}
