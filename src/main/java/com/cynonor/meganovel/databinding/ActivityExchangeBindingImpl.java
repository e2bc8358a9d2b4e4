/*
 * Connects the exchange layout to its typed binding. Seven view ids map to slots 1 to 7 of an
 * 8-slot array filled by mapBindings, and slot 0 is the root ConstraintLayout, held in
 * mboundView0. The constructor casts each slot and passes it to the superclass. The
 * ExchangeViewModel is accepted through setVariable or its setter and only stored. A dirty-flag
 * word, under the instance lock, is set by invalidateAll and cleared by executeBindings.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ActivityExchangeBindingImpl extends ActivityExchangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven ids plus the root slot give the 8 passed to mapBindings; a new id needs both a
        // higher count and a cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clContent, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDesc, 4);
        sViewsWithIds.put(R.id.etExchangeCode, 5);
        sViewsWithIds.put(R.id.shadowOk, 6);
        sViewsWithIds.put(R.id.tvOk, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. For example, slot 5 is the code EditText
        // and is passed second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.lihang.ShadowLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Root is slot 0. Its tag is cleared and setRootTag links this binding to root, before
        // invalidateAll overwrites the all-ones initial flags with 0x2.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true only for the exchangeViewModel id; a value of the wrong type throws
        // ClassCastException.
        if (com.cynonor.meganovel.BR.exchangeViewModel == variableId) {
            setExchangeViewModel((com.cynonor.meganovel.viewmodels.ExchangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExchangeViewModel(@Nullable com.cynonor.meganovel.viewmodels.ExchangeViewModel ExchangeViewModel) {
        // Only the field changes; no flag is set and no rebind is requested.
        this.mExchangeViewModel = ExchangeViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags to zero under the same lock that invalidateAll uses, so
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
