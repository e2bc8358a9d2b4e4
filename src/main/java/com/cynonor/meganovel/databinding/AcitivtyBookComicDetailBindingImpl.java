/*
 * Binds a 22-slot layout to a binding object that holds one optional detail view model. A static
 * table gives 21 view ids their slots. The public constructor has the data binding library fill a
 * slot array from the inflated root, and the private one casts each slot to its view type for the
 * superclass. A 64-bit dirty mask, read and written under the object's lock, records whether a
 * rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AcitivtyBookComicDetailBindingImpl extends AcitivtyBookComicDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table. Slot 0 is absent because the constructor reads the root layout from it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cynonor.meganovel.R.id.rel_top_img, 1);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.imgBookComicTopBg, 2);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.layout_coor, 3);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.topView, 4);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.scrollView, 5);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.detailPanelView, 6);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.viewBottom, 7);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.shadowBottomLayout, 8);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.layout_wait_tip, 9);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.wait_open_icon, 10);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tv_wait_status, 11);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.wait_tip_icon, 12);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.linBottom, 13);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.rlAddBook, 14);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.addBook, 15);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.rlRead, 16);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.read, 17);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.rlDownBook, 18);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.imgLoadingView, 19);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.loadingBack, 20);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tv_tips, 21);
    }

    /**
     * 22 is the slot count: ids in slots 1 to 21 plus slot 0. A listed id not found in the tree
     * leaves its slot null, and the cast passes that null on.
     */
    public AcitivtyBookComicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AcitivtyBookComicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first view comes
        // from slot 15, where the table put R.id.addBook. The 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[0]
            , (com.cynonor.meganovel.view.detail.ComicDetailPanelView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.cynonor.meganovel.view.GdCoordinatorLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.cynonor.meganovel.view.detail.ComicDetailTopView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            );
        this.contentLayout.setTag(null);
        setRootTag(root);
        // The field initializer has set the mask to all ones by now; this narrows it to 0x2, so
        // the binding starts with a rebind pending.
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

    /**
     * Returns true only for the detail view model's BR id; any other id changes nothing. A value
     * of the wrong type under that id throws ClassCastException, while null is stored as is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.cynonor.meganovel.BR.comicDetailViewModel == variableId) {
            setComicDetailViewModel((com.cynonor.meganovel.viewmodels.ComicDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setComicDetailViewModel(@Nullable com.cynonor.meganovel.viewmodels.ComicDetailViewModel ComicDetailViewModel) {
        this.mComicDetailViewModel = ComicDetailViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes nothing to the views; clearing the mask makes hasPendingBindings false until
     * invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
