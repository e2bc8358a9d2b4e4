/*
 * Binds the wallet screen's view tree to typed fields and holds a WalletViewModel reference. A
 * static table assigns fifteen view ids to slots 1 to 15, the public constructor has mapBindings
 * fill a sixteen-slot array from the root, and the private constructor casts each slot into the
 * superclass fields. One dirty-flag word, guarded by synchronizing on the binding, links
 * invalidateAll, hasPendingBindings and executeBindings. Invalidation sets a bit and asks for a
 * rebind, and executing clears the word without writing anything to the views.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

public class ActivityWalletBindingImpl extends ActivityWalletBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is not listed because the root view is found through its layout tag rather than
        // an id. The array size of 16 in the constructor covers slot 0 plus these fifteen.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.email_content, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.wallet_title, 3);
        sViewsWithIds.put(R.id.coinsLayout, 4);
        sViewsWithIds.put(R.id.wallet_tv_coins, 5);
        sViewsWithIds.put(R.id.bonusLayout, 6);
        sViewsWithIds.put(R.id.wallet_tv_purchase, 7);
        sViewsWithIds.put(R.id.wallet_tv_bonus, 8);
        sViewsWithIds.put(R.id.bonusKey, 9);
        sViewsWithIds.put(R.id.wallet_recharge_btn, 10);
        sViewsWithIds.put(R.id.wallet_recharge, 11);
        sViewsWithIds.put(R.id.wallet_reward, 12);
        sViewsWithIds.put(R.id.wallet_purchase, 13);
        sViewsWithIds.put(R.id.wallet_expense, 14);
        sViewsWithIds.put(R.id.wallet_manger_unlock, 15);
    }

    public ActivityWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields, which matches onFieldChange always
        // returning false. Each cast must agree with the view type in the layout, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.cynonor.meganovel.view.TitleCommonView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding with a pending pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 1 alone. After construction,
                // hasPendingBindings therefore reports true until executeBindings sets the word to
                // 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false, telling the caller the
        // variable does not belong to this layout.
        if (com.cynonor.meganovel.BR.walletViewModel == variableId) {
            setWalletViewModel((com.cynonor.meganovel.viewmodels.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletViewModel(@Nullable com.cynonor.meganovel.viewmodels.WalletViewModel WalletViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mWalletViewModel = WalletViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
