/*
 * Concrete binding for dialog_authorization_style4 that looks up seven views by id and keeps a
 * single dirty flag. mapBindings fills an 8-slot array, with the root ConstraintLayout at 0 and
 * the ids from sViewsWithIds at 1–7. The private constructor casts those slots into the parent's
 * fields. invalidateAll marks the binding dirty, executeBindings clears it, and hasPendingBindings
 * reports the flag.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.cynonor.meganovel.R;

public class DialogAuthorizationStyle4BindingImpl extends DialogAuthorizationStyle4Binding {

    /**
     * Null, so no included-layout bindings are created by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Assigns each id its slot, with slot 0 kept for the root. For example, confirm maps to 4,
        // so objs[4] is later cast to ShadowLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogTitle, 1);
        sViewsWithIds.put(R.id.dialogTip1, 2);
        sViewsWithIds.put(R.id.dialogTip2, 3);
        sViewsWithIds.put(R.id.confirm, 4);
        sViewsWithIds.put(R.id.confirmText, 5);
        sViewsWithIds.put(R.id.awardHint, 6);
        sViewsWithIds.put(R.id.cancel, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogAuthorizationStyle4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 equals the root plus seven ids and must exceed the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogAuthorizationStyle4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // Arguments follow the parent's parameter order: objs[6] (awardHint), objs[7] (cancel),
        // objs[4] (confirm), and so on, with dialogTitle from objs[1] last. 0 is the
        // observed-field count.
        super(bindingComponent, root, 0
            , (TextView) objs[6]
            , (TextView) objs[7]
            , (ShadowLayout) objs[4]
            , (TextView) objs[5]
            , (TextView) objs[2]
            , (TextView) objs[3]
            , (TextView) objs[1]
            );
        this.mboundView0 = (ConstraintLayout) objs[0];
        // setRootTag next records this binding on the root so later lookups of that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 in place of the all-bits initial value; only a nonzero test reads it.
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
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
