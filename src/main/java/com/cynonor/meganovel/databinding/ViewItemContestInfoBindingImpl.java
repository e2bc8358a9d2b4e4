/*
 * Fills the contest info panel from an ActivityInfo. setModel stores it, raises flag 0x1, notifies
 * BR.model observers and requests a rebind; executeBindings then copies the activity name into the
 * title view and the max award display string into the money view. Flag 0x2 marks a full
 * invalidation and is raised by the constructor, so the first pass writes both texts even before
 * any model exists. The cover, avatar row, description and status views are only looked up, and
 * this class never writes to them.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewItemContestInfoBindingImpl extends ViewItemContestInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The title and money views fill slots 1 and 2 through binding tags, so only the four
        // views without expressions need id entries, in slots 3 to 6.
        sViewsWithIds.put(R.id.ivContestCover, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.llAvatars, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewItemContestInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root at 0 and the six child views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewItemContestInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynonor.meganovel.view.RadiusImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the mapping tags of the two expression-bound views, as for the root above.
        this.tvContestTitle.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards a pending 0x1, which is harmless because the 0x3 mask
                // treats both alike.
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
        // BR.model must equal the id passed to notifyPropertyChanged below.
        if (com.cynonor.meganovel.BR.model == variableId) {
            setModel((com.cynonor.meganovel.model.ActivityInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cynonor.meganovel.model.ActivityInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 alongside the model change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cynonor.meganovel.BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setModel during this pass raises the flag
            // again and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cynonor.meganovel.model.ActivityInfo model = mModel;
        java.lang.String modelActivityName = null;
        java.lang.String modelMaxAwardAmountDisplay = null;
        // After the constructor alone, dirtyFlags is 0x2 and 0x2 & 0x3 = 0x2, so this block runs;
        // with mModel still null both strings stay null and both texts are set from null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Both getters run only for a non-null model; the two strings are read in the same
                // pass so the title and money never show values from different models.
                if (model != null) {
                    // read model.activityName
                    modelActivityName = model.getActivityName();
                    // read model.maxAwardAmountDisplay
                    modelMaxAwardAmountDisplay = model.getMaxAwardAmountDisplay();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written whenever either flag is set, even if only one value changed;
            // the adapter skips the update when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContestTitle, modelActivityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, modelMaxAwardAmountDisplay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
