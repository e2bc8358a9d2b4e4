/*
 * Concrete binding for fragment_page_rank. mapBindings walks the inflated tree into a
 * fourteen-slot array: slot 0 is the root, and slots 1 to 13 come from the ids in sViewsWithIds.
 * The private constructor hands every slot to the base constructor in that class's parameter
 * order. setRankPageViewModel only stores the model, and executeBindings writes nothing to views;
 * it only clears the dirty flags that invalidateAll set during construction.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class FragmentPageRankBindingImpl extends FragmentPageRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // Maps view ids to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Thirteen ids fill slots 1 to 13, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.divider_line, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.rank_left_recycler, 3);
        sViewsWithIds.put(R.id.layout_filter, 4);
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.tv_collect, 6);
        sViewsWithIds.put(R.id.iv_tip, 7);
        sViewsWithIds.put(R.id.tv_subtitle, 8);
        sViewsWithIds.put(R.id.sort_filter, 9);
        sViewsWithIds.put(R.id.rank_right_recycler, 10);
        // Two StatusView ids are mapped, rightStatusView to slot 11 and statusView to slot 12.
        // Swapping these slots would silently exchange the two views, because both casts succeed.
        sViewsWithIds.put(R.id.rightStatusView, 11);
        sViewsWithIds.put(R.id.statusView, 12);
        sViewsWithIds.put(R.id.tv_tip, 13);
    }

    public FragmentPageRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus the thirteen mapped ids; any mapped view missing from the tree
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPageRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange always returns false. Slot 0, the root, is
        // passed second, and the remaining order must match the base constructor exactly. For
        // example, slot 2 (content) is passed first as a LinearLayout, and slot 3
        // (rank_left_recycler) as a plain RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[10]
            , (com.cynonor.meganovel.view.StatusView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.cynonor.meganovel.view.StatusView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the mapping tag on contentLayout so that tag no longer marks it once binding is
        // done.
        this.contentLayout.setTag(null);
        // Stores this binding on the root so later lookups from that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending work to hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        // Defers executeBindings to a scheduled pass instead of running it here.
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
        if (com.cynonor.meganovel.BR.rankPageViewModel == variableId) {
            // A non-null object of another type fails this cast with ClassCastException; null is
            // accepted and clears the model.
            setRankPageViewModel((com.cynonor.meganovel.viewmodels.RankPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankPageViewModel(@Nullable com.cynonor.meganovel.viewmodels.RankPageViewModel RankPageViewModel) {
        // Plain assignment; no dirty bit is set and no rebind is scheduled.
        this.mRankPageViewModel = RankPageViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags without touching any view, so hasPendingBindings reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, so the binding reports pending work until executeBindings first runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
