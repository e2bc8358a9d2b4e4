/*
 * Concrete binding for view_item_subscription_layout that finds its fifteen children by id and
 * binds no variables. The static table assigns slots 1 to 15, and mapBindings fills a sixteen-slot
 * array with the root in slot 0. The constructor casts each slot into the parent's typed fields.
 * After that, a dirty flag is the only state: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reads it, all under one lock.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewItemSubscriptionLayoutBindingImpl extends ViewItemSubscriptionLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids mix camelCase and snake_case names, but the fields are camelCase; for example,
        // R.id.tv_bonus1 takes slot 5 and becomes tvBonus1.
        sViewsWithIds.put(R.id.itemSelect, 1);
        sViewsWithIds.put(R.id.layoutLeft, 2);
        sViewsWithIds.put(R.id.tvCoins, 3);
        sViewsWithIds.put(R.id.tvBonus, 4);
        sViewsWithIds.put(R.id.tv_bonus1, 5);
        sViewsWithIds.put(R.id.tv_bonus2, 6);
        sViewsWithIds.put(R.id.tvFreeTrialMBDesc, 7);
        sViewsWithIds.put(R.id.layoutRight, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.llGiveBonus, 11);
        sViewsWithIds.put(R.id.tv_percent, 12);
        sViewsWithIds.put(R.id.tv_percent2, 13);
        sViewsWithIds.put(R.id.rechargeMoneyOriginal, 14);
        sViewsWithIds.put(R.id.tvDiscount, 15);
    }

    public ViewItemSubscriptionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // 16 is the root plus the fifteen id-mapped views, so it must stay above the highest slot
        // in the table.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 16, sIncludes, sViewsWithIds));
    }
    private ViewItemSubscriptionLayoutBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Most slots are TextViews, so two of them swapped here would still cast but bind the
        // wrong views; for example, R.id.tv_price (slot 9) must go fifteenth as tvPrice, and
        // R.id.tv_time (slot 10) must go last as tvTime.
        super(bindingComponent, views[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Only the root's tag is cleared here, because the children were found by id.
        this.clRoot.setTag(null);
        setRootTag(views);
        // Sets the flag from its all-ones start value to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag under the lock is the whole pass,
            // and hasPendingBindings returns false afterwards.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 local field count passed to super means there are no observables to report, so no
        // change triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
