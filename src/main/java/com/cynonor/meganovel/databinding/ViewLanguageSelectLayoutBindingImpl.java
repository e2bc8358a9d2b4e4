/*
 * Concrete binding for view_language_select_layout, whose layout has several top-level views. The
 * constructor receives them as an array of roots, maps six views into slots and then schedules a
 * first pass. The layout binds no variables, so executeBindings only clears the dirty flag that
 * invalidateAll set.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewLanguageSelectLayoutBindingImpl extends ViewLanguageSelectLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all six slots are filled from the views' binding tags alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    private long mDirtyFlags = -1L;

    public ViewLanguageSelectLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }

    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ViewLanguageSelectLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only the first root is handed to the parent as its root view. Slot 0 is tvx, slot 1 is
        // tvLanguageTitle, slot 2 is imgBookLanguage and slot 3 is tvLanguage.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        this.imgBookLanguage.setTag(null);
        // Slots 4 and 5 have no public field, so they are kept privately here.
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvLanguage.setTag(null);
        this.tvLanguageTitle.setTag(null);
        this.tvx.setTag(null);
        // Every root is tagged, not just roots[0], so the binding can be found from any of them.
        setRootTag(roots);
        invalidateAll();
    }

}
