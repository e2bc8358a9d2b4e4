/*
 * Connects an inflated fragment_home_shelf_reading tree to FragmentHomeShelfReadingBinding.
 * mapBindings fills four slots: slot 0 is the root RelativeLayout, exposed as rootLayout, and
 * slots 1 to 3 come from the id table. The private constructor passes them on, claims the root and
 * schedules a first rebind. One dirty-flag long, read and written under synchronized(this), tells
 * hasPendingBindings whether executeBindings has yet cleared the pending work.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class FragmentHomeShelfReadingBindingImpl extends FragmentHomeShelfReadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.readingRecyclerView, 2);
        sViewsWithIds.put(R.id.StatusViewLayout, 3);
    }

    public FragmentHomeShelfReadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeShelfReadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in reverse slot order (3, 2, 1, 0) because they follow the superclass
        // parameter order. The last one, rootLayout, is the root view.
        super(bindingComponent, root, 0
            , (com.cynonor.meganovel.view.shelf.StatusViewLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.cynonor.meganovel.view.pulllRecyclerview.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The root's tag is cleared so that setRootTag can attach this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 flags a full rebind and drops other bits. requestRebind schedules the pass.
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
        // Any id but readingViewModel leaves the binding unchanged and returns false.
        if (com.cynonor.meganovel.BR.readingViewModel == variableId) {
            setReadingViewModel((com.cynonor.meganovel.viewmodels.ShelfReadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReadingViewModel(@Nullable com.cynonor.meganovel.viewmodels.ShelfReadingViewModel ReadingViewModel) {
        // This only assigns the field. No dirty bit or rebind request follows.
        this.mReadingViewModel = ReadingViewModel;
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
