/*
 * Connects the guide layout's root RelativeLayout and seven views mapped by id to a binding with
 * no variables. mapBindings fills eight slots: slot 0 from the root's tag and slots 1 to 7 from
 * the id table. The root is kept privately and the other seven go to the base constructor. The
 * only state is one dirty flag, which invalidateAll sets and executeBindings clears.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewGuideBindingImpl extends ViewGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its index in the bindings array, for example reJump to slot 1 and
        // tv_woman to slot 7. A view that is neither listed here nor tagged is not captured.
        sViewsWithIds.put(com.cynonor.meganovel.R.id.reJump, 1);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tvJump, 2);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.choose_your, 3);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.guideSelectMan, 4);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tv_man, 5);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.guideSelectGril, 6);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tv_woman, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1;
    public ViewGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private ViewGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 3
        // (choose_your) comes first and slot 6 (guideSelectGril) second. Renumbering the table
        // without matching these casts would put views into the wrong fields.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The root is not a public field; it is held here only so that its tag can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
