/*
 * Fills the reader-comment binding's twelve view fields from the inflated activity_reader_comment
 * tree and tracks pending work in a dirty-flag word. The constructor maps eleven ids to slots 1 to
 * 11, with the root in slot 0. It then reorders the slots into the parent's argument order. The
 * comment view model can be set directly or through setVariable but is only stored, and
 * executeBindings clears the flags without updating any view.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.viewmodels.ReaderCommentViewModel;

public class ActivityReaderCommentBindingImpl extends ActivityReaderCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers pick the bindings entry for each parent field; comment_edit maps to 8, so
        // bindings[8] becomes commentEdit, the parent's second view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.comment_fake, 2);
        sViewsWithIds.put(R.id.comment_close, 3);
        sViewsWithIds.put(R.id.store_search_bar, 4);
        sViewsWithIds.put(R.id.comment_tv_fake, 5);
        sViewsWithIds.put(R.id.comment_send_fake, 6);
        sViewsWithIds.put(R.id.comment_layout, 7);
        sViewsWithIds.put(R.id.comment_edit, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.comment_num, 10);
        sViewsWithIds.put(R.id.comment_send, 11);
    }

    /**
     * Begins with all bits set, so work is pending even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityReaderCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the root slot plus the eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityReaderCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[9]
            );
        // Clears the library's layout marker tag on the root, which the parent holds as
        // layoutRoot.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings resets
                // it.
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
        // Only BR.readerCommentModel is accepted; for any other id the method returns false and
        // stores nothing.
        if (com.cynonor.meganovel.BR.readerCommentModel == variableId) {
            setReaderCommentModel((ReaderCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReaderCommentModel(@Nullable ReaderCommentViewModel ReaderCommentModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mReaderCommentModel = ReaderCommentModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, because the parent was given a count of zero.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the only work done here; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
