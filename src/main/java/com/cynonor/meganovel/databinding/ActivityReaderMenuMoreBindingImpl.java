/*
 * Connects the views of the reader "more" menu layout to the fields of
 * ActivityReaderMenuMoreBinding. mapBindings fills a 23-slot array using the id table from the
 * static block. The private constructor then casts each slot to the type of the matching base
 * parameter. The layout has no variables or expressions, so the flag methods only track whether a
 * rebind was requested, and executeBindings just resets the flag.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ActivityReaderMenuMoreBindingImpl extends ActivityReaderMenuMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null means there are no included layouts for mapBindings to resolve.
        sIncludes = null;

        // The values are slots in the mapped array, running from 1 to 22 because slot 0 is kept
        // for the root. A slot changed here must be matched by its cast in the constructor; for
        // example, rel_close in slot 3 is cast to RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lin_close, 1);
        sViewsWithIds.put(R.id.rel_bg, 2);
        sViewsWithIds.put(R.id.rel_close, 3);
        sViewsWithIds.put(R.id.img_close, 4);
        sViewsWithIds.put(R.id.rel_book, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.tv_author_name, 8);
        sViewsWithIds.put(R.id.img_arrow, 9);
        sViewsWithIds.put(R.id.layout_mark, 10);
        sViewsWithIds.put(R.id.img_mark, 11);
        sViewsWithIds.put(R.id.tv_mark, 12);
        sViewsWithIds.put(R.id.layout_share, 13);
        sViewsWithIds.put(R.id.img_share, 14);
        sViewsWithIds.put(R.id.tv_share, 15);
        sViewsWithIds.put(R.id.layout_pargrph_comments, 16);
        sViewsWithIds.put(R.id.img_pargrph_comments, 17);
        sViewsWithIds.put(R.id.tv_pargrph_comments, 18);
        sViewsWithIds.put(R.id.switch_pargrph_comments, 19);
        sViewsWithIds.put(R.id.layout_report, 20);
        sViewsWithIds.put(R.id.img_report, 21);
        sViewsWithIds.put(R.id.tv_report, 22);
    }

    /**
     * -1 marks everything dirty until the constructor's invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    public ActivityReaderMenuMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the 22 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityReaderMenuMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observables are watched. bindings[0] is the root
        // and becomes layoutRoot.
        super(bindingComponent, root, 0
                , (com.cynonor.meganovel.view.BookImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.Switch) bindings[19]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[15]
        );
        // Clears the root's data-binding tag, then setRootTag records this binding on the root
        // view so it can be found from there.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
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
        // Nothing is stored, because the layout declares no variables, yet the method reports true
        // for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields there is nothing registered that could change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
