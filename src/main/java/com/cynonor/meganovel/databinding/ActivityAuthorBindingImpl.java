/*
 * Implements the author screen binding for a 12-slot layout with a RelativeLayout root. The
 * constructor fills slots from the id table, hands 11 cast views to ActivityAuthorBinding in its
 * parameter order and keeps the root. The only variable, the author view model, is stored by
 * setVariable or its typed setter. A dirty mask under the object's lock tracks pending rebinds.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAuthorBindingImpl extends ActivityAuthorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cynonor.meganovel.R.id.mPullLoadMoreRecyclerView, 1);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.follow_control_view, 2);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.follow_control_menu, 3);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.follow_control_rl, 4);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.follow_control_ll, 5);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.follow_control_mark, 6);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.follow_control_text, 7);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.rlTitleLayout, 8);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.author_name, 9);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.ivBack, 10);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.statusView, 11);
    }
    /**
     * Root from slot 0; not exposed through the superclass.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 11 ids in slots 1 to 11 plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view argument, authorName, is read from slot 9, where R.id.author_name was
        // put. A listed id missing from the tree leaves a null slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.cynonor.meganovel.view.StatusView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set the mask to all ones and leaves it at 0x2, so
        // hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
     * Matches only the authorViewModel BR id and returns false otherwise. A value that is not an
     * AuthorViewModel under that id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.cynonor.meganovel.BR.authorViewModel == variableId) {
            setAuthorViewModel((com.cynonor.meganovel.viewmodels.AuthorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only assigns the field read by getAuthorViewModel; no dirty bit or rebind follows.
     */
    @Override
    public void setAuthorViewModel(@Nullable com.cynonor.meganovel.viewmodels.AuthorViewModel AuthorViewModel) {
        this.mAuthorViewModel = AuthorViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the mask without touching any view.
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
