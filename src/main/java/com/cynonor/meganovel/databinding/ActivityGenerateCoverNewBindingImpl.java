/*
 * Binds the cover-generation screen's layout to Java fields. A static table maps nine view ids to
 * slots 1–9 of a bindings array, with slot 0 holding the root RelativeLayout. The private
 * constructor casts each slot and hands the typed views to the parent binding. A view model can be
 * stored, but no expression reads it, so the dirty-flag cycle only marks a rebind as pending and
 * then clears it without touching any view.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

public class ActivityGenerateCoverNewBindingImpl extends ActivityGenerateCoverNewBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its slot in the array that mapBindings fills. The slot
        // numbers must match the casts in the private constructor: for example,
        // R.id.btn_generate_cover is slot 7 and is passed first, as the TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_generate_cover, 1);
        sViewsWithIds.put(R.id.root_content, 2);
        sViewsWithIds.put(R.id.root_cover_preview, 3);
        sViewsWithIds.put(R.id.list_category_tab, 4);
        sViewsWithIds.put(R.id.list_original_cover, 5);
        sViewsWithIds.put(R.id.lottie_original_view, 6);
        sViewsWithIds.put(R.id.btn_generate_cover, 7);
        sViewsWithIds.put(R.id.mask_view, 8);
        sViewsWithIds.put(R.id.statusView, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGenerateCoverNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root at index 0 plus the nine id-mapped views. mapBindings walks the
        // tree under root and fills the array before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGenerateCoverNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the parent tracks no observable fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.cynonor.meganovel.view.GnHorizontalRecyclerView) bindings[4]
            , (com.cynonor.meganovel.view.GnHorizontalRecyclerView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.cynonor.meganovel.view.NewGenerateCoverPreview) bindings[3]
            , (com.cynonor.meganovel.view.StatusView) bindings[9]
            , (com.cynonor.meganovel.view.TitleCommonView) bindings[1]
            );
        // Slot 0 is the root itself; its tag is cleared once mapping has read it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only dirty bit this class sets, and it overwrites the all-ones
                // start value. Any nonzero value reads as pending in hasPendingBindings.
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
        // Only the view-model id is accepted. Any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (com.cynonor.meganovel.BR.mNewGenerateCoverViewModel == variableId) {
            setMNewGenerateCoverViewModel((com.cynonor.meganovel.viewmodels.NewGenerateCoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMNewGenerateCoverViewModel(@Nullable com.cynonor.meganovel.viewmodels.NewGenerateCoverViewModel MNewGenerateCoverViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so this call
        // refreshes no view.
        this.mMNewGenerateCoverViewModel = MNewGenerateCoverViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, a pass just clears every dirty bit, which ends the
            // pending state.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
