/*
 * Builds the concrete wallet reward binding. A static table maps view ids to slot numbers,
 * mapBindings walks the inflated tree into an 18-slot array, and the private constructor casts
 * each slot to the type its parent constructor expects. The layout declares no variables or
 * expressions, so the dirty flag is the only state: invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings reports whether it is nonzero.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

@SuppressWarnings("unchecked")
public class ItemWalletRewardBindingImpl extends ItemWalletRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 have no entry here; mapBindings fills them from view tags instead, with the
        // root at slot 0.
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id tv_bonus_num goes to slot 4, which the constructor casts to
        // TextView and passes on as tvBonusNum.
        sViewsWithIds.put(R.id.tv_bonus_num, 4);
        sViewsWithIds.put(R.id.record_des, 5);
        sViewsWithIds.put(R.id.recordExpierd, 6);
        sViewsWithIds.put(R.id.tv_add, 7);
        sViewsWithIds.put(R.id.record_coins, 8);
        sViewsWithIds.put(R.id.record_coins_des, 9);
        sViewsWithIds.put(R.id.tv_receive, 10);
        sViewsWithIds.put(R.id.tv_receive_time, 11);
        sViewsWithIds.put(R.id.tv_expired, 12);
        sViewsWithIds.put(R.id.tv_expired_time, 13);
        sViewsWithIds.put(R.id.img_arrow, 14);
        sViewsWithIds.put(R.id.tv_consumed_num, 15);
        sViewsWithIds.put(R.id.tv_expireds_name, 16);
        sViewsWithIds.put(R.id.tv_expireds_num, 17);
    }
    // views
    @NonNull
    private final android.view.View boundView3;

    public ItemWalletRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        // The array size 18 is one more than the highest slot used (17), so every id slot and
        // tagged slot fits.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 18, sIncludes, sViewsWithIds));
    }
    private ItemWalletRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // These tags served only to let mapBindings find the views; they are reset to null once
        // the views are held in fields.
        this.layoutBonusNum.setTag(null);
        // Slot 3 has no public field; it is held here so its tag can be cleared like the others.
        this.boundView3 = (android.view.View) bindings[3];
        this.boundView3.setTag(null);
        this.relLastBonus.setTag(null);
        this.relTop.setTag(null);
        // Records this binding on the root view so a later bind on that view can find it.
        setRootTag(roots);
        // Runs last so the rebind is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is the single bit for the whole layout; any nonzero value means a rebind
                // is pending.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
