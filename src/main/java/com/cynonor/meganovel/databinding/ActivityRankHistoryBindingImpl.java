/*
 * Builds the binding for the rank-history layout: it finds four child views once in the inflated
 * tree and passes them, with the root, to the parent constructor as view fields. It tracks pending
 * work in a single dirty-flag word. The view model can be set directly or through setVariable, but
 * it is only stored, and executeBindings clears the flags without touching any view. mapBindings
 * must run before super, because the parent's final view fields are filled from the array it
 * returns.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ActivityRankHistoryBindingImpl extends ActivityRankHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // four ids take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tag_recyclerView, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
        sViewsWithIds.put(R.id.statusView, 4);
    }

    /**
     * Starts with all bits set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityRankHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 is the root slot plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRankHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[3]
            , (com.cynonor.meganovel.view.StatusView) bindings[4]
            , (com.cynonor.meganovel.view.GnHorizontalRecyclerView) bindings[2]
            , (com.cynonor.meganovel.view.TitleCommonView) bindings[1]
            );
        // Clears the layout marker tag that the library reads while mapping, which leaves the
        // root's tag free for other use.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings resets
                // the flags to 0.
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
        if (com.cynonor.meganovel.BR.rankHistoryViewModel == variableId) {
            setRankHistoryViewModel((com.cynonor.meganovel.viewmodels.RankHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankHistoryViewModel(@Nullable com.cynonor.meganovel.viewmodels.RankHistoryViewModel RankHistoryViewModel) {
        // Only stores the reference; it sets no dirty bit, requests no rebind, and executeBindings
        // never reads the value.
        this.mRankHistoryViewModel = RankHistoryViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so no observed field can report a change here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
