/*
 * Declares the two text views the audience layout binding exposes, tvMainTitle and
 * tvTargetAudience, plus static ways to obtain the binding. Each inflate overload routes to
 * inflateInternal with this layout's resource id, and each bind overload passes an existing view
 * to the library's bind with that id. Overloads lacking a component argument use the default
 * component.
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

public abstract class ViewCreateBookLastSexLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvTargetAudience;

  /**
   * Views are stored in the order given, main title then target audience; the Impl fills them from
   * slots 1 and 3.
   */
  public ViewCreateBookLastSexLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMainTitle, TextView tvTargetAudience) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMainTitle = tvMainTitle;
    this.tvTargetAudience = tvTargetAudience;
  }

  @NonNull
  public static ViewCreateBookLastSexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is not a ViewGroup, so this picks the Object overload and inflates
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCreateBookLastSexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCreateBookLastSexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only provides layout parameters and the
    // binding's root is the inflated view itself.
    return ViewDataBinding.<ViewCreateBookLastSexLayoutBinding>inflateInternal(inflater, R.layout.view_create_book_last_sex_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCreateBookLastSexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the view is left detached for the caller to add.
    return ViewDataBinding.<ViewCreateBookLastSexLayoutBinding>inflateInternal(inflater, R.layout.view_create_book_last_sex_layout, null, false, component);
  }

  public static ViewCreateBookLastSexLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCreateBookLastSexLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_create_book_last_sex_layout.
    return (ViewCreateBookLastSexLayoutBinding)bind(component, view, R.layout.view_create_book_last_sex_layout);
  }
}
