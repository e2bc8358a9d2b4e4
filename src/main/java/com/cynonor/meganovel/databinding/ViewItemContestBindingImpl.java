/*
 * Binds the contest item layout, a LinearLayout root holding a spacer, three shadow-wrapped panels
 * for contest info, awarded books and entry books, and a divider line. The constructor maps all
 * nine views into one array by index and hands eight of them to the superclass as typed fields. It
 * then schedules a first rebind. No variables are bound: setVariable returns true for any id, and
 * executeBindings only clears the dirty flags, so nothing here writes content into the child
 * views.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewItemContestBindingImpl extends ViewItemContestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers here must match the indexes cast in the private constructor; slot 0 is the
        // root LinearLayout, which is why the id entries start at 1.
        sViewsWithIds.put(R.id.spaceTop, 1);
        sViewsWithIds.put(R.id.shadowContestInfo, 2);
        sViewsWithIds.put(R.id.contestInfo, 3);
        sViewsWithIds.put(R.id.shadowAwardedBooks, 4);
        sViewsWithIds.put(R.id.awardedBooks, 5);
        sViewsWithIds.put(R.id.shadowEntryBooks, 6);
        sViewsWithIds.put(R.id.entryBooks, 7);
        sViewsWithIds.put(R.id.line, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewItemContestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root in slot 0 plus the eight id-mapped views in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewItemContestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; none are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.cynonor.meganovel.view.contest.ContestBookListView) bindings[5]
            , (com.cynonor.meganovel.view.contest.ContestInfoView) bindings[3]
            , (com.cynonor.meganovel.view.contest.ContestBookListView) bindings[7]
            , (android.view.View) bindings[8]
            , (com.lihang.ShadowLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[2]
            , (com.lihang.ShadowLayout) bindings[6]
            , (android.widget.Space) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was read while mapping views into the array.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings even though there is no
        // variable to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists here, so invalidation assigns it outright rather than
                // OR-ing it in.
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


    /**
     * With no expressions to evaluate, a pass only resets the flags, after which
     * hasPendingBindings reports false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
