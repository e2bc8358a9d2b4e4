/*
 * Binds the activity_web view tree to the typed fields of ActivityWebBinding and keeps the
 * WebViewModel reference. Six ids map to slots 1 to 6, and mapBindings fills a seven-slot array
 * from the root. The private constructor passes each slot to the superclass in that class's
 * parameter order, so slot 0, the root, becomes contentLayout. A synchronized dirty-flag word is
 * set by invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

public class ActivityWebBindingImpl extends ActivityWebBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reViewed, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.rel_web, 3);
        sViewsWithIds.put(R.id.rel_ad_View, 4);
        sViewsWithIds.put(R.id.adView, 5);
        sViewsWithIds.put(R.id.layout_ad_close, 6);
    }

    public ActivityWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows ActivityWebBinding, not slot order: adView comes first but is
        // slot 5, and the last argument, relWeb, is slot 3.
        super(bindingComponent, root, 0
            , (com.lib.ads.view.NativeAdView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (com.cynonor.meganovel.view.TitleCommonView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // contentLayout is the root at slot 0 and the only view found by tag, so its tag is the
        // only one cleared.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 and drops the all-ones starting value. hasPendingBindings then
                // reports true until executeBindings zeroes the word.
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
        // For any other id, setVariable returns false and stores nothing.
        if (com.cynonor.meganovel.BR.webViewModel == variableId) {
            setWebViewModel((com.cynonor.meganovel.viewmodels.WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebViewModel(@Nullable com.cynonor.meganovel.viewmodels.WebViewModel WebViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mWebViewModel = WebViewModel;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
