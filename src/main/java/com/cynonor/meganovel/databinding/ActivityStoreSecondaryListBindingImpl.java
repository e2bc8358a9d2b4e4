/*
 * Binds the store secondary list layout, a LinearLayout root with a title, a status view and a
 * pull-to-load-more recycler view, and holds one StoreSecondaryVieModel variable. The public
 * constructor lets mapBindings collect the views into four slots using sViewsWithIds, and the
 * private one casts those slots and passes them to the base class. mDirtyFlags is guarded by
 * synchronizing on this: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityStoreSecondaryListBindingImpl extends ActivityStoreSecondaryListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 belongs to the root, so these ids take slots 1 to 3 and mapBindings is given size
        // 4.
        sViewsWithIds.put(com.cynonor.meganovel.R.id.title, 1);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.statusView, 2);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.recyclerView, 3);
    }

    public ActivityStoreSecondaryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityStoreSecondaryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.cynonor.meganovel.view.StatusView) bindings[2]
            , (com.cynonor.meganovel.view.TitleCommonView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2, the whole-layout bit, is set. It replaces the all-ones start
                // value, so hasPendingBindings returns true after construction.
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
        // Any other id returns false and stores nothing. A value of another type throws
        // ClassCastException at the cast.
        if (com.cynonor.meganovel.BR.StoreSecondaryVieModel == variableId) {
            setStoreSecondaryVieModel((com.cynonor.meganovel.viewmodels.StoreSecondaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreSecondaryVieModel(@Nullable com.cynonor.meganovel.viewmodels.StoreSecondaryViewModel StoreSecondaryVieModel) {
        // Only assigns the field: the flags stay unchanged and no rebind is requested.
        this.mStoreSecondaryVieModel = StoreSecondaryVieModel;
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
    /* flag mapping
        flag 0 (0x1L): storeSecondaryVieModel
        flag 1 (0x2L): null
    flag mapping end*/
}
