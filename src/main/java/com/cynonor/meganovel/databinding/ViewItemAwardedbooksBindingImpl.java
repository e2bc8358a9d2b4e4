/*
 * Builds the awarded-books binding from one root view. mapBindings fills ten slots: the root
 * RelativeLayout in slot 0 by its tag and nine child views by the id table. The nine children go
 * to the base constructor and the root is held privately. The layout has no variables or observed
 * fields, so the only state is a dirty flag that invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewItemAwardedbooksBindingImpl extends ViewItemAwardedbooksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers come from this table, for example award_name in slot 1 and top_line in slot
        // 9. A child that is neither listed nor tagged is not put in the array.
        sViewsWithIds.put(com.cynonor.meganovel.R.id.award_name, 1);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.bookViewCover, 2);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tvBookName, 3);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tvAuthor, 4);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tipFlowLayout, 5);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.ratingbar_parent, 6);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.book_ratingbar, 7);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.score, 8);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.top_line, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1;
    /**
     * Unlike the array-of-roots form in the cover-preview, grid and icon bindings, this takes a
     * single root and passes it straight to mapBindings and setRootTag.
     */
    public ViewItemAwardedbooksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewItemAwardedbooksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's alphabetical parameter order, so slot 1 (award name)
        // comes first and slot 3 (title) last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[7]
            , (com.cynonor.meganovel.view.BookImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.cynonor.meganovel.view.TipFlowLayout) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root was found by tag, so only its tag is cleared; the children, found by id,
        // are left untouched.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass is scheduled here and, with no variables, ends by just zeroing
        // mDirtyFlags.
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
