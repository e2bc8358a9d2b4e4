/*
 * Locates every view of layout_community for the base class fields and keeps a dirty flag, while
 * executeBindings sets nothing on the views. The public constructor runs mapBindings over the root
 * views, filling a 46-slot array. Slots 6 to 45 come from the id table built in the static block,
 * and slots 0 to 5 are found by binding tags. The private constructor casts each slot into a base
 * class field, clears the lookup tags, tags the roots with this binding and marks it dirty so that
 * a rebind is scheduled.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class LayoutCommunityBindingImpl extends LayoutCommunityBinding {

  /**
   * Null, so mapBindings treats no part of the tree as an included layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its slot in the bindings array; views listed here are found by id rather
   * than by tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots start at 6 because 0 to 5 are filled from tags. follow_share gets the highest slot,
    // 45, which is why the array size passed to mapBindings is 46.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.follow_forward_avatar, 6);
    sViewsWithIds.put(R.id.follow_forward_name, 7);
    sViewsWithIds.put(R.id.follow_forward_look_status, 8);
    sViewsWithIds.put(R.id.follow_forward_look_count, 9);
    sViewsWithIds.put(R.id.forward_delete, 10);
    sViewsWithIds.put(R.id.forward_follow, 11);
    sViewsWithIds.put(R.id.forward_follow_btn, 12);
    sViewsWithIds.put(R.id.follow_forward_introduction, 13);
    sViewsWithIds.put(R.id.follow_avatar, 14);
    sViewsWithIds.put(R.id.follow_author_name, 15);
    sViewsWithIds.put(R.id.follow_look_status, 16);
    sViewsWithIds.put(R.id.follow_look_count, 17);
    sViewsWithIds.put(R.id.follow_delete, 18);
    sViewsWithIds.put(R.id.follow_new_chapter, 19);
    sViewsWithIds.put(R.id.follow, 20);
    sViewsWithIds.put(R.id.follow_btn, 21);
    sViewsWithIds.put(R.id.follow_introduction, 22);
    sViewsWithIds.put(R.id.book_layout, 23);
    sViewsWithIds.put(R.id.book_cover, 24);
    sViewsWithIds.put(R.id.book_name, 25);
    sViewsWithIds.put(R.id.book_author_name, 26);
    sViewsWithIds.put(R.id.book_introduction, 27);
    sViewsWithIds.put(R.id.ratingbar_parent, 28);
    sViewsWithIds.put(R.id.book_ratingbar, 29);
    sViewsWithIds.put(R.id.score, 30);
    sViewsWithIds.put(R.id.new_chapter_name, 31);
    sViewsWithIds.put(R.id.follow_autoNineLayout, 32);
    sViewsWithIds.put(R.id.forward_empty, 33);
    sViewsWithIds.put(R.id.follow_count_layout, 34);
    sViewsWithIds.put(R.id.follow_like_count, 35);
    sViewsWithIds.put(R.id.follow_renew_count, 36);
    sViewsWithIds.put(R.id.follow_share_count, 37);
    sViewsWithIds.put(R.id.bottom_line, 38);
    sViewsWithIds.put(R.id.follow_like_layout, 39);
    sViewsWithIds.put(R.id.follow_like, 40);
    sViewsWithIds.put(R.id.follow_like_tv, 41);
    sViewsWithIds.put(R.id.follow_renew_layout, 42);
    sViewsWithIds.put(R.id.follow_renew, 43);
    sViewsWithIds.put(R.id.follow_renew_tv, 44);
    sViewsWithIds.put(R.id.follow_share, 45);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView5;

  /**
   * Inflation entry point: mapBindings walks roots and returns the slot array consumed by the
   * private constructor.
   */
  public LayoutCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 46, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each slot to the type of the matching base class parameter; a view of another class at
   * that slot would fail here with ClassCastException.
   */
  private LayoutCommunityBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (android.widget.TextView) bindings[26]
        , (com.cynonor.meganovel.view.BookImageView) bindings[24]
        , (android.widget.TextView) bindings[27]
        , (android.widget.RelativeLayout) bindings[23]
        , (android.widget.TextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[29]
        , (android.view.View) bindings[38]
        , (android.widget.FrameLayout) bindings[20]
        , (android.widget.TextView) bindings[15]
        , (com.cynonor.meganovel.view.nineLayout.AutoNineLayout) bindings[32]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.cynonor.meganovel.view.SuperButton) bindings[21]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[22]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.ImageView) bindings[40]
        , (android.widget.TextView) bindings[35]
        , (android.widget.LinearLayout) bindings[39]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[19]
        , (android.widget.ImageView) bindings[43]
        , (android.widget.TextView) bindings[36]
        , (android.widget.LinearLayout) bindings[42]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[37]
        , (android.widget.ImageView) bindings[10]
        , (com.cynonor.meganovel.view.SuperButton) bindings[33]
        , (android.widget.FrameLayout) bindings[11]
        , (com.cynonor.meganovel.view.SuperButton) bindings[12]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[31]
        , (android.widget.RelativeLayout) bindings[28]
        , (android.widget.TextView) bindings[30]
        , (com.cynonor.meganovel.view.SuperButton) bindings[1]
        );
    // Views in slots 0 to 5 were found through their binding tags; clearing those tags leaves
    // setTag free for other code.
    this.followBookLayout.setTag(null);
    this.followBottomLayout.setTag(null);
    this.followLayout.setTag(null);
    this.forwardLayout.setTag(null);
    // Slot 5 has no public field, so its ConstraintLayout is held privately and used only to clear
    // its tag.
    this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.strokeLine.setTag(null);
    // Marks the root views as belonging to this binding so that DataBindingUtil can find the
    // binding from the root.
    setRootTag(roots);
    // Sets the dirty flag to 1 and requests a rebind; the field initializer's all-ones value has
    // already been replaced by this point.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Bit 0 is the only flag written; the same lock is shared with hasPendingBindings and
    // executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Non-zero means invalidateAll has run since the last executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored, and every id yields true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields were registered (the local field count is 0), so there is nothing to
    // react to.
    return false;
  }

  @Override
  public void executeBindings() {
    // Resetting the flag is the whole binding step; no view property is set from data.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
