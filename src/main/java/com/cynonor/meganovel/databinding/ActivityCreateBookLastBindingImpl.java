/*
 * Concrete binding for the final book-creation layout. The constructor maps the RelativeLayout
 * root and eight id-tagged views into a nine-slot array, hands them to the base constructor and
 * schedules a first rebind. The CreateBookLastModel can be set directly or through setVariable,
 * and in both cases it is only stored. executeBindings writes nothing to views and just clears the
 * dirty flags under the same lock that invalidateAll and hasPendingBindings use.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

public class ActivityCreateBookLastBindingImpl extends ActivityCreateBookLastBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-tagged view its slot number; slot 0 is the root, hence the 9 slots passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleCommonView, 1);
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.llNovelType, 3);
        sViewsWithIds.put(R.id.llTarget, 4);
        sViewsWithIds.put(R.id.llSynopsis, 5);
        sViewsWithIds.put(R.id.imgBookCover, 6);
        sViewsWithIds.put(R.id.tvBackBtn, 7);
        sViewsWithIds.put(R.id.tvCompleteBtn, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public ActivityCreateBookLastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCreateBookLastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parameter list, for example bindings[6] is imgBookCover
        // and bindings[1] is titleCommonView; passing 0 local fields means no observables are
        // registered, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.cynonor.meganovel.view.BookImageView) bindings[6]
            , (com.cynonor.meganovel.ui.writer.view.CreateLastBookAgeView) bindings[3]
            , (com.cynonor.meganovel.ui.writer.view.CreateLastBookSynopsisView) bindings[5]
            , (com.cynonor.meganovel.ui.writer.view.CreateLastBookSexView) bindings[4]
            , (com.cynonor.meganovel.view.TitleCommonView) bindings[1]
            , (com.cynonor.meganovel.ui.writer.view.CreateLastBookTitleView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag once mapping is done; setRootTag then records this binding
        // on the view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value marks a pending pass, and requestRebind schedules
                // executeBindings to clear it.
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
        // Any other id returns false; a value of another type for this id throws
        // ClassCastException.
        if (com.cynonor.meganovel.BR.createBookLastModel == variableId) {
            setCreateBookLastModel((com.cynonor.meganovel.viewmodels.CreateBookLastModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateBookLastModel(@Nullable com.cynonor.meganovel.viewmodels.CreateBookLastModel CreateBookLastModel) {
        this.mCreateBookLastModel = CreateBookLastModel;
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
