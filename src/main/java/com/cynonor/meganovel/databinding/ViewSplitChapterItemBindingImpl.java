/*
 * Builds the chapter row binding from one inflated root. mapBindings fills eleven slots: the
 * LinearLayout root at 0 and the ten id-mapped views at 1 to 10. The private constructor then
 * casts each slot to the type its field declares and hands the views to
 * ViewSplitChapterItemBinding. The binding has no variables or observed fields, so its state is
 * only mDirtyFlags, set to 1 by invalidateAll and reset to 0 by executeBindings.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

/**
 * Generated binding implementation for view_split_chapter_item: a chapter row with name, note mark, word count, date, review result and its actions.
 */
public class ViewSplitChapterItemBindingImpl extends ViewSplitChapterItemBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views found by id; slot 0 is the root, which carries the layout tag.
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers are the bindings indexes read in the private constructor; for example modify is
    // slot 9 and is passed sixth.
    sViewsWithIds.put(R.id.itemRoot, 1);
    sViewsWithIds.put(R.id.itemName, 2);
    sViewsWithIds.put(R.id.itemNote, 3);
    sViewsWithIds.put(R.id.itemWordsNum, 4);
    sViewsWithIds.put(R.id.itemDate, 5);
    sViewsWithIds.put(R.id.resultTips, 6);
    sViewsWithIds.put(R.id.resultTipsMsz, 7);
    sViewsWithIds.put(R.id.resume, 8);
    sViewsWithIds.put(R.id.modify, 9);
    sViewsWithIds.put(R.id.spaceLayout, 10);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewSplitChapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ViewSplitChapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view whose type differs from its cast, such as slot 3 not being an ImageView, makes this
    // constructor throw ClassCastException.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.view.View) bindings[10]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True from construction until executeBindings runs, because the constructor's invalidateAll
   * leaves the flag at 1.
   */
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole rebind; there are no expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
