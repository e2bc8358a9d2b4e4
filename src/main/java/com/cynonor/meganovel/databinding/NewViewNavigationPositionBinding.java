/*
 * Gives typed access to two views of new_view_navigation_position: a GnHorizontalRecyclerView and
 * a plain View named spaceLine. Callers use bind for an existing tree or inflate for a new one.
 * Every overload ends in the library's bind or inflateInternal with this layout's resource id and
 * casts the result to this type. The overloads without a component delegate with DataBindingUtil's
 * default component.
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
import com.cynonor.meganovel.view.GnHorizontalRecyclerView;

public abstract class NewViewNavigationPositionBinding extends ViewDataBinding {
  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  @NonNull
  public final View spaceLine;

  /**
   * The concrete subclass must pass the recycler view first and spaceLine second; spaceLine is
   * typed only as View, so any view type fits that slot.
   */
  public NewViewNavigationPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GnHorizontalRecyclerView recyclerView, View spaceLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.spaceLine = spaceLine;
  }

  public static NewViewNavigationPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewViewNavigationPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attachToRoot flag is passed through unchanged; with true, root must be non-null so the
    // inflated tree has a parent to join.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewViewNavigationPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewViewNavigationPositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for
    // new_view_navigation_position.
    return (NewViewNavigationPositionBinding)bind(component, view, R.layout.new_view_navigation_position);
  }

  @Deprecated
  @NonNull
  public static NewViewNavigationPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewViewNavigationPositionBinding)inflateInternal(inflater, R.layout.new_view_navigation_position, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewViewNavigationPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated tree detached, and the caller must add it to a
    // parent.
    return (NewViewNavigationPositionBinding)inflateInternal(inflater, R.layout.new_view_navigation_position, null, false, component);
  }
}
