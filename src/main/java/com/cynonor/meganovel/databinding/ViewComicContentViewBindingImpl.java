/*
 * Concrete binding for view_comic_content_view over a six-slot bindings array. imgComic,
 * llErrorLayout and llProgressLayout come from binding tags in slots 0 to 2. tvTapToRetry,
 * circularProgressView and tvPrOgressCount are found by R.id in slots 3 to 5. Construction clears
 * the tags, marks the binding dirty and requests a rebind, and executeBindings only resets the
 * dirty flag because nothing is bound to expressions.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewComicContentViewBindingImpl extends ViewComicContentViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTapToRetry, 3);
        sViewsWithIds.put(R.id.circularProgressView, 4);
        // For example, tvPrOgressCount is entered at 5, so bindings[5] is the value cast to
        // TextView and passed as the fifth view argument.
        sViewsWithIds.put(R.id.tvPrOgressCount, 5);
    }

    public ViewComicContentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Indices 0 to 5 are read below, which matches the 6 here.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ViewComicContentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.cynonor.meganovel.ui.reader.comic.view.CircularProgressView) bindings[4]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on the three views found by tag.
        this.imgComic.setTag(null);
        this.llErrorLayout.setTag(null);
        this.llProgressLayout.setTag(null);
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
        // Returns true for any id, since there are no variables to set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so field changes never schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Uses the same lock as invalidateAll and hasPendingBindings, so the flag is read and
            // written consistently.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
