/*
 * Concrete binding for a player chapter row that writes the model's chapter name into
 * tvChapterName. Two dirty bits drive it: 0x1 is set when setModel supplies a Chapter, 0x2 when
 * invalidateAll asks for a full refresh, and executeBindings snapshots and clears them under the
 * lock before reading the model. It is built from a single root view rather than an array of
 * roots.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewItemPlayerListBindingImpl extends ViewItemPlayerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivPlaying and tvLocked are found by id in slots 2 and 3; tvChapterName in slot 1 is
        // found through its binding tag, which the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPlaying, 2);
        sViewsWithIds.put(R.id.tvLocked, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;
    public ViewItemPlayerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemPlayerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvChapterName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 with 0x2; executeBindings masks with 0x3, so either bit
                // triggers the same update.
                mDirtyFlags = 0x2L;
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
        // 37 is the binding id of the "model" variable
        if (com.cynonor.meganovel.BR.model == variableId) {
            setModel((com.cynonor.meganovel.db.entity.Chapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cynonor.meganovel.db.entity.Chapter Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs rather than assigns, so a pending full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that model changed; the view update itself waits for the
        // rebind.
        notifyPropertyChanged(com.cynonor.meganovel.BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setModel arriving during the update sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cynonor.meganovel.db.entity.Chapter Model = mModel;
        java.lang.String modelChapterName = null;

        // Example: right after construction the flags are 0x2, so 0x2 & 0x3 is non-zero and the
        // name is read; with a null model it stays null and tvChapterName is handed null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Model != null) {
                    modelChapterName = Model.getChapterName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChapterName, modelChapterName);
        }
    }
}
