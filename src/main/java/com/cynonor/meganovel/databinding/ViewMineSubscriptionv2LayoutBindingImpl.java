/*
 * Builds the binding for view_mine_subscriptionv2_layout. A static table maps nine view ids to
 * slots 1 through 9, mapBindings fills a ten-slot array from the inflated views, and the private
 * constructor hands those slots to the parent's fields while keeping slot 0, the root
 * RelativeLayout, for itself. The layout declares no variables, so the dirty-flag cycle is set
 * once at construction and cleared by executeBindings without any view updates.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

public class ViewMineSubscriptionv2LayoutBindingImpl extends ViewMineSubscriptionv2LayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views are found by id, not by tag, so mapBindings writes each match into the slot given
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rel_top, 1);
        // For example, the view with id img_icon lands in slot 2 and is then passed on as imgIcon.
        sViewsWithIds.put(R.id.img_icon, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDesc, 4);
        sViewsWithIds.put(R.id.tv_go, 5);
        sViewsWithIds.put(R.id.layoutDisc, 6);
        sViewsWithIds.put(R.id.tvDisc, 7);
        sViewsWithIds.put(R.id.tvArrow1, 8);
        sViewsWithIds.put(R.id.tvArrow2, 9);
    }
    /**
     * Slot 0, the outermost view, which has no public field of its own.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewMineSubscriptionv2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Ten slots hold the root plus the nine ids in the table; a smaller count would leave no
        // room for the highest slot.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 10, sIncludes, sViewsWithIds));
    }
    private ViewMineSubscriptionv2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Each cast must agree with the widget type in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, views[0], 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root carried a binding tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; this class only ever uses bit 0.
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
        // There are no variables here, so the value is ignored and the id is always accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so resetting the flags under the lock is all the work done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
