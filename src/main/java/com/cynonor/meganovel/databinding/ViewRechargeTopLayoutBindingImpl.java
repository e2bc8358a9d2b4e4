/*
 * Concrete binding for the top-up header. It finds ten views by id under a RelativeLayout root and
 * hands them to the abstract base. The layout binds no variables, so its dirty flag only signals a
 * pending rebind. Construction runs mapBindings once over the root views, then clears the root's
 * tag, records the binding on the roots and schedules a rebind.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewRechargeTopLayoutBindingImpl extends ViewRechargeTopLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor. Slot 0 is the root,
        // so the largest slot, 10, gives the array size of 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top_up, 1);
        sViewsWithIds.put(R.id.emailTitle, 2);
        sViewsWithIds.put(R.id.tv_top_up_descrip2, 3);
        sViewsWithIds.put(R.id.tv_top_up_descrip, 4);
        sViewsWithIds.put(R.id.img_top_up_line, 5);
        sViewsWithIds.put(R.id.topUpBanner, 6);
        sViewsWithIds.put(R.id.topUpContent, 7);
        sViewsWithIds.put(R.id.lin_shadTopUpBtn, 8);
        sViewsWithIds.put(R.id.shadTopUpBtn, 9);
        sViewsWithIds.put(R.id.topUpBtn, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewRechargeTopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private ViewRechargeTopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each cast must match the widget type that the layout uses for that id, or construction
        // throws ClassCastException.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.lihang.ShadowLayout) bindings[9]
            , (com.lihang.ShadowLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as a tag on the root views, so later lookups on those views find
        // this instance instead of building another.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks data binding to run executeBindings later rather than running it in
        // this call.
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
        // Returns true for any variable id without storing anything, since the layout declares
        // none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset and no widget is touched, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
