/*
 * Base binding type for the activity_wallet layout, exposing sixteen of its views as final fields
 * and holding an optional WalletViewModel. The fields are filled once by the constructor, which a
 * subclass calls with the views it looked up. The model setter is left abstract; only the getter
 * is defined here. Static inflate overloads load activity_wallet and bind overloads wrap a view
 * already inflated from it, with the shorter forms passing DataBindingUtil's default component to
 * the longer ones.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWalletBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView bonusKey;
    @NonNull
    public final android.widget.LinearLayout bonusLayout;
    @NonNull
    public final android.widget.LinearLayout coinsLayout;
    @NonNull
    public final android.widget.LinearLayout emailContent;
    /**
     * Typed as a FrameLayout. The constructor receives it like every other view rather than
     * reading it from _root.
     */
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final com.cynonor.meganovel.view.TitleCommonView title;
    @NonNull
    public final android.widget.TextView walletExpense;
    @NonNull
    public final android.widget.TextView walletMangerUnlock;
    @NonNull
    public final android.widget.TextView walletPurchase;
    @NonNull
    public final android.widget.TextView walletRecharge;
    /**
     * The only Button among the fields; bonusKey and every other wallet view here is a TextView.
     */
    @NonNull
    public final android.widget.Button walletRechargeBtn;
    @NonNull
    public final android.widget.TextView walletReward;
    @NonNull
    public final android.widget.TextView walletTitle;
    @NonNull
    public final android.widget.TextView walletTvBonus;
    @NonNull
    public final android.widget.TextView walletTvCoins;
    @NonNull
    public final android.widget.TextView walletTvPurchase;

    @Bindable
    protected com.cynonor.meganovel.viewmodels.WalletViewModel mWalletViewModel;

    /**
     * The sixteen views follow field-name order. Nothing here checks them, so the non-null promise
     * of the field annotations rests on the caller.
     */
    public ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView bonusKey, android.widget.LinearLayout bonusLayout, android.widget.LinearLayout coinsLayout, android.widget.LinearLayout emailContent, android.widget.FrameLayout rootLayout, com.cynonor.meganovel.view.TitleCommonView title, android.widget.TextView walletExpense, android.widget.TextView walletMangerUnlock, android.widget.TextView walletPurchase, android.widget.TextView walletRecharge, android.widget.Button walletRechargeBtn, android.widget.TextView walletReward, android.widget.TextView walletTitle, android.widget.TextView walletTvBonus, android.widget.TextView walletTvCoins, android.widget.TextView walletTvPurchase) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bonusKey = bonusKey;
        this.bonusLayout = bonusLayout;
        this.coinsLayout = coinsLayout;
        this.emailContent = emailContent;
        this.rootLayout = rootLayout;
        this.title = title;
        this.walletExpense = walletExpense;
        this.walletMangerUnlock = walletMangerUnlock;
        this.walletPurchase = walletPurchase;
        this.walletRecharge = walletRecharge;
        this.walletRechargeBtn = walletRechargeBtn;
        this.walletReward = walletReward;
        this.walletTitle = walletTitle;
        this.walletTvBonus = walletTvBonus;
        this.walletTvCoins = walletTvCoins;
        this.walletTvPurchase = walletTvPurchase;
    }

    /**
     * Implementations decide what storing a new model triggers; null is accepted.
     */
    public abstract void setWalletViewModel(@Nullable com.cynonor.meganovel.viewmodels.WalletViewModel walletViewModel);

    /**
     * Returns the last stored model, or null if none was set.
     */
    @Nullable
    public com.cynonor.meganovel.viewmodels.WalletViewModel getWalletViewModel() {
        return mWalletViewModel;
    }

    /**
     * Root may be null, in which case attachToRoot has no effect.
     */
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, using the default component.
     */
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, com.cynonor.meganovel.R.layout.activity_wallet, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root is detached.
        return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, com.cynonor.meganovel.R.layout.activity_wallet, null, false, component);
    }

    /**
     * For a view already inflated from activity_wallet, returns its binding using the default
     * component.
     */
    public static ActivityWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from activity_wallet.
        return (ActivityWalletBinding)bind(component, view, com.cynonor.meganovel.R.layout.activity_wallet);
    }
}
