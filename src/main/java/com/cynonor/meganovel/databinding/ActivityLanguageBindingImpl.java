/*
 * Concrete binding for a layout that holds a title bar, three RadioButtons and a TextView.
 * mapBindings fills a six-slot array with the root FrameLayout at slot 0, the title bar at 1, the
 * RadioButtons at 2–4 and the TextView at 5. The constructor hands them to the parent in that
 * order. A LanguageModel can be stored through setVariable or its setter, but no expression reads
 * it, so a binding pass only clears the dirty flags.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

public class ActivityLanguageBindingImpl extends ActivityLanguageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The three buttons take consecutive slots 2–4, which the constructor casts to RadioButton
        // in the same order.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.btn_en, 2);
        sViewsWithIds.put(R.id.btn_in, 3);
        sViewsWithIds.put(R.id.btn_ko, 4);
        sViewsWithIds.put(R.id.confirm, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is consistent with onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.cynonor.meganovel.view.TitleCommonView) bindings[1]
            );
        // The root has no public field, so it is held here; its tag is cleared after mapping.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending rebind; hasPendingBindings reports true until executeBindings
                // resets the flags.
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
        // Any other id returns false and leaves mLanguageModel unchanged.
        if (com.cynonor.meganovel.BR.languageModel == variableId) {
            setLanguageModel((com.cynonor.meganovel.viewmodels.LanguageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguageModel(@Nullable com.cynonor.meganovel.viewmodels.LanguageModel LanguageModel) {
        // Stores the model only; no view is updated.
        this.mLanguageModel = LanguageModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field was registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass binds nothing and just clears the flags.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
