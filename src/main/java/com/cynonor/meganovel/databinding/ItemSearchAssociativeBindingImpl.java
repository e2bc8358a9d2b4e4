/*
 * Builds the associative search item binding from one scan of the view tree into a five-slot
 * array. Three slots come from the views' own tags, and two come from the id map below. The outer
 * LinearLayout is kept privately, while the image, flow layout and two text views go to the parent
 * class. A dirty flag set in the constructor schedules one rebind. Since no variables or observed
 * fields exist, executeBindings only clears that flag.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ItemSearchAssociativeBindingImpl extends ItemSearchAssociativeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the flow layout and the view count text are found by id, at slots 3 and 4. Slots 0
        // to 2 are filled from tags, so the array needs five slots.
        sViewsWithIds.put(R.id.tipFlowLayout, 3);
        sViewsWithIds.put(R.id.view_num, 4);
    }
    @NonNull
    private final LinearLayout containerLayout;

    private long mDirtyFlags = -1L;
    public ItemSearchAssociativeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchAssociativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot mapping, traced: image is bindings[0], title is bindings[1], the container is
        // bindings[2], tipFlowLayout is bindings[3] and viewNum is bindings[4]. The zero count
        // means no field changes are ever observed.
        super(bindingComponent, roots[0], 0
            , (com.cynonor.meganovel.view.BookImageView) bindings[0]
            , (com.cynonor.meganovel.view.TipFlowLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The three tag-found views have their plain tags cleared once mapping has used them;
        // setRootTag then stores this binding on the root.
        this.image.setTag(null);
        this.containerLayout = (LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(roots);
        // Marks a pending rebind, and requestRebind schedules executeBindings rather than running
        // it here.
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
        // The lock pairs with the writes in invalidateAll and executeBindings, so a flag change
        // from another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variable fields, so any id is accepted and reported as set without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is updated; resetting the flag to zero is what makes hasPendingBindings false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
