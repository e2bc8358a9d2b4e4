/*
 * Supplies the runtime binding for the author-book fragment layout. The recycler view and the
 * status view sit in slots 1 and 2. The root FrameLayout fills slot 0 and becomes contentLayout.
 * The only variable, userPViewModel, is stored on request but never pushed into the views. The
 * dirty flag therefore just signals a pending pass: invalidateAll sets it and asks for a rebind,
 * and executeBindings resets it to 0.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.UserPageViewModel;

public class FragmentAuthorBookBindingImpl extends FragmentAuthorBookBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root is not listed here because mapBindings always puts it in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.statusView, 2);
  }

  /**
   * All bits are set, so hasPendingBindings is true from the start, even before invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentAuthorBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 3 is the root plus the two listed ids, so slot indexes stay below 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentAuthorBookBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (PullLoadMoreRecyclerView) bindings[1]
        , (StatusView) bindings[2]
        );
    // contentLayout is the root view itself, so its tag is cleared through that field. setRootTag
    // then stores this binding on it.
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses bit 0x2. Any nonzero value makes hasPendingBindings return true, and
        // executeBindings clears all bits together.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.userPViewModel is accepted. Any other id returns false, telling the caller this
    // layout has no such variable.
    if (com.cynonor.meganovel.BR.userPViewModel == variableId) {
      setUserPViewModel((UserPageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserPViewModel(@Nullable UserPageViewModel UserPViewModel) {
    // Stores the reference only. No dirty bit is set and no rebind is requested.
    this.mUserPViewModel = UserPViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field can report a change here.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing reads mUserPViewModel during the pass, so resetting the flag is all it does.
      mDirtyFlags = 0;
    }
  }
}
