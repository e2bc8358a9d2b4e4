/*
 * Connects the push-settings layout to its binding fields. mapBindings scans the view tree once
 * and returns an eight-slot array, with the root LinearLayout at index 0 and the seven id-tagged
 * views at the indices set in the static block. The private constructor casts those slots into the
 * parent's fields, tags the root and calls invalidateAll. The layout has no expressions, so
 * rebinding only resets mDirtyFlags, and this class never reads the stored view model.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ActivityPushManagerBindingImpl extends ActivityPushManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index table for mapBindings: title is at 1, and each row container sits directly before its
     * switch, for example layout_push_zg at 4 and switch_push_zg at 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.layout_push_all, 2);
        sViewsWithIds.put(R.id.switch_push_all, 3);
        sViewsWithIds.put(R.id.layout_push_zg, 4);
        sViewsWithIds.put(R.id.switch_push_zg, 5);
        sViewsWithIds.put(R.id.layout_push_yy, 6);
        sViewsWithIds.put(R.id.switch_push_yy, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPushManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is one root slot plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPushManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, 0, is the local field count, so nothing observable is tracked; the
        // rest are slots reordered to match the parent's parameters, such as bindings[7] passed
        // fifth for switchPushYy.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[5]
            , (com.cynonor.meganovel.view.TitleCommonView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x2 under the lock; requestRebind is called after the lock is released.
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
        // Starts true and is cleared only when variableId is not BR.pushViewModel.
        boolean variableSet = true;
        // variable id of pushViewModel
        if (com.cynonor.meganovel.BR.pushViewModel == variableId) {
            setPushViewModel((com.cynonor.meganovel.viewmodels.PushManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPushViewModel(@Nullable com.cynonor.meganovel.viewmodels.PushManagerViewModel PushViewModel) {
        // No notification or dirty bit follows, so this call refreshes nothing in the layout.
        this.mPushViewModel = PushViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets to zero, the only state hasPendingBindings treats as clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
