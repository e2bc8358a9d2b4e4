/*
 * Builds the binding for view_open_screen. mapBindings fills seven slots, placing five views by id
 * through the static table and the other two by their binding tags. The private constructor passes
 * the slots into the parent's fields, clears the two binding tags and marks itself dirty. With no
 * variables or observed fields, executeBindings only resets the dirty flag.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

public class ViewOpenScreenBindingImpl extends ViewOpenScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are mapped to slots 2 through 6; slots 0 and 1 are left for views that mapBindings
        // finds by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.open_screen_cover, 2);
        sViewsWithIds.put(R.id.open_screen_spine, 3);
        sViewsWithIds.put(R.id.open_screen_intro, 4);
        sViewsWithIds.put(R.id.open_screen_btn, 5);
        sViewsWithIds.put(R.id.open_screen_btn_hint, 6);
    }

    public ViewOpenScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Seven slots cover indices 0 to 6, which is the highest slot named in the table.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 7, sIncludes, sViewsWithIds));
    }
    private ViewOpenScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot 0 becomes openScreenBg and slot 1 becomes openScreenRoot, which are the two
        // tag-found views.
        super(bindingComponent, views[0], 0
            , (android.widget.ImageView) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Only the two views found by tag had binding tags, so only those two tags are cleared.
        this.openScreenBg.setTag(null);
        this.openScreenRoot.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a rebind as owed; hasPendingBindings stays true until it is cleared.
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
        // No variable ids exist here, so every call reports success and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no bound expressions, so clearing the flags is the complete rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
