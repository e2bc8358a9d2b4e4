/*
 * Connects the comment-share component's views to a binding object. The component is inflated as
 * several top-level views rather than one. mapBindings walks the whole array of roots and fills
 * thirteen slots. The first root becomes the base class's root, and the first mapped slot is kept
 * as a LinearLayout. There are no variables or observed fields, so executeBindings only clears the
 * dirty flags.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

/**
 * Generated binding implementation for component_detail_comment_share.
 */
public class ComponentDetailCommentShareBindingImpl extends ComponentDetailCommentShareBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views found by id; slot 0 is the root, which carries the layout tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.comment_fake, 1);
    sViewsWithIds.put(R.id.imgChristmasHint, 2);
    sViewsWithIds.put(R.id.img_christmas_pop, 3);
    sViewsWithIds.put(R.id.input_comment, 4);
    sViewsWithIds.put(R.id.more, 5);
    sViewsWithIds.put(R.id.recyclerComment, 6);
    sViewsWithIds.put(R.id.rightArrow, 7);
    sViewsWithIds.put(R.id.send_comment, 8);
    sViewsWithIds.put(R.id.statusView, 9);
    sViewsWithIds.put(R.id.title, 10);
    sViewsWithIds.put(R.id.titleView, 11);
    sViewsWithIds.put(R.id.tvCommentTips, 12);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ComponentDetailCommentShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The slot count 13 is slot 0 plus the twelve ids in the table. The roots array is scanned as
    // a whole, so ids under any top-level view can be found.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
  }
  private ComponentDetailCommentShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Only roots[0] is passed as the base root. Slots 1 to 12 go in slot order, which here matches
    // the base parameter order. Each cast must match the layout's view type, or construction
    // fails.
    super(bindingComponent, roots[0], 0
      , (android.widget.LinearLayout) bindings[1]
      , (android.view.View) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.RelativeLayout) bindings[11]
      , (android.widget.TextView) bindings[12]
      );
    // Slot 0 is cast to LinearLayout, so the view mapped there must be one.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on all the top-level roots, not just the first.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag is nonzero, so hasPendingBindings reports true until the next executeBindings.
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
    // Returns true for any id and keeps nothing.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The rebind has nothing to apply, so it only clears the flags.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
