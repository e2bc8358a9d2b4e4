/*
 * Maps the views of the end-rating layout into the fields of LayoutEndRatingBinding and tracks one
 * dirty state. The public constructor runs mapBindings over the root into a 24-slot array;
 * sViewsWithIds places each view that has an id at a fixed index. The private constructor casts
 * each slot to its field type and hands the views to the superclass. The class holds no variables
 * and no observable fields, so a rebind only clears mDirtyFlags. invalidateAll sets the flag and
 * requests a rebind, executeBindings resets it to zero, and hasPendingBindings reports whether it
 * is non-zero.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class LayoutEndRatingBindingImpl extends LayoutEndRatingBinding {

    /**
     * Null because no included layouts need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the numbering starts at 1 and must stay unique.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootEndRating, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.centerLayout, 4);
        sViewsWithIds.put(R.id.emojiLayout, 5);
        sViewsWithIds.put(R.id.emoji1, 6);
        sViewsWithIds.put(R.id.emoji11, 7);
        sViewsWithIds.put(R.id.emoji2, 8);
        sViewsWithIds.put(R.id.emoji22, 9);
        sViewsWithIds.put(R.id.emoji3, 10);
        sViewsWithIds.put(R.id.emoji33, 11);
        sViewsWithIds.put(R.id.emoji4, 12);
        sViewsWithIds.put(R.id.emoji44, 13);
        sViewsWithIds.put(R.id.emoji5, 14);
        sViewsWithIds.put(R.id.emoji55, 15);
        sViewsWithIds.put(R.id.starLayout, 16);
        sViewsWithIds.put(R.id.star1, 17);
        sViewsWithIds.put(R.id.star2, 18);
        sViewsWithIds.put(R.id.star3, 19);
        sViewsWithIds.put(R.id.star4, 20);
        sViewsWithIds.put(R.id.star5, 21);
        sViewsWithIds.put(R.id.notInterested, 22);
        sViewsWithIds.put(R.id.beInterested, 23);
    }
    // views
    @NonNull
    private final FrameLayout rootView;

    public LayoutEndRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 24: the highest index, 23 for beInterested, plus one for slot 0.
        // Adding an id with a larger index without raising this count would put it out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the superclass parameter order, not the index order. For example, slot
     * 23 goes first for beInterested and slot 2 goes last for title. If a cast does not match the
     * real view type in the layout, it throws ClassCastException here.
     */
    private LayoutEndRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root FrameLayout. It is kept in this class because the superclass has no
        // field for it.
        this.rootView = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then stores this binding on root,
        // so DataBindingUtil.getBinding can find it from that view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first pending rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit in use. It replaces the field's all-ones starting
                // value, so the binding still counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored, and every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, which matches the local field count of 0 passed to super, so a
        // change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing just clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
