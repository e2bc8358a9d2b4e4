/*
 * Builds the concrete author info binding. A static table assigns each view id a slot, mapBindings
 * fills a 13-slot array from the inflated tree, and the private constructor casts each slot for
 * the parent constructor. With no variables or expressions in the layout, the dirty flag is the
 * only state that changes: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

@SuppressWarnings("unchecked")
public class LayoutAuthorInfoNewBindingImpl extends LayoutAuthorInfoNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 come from ids; slot 0, the root, has no entry and is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icTopImg, 1);
        sViewsWithIds.put(R.id.mine_avatar, 2);
        sViewsWithIds.put(R.id.authorAvatarChristmas, 3);
        sViewsWithIds.put(R.id.imgAuthorTag, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.vLayoutTopLine, 6);
        // Example: the view with id mShadowLayout goes to slot 7, cast to ShadowLayout and passed
        // as mShadowLayout.
        sViewsWithIds.put(R.id.mShadowLayout, 7);
        sViewsWithIds.put(R.id.word_count, 8);
        sViewsWithIds.put(R.id.tvFollowersText, 9);
        sViewsWithIds.put(R.id.book_count, 10);
        sViewsWithIds.put(R.id.bookCountTip, 11);
        sViewsWithIds.put(R.id.tv_book_tip, 12);
    }

    public LayoutAuthorInfoNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        // 13 is the highest slot (12) plus one.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    private LayoutAuthorInfoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        // 0 observable fields, matching an onFieldChange that handles nothing.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // The root's tag was needed only for mapBindings and is reset once the view is held.
        this.collapsingToolbarLayout.setTag(null);
        // Links this binding to the root so a later bind on the same view finds it.
        setRootTag(roots);
        // Schedules the first rebind after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only bit this layout uses; nonzero means a rebind is pending.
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
        // No variables exist in this layout; the argument is ignored and true is returned for any
        // id.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
