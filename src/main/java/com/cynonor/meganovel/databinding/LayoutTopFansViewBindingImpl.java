/*
 * Concrete binding for a layout that shows three ranked entries, labelled first, second and three.
 * Each entry has an avatar ImageView, a nickname TextView and a ticket count TextView. mapBindings
 * fills ten slots from the root views. Slot 0 is the LinearLayout root, slots 1 to 3 are the
 * second entry, slots 4 to 6 the first and slots 7 to 9 the three entry. The constructor regroups
 * them by kind for the base class. The layout has no variables, so the dirty-flag methods only
 * track whether a rebind was requested.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class LayoutTopFansViewBindingImpl extends LayoutTopFansViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_second, 1);
        sViewsWithIds.put(R.id.nick_name_second, 2);
        sViewsWithIds.put(R.id.ticket_num_second, 3);
        sViewsWithIds.put(R.id.avatar_first, 4);
        sViewsWithIds.put(R.id.nick_name_first, 5);
        sViewsWithIds.put(R.id.ticket_num_first, 6);
        sViewsWithIds.put(R.id.avatar_three, 7);
        sViewsWithIds.put(R.id.nick_name_three, 8);
        // The slots follow the order of the id table, second entry then first then three, and not
        // the ranking, so the constructor has to map them explicitly.
        sViewsWithIds.put(R.id.ticket_num_three, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public LayoutTopFansViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The size 10 is nine id slots plus slot 0 for the root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private LayoutTopFansViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments are grouped as three avatars (slots 4, 1, 7), three nicknames (5, 2, 8) and
        // three ticket counts (6, 3, 9). Each group is ordered first, second, three. Changing a
        // slot in sViewsWithIds means updating the matching position here.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared so setRootTag can store this binding on the root in its
        // place.
        this.mboundView0.setTag(null);

        setRootTag(roots);
        // invalidateAll runs last, after every field is assigned, so the scheduled rebind never
        // sees unset views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the synchronized block, so the scheduling work does not
        // hold this binding's lock.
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
            // The only effect is resetting the flags; the nine views keep whatever values callers
            // set directly.
            mDirtyFlags = 0;
        }
    }
}
