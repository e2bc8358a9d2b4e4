/*
 * Binds fragment_follow_layout, whose root is a RelativeLayout. The root's two id-bearing children
 * are located through an id-to-slot table and handed to the parent constructor. A dirty-flag word
 * tracks pending work: invalidateAll sets one bit and requests a rebind. executeBindings only
 * clears the word, so after it runs hasPendingBindings returns false and no view has been changed.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentFollowLayoutBindingImpl extends FragmentFollowLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is the list and slot 2 is the status view. Slot 0 is the root, which gives the
        // three slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cynonor.meganovel.R.id.pullLoadMoreRecyclerView, 1);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.statusView, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentFollowLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFollowLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[1]
            , (com.cynonor.meganovel.view.StatusView) bindings[2]
            );
        // The root comes from slot 0 and must be a RelativeLayout for this cast to pass.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view after the root's own tag has been cleared above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 2 over the initial all-ones value, so exactly that bit marks the rebind
                // as pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches only the followersModel id and returns false for every other id without changing
        // anything.
        if (com.cynonor.meganovel.BR.followersModel == variableId) {
            setFollowersModel((com.cynonor.meganovel.viewmodels.FollowersModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowersModel(@Nullable com.cynonor.meganovel.viewmodels.FollowersModel FollowersModel) {
        this.mFollowersModel = FollowersModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since zero local observable fields were registered in the constructor.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
