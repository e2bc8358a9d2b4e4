/*
 * Abstract base for the new-rank item layout's binding, holding one final reference to its
 * GnRecyclerView. The bind methods wrap a view already inflated from view_item_book_new_rank,
 * while the inflate methods create that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that accept one.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.GnRecyclerView;

public abstract class ViewItemBookNewRankBinding extends ViewDataBinding {
  @NonNull
  public final GnRecyclerView recyclerView;

  /**
   * The local field count tells ViewDataBinding how many observable fields to watch; the
   * recyclerView reference is set once here and never changes.
   */
  public ViewItemBookNewRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GnRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static ViewItemBookNewRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemBookNewRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from view_item_book_new_rank, whose id is
    // given here.
    return (ViewItemBookNewRankBinding)bind(component, view, R.layout.view_item_book_new_rank);
  }

  @NonNull
  public static ViewItemBookNewRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBookNewRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view without attaching it or applying any
    // parent's layout params.
    return ViewDataBinding.<ViewItemBookNewRankBinding>inflateInternal(inflater, R.layout.view_item_book_new_rank, null, false, component);
  }

  @NonNull
  public static ViewItemBookNewRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBookNewRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added as a child of root.
    return ViewDataBinding.<ViewItemBookNewRankBinding>inflateInternal(inflater, R.layout.view_item_book_new_rank, root, attachToRoot, component);
  }
}
