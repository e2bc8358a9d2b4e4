/*
 * Concrete binding for view_browse_item_book that finds its six views through
 * ViewDataBinding.mapBindings and keeps a dirty flag with no bound expressions behind it. The
 * public constructor scans the root views into a six-slot array. The private constructor hands
 * slots 1, 3, 4 and 5 to the base class and keeps slots 0 and 2 as its own ImageViews. Then
 * invalidateAll schedules a pass, which executeBindings completes by clearing the flag.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewBrowseItemBookBindingImpl extends ViewBrowseItemBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by their R.id, so tvProgress lands in slot 5. Views not
        // listed get their slot from a binding tag in the layout instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvProgress, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageView imgFirst;
    @NonNull
    private final android.widget.ImageView imgSecond;

    public ViewBrowseItemBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 6 must match the slot count, because the private constructor reads indices 0 through
        // 5.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ViewBrowseItemBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.cynonor.meganovel.view.BookImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags the lookup relied on. tvProgress is not in this list because it was
        // found by id.
        this.bookViewCover.setTag(null);
        this.imgFirst = (android.widget.ImageView) bindings[0];
        this.imgFirst.setTag(null);
        this.imgSecond = (android.widget.ImageView) bindings[2];
        this.imgSecond.setTag(null);
        this.rlControlBookLayout.setTag(null);
        this.tvBookName.setTag(null);
        setRootTag(roots);
        // The dirty flag starts with all 64 bits set. This call narrows it to 1 and requests the
        // first rebind.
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
        // Accepts any variableId and keeps nothing, since this class has no variable fields to
        // store it in.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field can mark the binding dirty, so this
        // always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flag, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
