/*
 * Fills a contest book tile from a ContestActivityItemBean. setModel stores the bean, raises flag
 * 0x1, notifies BR.model observers and requests a rebind, and executeBindings later copies the
 * bean's book name into the name TextView. Dirty state lives in mDirtyFlags and is guarded by this
 * object's monitor; 0x1 stands for the model and 0x2 for a full invalidation. The cover view is
 * only looked up and never written here.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewItemContestBookBindingImpl extends ViewItemContestBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the cover needs an id entry; the name view fills slot 1 through its binding tag
        // because it carries an expression.
        sViewsWithIds.put(R.id.bookViewCover, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewItemContestBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root at 0, name at 1, cover at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewItemContestBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.cynonor.meganovel.view.BookImageView) bindings[2]
            );
        // Clears the mapping tag of the expression-bound name view, as is done for the root below.
        this.bookName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the next pass rewrites the name even if
                // setModel was never called, in which case it sets the text from null.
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
        // BR.model must equal the id passed to notifyPropertyChanged in setModel. Any other id
        // returns false, meaning this layout has no such variable.
        if (com.cynonor.meganovel.BR.model == variableId) {
            setModel((com.cynonor.meganovel.model.ContestActivityItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cynonor.meganovel.model.ContestActivityItemBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 invalidation alongside the model change instead of
            // overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cynonor.meganovel.BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setModel that runs during this pass
        // raises the flag again and causes another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once outside the lock; a null model leaves modelBookName null, which
        // clears the text.
        com.cynonor.meganovel.model.ContestActivityItemBean model = mModel;
        java.lang.String modelBookName = null;
        // After setModel(bean) alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so the name is read;
        // a pass with no flags set skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.bookName
                    modelBookName = model.getBookName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookName, modelBookName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
