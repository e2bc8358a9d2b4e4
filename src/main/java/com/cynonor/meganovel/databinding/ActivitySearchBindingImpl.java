/*
 * Connects the search screen's 17 identified views to the typed fields of ActivitySearchBinding.
 * These include the suggestion, history and result lists, the search box, the empty and no-result
 * layouts, and the status view. mapBindings fills an 18-slot array from the id table, and the
 * private constructor casts each slot in the parent's parameter order before marking the binding
 * dirty. setVariable stores nothing and no field is observed, so a rebind only clears the dirty
 * flags.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

/**
 * Generated binding implementation for activity_search.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Ids take slots 1 to 17 and the root takes slot 0, which gives the size 18 passed to
   * mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views found by id; slot 0 is the root, which carries the layout tag.
    sViewsWithIds = new android.util.SparseIntArray();
    // These slot numbers must match the indices cast in the private constructor; a mismatch would
    // give a parent field the wrong view.
    sViewsWithIds.put(R.id.associativeRecycler, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.bookRecommend, 3);
    sViewsWithIds.put(R.id.clearHistory, 4);
    sViewsWithIds.put(R.id.historyLayout, 5);
    sViewsWithIds.put(R.id.historyRecycler, 6);
    sViewsWithIds.put(R.id.history_title, 7);
    sViewsWithIds.put(R.id.historyTrendingLayout, 8);
    sViewsWithIds.put(R.id.layoutEmpty, 9);
    sViewsWithIds.put(R.id.noResultLayout, 10);
    sViewsWithIds.put(R.id.noResultRecommend, 11);
    sViewsWithIds.put(R.id.search, 12);
    sViewsWithIds.put(R.id.search_edit, 13);
    sViewsWithIds.put(R.id.search_icon, 14);
    sViewsWithIds.put(R.id.searchedRecycler, 15);
    sViewsWithIds.put(R.id.statusView, 16);
    sViewsWithIds.put(R.id.trendingView, 17);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Cast in slot order 1 to 17, which matches the parent's parameter order. A view of another
    // type under any id makes its cast throw ClassCastException. The 0 means no local fields are
    // observed.
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (com.cynonor.meganovel.view.search.SearchRecommendView) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.RelativeLayout) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (androidx.core.widget.NestedScrollView) bindings[8]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[10]
      , (com.cynonor.meganovel.view.bookstore.component.BookLinearComponent) bindings[11]
      , (android.widget.TextView) bindings[12]
      , (android.widget.EditText) bindings[13]
      , (android.widget.ImageView) bindings[14]
      , (com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[15]
      , (com.cynonor.meganovel.view.StatusView) bindings[16]
      , (com.cynonor.meganovel.view.search.SearchTrendingView) bindings[17]
      );
    // The root's tag is cleared, and setRootTag records this binding on the root view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty from the start, so hasPendingBindings is true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value means pending work; executeBindings resets it to 0.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction or invalidateAll until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Stores nothing and returns true for any id, so a true result does not show that the id belongs
   * to this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Always false, so no field change schedules a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Writes to no view; it only clears the flags.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
