/*
 * Binds the chapter unlock panel layout: a reader view, price and discount labels, coin and bonus
 * counts, an unlock button, an auto-order toggle, an ad area and a progress bar. Twenty-two ids
 * fill slots 5 to 26, and five views found by layout tag fill slots 0 to 4. The constructor casts
 * all 27 slots into the base class's parameter order and clears the five tags. Unlike the other
 * bindings here, it keeps no separate root field. With no variables, executeBindings only clears
 * the dirty flag.
 */
package com.cynonor.meganovel.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewUnlockChapterBindingImpl extends ViewUnlockChapterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 4 are left out of this table because those views are located by tag. The
        // first id therefore starts at slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cynonor.meganovel.R.id.unlock_ads_tips, 5);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.imgAd, 6);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.unlockChapterView, 7);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.close, 8);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.title, 9);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.consLayout, 10);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tvUnitPrice, 11);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tvUnitPriceSpace, 12);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.llDiscountLabel, 13);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tvDiscountLabelText, 14);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tvOldUnitPrice, 15);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.coinsKey, 16);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tvTip, 17);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.you_have_coins_layout, 18);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.you_have, 19);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tvCoins, 20);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.haveCoinsKey, 21);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tvBonus, 22);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.bonusKey, 23);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tvUnlock, 24);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.layout_auto_order, 25);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.select_auto_order, 26);
    }

    /**
     * This value starts with all bits set. The constructor's invalidateAll narrows it to 1, and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ViewUnlockChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        // Twenty-seven slots: 22 from ids (5 to 26) plus the five tagged slots 0 to 4.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 27, sIncludes, sViewsWithIds));
    }

    private ViewUnlockChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        // The argument order is the base class's, not slot order. The first argument is slot 23
        // (bonusKey), and the sixth is slot 0, cast to NRSimpleReaderView.
        super(bindingComponent, roots[0], 0
                , (android.widget.TextView) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (com.cynonor.meganovel.view.readerBg.NRSimpleReaderView) bindings[0]
                , (android.widget.TextView) bindings[21]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[11]
                , (android.widget.Space) bindings[12]
                , (android.widget.TextView) bindings[24]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[19]
                , (android.widget.LinearLayout) bindings[18]
        );
        // Exactly five views have their tags cleared, one per tagged slot 0 to 4. The 22 id-mapped
        // views keep their tags.
        this.clRoot.setTag(null);
        this.dzSimpleReaderView.setTag(null);
        this.llUnLockBg.setTag(null);
        this.progress.setTag(null);
        this.unlockAdsLayout.setTag(null);
        // The binding is recorded on the roots in the array. roots[0], passed above, is the
        // binding's root view.
        setRootTag(roots);
        // Leaves one pending rebind. Calling executeBindings clears it without changing any view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout declares no variables, so any id is accepted and true is returned.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the dirty flag. Prices, coin counts and the unlock state are never
            // written here.
            mDirtyFlags = 0;
        }
    }
}
