/*
 * Connects the email login layout to its typed binding. A static table maps sixteen view ids to
 * slots, mapBindings fills a 17-slot array from root, and the constructor casts each slot and
 * passes it to the superclass in that class's parameter order. The EmailLoginViewModel is accepted
 * through setVariable or setEmailViewModel and only stored. A dirty-flag word, read and written
 * under the instance lock, tracks pending work from invalidateAll until executeBindings clears it.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ActivityEmailLoginBindingImpl extends ActivityEmailLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 16, and slot 0 is the root; 16 plus 1 gives the 17 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_content, 1);
        sViewsWithIds.put(R.id.ic_common_close, 2);
        sViewsWithIds.put(R.id.welcome, 3);
        sViewsWithIds.put(R.id.email_title, 4);
        sViewsWithIds.put(R.id.reg_input_email, 5);
        sViewsWithIds.put(R.id.reg_edit_email, 6);
        sViewsWithIds.put(R.id.email_loading, 7);
        sViewsWithIds.put(R.id.reg_input_password, 8);
        sViewsWithIds.put(R.id.reg_edit_password, 9);
        sViewsWithIds.put(R.id.reg_see_password, 10);
        sViewsWithIds.put(R.id.email_tips_content, 11);
        sViewsWithIds.put(R.id.email_tips1, 12);
        sViewsWithIds.put(R.id.email_tips2, 13);
        sViewsWithIds.put(R.id.email_tips3, 14);
        sViewsWithIds.put(R.id.email_join_btn, 15);
        sViewsWithIds.put(R.id.email_forget_pw, 16);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityEmailLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityEmailLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass parameters, not the slots. For example, the second view
        // passed is slot 16, the forget-password TextView, and the third is slot 15, the Button.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[15]
            , (com.cynonor.meganovel.view.CommonLoading) bindings[7]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // The root FrameLayout sits in slot 0. Its tag is cleared after mapping, and setRootTag
        // links this binding to root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all flag bits, so the flags end at 0x2 and a
        // rebind is requested as the binding is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole word instead of OR-ing a bit in, so any bits set earlier are
                // dropped and only 0x2 remains.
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
        // Only the emailViewModel id is accepted; a value of the wrong type throws
        // ClassCastException in the cast.
        if (com.cynonor.meganovel.BR.emailViewModel == variableId) {
            setEmailViewModel((com.cynonor.meganovel.viewmodels.EmailLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmailViewModel(@Nullable com.cynonor.meganovel.viewmodels.EmailLoginViewModel EmailViewModel) {
        // Stores the reference only; the flags are not changed and no rebind is requested, so this
        // call writes no view.
        this.mEmailViewModel = EmailViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every flag in one step under the lock, so hasPendingBindings returns false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
