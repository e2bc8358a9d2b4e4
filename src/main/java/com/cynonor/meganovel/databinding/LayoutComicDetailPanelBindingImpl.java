/*
 * Builds the concrete comic detail panel binding. A static table gives each view id a slot,
 * mapBindings fills a 17-slot array from the inflated tree, and the private constructor casts each
 * slot, including the app's own component classes, for the parent constructor. The layout has no
 * variables or expressions, so only the dirty flag changes: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

@SuppressWarnings("unchecked")
public class LayoutComicDetailPanelBindingImpl extends LayoutComicDetailPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 come from ids; slot 0, the root, has no entry and is located by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlCommentViews, 1);
        sViewsWithIds.put(R.id.views, 2);
        sViewsWithIds.put(R.id.viewsKey, 3);
        sViewsWithIds.put(R.id.score, 4);
        sViewsWithIds.put(R.id.tvRatingsTips, 5);
        sViewsWithIds.put(R.id.ratingBar, 6);
        sViewsWithIds.put(R.id.ratingKey, 7);
        sViewsWithIds.put(R.id.llBookIntroDesc, 8);
        sViewsWithIds.put(R.id.introduction, 9);
        sViewsWithIds.put(R.id.chaptersLayout, 10);
        sViewsWithIds.put(R.id.chaptersNum, 11);
        sViewsWithIds.put(R.id.bookUpdateTime, 12);
        sViewsWithIds.put(R.id.rightArrow, 13);
        // Example: the view with id detail_small goes to slot 14, is cast to
        // BookDetailSmallCoverComponent and becomes detailSmall.
        sViewsWithIds.put(R.id.detail_small, 14);
        sViewsWithIds.put(R.id.detail_comment, 15);
        sViewsWithIds.put(R.id.llEmptyViewPadding, 16);
    }

    public LayoutComicDetailPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        // 17 is the highest slot (16) plus one.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 17, sIncludes, sViewsWithIds));
    }
    private LayoutComicDetailPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        // 0 observable fields, so onFieldChange never has work.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (com.cynonor.meganovel.view.detail.BookCommentShareComponent) bindings[15]
            , (com.cynonor.meganovel.view.bookstore.component.BookDetailSmallCoverComponent) bindings[14]
            , (com.cynonor.meganovel.view.ExpandableTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag served only for mapBindings and is reset once the view is held in a
        // field.
        this.contentLayout.setTag(null);
        // Links this binding to the root so a later bind on that view returns it.
        setRootTag(roots);
        // Schedules the first rebind only after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the single bit this layout uses; nonzero means a rebind is pending.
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
        // This layout has no variables; the argument is ignored and true is returned for any id.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
