/*
 * Concrete binding for the notify component layout: it collects nine views with mapBindings,
 * passes eight of them to the parent constructor and keeps one more LinearLayout for itself. A
 * single dirty-flag word marks a pending rebind. No variable or observable field is bound, so
 * executeBindings only resets that word. Construction clears the tags of the views found by tag,
 * registers the binding on the root and schedules the first rebind.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewComponentNotifyBindingImpl extends ViewComponentNotifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are missing here. Slot 0 is the root, passed on as tvDate, and slot 1 is
        // the private mboundView1; both are found by tag, and the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tv_like, 2);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tv_reminder, 3);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tv_share, 4);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tv_content, 5);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.img_cover, 6);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.view_line, 7);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tv_type_desc, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ViewComponentNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // 9 slots: the root, mboundView1 and the seven views with ids listed above.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 9, sIncludes, sViewsWithIds));
    }
    private ViewComponentNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, slot 6
        // (R.id.img_cover) is cast to AdapterImageView, and slot 7 (R.id.view_line) is passed as a
        // plain View.
        super(bindingComponent, views[0], 0
            , (com.cynonor.meganovel.view.AdapterImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            );
        // mboundView1 is held only by this class and is not exposed through the parent.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(views);
        // Sets the dirty flag to 1 and schedules a rebind.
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
        // Reports true for every variableId without storing the value.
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
            // The bind step only resets the flag, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
