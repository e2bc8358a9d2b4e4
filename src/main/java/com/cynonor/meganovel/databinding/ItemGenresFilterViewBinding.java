/*
 * Exposes the image view and name text of the item_genres_filter_view layout to callers through
 * final fields. The static methods either inflate that layout or bind an existing view. The
 * non-deprecated overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones, which pass the layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.AdapterImageView;

public abstract class ItemGenresFilterViewBinding extends ViewDataBinding {
  @NonNull
  public final AdapterImageView image;

  @NonNull
  public final TextView tvName;

  /**
   * Only forwards the root and field count to ViewDataBinding and keeps the two view references.
   * It does no lookup itself, so the caller must pass views from this layout.
   */
  public ItemGenresFilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdapterImageView image, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvName = tvName;
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one, using the default binding
   * component.
   */
  public static ItemGenresFilterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemGenresFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenresFilterViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGenresFilterViewBinding)bind(component, view, R.layout.item_genres_filter_view);
  }

  @Deprecated
  @NonNull
  public static ItemGenresFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGenresFilterViewBinding)inflateInternal(inflater, R.layout.item_genres_filter_view, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned view is detached and its XML layout parameters are not
   * applied.
   */
  @NonNull
  public static ItemGenresFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGenresFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemGenresFilterViewBinding)inflateInternal(inflater, R.layout.item_genres_filter_view, null, false, component);
  }
}
