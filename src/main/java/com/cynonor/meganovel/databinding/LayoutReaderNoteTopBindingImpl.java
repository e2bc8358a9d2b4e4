/*
 * Concrete binding for layout_reader_note_top. The public constructor runs mapBindings once over
 * the inflated tree to fill a four-slot array: slot 0 is the root RelativeLayout, and slots 1 to 3
 * are the views listed in sViewsWithIds. The private constructor casts those slots and hands them
 * to the base class. The layout declares no variables, so the rebind cycle only moves a flag:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class LayoutReaderNoteTopBindingImpl extends LayoutReaderNoteTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the bindings array. The size 4 given to mapBindings is the
        // highest slot, 3, plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_avatar, 1);
        sViewsWithIds.put(R.id.author_avatar_christmas, 2);
        sViewsWithIds.put(R.id.name, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * It starts at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings, even before invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public LayoutReaderNoteTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutReaderNoteTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes first because the base constructor takes authorAvatarChristmas before
        // mineAvatar; the id table puts author_avatar_christmas at 2 and mine_avatar at 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has used it, before setRootTag stores
        // this binding on the same view.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written and read under this object's lock, so hasPendingBindings sees a
        // consistent value when it runs on another thread.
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
            // No view is updated; clearing the flag is the entire rebind, and hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
