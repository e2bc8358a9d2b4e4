/*
 * Connects the bottom note dialog's views to the fields of ActivityBottomNoteDialogBinding.
 * mapBindings places six ids in slots 1 through 6 and the root RelativeLayout in slot 0. The
 * private constructor hands those to the parent and keeps the root itself. There is no variable or
 * observed field, so the dirty flag only marks that a rebind was requested, and executeBindings
 * clears it without writing any view.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBottomNoteDialogBindingImpl extends ActivityBottomNoteDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the id table below drives mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cynonor.meganovel.R.id.img_close, 1);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.noteRootLayout, 2);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.rel_close, 3);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.noteAuthor, 4);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.nest, 5);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.noteContent, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBottomNoteDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: six id entries plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBottomNoteDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent parameter order: imgClose from slot 1, nest from slot 5,
        // noteAuthor from slot 4, noteContent from slot 6, noteRootLayout from slot 2 and relClose
        // from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag records this binding on the root before
        // the first rebind is requested.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reads as pending in hasPendingBindings.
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
        // Returns true for every id and stores nothing, since this layout declares no variable.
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
            // Clearing the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    /**
     * This is all ones only between the parent constructor and invalidateAll, which sets it to
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
