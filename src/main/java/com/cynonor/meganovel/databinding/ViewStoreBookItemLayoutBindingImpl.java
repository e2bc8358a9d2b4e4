/*
 * Connects the views of layout view_store_book_item_layout to the fields of
 * ViewStoreBookItemLayoutBinding, but binds no values to them. The public constructor has
 * mapBindings walk the root views into a 32-slot array. The private constructor hands those slots
 * to the superclass, clears the binding tags on the tagged views and tags the roots. The
 * dirty-flag methods then track rebind requests, and executeBindings only clears them. No
 * variables or observable fields are held, so setVariable and onFieldChange change nothing.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

public class ViewStoreBookItemLayoutBindingImpl extends ViewStoreBookItemLayoutBinding {

    /**
     * Null because this layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11 through 31 of the bindings array, for views that mapBindings finds
     * by id instead of by tag; slots 0 to 10 come from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvUpDateTime, 11);
        sViewsWithIds.put(R.id.ic_store_shared, 12);
        sViewsWithIds.put(R.id.imgBookControl, 13);
        sViewsWithIds.put(R.id.rlSplitDiv, 14);
        sViewsWithIds.put(R.id.tvSplit, 15);
        sViewsWithIds.put(R.id.tvNormal, 16);
        sViewsWithIds.put(R.id.tvSignMoneyInfo, 17);
        sViewsWithIds.put(R.id.tvSignBtn, 18);
        sViewsWithIds.put(R.id.tvLineApplyInfo, 19);
        sViewsWithIds.put(R.id.tvApplyTitle, 20);
        sViewsWithIds.put(R.id.tvApplyInfo, 21);
        sViewsWithIds.put(R.id.tvApplyCloseTitle, 22);
        sViewsWithIds.put(R.id.tvApplyCloseTips, 23);
        sViewsWithIds.put(R.id.tvSignCloseBtn, 24);
        sViewsWithIds.put(R.id.tvRefuseTips, 25);
        sViewsWithIds.put(R.id.tvModify, 26);
        sViewsWithIds.put(R.id.tvResume, 27);
        sViewsWithIds.put(R.id.tvTipsTitle, 28);
        sViewsWithIds.put(R.id.tvTipsContent, 29);
        sViewsWithIds.put(R.id.tvCompleteInfoTips, 30);
        sViewsWithIds.put(R.id.tvCompleteInfoBtn, 31);
    }

    /**
     * Takes an array of roots; roots[0] becomes this binding's root, and 32 is the slot count, one
     * for each index up to the highest, 31, in sViewsWithIds.
     */
    public ViewStoreBookItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match both the superclass constructor's parameter order and the view's real
     * type, or a ClassCastException is thrown here; the 0 says no observable fields are tracked.
     */
    private ViewStoreBookItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.cynonor.meganovel.ui.writer.view.StoreBookItemInfoView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags mapBindings used to find the eleven tagged views in slots 0 to 10; views
        // found by id in slots 11 to 31 carry no binding tag and need no clearing.
        this.llTopLayout.setTag(null);
        this.rlApplyClose.setTag(null);
        this.rlApplyInfo.setTag(null);
        this.rlApplySign.setTag(null);
        this.rlBookInfoLayout.setTag(null);
        this.rlCompleteInfo.setTag(null);
        this.rlItemTipsLayout.setTag(null);
        this.rlRefuseLayout.setTag(null);
        this.rlSplit.setTag(null);
        this.tvLineOne.setTag(null);
        this.tvLineTwo.setTag(null);
        // Stores this binding on each root view so it can be fetched back from a root later.
        setRootTag(roots);
        // Replaces the all-ones starting flags with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps reads and writes of the 64-bit flag consistent between a thread that asks
        // for a rebind and the one running executeBindings, since Java does not promise atomic
        // writes of a plain long.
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
    /**
     * Starts with every bit set; the constructor's invalidateAll lowers it to 1, and
     * executeBindings to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
