/*
 * Binds fragment_home_genres. Here contentLayout, a RelativeLayout, sits in slot 0 and so is the
 * root itself, not a child. The four id-bearing views are found through an id-to-slot table and
 * passed with the root to the parent constructor. invalidateAll marks a rebind as pending through
 * one flag bit, and executeBindings clears that bit without changing any view.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentHomeGenresBindingImpl extends FragmentHomeGenresBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // title, sign, rcGenres and statusView take slots 1 to 4 in this order. Slot 0 is the
        // root, so five slots are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cynonor.meganovel.R.id.title, 1);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.sign, 2);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.rcGenres, 3);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.statusView, 4);
    }

    public FragmentHomeGenresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeGenresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow alphabetical field order, slots follow the put calls. For example,
        // title is the last argument but comes from slot 1, and rcGenres is the second argument
        // but comes from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.cynonor.meganovel.view.StatusView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        // contentLayout is the root (slot 0). Its tag is cleared before setRootTag records this
        // binding on that same view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 replaces the initial all-ones value and stays set until executeBindings
                // resets the word to zero.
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
        // Handles only the genresViewModel id and returns false, with no change, for any other id.
        if (com.cynonor.meganovel.BR.genresViewModel == variableId) {
            setGenresViewModel((com.cynonor.meganovel.viewmodels.HomeGenresViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenresViewModel(@Nullable com.cynonor.meganovel.viewmodels.HomeGenresViewModel GenresViewModel) {
        this.mGenresViewModel = GenresViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, since zero local observable fields were passed to the parent constructor.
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
