/*
 * Fills the reader binding's seven view fields from the inflated activity_reader tree and keeps a
 * dirty-flag word for it. The constructor maps six ids to slots 1 to 6, with the root in slot 0.
 * It then passes the slots to the parent in the parent's argument order, not in slot order.
 * Setting the reader view model, directly or through setVariable, only stores it, and
 * executeBindings just clears the flags.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.viewmodels.ReaderViewModel;

public class ActivityReaderBindingImpl extends ActivityReaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers decide which bindings entry each parent field gets; bannerAd maps to 2, so
        // bindings[2] fills the parent's first view argument, and the root in bindings[0] becomes
        // contentLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dzReader, 1);
        sViewsWithIds.put(R.id.bannerAd, 2);
        sViewsWithIds.put(R.id.signView, 3);
        sViewsWithIds.put(R.id.imageView_bookmark, 4);
        sViewsWithIds.put(R.id.readerNewPanel, 5);
        sViewsWithIds.put(R.id.extend_layout, 6);
    }

    /**
     * All bits set at first; the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root slot plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynonor.meganovel.ui.reader.book.view.ReaderBottomBanner) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (reader.xo.widget.XoReaderLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.cynonor.meganovel.view.reader.ReaderNewPanel) bindings[5]
            , (com.cynonor.meganovel.view.reader.ReaderSignView) bindings[3]
            );
        // Removes the library's layout marker tag from the root, which is now known as
        // contentLayout.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so hasPendingBindings stays true
        // until that call runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, telling the caller that this binding does not hold that
        // variable.
        if (com.cynonor.meganovel.BR.readerViewModel == variableId) {
            setReaderViewModel((ReaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReaderViewModel(@Nullable ReaderViewModel ReaderViewModel) {
        // Only keeps the reference; no flag is set and no rebind is requested.
        this.mReaderViewModel = ReaderViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields passed to the parent, there is never an observed field to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
