/*
 * Concrete binding for the notify-message layout. On construction it walks the inflated tree once,
 * picks out the root RelativeLayout and four id-tagged views by index, and hands them to the
 * parent's final fields. The layout binds no expressions, so executeBindings only clears the dirty
 * flag and onFieldChange never reports a change. The view model is accepted through setVariable or
 * setMessageViewmodel and simply stored.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ActivityNotifyMessageBindingImpl extends ActivityNotifyMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
     * title_bar lands in bindings[1] and is cast to TitleCommonView below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.recycle_view, 2);
        sViewsWithIds.put(R.id.statusView, 3);
        sViewsWithIds.put(R.id.title_tip, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNotifyMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNotifyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[2]
            , (com.cynonor.meganovel.view.StatusView) bindings[3]
            , (com.cynonor.meganovel.view.TitleCommonView) bindings[1]
            , (com.cynonor.meganovel.view.SuperButton) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Resets the root's plain tag; setRootTag then associates this binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets; any non-zero value makes
                // hasPendingBindings report true until executeBindings zeroes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked on this because invalidateAll and executeBindings change the same flag under the
        // same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the messageViewmodel id; any other id changes nothing and returns
        // false.
        boolean variableSet = true;
        // variable id of messageViewmodel
        if (com.cynonor.meganovel.BR.messageViewmodel == variableId) {
            setMessageViewmodel((com.cynonor.meganovel.viewmodels.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageViewmodel(@Nullable com.cynonor.meganovel.viewmodels.MessageViewModel MessageViewmodel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mMessageViewmodel = MessageViewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable is registered and
        // there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to evaluate, so executing only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
