/*
 * Ties the write-comment dialog's views to the superclass fields: a close icon, a title, a rating
 * bar, an edit text, a count text, a post layout and a send text. sViewsWithIds places seven ids
 * in slots 1 to 7, mapBindings fills an eight-slot array, and the private constructor casts each
 * slot. Nothing is bound into these views. The single dirty bit only records that a pass is owed:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class DialogWriteCommentBindingImpl extends DialogWriteCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 7 because slot 0 holds the root LinearLayout. Adding a view needs a
        // new slot and a larger size in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_common_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.comment_rating_bar, 3);
        sViewsWithIds.put(R.id.edit_text, 4);
        sViewsWithIds.put(R.id.txt_num, 5);
        sViewsWithIds.put(R.id.layout_post, 6);
        sViewsWithIds.put(R.id.send_comment, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogWriteCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the root plus seven ids. Any slot of 8 or more would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogWriteCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. For example, bindings[3] is cast to AppCompatRatingBar
        // because slot 3 is comment_rating_bar, so a type change in the layout breaks this cast.
        super(bindingComponent, root, 0
            , (AppCompatRatingBar) bindings[3]
            , (EditText) bindings[4]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // setRootTag then tags the root with this binding so the view can lead back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock makes this write visible to hasPendingBindings and executeBindings when
                // they run on another thread.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor runs invalidateAll, the field holds all ones, which also
            // reads as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing, because this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass has nothing to apply to the views, so it only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
