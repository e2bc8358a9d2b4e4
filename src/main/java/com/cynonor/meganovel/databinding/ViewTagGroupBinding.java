/*
 * Exposes the FlowLayout and the title TextView of layout view_tag_group as final fields and
 * offers static factories to inflate that layout or bind an existing tree. The short overloads
 * fill in DataBindingUtil's default component and call the overloads that take an Object
 * component. Those pass R.layout.view_tag_group to ViewDataBinding and cast the result.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ViewTagGroupBinding extends ViewDataBinding {

  @NonNull
  public final com.cynonor.meganovel.view.FlowLayout tipFlowLayout;
  @NonNull
  public final android.widget.TextView titleName;

  /**
   * Subclasses call this after locating both views; the fields stay fixed once set.
   */
  public ViewTagGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cynonor.meganovel.view.FlowLayout tipFlowLayout
        , android.widget.TextView titleName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
      this.tipFlowLayout = tipFlowLayout;
      this.titleName = titleName;
  }

  /**
   * Inflates the view tree for bindings.
   */
  @NonNull
  public static ViewTagGroupBinding inflate(@NonNull LayoutInflater inflater) {
      // Reaches the two-argument overload, which inflates with no parent and attaches nothing.
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view tree for bindings.
   */
  @NonNull
  public static ViewTagGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // root may be null; attachToRoot true adds the new tree to root, and false only lets root
      // supply LayoutParams.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTagGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewTagGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_tag_group, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewTagGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null root, the layout's top view gets no parent LayoutParams until it is added
    // somewhere.
    return (ViewTagGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_tag_group, null, false, bindingComponent);
  }

  /**
   * Binds an existing view tree.
   */
  public static ViewTagGroupBinding bind(@NonNull View view) {
      // For a view already inflated from view_tag_group; no new views are created.
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTagGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ViewTagGroupBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_tag_group);
  }
}
