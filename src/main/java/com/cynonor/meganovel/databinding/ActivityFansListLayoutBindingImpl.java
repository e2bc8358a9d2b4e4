/*
 * Concrete binding for activity_fans_list_layout. The constructor maps the tagged views into a
 * five-slot array, passes them to the base class, marks the binding dirty and asks for a rebind.
 * The flag word is read and written only under the object's lock. executeBindings clears it
 * without touching any view, and setFansListModel keeps the model reference without scheduling any
 * work.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

public class ActivityFansListLayoutBindingImpl extends ActivityFansListLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers, not declaration order, decide which array entry feeds which field:
        // R.id.mFansTitleLayout maps to 2, so bindings[2] is passed first to the base constructor.
        sViewsWithIds.put(R.id.mFollowersTopView, 1);
        sViewsWithIds.put(R.id.mFansTitleLayout, 2);
        sViewsWithIds.put(R.id.mViewPager, 3);
        sViewsWithIds.put(R.id.statusView, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFansListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root RelativeLayout at 0 plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFansListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has no field to
        // react to. A wrong cast at any slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.cynonor.meganovel.ui.home.mine.view.FansTitleLayout) bindings[2]
            , (com.cynonor.meganovel.ui.home.mine.view.FollowersTopView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.cynonor.meganovel.view.StatusView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value; hasPendingBindings stays true until
                // executeBindings zeroes the word.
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
        // Accepts only BR.fansListModel and returns false for any other id; a value that is not a
        // FansListModel makes the cast throw.
        boolean variableSet = true;
        if (com.cynonor.meganovel.BR.fansListModel == variableId) {
            setFansListModel((com.cynonor.meganovel.viewmodels.FansListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFansListModel(@Nullable com.cynonor.meganovel.viewmodels.FansListModel FansListModel) {
        // A plain assignment: no flag is set and no rebind follows, so bound views are not
        // refreshed by this call.
        this.mFansListModel = FansListModel;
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
