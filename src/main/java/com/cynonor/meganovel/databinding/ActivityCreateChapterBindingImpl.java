/*
 * Concrete binding for activity_create_chapter. mapBindings fills a 16-slot array using a static
 * id-to-slot table, and the private constructor passes each slot to the parent's typed fields. A
 * dirty-flag word guarded by the instance lock marks a pending rebind. executeBindings only resets
 * that word, because no view depends on the view model.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

public class ActivityCreateChapterBindingImpl extends ActivityCreateChapterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the fifteen ids take slots 1 to 15. For example, R.id.input_count
        // maps to 15, and bindings[15] becomes the inputCount TextView below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reLeft, 1);
        sViewsWithIds.put(R.id.ivLeft, 2);
        sViewsWithIds.put(R.id.tvCenter, 3);
        sViewsWithIds.put(R.id.setting, 4);
        sViewsWithIds.put(R.id.nextImg, 5);
        sViewsWithIds.put(R.id.next, 6);
        sViewsWithIds.put(R.id.toolbarLine, 7);
        sViewsWithIds.put(R.id.rootFollowUpTip, 8);
        sViewsWithIds.put(R.id.timerFollowUpTip, 9);
        sViewsWithIds.put(R.id.popFollowUpTip, 10);
        sViewsWithIds.put(R.id.closeFollowUpTips, 11);
        sViewsWithIds.put(R.id.chapterName, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.content, 14);
        sViewsWithIds.put(R.id.input_count, 15);
    }

    public ActivityCreateChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus fifteen mapped ids. mapBindings walks the tree from root and places
        // each matched view at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCreateChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, and the root at bindings[0] is handed over as rootLayout
        // rather than kept in a separate field.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (com.cynonor.meganovel.view.SuperButton) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // rootLayout is the root view, so this clears its plain tag before setRootTag attaches
        // this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overrides the all-ones value from the field initializer with a single bit and schedules
        // a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The answer stays true from invalidateAll until executeBindings sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.mCreateChapterViewModel is handled; other ids return false and leave the binding
        // unchanged.
        if (com.cynonor.meganovel.BR.mCreateChapterViewModel == variableId) {
            setMCreateChapterViewModel((com.cynonor.meganovel.viewmodels.CreateChapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMCreateChapterViewModel(@Nullable com.cynonor.meganovel.viewmodels.CreateChapterViewModel MCreateChapterViewModel) {
        // Assigns the field only; no flag is set and no rebind is requested.
        this.mMCreateChapterViewModel = MCreateChapterViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so it never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no view expression reads from the
            // model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
