/*
 * Concrete binding for dialog_authorization_style5 that finds five views by id and keeps only a
 * pending-rebind flag. mapBindings fills a 6-slot array, with the root ConstraintLayout at slot 0
 * and the ids from sViewsWithIds at 1–5. The private constructor then casts each slot into the
 * parent's fields. invalidateAll sets mDirtyFlags, executeBindings resets it, and
 * hasPendingBindings reports it.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.cynonor.meganovel.R;

public class DialogAuthorizationStyle5BindingImpl extends DialogAuthorizationStyle5Binding {

    /**
     * Null, so mapBindings builds no bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives each id its slot, with 0 kept for the root. For example, cancel maps to 1, so
        // objs[1] is later cast to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.dialogTitle, 2);
        sViewsWithIds.put(R.id.confirm, 3);
        sViewsWithIds.put(R.id.confirmText, 4);
        sViewsWithIds.put(R.id.awardHint, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogAuthorizationStyle5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus five ids, one more than the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogAuthorizationStyle5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // Order follows the parent's parameters: objs[5] (awardHint), objs[1] (cancel), objs[3]
        // (confirm), objs[4] (confirmText), objs[2] (dialogTitle). 0 is the observed-field count.
        super(bindingComponent, root, 0
            , (TextView) objs[5]
            , (ImageView) objs[1]
            , (ShadowLayout) objs[3]
            , (TextView) objs[4]
            , (TextView) objs[2]
            );
        this.mboundView0 = (ConstraintLayout) objs[0];
        // setRootTag then stores this binding on the root so the view can be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first scheduled rebind calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits initial value with bit 0; only zero versus nonzero
                // matters.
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
        // Accepts any id and value, keeps neither, and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag without writing to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
