/*
 * Declares the single text view the synopsis layout binding exposes, tvSynopsis, plus static ways
 * to obtain the binding. Each inflate overload reaches inflateInternal with this layout's resource
 * id, and each bind overload hands an existing view to the library's bind with that id. Overloads
 * with no component argument supply the default component.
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

public abstract class ViewCreateBookLastSynopsisLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSynopsis;

  /**
   * The Impl passes slot 1 of its bindings array as tvSynopsis.
   */
  public ViewCreateBookLastSynopsisLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSynopsis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSynopsis = tvSynopsis;
  }

  @NonNull
  public static ViewCreateBookLastSynopsisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the default component is not a ViewGroup, the Object overload below is chosen and
    // nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCreateBookLastSynopsisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCreateBookLastSynopsisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, a non-null root only lends its layout parameters; the binding's
    // root is the inflated view.
    return ViewDataBinding.<ViewCreateBookLastSynopsisLayoutBinding>inflateInternal(inflater, R.layout.view_create_book_last_synopsis_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCreateBookLastSynopsisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent at all.
    return ViewDataBinding.<ViewCreateBookLastSynopsisLayoutBinding>inflateInternal(inflater, R.layout.view_create_book_last_synopsis_layout, null, false, component);
  }

  public static ViewCreateBookLastSynopsisLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCreateBookLastSynopsisLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from view_create_book_last_synopsis_layout.
    return (ViewCreateBookLastSynopsisLayoutBinding)bind(component, view, R.layout.view_create_book_last_synopsis_layout);
  }
}
