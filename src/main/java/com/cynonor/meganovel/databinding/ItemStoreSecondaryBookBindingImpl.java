/*
 * Binds item_store_secondary_book. The constructor maps the root views into a thirteen-slot array,
 * hands each slot to the parent as a typed field, clears the binding tags of the tag-located views
 * and requests a first rebind. The dirty flag is set to 0x1 on invalidation and back to 0 once
 * executeBindings runs. No view values are written.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ItemStoreSecondaryBookBindingImpl extends ItemStoreSecondaryBookBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 8 to 12 are found by view id; slots 0 to 7 come from binding tags in the layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.book_ratingbar, 8);
    sViewsWithIds.put(R.id.score, 9);
    sViewsWithIds.put(R.id.author, 10);
    sViewsWithIds.put(R.id.ratings, 11);
    sViewsWithIds.put(R.id.eyeNum, 12);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  public ItemStoreSecondaryBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 13 is one more than the highest slot, 12, used below.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
  }
  private ItemStoreSecondaryBookBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // For example, R.id.score was mapped to 9, so bindings[9] goes in the score position, the
    // eleventh view argument after the root and field count.
    super(bindingComponent, roots[0], 0
      , (android.widget.TextView) bindings[10]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatRatingBar) bindings[8]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[12]
      , (com.cynonor.meganovel.view.BookImageView) bindings[0]
      , (android.widget.RelativeLayout) bindings[5]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[1]
      , (com.cynonor.meganovel.view.TipFlowLayout) bindings[7]
      );
    // Only the eight tag-located views, slots 0 to 7, have their tags cleared. The id-located
    // ones, such as score, were found without a binding tag.
    this.authorLayout.setTag(null);
    this.bookMoreInfo.setTag(null);
    this.bookName.setTag(null);
    this.content.setTag(null);
    this.image.setTag(null);
    this.ratingbarParent.setTag(null);
    this.signTag.setTag(null);
    this.tipFlowLayout.setTag(null);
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
}
