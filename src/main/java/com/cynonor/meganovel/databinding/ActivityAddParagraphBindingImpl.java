/*
 * Binds a nine-slot layout whose root is a FrameLayout and which holds no variables. The
 * constructor fills slots from the id table, passes eight cast views to the superclass and keeps
 * the root itself. A dirty mask, set by invalidateAll and cleared by executeBindings, drives
 * hasPendingBindings.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddParagraphBindingImpl extends ActivityAddParagraphBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cynonor.meganovel.R.id.topView, 1);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.topText, 2);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.closeIcon, 3);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.title, 4);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.editText, 5);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.addComment, 6);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.icon, 7);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.addCommentTv, 8);
    }
    /**
     * Root view taken from slot 0, which the id table leaves free; it is kept here rather than
     * passed to the superclass.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityAddParagraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: eight ids in slots 1 to 8 plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddParagraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the mask to 0x1 under the lock shared with hasPendingBindings and executeBindings, then
     * schedules a rebind outside that lock.
     */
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

    /**
     * Reports true for any id and value and stores nothing, since this binding has no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
        }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the mask; no view is updated.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
