/*
 * Maps the footer layout's views onto ViewStoreFooterViewBinding and keeps four of them in private
 * fields, because the superclass has no field for them. mapBindings fills 13 slots: slots 0 to 8
 * come from binding tags and slots 9 to 12 from the ids in sViewsWithIds. The constructor hands
 * some slots to the superclass and stores the rest. It then clears the tags of the nine tagged
 * views, tags the roots and requests a first rebind, and that rebind only clears the dirty flag.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

public class ViewStoreFooterViewBindingImpl extends ViewStoreFooterViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four image ids get slots 9 to 12; those views carry no binding tag, so mapBindings
        // finds them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_fb, 9);
        sViewsWithIds.put(R.id.img_wap, 10);
        sViewsWithIds.put(R.id.img_copy, 11);
        sViewsWithIds.put(R.id.img_ins, 12);
    }
    /**
     * Slots 0, 5, 6 and 8 hold tagged views with no public field; keeping them here lets their
     * tags be cleared.
     */
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.view.View mboundView8;

    public ViewStoreFooterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 13 slots, since 12 is the highest index in use.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    private ViewStoreFooterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The image slots go in as 11, 9, 12, 10, which must follow the superclass parameter
        // order, not slot order.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Set after super returns, since this class's final fields can only be assigned once the
        // superclass constructor has finished.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        // The five text views were tagged too, so their tags are cleared the same way; the
        // id-found images need no clearing.
        this.tvGenres.setTag(null);
        this.tvLibrary.setTag(null);
        this.tvProfile.setTag(null);
        this.tvRank.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(roots);
        // Sets the flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; no footer view gets a value here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
