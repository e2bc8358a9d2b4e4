/*
 * Concrete binding for the book-description layout, which maps four views and has no variables.
 * The root LinearLayout and the recycler view carry binding tags, at indices 0 and 1. The title
 * and "more" texts are found by id, at 2 and 3. The constructor hands three of these views to the
 * parent, keeps the root in a private field, clears the tags and registers itself on the root. It
 * then requests a first rebind, which only resets the dirty flag.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewComponentBookDesBindingImpl extends ViewComponentBookDesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 follow the two tagged views. These numbers decide which array entry the
        // constructor reads for each text.
        sViewsWithIds.put(R.id.store_topic_title, 2);
        sViewsWithIds.put(R.id.store_topic_more, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ViewComponentBookDesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array has 4 slots: the root at 0, storeTopicRec at 1, storeTopicTitle at 2 and
        // storeTopicMore at 3.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewComponentBookDesBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The parent's order is more text, list, title, so indices 3, 1 and 2 are passed in that
        // sequence.
        super(bindingComponent, roots[0], 0
            ,(android.widget.TextView) bindings[3]
            ,(com.cynonor.meganovel.view.GnHorizontalRecyclerView) bindings[1]
            ,(android.widget.TextView) bindings[2]
            );
        // Index 0 holds the layout root, the same view as roots[0] passed to the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.storeTopicRec.setTag(null);
        setRootTag(roots);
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
