/*
 * Holds the views of the white chapter-unlock layout and keeps a dirty flag, but binds no data
 * expressions, so a rebind only resets state. Construction runs in a fixed order. The public
 * constructor calls mapBindings to walk the inflated views into a 36-slot array. The private
 * constructor hands those slots to the base class, clears the tags on four views and registers
 * itself on the root. It then calls invalidateAll, which sets the flag and requests a rebind. When
 * that rebind runs, executeBindings clears the flag, and hasPendingBindings reports false from
 * then on.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

/**
 * Every override below reads or writes only mDirtyFlags, under the instance lock, so flag changes
 * from different threads stay consistent.
 */
public class ViewUnlockChapterWhiteBindingImpl extends ViewUnlockChapterWhiteBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, covering slots 4 to 35. Slots 0 to 3
     * are not listed here, so mapBindings must locate those views by their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_tip, 4);
        sViewsWithIds.put(R.id.iv_close_tip, 5);
        sViewsWithIds.put(R.id.unlock_top_bg, 6);
        sViewsWithIds.put(R.id.close, 7);
        sViewsWithIds.put(R.id.layout_top, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.iv_unlock_tip, 10);
        sViewsWithIds.put(R.id.iv_unlock_open, 11);
        sViewsWithIds.put(R.id.consLayout, 12);
        sViewsWithIds.put(R.id.layout_time, 13);
        sViewsWithIds.put(R.id.unlockTime, 14);
        sViewsWithIds.put(R.id.tvTip, 15);
        sViewsWithIds.put(R.id.tvWaitDiscount, 16);
        sViewsWithIds.put(R.id.layout_price, 17);
        sViewsWithIds.put(R.id.tvNomalOriginCoins, 18);
        sViewsWithIds.put(R.id.layout_coins, 19);
        sViewsWithIds.put(R.id.tvUnitPrice, 20);
        sViewsWithIds.put(R.id.coinsKey, 21);
        sViewsWithIds.put(R.id.tvDiscount, 22);
        sViewsWithIds.put(R.id.layout_lock, 23);
        sViewsWithIds.put(R.id.tvUnlock, 24);
        sViewsWithIds.put(R.id.coinsLayout, 25);
        sViewsWithIds.put(R.id.tvOriginCoins, 26);
        sViewsWithIds.put(R.id.tvUnlockCoins, 27);
        sViewsWithIds.put(R.id.you_have_coins_layout, 28);
        sViewsWithIds.put(R.id.you_have, 29);
        sViewsWithIds.put(R.id.tvCoins, 30);
        sViewsWithIds.put(R.id.haveCoinsKey, 31);
        sViewsWithIds.put(R.id.tvBonus, 32);
        sViewsWithIds.put(R.id.bonusKey, 33);
        sViewsWithIds.put(R.id.layout_auto_order, 34);
        sViewsWithIds.put(R.id.select_auto_order, 35);
    }

    public ViewUnlockChapterWhiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The size 36 must be one more than the highest slot (35) in sViewsWithIds, or filling
        // that slot would run past the end of the array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 36, sIncludes, sViewsWithIds));
    }
    private ViewUnlockChapterWhiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 holds the root view, which is the same view as roots[0]; each cast must match the
        // widget type the layout declares at that slot, or construction throws ClassCastException.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (com.cynonor.meganovel.view.readerBg.NRSimpleReaderView) bindings[0]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[3]
            , (com.cynonor.meganovel.view.CountDownTimeView) bindings[14]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            );
        // Tags are cleared only after mapBindings has read them, so these views end up with no
        // leftover tag values.
        this.dzSimpleReaderView.setTag(null);
        this.layoutTipOpen.setTag(null);
        this.pageTitle.setTag(null);
        this.unlockChapterView.setTag(null);
        // Registers this binding on the root so that a later bind of the same view can find it.
        setRootTag(roots);
        // Ends construction with a pending rebind; the initial all-ones flag is replaced by 0x1
        // here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as needing work; 0x1 is the only bit this
                // class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing the value, because the layout declares no
        // variables that could use it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
