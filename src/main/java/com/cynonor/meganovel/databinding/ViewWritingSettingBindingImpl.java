/*
 * Concrete binding for the settings layout. One tree walk fills a six-slot array with the root and
 * five id-tagged views, and the private constructor casts each slot to the parent's field types. A
 * lock-guarded dirty flag marks a pending pass, and clearing it in executeBindings is all that
 * pass does.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewWritingSettingBindingImpl extends ViewWritingSettingBinding {

    /**
     * No nested layouts are bound as child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 5 around the root's slot 0; R.id.chapterEndNote at 3 makes
        // bindings[3] the chapterEndNote field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_close, 1);
        sViewsWithIds.put(R.id.noteSwitch, 2);
        sViewsWithIds.put(R.id.chapterEndNote, 3);
        sViewsWithIds.put(R.id.createNote, 4);
        sViewsWithIds.put(R.id.deleteChapter, 5);
    }

    public ViewWritingSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are the root plus five ids, mapped before the parent constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewWritingSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the fields, so bindings[3] comes first and bindings[0]
        // becomes rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.cynonor.meganovel.ui.writer.view.GdSwtich) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Releases the root's tag and then stores this binding on the root for later lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs this write with the read and the reset on the same field.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a scheduled pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings first zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag completes the pass; the views are untouched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
