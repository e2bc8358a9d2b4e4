/*
 * Builds the password-recovery binding from an inflated view tree. mapBindings fills a nine-slot
 * array, with the root FrameLayout in slot 0 and the views listed in sViewsWithIds in slots 1 to
 * 8, and the private constructor casts each slot into the parent's fields. Construction ends with
 * invalidateAll, which marks the binding dirty and asks for a rebind. Because the layout has no
 * bound expressions, executeBindings only resets the dirty flag, and the view model is merely
 * kept.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ActivityPasswordRecBindingImpl extends ActivityPasswordRecBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table consulted by mapBindings; the numbers are array indices, not view ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.email_content, 1);
        sViewsWithIds.put(R.id.ic_common_close, 2);
        sViewsWithIds.put(R.id.welcome, 3);
        sViewsWithIds.put(R.id.pw_title, 4);
        sViewsWithIds.put(R.id.email_input_pw, 5);
        sViewsWithIds.put(R.id.email_edit_pw, 6);
        sViewsWithIds.put(R.id.pw_loading, 7);
        sViewsWithIds.put(R.id.pw_btn, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityPasswordRecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at index 0 plus the eight entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordRecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters follow field order, not slot order, so slots are cast out of
        // sequence; for example bindings[6], the email_edit_pw view, becomes emailEditPw, the
        // second argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[8]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after all field assignments, so the rebind it requests finds them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than combines the flags, replacing the all-ones starting value
                // with the single bit 0x2.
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
        // Reports whether variableId was recognised; only BR.passwordViewModel is.
        boolean variableSet = true;
        // variable id of passwordViewModel
        if (com.cynonor.meganovel.BR.passwordViewModel == variableId) {
            setPasswordViewModel((com.cynonor.meganovel.viewmodels.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPasswordViewModel(@Nullable com.cynonor.meganovel.viewmodels.PasswordViewModel PasswordViewModel) {
        // Stores the model without touching mDirtyFlags, so hasPendingBindings is unaffected.
        this.mPasswordViewModel = PasswordViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag under the lock shared with invalidateAll; after this, hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
