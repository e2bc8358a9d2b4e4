/*
 * Gives typed access to three views of new_view_item_navigation_position: a cover ImageView, a
 * RelativeLayout named relAll and a name TextView. Callers either bind an existing view or inflate
 * the layout. Each path ends in the library's bind or inflateInternal with this layout's resource
 * id and is cast to this type. The shorter overloads only fill in DataBindingUtil's default
 * component before delegating.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class NewViewItemNavigationPositionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final TextView tvName;

  /**
   * relAll is an inner RelativeLayout held as its own field, separate from the binding's root
   * view; the subclass passes it from slot 1.
   */
  public NewViewItemNavigationPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCover, RelativeLayout relAll, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.relAll = relAll;
    this.tvName = tvName;
  }

  /**
   * The same call works for a view a RecyclerView holder already owns, because bind attaches to an
   * existing tree instead of inflating a new one.
   */
  public static NewViewItemNavigationPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewViewItemNavigationPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewViewItemNavigationPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewViewItemNavigationPositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from new_view_item_navigation_position; any other
    // layout is not expected to yield this type.
    return (NewViewItemNavigationPositionBinding)bind(component, view, R.layout.new_view_item_navigation_position);
  }

  @Deprecated
  @NonNull
  public static NewViewItemNavigationPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; it is handed to inflateInternal unchanged.
    return (NewViewItemNavigationPositionBinding)inflateInternal(inflater, R.layout.new_view_item_navigation_position, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewViewItemNavigationPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, equal to calling the four-argument form with a null root and
    // false.
    return (NewViewItemNavigationPositionBinding)inflateInternal(inflater, R.layout.new_view_item_navigation_position, null, false, component);
  }
}
