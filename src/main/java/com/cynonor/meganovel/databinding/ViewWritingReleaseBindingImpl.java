/*
 * Concrete binding for the release layout. It maps the root and fourteen id-tagged views into a
 * fifteen-slot array in one tree walk, then casts each slot into the parent constructor in field
 * order. The static id table fixes which slot each view lands in. A lock-guarded dirty flag is the
 * only state: invalidateAll sets it and schedules a pass, and executeBindings clears it.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewWritingReleaseBindingImpl extends ViewWritingReleaseBinding {

    /**
     * No nested layouts are bound as child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids take 1 to 14; R.id.autoLayout at 7 means
        // bindings[7] becomes autoLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_close, 1);
        sViewsWithIds.put(R.id.notification_layout, 2);
        sViewsWithIds.put(R.id.bookName, 3);
        sViewsWithIds.put(R.id.chapterName, 4);
        sViewsWithIds.put(R.id.chapterType, 5);
        sViewsWithIds.put(R.id.wordCount, 6);
        sViewsWithIds.put(R.id.autoLayout, 7);
        sViewsWithIds.put(R.id.autoSwitch, 8);
        sViewsWithIds.put(R.id.publishTimeLayout, 9);
        sViewsWithIds.put(R.id.publishTimeZone, 10);
        sViewsWithIds.put(R.id.publishTime, 11);
        sViewsWithIds.put(R.id.rewardsArrow, 12);
        sViewsWithIds.put(R.id.cancel, 13);
        sViewsWithIds.put(R.id.confirm, 14);
    }

    public ViewWritingReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 15 is one root slot plus fourteen id slots, and it must be built before the
        // parent constructor can receive the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewWritingReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order decides the argument order: autoLayout comes first, so bindings[7] leads,
        // and bindings[0], the root, is passed as rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Switch) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.cynonor.meganovel.view.SuperButton) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.cynonor.meganovel.view.SuperButton) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // Frees the root's tag, then setRootTag stores this binding there so a later bind on the
        // same view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded so the write cannot interleave with the read in hasPendingBindings or the reset
        // in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending; this stays true until the first executeBindings call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no value and answers true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so notices never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag ends the pass; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
