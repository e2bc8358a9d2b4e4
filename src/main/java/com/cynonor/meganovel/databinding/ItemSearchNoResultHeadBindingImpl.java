/*
 * Fills in the no-result header binding with one scan into a four-slot array. The root
 * LinearLayout is kept privately, and the trending view and two text views are passed up to the
 * parent class. The constructor sets a dirty flag that schedules one rebind. With no variables or
 * observed fields, executeBindings does nothing beyond clearing that flag.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ItemSearchNoResultHeadBindingImpl extends ItemSearchNoResultHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the three ids fill slots 1 to 3, giving the array size of
        // 4 used below.
        sViewsWithIds.put(R.id.no_result_trendingView, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;
    public ItemSearchNoResultHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchNoResultHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Order follows the parent constructor, not slot numbers. For example, tvMore comes second
        // but is bindings[3], because R.id.tv_more was put at 3, while tvTitle is bindings[2].
        super(bindingComponent, roots[0], 0
            , (com.cynonor.meganovel.view.search.SearchTrendingView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the root's plain tag once mapping has used it; setRootTag then stores this binding
        // on the root.
        this.rootLayout.setTag(null);
        setRootTag(roots);
        // Starts the pending state and schedules executeBindings for later through requestRebind.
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
        // Uses the same lock as the writes to the flag in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Without variable fields, any id is accepted and reported as set, with nothing stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The reset to zero is the only effect, so hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
