/*
 * Gives typed access to the views of one rank book row by scanning the inflated views once and
 * storing them in fields of the parent class. The constructor fills an 18-slot array through
 * mapBindings, passes the slots to the parent, tags the roots and marks itself dirty. With no
 * variables or observed fields, a bind pass only clears mDirtyFlags, which invalidateAll sets and
 * hasPendingBindings reads, each under the object's lock.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ItemRankBookViewBindingImpl extends ItemRankBookViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot in the bindings array; R.id.author, for example, lands in
        // slot 10 and is passed on as the first view argument below. Slot 0, the RelativeLayout
        // root, has no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.change_layout, 1);
        sViewsWithIds.put(R.id.view_hint, 2);
        sViewsWithIds.put(R.id.tv_change_num, 3);
        sViewsWithIds.put(R.id.img_change, 4);
        sViewsWithIds.put(R.id.shadowLayout, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.promotion_tip, 7);
        sViewsWithIds.put(R.id.rank_num, 8);
        sViewsWithIds.put(R.id.bookName, 9);
        sViewsWithIds.put(R.id.author, 10);
        sViewsWithIds.put(R.id.author_layout, 11);
        sViewsWithIds.put(R.id.tv_score, 12);
        sViewsWithIds.put(R.id.rank_icon, 13);
        sViewsWithIds.put(R.id.eyeNum, 14);
        sViewsWithIds.put(R.id.recommend_tag, 15);
        sViewsWithIds.put(R.id.layout_recommend_tip, 16);
        sViewsWithIds.put(R.id.tv_recommend_tip, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemRankBookViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 18 is the slot count: slot 0 plus the 17 ids mapped above.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 18, sIncludes, sViewsWithIds));
    }
    private ItemRankBookViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; each cast must match the
        // view found at that id, or construction throws ClassCastException.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (com.cynonor.meganovel.view.BookImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (com.lihang.ShadowLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit 0x1 and then asks for a
                // rebind; executeBindings resets it to 0, after which hasPendingBindings reports
                // false.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
