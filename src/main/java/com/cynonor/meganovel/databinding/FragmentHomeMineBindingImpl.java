/*
 * Concrete binding for fragment_home_mine. Its constructor has the library walk the root view
 * once. Each view whose id appears in sViewsWithIds goes into that id's array slot, and the root
 * goes into slot 0. The 57 slots are then handed to the abstract parent, which stores them in its
 * public fields. One long, mDirtyFlags, guarded by synchronized(this), records whether a rebind is
 * pending: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. The view model can be set directly or by id, but no view reads from
 * it here.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class FragmentHomeMineBindingImpl extends FragmentHomeMineBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 1 to 56 are used
     * here and slot 0 is left for the root; for example R.id.setting lands in slot 56 and becomes
     * the setting field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.top_bg, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.mMineTopView, 4);
        sViewsWithIds.put(R.id.mMineFansView, 5);
        sViewsWithIds.put(R.id.coinsLayout, 6);
        sViewsWithIds.put(R.id.wallet_tv_coins, 7);
        sViewsWithIds.put(R.id.tv_coins, 8);
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.bonusLayout, 10);
        sViewsWithIds.put(R.id.wallet_tv_bonus, 11);
        sViewsWithIds.put(R.id.tv_bonus, 12);
        sViewsWithIds.put(R.id.shadowlayout, 13);
        sViewsWithIds.put(R.id.wallet_recharge_btn, 14);
        sViewsWithIds.put(R.id.mMineSubscriptionV2, 15);
        sViewsWithIds.put(R.id.rewardsLayout, 16);
        sViewsWithIds.put(R.id.signImg, 17);
        sViewsWithIds.put(R.id.signImgArrow, 18);
        sViewsWithIds.put(R.id.viewed_exchange_layout, 19);
        sViewsWithIds.put(R.id.viewed_exchange, 20);
        sViewsWithIds.put(R.id.gemsLayout, 21);
        sViewsWithIds.put(R.id.gemsImg, 22);
        sViewsWithIds.put(R.id.gems_count, 23);
        sViewsWithIds.put(R.id.gemsArrow, 24);
        sViewsWithIds.put(R.id.wallet_layout, 25);
        sViewsWithIds.put(R.id.walletImg, 26);
        sViewsWithIds.put(R.id.walletArrow, 27);
        sViewsWithIds.put(R.id.writerLayout, 28);
        sViewsWithIds.put(R.id.writerImg, 29);
        sViewsWithIds.put(R.id.writerArrow, 30);
        sViewsWithIds.put(R.id.communityLayout, 31);
        sViewsWithIds.put(R.id.communityImg, 32);
        sViewsWithIds.put(R.id.communityName, 33);
        sViewsWithIds.put(R.id.communityDot, 34);
        sViewsWithIds.put(R.id.communityDotCount, 35);
        sViewsWithIds.put(R.id.communityArrow, 36);
        sViewsWithIds.put(R.id.viewedLayout, 37);
        sViewsWithIds.put(R.id.viewedImg, 38);
        sViewsWithIds.put(R.id.viewedArrow, 39);
        sViewsWithIds.put(R.id.switchAccountLayout, 40);
        sViewsWithIds.put(R.id.switchImg, 41);
        sViewsWithIds.put(R.id.switchArrow, 42);
        sViewsWithIds.put(R.id.momentsLayout, 43);
        sViewsWithIds.put(R.id.momentsImg, 44);
        sViewsWithIds.put(R.id.momentsDot, 45);
        sViewsWithIds.put(R.id.momentsArrow, 46);
        sViewsWithIds.put(R.id.fbPageLayout, 47);
        sViewsWithIds.put(R.id.fbImg, 48);
        sViewsWithIds.put(R.id.fbTip, 49);
        sViewsWithIds.put(R.id.fbArrow, 50);
        sViewsWithIds.put(R.id.layout_pop, 51);
        sViewsWithIds.put(R.id.img_pop, 52);
        sViewsWithIds.put(R.id.img_pop_close, 53);
        sViewsWithIds.put(R.id.mineNotify, 54);
        sViewsWithIds.put(R.id.tab_dot, 55);
        sViewsWithIds.put(R.id.setting, 56);
    }

    public FragmentHomeMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 is the array size: 56 id slots plus the root's slot 0. A new entry in sViewsWithIds
        // with a slot of 57 or more would fall outside this array unless the count is raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this binding watches no observables; that is why
        // onFieldChange always returns false. Each cast takes the slot that sViewsWithIds gave
        // that view's id, listed in the parent constructor's parameter order. For example, the
        // first argument, bonusLayout, is slot 10, matching R.id.bonusLayout. A mismatched slot
        // would throw ClassCastException or give a field the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.FrameLayout) bindings[51]
            , (com.cynonor.meganovel.ui.home.mine.view.MineFansView) bindings[5]
            , (com.cynonor.meganovel.view.SubscriptionV2) bindings[15]
            , (com.cynonor.meganovel.ui.home.mine.view.MineTopView) bindings[4]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[46]
            , (android.view.View) bindings[45]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.ImageView) bindings[56]
            , (com.lihang.ShadowLayout) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.cynonor.meganovel.view.SuperButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[41]
            , (android.view.View) bindings[55]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            );
        // Clears the root's plain tag, which mapBindings has already read while mapping.
        // setRootTag then attaches this binding to the root view so it can be found from that view
        // later.
        this.mineRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in a bit, so any earlier flag value is replaced by this
                // single nonzero value.
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. After the constructor's invalidateAll this stays
            // true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.mineViewModel is recognized. Any other id returns false so the caller knows the
        // variable does not belong to this layout. The cast throws ClassCastException for a
        // non-null value of another type; null passes through.
        if (com.cynonor.meganovel.BR.mineViewModel == variableId) {
            setMineViewModel((com.cynonor.meganovel.viewmodels.HomeMineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineViewModel(@Nullable com.cynonor.meganovel.viewmodels.HomeMineViewModel MineViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, which fits
        // the fact that no view reads the model.
        this.mMineViewModel = MineViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so there is never a change to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: there are no expressions to evaluate, so no
            // view is written and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
