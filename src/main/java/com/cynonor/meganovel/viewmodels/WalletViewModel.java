package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cynonor.meganovel.base.BaseViewModel;

/**
 * Wallet screen; balances come from the stored user info.
 */
public class WalletViewModel extends BaseViewModel {

    public WalletViewModel(@NonNull Application application) {
        super(application);
    }
}
