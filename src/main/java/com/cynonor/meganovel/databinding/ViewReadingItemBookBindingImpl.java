/*
 * Concrete binding for view_reading_item_book. It finds the views once and otherwise keeps only a
 * dirty flag, because no variables or expressions are bound. The public constructor maps the given
 * root views into a five-slot array: slot 0 is the root RelativeLayout and slots 1 to 4 are the
 * id-bearing children. It then hands those slots to the abstract parent. mDirtyFlags starts with
 * every bit set. invalidateAll sets it to 1 and schedules a rebind, and executeBindings clears it,
 * all under the instance lock, so hasPendingBindings always reads a consistent value.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;

public class ViewReadingItemBookBindingImpl extends ViewReadingItemBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1L has all 64 bits set, so a new binding reports pending work until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. The root is not listed
        // because it always takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookViewCover, ViewReadingItemBookBindingImpl.VIEW_BOOK_VIEW_COVER);
        sViewsWithIds.put(R.id.rlControlBookLayout, ViewReadingItemBookBindingImpl.VIEW_RL_CONTROL_BOOK_LAYOUT);
        sViewsWithIds.put(R.id.tvProgress, ViewReadingItemBookBindingImpl.VIEW_TV_PROGRESS);
        sViewsWithIds.put(R.id.tvBookName, ViewReadingItemBookBindingImpl.VIEW_TV_BOOK_NAME);
    }

    public ViewReadingItemBookBindingImpl(@Nullable DataBindingComponent component, @NonNull View[] roots) {
        // 5 is the array length: the root in slot 0 plus slots 1 to 4. A slot constant of 5 or
        // more would fall outside the array.
        this(component, roots, mapBindings(component, roots, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind from data, so running bindings only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock is released before requestRebind, so the executeBindings it schedules can
            // take the same lock.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ViewReadingItemBookBindingImpl(@Nullable DataBindingComponent component, @NonNull View[] roots, @NonNull Object[] bindings) {
        super(
                component,
                roots[0],
                0,
                (BookImageView) bindings[VIEW_BOOK_VIEW_COVER],
                (LinearLayout) bindings[VIEW_RL_CONTROL_BOOK_LAYOUT],
                (TextView) bindings[VIEW_TV_BOOK_NAME],
                (TextView) bindings[VIEW_TV_PROGRESS]
        );

        // The root is read from slot 0 rather than roots[0]. Its tag is cleared so that only
        // setRootTag's binding reference remains on it.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(roots);
        // Leaves the binding dirty, so the first pass will run executeBindings.
        invalidateAll();
    }


    /**
     * These are compile-time constants, so their values are already fixed when the static block
     * above reads them.
     */
    private static final int
            VIEW_BOOK_VIEW_COVER = 1,
            VIEW_RL_CONTROL_BOOK_LAYOUT = 2,
            VIEW_TV_PROGRESS = 3,
            VIEW_TV_BOOK_NAME = 4;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a field count of 0, so no observed change ever calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports any variable id as handled without storing the value.
        return true;
    }

}
