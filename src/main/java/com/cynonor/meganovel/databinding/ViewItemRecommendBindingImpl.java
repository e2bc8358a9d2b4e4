/*
 * Concrete binding for the recommended-book item that locates all twelve child views by id and the
 * root RelativeLayout by its binding tag, then hands them to the parent constructor. Having no
 * variables or expressions, it keeps a single dirty bit that only marks a pending rebind, which
 * executeBindings clears without touching any view.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewItemRecommendBindingImpl extends ViewItemRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 12, leaving slot 0 for the tagged root; the total of 13 passed to
        // mapBindings must stay one above the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space_line, 1);
        sViewsWithIds.put(R.id.title_parent, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_more, 4);
        sViewsWithIds.put(R.id.top_line, 5);
        sViewsWithIds.put(R.id.book_cover, 6);
        sViewsWithIds.put(R.id.book_name, 7);
        sViewsWithIds.put(R.id.book_introduction, 8);
        sViewsWithIds.put(R.id.ratingbar_parent, 9);
        sViewsWithIds.put(R.id.book_ratingbar, 10);
        sViewsWithIds.put(R.id.score, 11);
        sViewsWithIds.put(R.id.book_visitors, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;
    public ViewItemRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    private ViewItemRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, so for example bookCover reads
        // slot 6 and tvTitle slot 3.
        super(bindingComponent, roots[0]
            , 0
            , (com.cynonor.meganovel.view.BookImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(roots);
        // Starts dirty so a rebind is requested as soon as the binding exists.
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
            // Any non-zero flag, including the initial -1 before invalidateAll runs, reports
            // pending work.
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
        // Clearing under the same lock as invalidateAll keeps the two from interleaving.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
