/*
 * Fills the fields of LayoutFansGiftSupportViewBinding from a layout that arrives as an array of
 * root views rather than a single root. mapBindings walks the roots into a 17-slot array, placing
 * each view that has an id at the index given by sViewsWithIds. roots[0] becomes the binding's
 * root view, and slot 0 is kept as rootView. State is one dirty bit: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it. The class
 * stores no variables and observes no fields.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class LayoutFansGiftSupportViewBindingImpl extends LayoutFansGiftSupportViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices start at 1 because slot 0 holds the root LinearLayout.
        sViewsWithIds.put(R.id.supports_title, 1);
        sViewsWithIds.put(R.id.gift_num_layout, 2);
        sViewsWithIds.put(R.id.detail_gift_num, 3);
        sViewsWithIds.put(R.id.shadowlayout, 4);
        sViewsWithIds.put(R.id.detail_get_gift, 5);
        sViewsWithIds.put(R.id.detail_gift_contribution_parent, 6);
        // Each fans view follows its shadow frame, so the pairs take consecutive slots: 7/8, 9/10,
        // 11/12, 13/14 and 15/16.
        sViewsWithIds.put(R.id.fans_one_shadow, 7);
        sViewsWithIds.put(R.id.fans_one, 8);
        sViewsWithIds.put(R.id.fans_two_shadow, 9);
        sViewsWithIds.put(R.id.fans_two, 10);
        sViewsWithIds.put(R.id.fans_three_shadow, 11);
        sViewsWithIds.put(R.id.fans_three, 12);
        sViewsWithIds.put(R.id.fans_four_shadow, 13);
        sViewsWithIds.put(R.id.fans_four, 14);
        sViewsWithIds.put(R.id.fans_five_shadow, 15);
        sViewsWithIds.put(R.id.fans_five, 16);
    }
    // views
    @NonNull
    private final LinearLayout rootView;

    /**
     * The size 17 is the highest index, 16, plus slot 0. The array of roots lets mapBindings
     * search every root, not just the first.
     */
    public LayoutFansGiftSupportViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 17, sIncludes, sViewsWithIds));
    }
    private LayoutFansGiftSupportViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The order comes from the superclass parameters, not from the slots. For example,
        // detail_get_gift at slot 5 goes first and supports_title at slot 1 goes last. Slot 4 must
        // really be a com.lihang.ShadowLayout for the cast to succeed.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.lihang.ShadowLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Passes the whole array so this binding is stored on each root and can be looked up from
        // any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single flag bit and schedules a rebind. The constructor calls this
                // last, after the fields are set.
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
        // Nothing is stored, and any variable id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, matching the count of 0 given
        // to super.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, executing only clears the pending flag that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
