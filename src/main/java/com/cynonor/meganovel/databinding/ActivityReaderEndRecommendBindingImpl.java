/*
 * Connects the views of the reader-end recommendation layout to the fields of its abstract base
 * class, and evaluates no expressions. The static table gives 26 view ids a slot each in the array
 * that mapBindings fills. The private constructor then casts each slot to the type of the matching
 * base parameter. mDirtyFlags is read and written only while synchronized on this: the constructor
 * and invalidateAll set it and ask for a rebind, and executeBindings only clears it. The single
 * variable, the view model, is stored but never read here.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ActivityReaderEndRecommendBindingImpl extends ActivityReaderEndRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null tells mapBindings that this layout has no included layouts to resolve.
        sIncludes = null;

        // Each value is the slot where mapBindings puts the view with that id. Slot 0 belongs to
        // the root, so numbering starts at 1. If a slot changes here but the matching cast in the
        // constructor does not, the base class gets the wrong view or a ClassCastException is
        // thrown.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_content_a, 1);
        sViewsWithIds.put(R.id.layout_rate_book, 2);
        sViewsWithIds.put(R.id.img_status, 3);
        sViewsWithIds.put(R.id.tv_book_tip, 4);
        sViewsWithIds.put(R.id.rate_btn, 5);
        sViewsWithIds.put(R.id.llRecommendTitle, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.store_btn, 8);
        sViewsWithIds.put(R.id.content_layout_b, 9);
        sViewsWithIds.put(R.id.tv_desc, 10);
        sViewsWithIds.put(R.id.img_like, 11);
        sViewsWithIds.put(R.id.tv_like_desc, 12);
        sViewsWithIds.put(R.id.view_bg, 13);
        sViewsWithIds.put(R.id.bookImage, 14);
        sViewsWithIds.put(R.id.tv_name, 15);
        sViewsWithIds.put(R.id.tipFlowLayout, 16);
        sViewsWithIds.put(R.id.titleRatingBar, 17);
        sViewsWithIds.put(R.id.rate_num, 18);
        sViewsWithIds.put(R.id.tv_views, 19);
        sViewsWithIds.put(R.id.view_line, 20);
        sViewsWithIds.put(R.id.tv_content, 21);
        sViewsWithIds.put(R.id.tv_discover, 22);
        sViewsWithIds.put(R.id.tv_read, 23);
        sViewsWithIds.put(R.id.tv_bonus, 24);
        sViewsWithIds.put(R.id.title, 25);
        sViewsWithIds.put(R.id.statusView, 26);
    }

    /**
     * Starting at -1 marks every bit dirty until the constructor's own invalidateAll replaces the
     * value.
     */
    private long mDirtyFlags = -1L;

    public ActivityReaderEndRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: the root in slot 0 plus the 26 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityReaderEndRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange can always return false. The arguments follow the base constructor's
        // parameter order, not slot order. For example, bindings[14] (bookImage) comes first, and
        // bindings[0], the root FrameLayout, becomes layoutRoot.
        super(bindingComponent, root, 0
                , (com.cynonor.meganovel.view.BookImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ScrollView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.Button) bindings[5]
                , (android.widget.TextView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.cynonor.meganovel.view.StatusView) bindings[26]
                , (android.widget.Button) bindings[8]
                , (com.cynonor.meganovel.view.TipFlowLayout) bindings[16]
                , (com.cynonor.meganovel.view.TitleCommonView) bindings[25]
                , (androidx.appcompat.widget.AppCompatRatingBar) bindings[17]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[19]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[20]
        );
        // Clears the tag that marks the root as a data-binding layout. setRootTag then stores this
        // binding on the root view so it can be looked up from that view later.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
            mDirtyFlags = 0x2L;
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
        // Returns true only when variableId is BR.readerEndViewModel. For any other id nothing is
        // stored and false tells the caller this layout has no such variable. If an object of
        // another type arrives with the matching id, the cast throws ClassCastException.
        boolean variableSet = true;
        // 45 is the generated id of the readerEndViewModel variable
        if (com.cynonor.meganovel.BR.readerEndViewModel == variableId) {
            setReaderEndViewModel((com.cynonor.meganovel.viewmodels.ReaderEndRecommendViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReaderEndViewModel(@Nullable com.cynonor.meganovel.viewmodels.ReaderEndRecommendViewModel ReaderEndViewModel) {
        // Only keeps the reference. No dirty bit is set and no rebind is requested, so this call
        // by itself changes nothing on screen.
        this.mReaderEndViewModel = ReaderEndViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The layout has no binding expressions, so executing only clears the pending flag and
            // writes to no view.
            mDirtyFlags = 0;
        }
    }
}
