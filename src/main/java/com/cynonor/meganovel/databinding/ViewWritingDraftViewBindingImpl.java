/*
 * Concrete binding for the draft layout that walks the inflated tree once. It collects the root
 * and nineteen id-tagged views into an array by fixed slot and hands them to the parent
 * constructor in field order. A static table maps each view id to its slot, and the private
 * constructor casts each slot to that view's type. A dirty flag, guarded by the instance lock,
 * only tracks whether a rebind is pending. executeBindings clears that flag without touching any
 * view.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewWritingDraftViewBindingImpl extends ViewWritingDraftViewBinding {

    /**
     * Null here means no nested layouts are bound as child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 19 because slot 0 holds the root; for example, R.id.bottomLayout
        // goes to slot 7, and bindings[7] later becomes bottomLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chapterAuthorIcon, 1);
        sViewsWithIds.put(R.id.chapterName, 2);
        sViewsWithIds.put(R.id.wordCount, 3);
        sViewsWithIds.put(R.id.createTime, 4);
        sViewsWithIds.put(R.id.publishTime, 5);
        sViewsWithIds.put(R.id.lottie_view, 6);
        sViewsWithIds.put(R.id.bottomLayout, 7);
        sViewsWithIds.put(R.id.trashResume, 8);
        sViewsWithIds.put(R.id.delete, 9);
        sViewsWithIds.put(R.id.resume, 10);
        sViewsWithIds.put(R.id.modify, 11);
        sViewsWithIds.put(R.id.spaceLayout, 12);
        sViewsWithIds.put(R.id.resultTips, 13);
        sViewsWithIds.put(R.id.resultTipsMsz, 14);
        sViewsWithIds.put(R.id.tv_chapter_refuse, 15);
        sViewsWithIds.put(R.id.tv_chapter_reject_reason, 16);
        sViewsWithIds.put(R.id.tv_note_refuse, 17);
        sViewsWithIds.put(R.id.tv_note_reject_reason, 18);
        sViewsWithIds.put(R.id.note_reject_reason_empty_view, 19);
    }

    public ViewWritingDraftViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before delegating, since the parent constructor takes the views
        // as arguments; the size 20 covers slot 0 plus slots 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewWritingDraftViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Arguments follow the parent's field order, not slot order:
        // bottomLayout sorts first, so the first view passed is bindings[7].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.cynonor.meganovel.view.SuperButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.cynonor.meganovel.view.SuperButton) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.cynonor.meganovel.view.SuperButton) bindings[11]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.cynonor.meganovel.view.SuperButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[12]
            , (com.cynonor.meganovel.view.SuperButton) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag the root carried for mapping; setRootTag then stores this binding on the
        // root so a later bind on the same view can return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write in step with hasPendingBindings and executeBindings, which
        // read and clear the same field.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues a binding pass rather than running executeBindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; only executeBindings zeroes the field, so this
            // reports true from construction until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id or value, null included.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, change notices are ignored and no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag is the whole pass; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
