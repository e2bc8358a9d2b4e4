/*
 * Concrete binding for the layout of ViewComicUnlockChapterBinding: it resolves nineteen views
 * into a bindings array and hands them by position to the base constructor. Slots 3 to 18 are
 * found by R.id through sViewsWithIds. Slots 0 to 2, a ComicReaderView, a LinearLayout and a
 * ConstraintLayout, are found by binding tags. After construction the class only tracks a dirty
 * flag, because no variables or observed fields feed any view. invalidateAll sets the flag and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewComicUnlockChapterBindingImpl extends ViewComicUnlockChapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry ties an id to the slot cast below. For example, close at 4 reaches the
        // constructor as the third argument, cast to ImageView, and unlockChapterView at 3 becomes
        // the third-from-last argument, a LinearLayout.
        sViewsWithIds.put(R.id.unlockChapterView, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.consLayout, 6);
        sViewsWithIds.put(R.id.tvUnitPrice, 7);
        sViewsWithIds.put(R.id.coinsKey, 8);
        sViewsWithIds.put(R.id.tvTip, 9);
        sViewsWithIds.put(R.id.you_have_coins_layout, 10);
        sViewsWithIds.put(R.id.you_have, 11);
        sViewsWithIds.put(R.id.tvCoins, 12);
        sViewsWithIds.put(R.id.haveCoinsKey, 13);
        sViewsWithIds.put(R.id.tvBonus, 14);
        sViewsWithIds.put(R.id.bonusKey, 15);
        sViewsWithIds.put(R.id.tvUnlock, 16);
        sViewsWithIds.put(R.id.layout_auto_order, 17);
        sViewsWithIds.put(R.id.select_auto_order, 18);
    }

    public ViewComicUnlockChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Nineteen slots cover indices 0 to 18, and the largest id-map entry, select_auto_order at
        // 18, needs them all.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
    }
    private ViewComicUnlockChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The argument order follows the base constructor's parameters, not the slot numbers. When
        // views are added or removed, each index must stay paired with its parameter position.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (com.cynonor.meganovel.ui.reader.comic.view.ComicReaderView) bindings[0]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            );
        // These three calls clear the tags used for lookup on the tag-found views; the sixteen
        // views found by id are left untouched.
        this.clRoot.setTag(null);
        this.llUnLockBg.setTag(null);
        this.mComicReaderView.setTag(null);
        setRootTag(roots);
        // Narrows mDirtyFlags from all ones to 1 and requests the first binding pass.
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
        // Every variable id is accepted and discarded.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change is relevant.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass has nothing to bind and only clears the flag, which makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
