/*
 * Provides the concrete binding for a bookmark row. Six views take slots 1 to 6, and the
 * SwipeItemLayout root fills slot 0. The public constructor has mapBindings collect seven slots.
 * The private constructor casts them into the superclass fields and tags the root. No variables or
 * observed fields exist, so each pass only clears the dirty flag that invalidateAll set.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.swipe.SwipeItemLayout;

public class FragmentBookMarkItemContentBindingImpl extends FragmentBookMarkItemContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root SwipeItemLayout needs no entry because mapBindings always places the root in slot
    // 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.reDelete, 1);
    sViewsWithIds.put(R.id.ivDelete, 2);
    sViewsWithIds.put(R.id.content_layout, 3);
    sViewsWithIds.put(R.id.icon_bookmark, 4);
    sViewsWithIds.put(R.id.content, 5);
    sViewsWithIds.put(R.id.img_line, 6);
  }

  /**
   * All bits are set, so the row reads as pending until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FragmentBookMarkItemContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 7 is the root plus six ids. A new view needs both a slot here and a larger size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentBookMarkItemContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass parameter order. For example, content is bindings[5] because
    // R.id.content is slot 5.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (RelativeLayout) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[6]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (SwipeItemLayout) bindings[0]
        );
    // swipeItemLayout is the root itself, so its tag is cleared through that field before
    // setRootTag stores this binding on it.
    this.swipeItemLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit suffices, since no variable or field has its own bit.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true for any id even though nothing is stored.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view properties are set. The pass only marks the row as clean.
      mDirtyFlags = 0;
    }
  }
}
