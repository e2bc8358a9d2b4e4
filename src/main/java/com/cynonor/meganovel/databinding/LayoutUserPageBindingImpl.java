/*
 * Concrete binding for a user page layout whose root is a CollapsingToolbarLayout. It holds an
 * avatar and overlay image, a name, follower, following and book counts, and a toolbar with back
 * and setting controls. mapBindings fills fifteen slots from the root views. Slot 0 is the root,
 * and slots 1 to 14 follow the ids in sViewsWithIds. The root is also a public field of the base
 * class, so there is no separate private root field. As in the other bindings with no variables, a
 * single dirty flag records whether a rebind is pending.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class LayoutUserPageBindingImpl extends LayoutUserPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_avatar, 1);
        sViewsWithIds.put(R.id.authorAvatarChristmas, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.shadowLayout, 4);
        sViewsWithIds.put(R.id.followers, 5);
        sViewsWithIds.put(R.id.followers_count, 6);
        sViewsWithIds.put(R.id.following_count, 7);
        sViewsWithIds.put(R.id.following, 8);
        sViewsWithIds.put(R.id.book_count, 9);
        sViewsWithIds.put(R.id.bookCountTip, 10);
        sViewsWithIds.put(R.id.tool_bar, 11);
        sViewsWithIds.put(R.id.back, 12);
        sViewsWithIds.put(R.id.author_name, 13);
        // Fourteen ids use slots 1 to 14, which is why mapBindings is asked for 15 entries.
        sViewsWithIds.put(R.id.setting, 14);
    }

    private long mDirtyFlags = -1;

    public LayoutUserPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The roots array is passed through unchanged, so mapBindings searches every root for the
        // listed ids.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }
    private LayoutUserPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Fifteen casts feed the base constructor in its own parameter order, not in slot order.
        // Slot 0, the CollapsingToolbarLayout, is the sixth argument, and slot 11, the Toolbar, is
        // the last. followers and following are LinearLayouts, while their counts are TextViews.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (com.lihang.ShadowLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // Because the root is the collapsingToolbarLayout field, its layout tag is cleared through
        // that field rather than through a private root reference.
        this.collapsingToolbarLayout.setTag(null);

        setRootTag(roots);
        // Stores this binding on the root views, then marks the binding dirty and schedules its
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Setting only the 0x1 bit is enough to make hasPendingBindings report true until
        // executeBindings runs.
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
            // No values are bound to the fifteen views; this only clears the flag set by
            // invalidateAll or the initial -1.
            mDirtyFlags = 0;
        }
    }
}
