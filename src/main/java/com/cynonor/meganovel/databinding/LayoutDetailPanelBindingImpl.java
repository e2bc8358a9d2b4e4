/*
 * Maps the views of the detail panel layout into the LayoutDetailPanelBinding fields and keeps a
 * single dirty flag; executeBindings sets nothing on the views. mapBindings fills a 22-slot array.
 * Ids from the static table occupy slots 1 to 21, and slot 0, the only slot outside the table, is
 * found by its tag. The private constructor casts the slots in the superclass's parameter order,
 * clears the tag on contentLayout, tags the roots with this binding and schedules a first rebind.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class LayoutDetailPanelBindingImpl extends LayoutDetailPanelBinding {

  /**
   * Null, so no part of the tree is treated as an included layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // llEmptyViewPadding gets slot 21, the highest, which is why an array size of 22 is passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlCommentViews, 1);
    sViewsWithIds.put(R.id.views, 2);
    sViewsWithIds.put(R.id.viewsKey, 3);
    sViewsWithIds.put(R.id.score, 4);
    sViewsWithIds.put(R.id.tvRatingsTips, 5);
    sViewsWithIds.put(R.id.ratingBar, 6);
    sViewsWithIds.put(R.id.ratingKey, 7);
    sViewsWithIds.put(R.id.llBookIntroDesc, 8);
    sViewsWithIds.put(R.id.tvSummary, 9);
    sViewsWithIds.put(R.id.introduction, 10);
    sViewsWithIds.put(R.id.tagRecyclerView, 11);
    sViewsWithIds.put(R.id.chaptersLayout, 12);
    sViewsWithIds.put(R.id.chaptersNum, 13);
    sViewsWithIds.put(R.id.bookUpdateTime, 14);
    sViewsWithIds.put(R.id.rightArrow, 15);
    sViewsWithIds.put(R.id.mBookDetailAuthorInfoView, 16);
    sViewsWithIds.put(R.id.fans_gift_support, 17);
    sViewsWithIds.put(R.id.detail_small, 18);
    sViewsWithIds.put(R.id.detail_comment, 19);
    sViewsWithIds.put(R.id.firstChapterView, 20);
    sViewsWithIds.put(R.id.llEmptyViewPadding, 21);
  }

  /**
   * Builds the slot array from roots before delegating to the private constructor.
   */
  public LayoutDetailPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 22, sIncludes, sViewsWithIds));
  }
  /**
   * Several slots hold project views such as ExpandableTextView and GnHorizontalRecyclerView; each
   * cast must match the class of the view found at that slot.
   */
  private LayoutDetailPanelBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (android.widget.TextView) bindings[14]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[0]
        , (com.cynonor.meganovel.view.detail.BookCommentShareComponent) bindings[19]
        , (com.cynonor.meganovel.view.bookstore.component.BookDetailSmallCoverComponent) bindings[18]
        , (com.cynonor.meganovel.view.detail.FansGiftSupportView) bindings[17]
        , (com.cynonor.meganovel.view.detail.DetailFirstChapterView) bindings[20]
        , (com.cynonor.meganovel.view.ExpandableTextView) bindings[10]
        , (android.widget.LinearLayout) bindings[8]
        , (android.view.View) bindings[21]
        , (com.cynonor.meganovel.view.detail.BookDetailAuthorInfoView) bindings[16]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (com.cynonor.meganovel.view.GnHorizontalRecyclerView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the lookup tag so that the view no longer carries it and setTag is free for other
    // uses.
    this.contentLayout.setTag(null);
    setRootTag(roots);
    // The dirty flag becomes 1 and a rebind is requested.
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
      // True from construction until the first executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id is accepted and ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the whole binding step.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
