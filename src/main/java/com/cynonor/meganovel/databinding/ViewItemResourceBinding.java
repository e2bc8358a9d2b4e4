/*
 * Gives typed access to the image and name views of the view_item_resource layout, either by
 * inflating that layout or by wrapping a view already inflated from it. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which stays null until the app sets one.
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
import com.cynonor.meganovel.view.BookImageView;

public abstract class ViewItemResourceBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView ivResourceImage;

  @NonNull
  public final TextView tvName;

  /**
   * The fields are final, so the views handed in here stay fixed for the binding's life; a
   * subclass supplies them after scanning the inflated tree.
   */
  public ViewItemResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView ivResourceImage, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResourceImage = ivResourceImage;
    this.tvName = tvName;
  }

  @NonNull
  public static ViewItemResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so LayoutInflater drops the root element's
    // layout_ attributes; prefer the three-argument form when the parent is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemResourceBinding>inflateInternal(inflater, R.layout.view_item_resource, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemResourceBinding>inflateInternal(inflater, R.layout.view_item_resource, null, false, component);
  }

  public static ViewItemResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemResourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_item_resource, because this layout id decides which binding is
    // built for it.
    return (ViewItemResourceBinding)bind(component, view, R.layout.view_item_resource);
  }
}
