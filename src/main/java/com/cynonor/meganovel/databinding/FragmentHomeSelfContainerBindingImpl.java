/*
 * Connects the inflated home container layout to the abstract FragmentHomeSelfContainerBinding by
 * finding its views and holding one view model variable. The public constructor has mapBindings
 * walk the root into a ten-slot array. The private constructor hands that array to the superclass
 * in its parameter order, keeps the root ConstraintLayout, and schedules a first rebind. One long
 * of dirty flags, guarded by synchronized(this), is shared by invalidateAll, hasPendingBindings
 * and executeBindings. The view model setter only stores its argument.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class FragmentHomeSelfContainerBindingImpl extends FragmentHomeSelfContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.rlSign, 3);
        sViewsWithIds.put(R.id.sign, 4);
        sViewsWithIds.put(R.id.tvSignTag, 5);
        sViewsWithIds.put(R.id.rlSearch, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.view_pendant, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentHomeSelfContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeSelfContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange returning
        // false. The casts follow the superclass parameter order, not slot order: the second
        // argument is slot 6 (rlSearch) and the third is slot 3 (rlSign). A cast that doesn't
        // match the view's real type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.cynonor.meganovel.view.GnTabLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.cynonor.meganovel.view.common.PendantView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag stores this binding on the root so the
        // base class can look it up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, so the scheduled rebind sees a fully
        // built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for "everything is stale". The assignment replaces any other
                // pending bits instead of OR-ing into them.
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
        // Any id other than containerViewModel returns false, so callers can tell that this layout
        // doesn't declare that variable. A wrong object type throws ClassCastException at the
        // cast.
        if (com.cynonor.meganovel.BR.containerViewModel == variableId) {
            setContainerViewModel((com.cynonor.meganovel.viewmodels.ShelfContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContainerViewModel(@Nullable com.cynonor.meganovel.viewmodels.ShelfContainerViewModel ContainerViewModel) {
        // Only the field changes: no dirty bit is set and no rebind is requested.
        this.mContainerViewModel = ContainerViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing is bound from the layout, so only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
