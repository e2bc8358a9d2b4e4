/*
 * Concrete binding for the writer genre layout. It locates five views, two by id and three by tag,
 * and passes four to the base class. It keeps the fifth, a text view, in a private field, clears
 * the tags on the tag-located views and requests an initial rebind. With no variables,
 * executeBindings only clears the dirty flag.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

public class ViewWriterGenreLayoutBindingImpl extends ViewWriterGenreLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-located views take slots 3 and 4; slots 0 to 2 come from tags.
        sViewsWithIds.put(R.id.imgBookTips, 3);
        sViewsWithIds.put(R.id.tvRightDesc, 4);
    }
    /**
     * The text view at slot 2 has no public field in the base type, so this class keeps it here.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewWriterGenreLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Five slots, 0 to 4, matching the highest mapped index.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ViewWriterGenreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The cleared views are exactly the tag-located slots 0, 1 and 2; the id-located views
        // keep their tags.
        this.llBookTitle.setTag(null);
        this.llRightLayout.setTag(null);
        // Assigned after super() returns, because a final field of this class cannot be set before
        // the base constructor runs.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(roots);
        // Ends construction with one pending rebind.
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
        // Accepts any id without storing the value.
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
            // With nothing bound, clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
