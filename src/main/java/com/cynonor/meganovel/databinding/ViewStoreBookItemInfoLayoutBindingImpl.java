/*
 * Builds the book item info binding by mapping the given root views into a twenty-slot array and
 * handing each slot to the base constructor under its field. Only tvPayLabel is found by id
 * through sViewsWithIds; the other nineteen slots come from binding tags. No data is bound:
 * setVariable keeps nothing, onFieldChange reports no change, and executeBindings only resets the
 * dirty flag that invalidateAll raises.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewStoreBookItemInfoLayoutBindingImpl extends ViewStoreBookItemInfoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 19 is the last index, so the array needs 20 slots, which is the count passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tvPayLabel, 19);
    }

    public ViewStoreBookItemInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 20, sIncludes, sViewsWithIds));
    }
    private ViewStoreBookItemInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots follow layout order, while arguments follow the base's alphabetical parameters.
        // Slot 0 is imgBook, 1 and 2 are the two RelativeLayouts, and 3 and 4 are tvBookName and
        // tvBookType. Slots 5 and 6 are the book-type pair, 7 to 9 hold the subscribers value,
        // icon and click, 10 to 12 the views trio, 13 to 15 chapters, 16 to 18 words, and 19
        // tvPayLabel.
        super(bindingComponent, roots[0], 0
            , (com.cynonor.meganovel.view.BookImageView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags that mapBindings read. tvPayLabel is skipped because it was found by id,
        // not by tag.
        this.imgBook.setTag(null);
        this.imgBookTypeTips.setTag(null);
        this.imgBookTypeTipsClick.setTag(null);
        this.imgChapterTips.setTag(null);
        this.imgChaptersTipsClick.setTag(null);
        this.imgSubscribersTips.setTag(null);
        this.imgSubscribersTipsClick.setTag(null);
        this.imgViewsTips.setTag(null);
        this.imgViewsTipsClick.setTag(null);
        this.imgWordsTips.setTag(null);
        this.imgWordsTipsClick.setTag(null);
        this.rlPayLabelLayout.setTag(null);
        this.rlSignLabelLayout.setTag(null);
        this.tvBookName.setTag(null);
        this.tvBookType.setTag(null);
        this.tvChaptersValue.setTag(null);
        this.tvSubscribersValue.setTag(null);
        this.tvViewsValue.setTag(null);
        this.tvWordsValue.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
