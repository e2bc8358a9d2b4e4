/*
 * Concrete binding for the item-title layout. It locates five views, one of them an inner
 * LinearLayout kept only in a private field, and then runs the same dirty-flag cycle as the other
 * expression-free bindings. The views with binding tags fill indices 0 to 2 of the bindings array.
 * The two text views without tags are placed at 3 and 4 through sViewsWithIds. The constructor
 * then hands those entries to the parent's fields.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewCommonItemTitleBindingImpl extends ViewCommonItemTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // tv_title and tv_sub_title are found by id only, so they get fixed slots after the tagged
        // views: 3 for the title and 4 for the subtitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_sub_title, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    private long mDirtyFlags = -1L;

    public ViewCommonItemTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array has 5 slots: ivLeft at 0, the inner LinearLayout at 1, tvMore at 2, tvTitle at
        // 3 and tvSubTitle at 4.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ViewCommonItemTitleBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The parent takes tvSubTitle before tvTitle, so index 4 is passed ahead of index 3.
        super(bindingComponent, roots[0], 0
            ,(android.widget.ImageView) bindings[0]
            ,(android.widget.TextView) bindings[2]
            ,(android.widget.TextView) bindings[4]
            ,(android.widget.TextView) bindings[3]
            );
        this.ivLeft.setTag(null);
        // This view has no public field, but its binding tag is still cleared like those of the
        // other tagged views.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // tvTitle and tvSubTitle are not cleared, because they were matched by id rather than by
        // tag.
        this.tvMore.setTag(null);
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
}
