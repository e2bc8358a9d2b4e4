/*
 * Declares the two text views the title layout binding exposes, tvLanguage and tvTitle, plus
 * static ways to obtain the binding. Each inflate overload ends in inflateInternal with this
 * layout's resource id, and each bind overload passes an existing view to the library's bind with
 * that id. The overloads without a component argument use the default component.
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

public abstract class ViewCreateBookLastTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Order is language then title; the Impl fills them from slots 3 and 1.
   */
  public ViewCreateBookLastTitleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLanguage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLanguage = tvLanguage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewCreateBookLastTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Picks the Object overload, since the default component is not a ViewGroup, so inflation
    // happens with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCreateBookLastTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCreateBookLastTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root gives only layout parameters; the binding's root
    // remains the inflated view.
    return ViewDataBinding.<ViewCreateBookLastTitleLayoutBinding>inflateInternal(inflater, R.layout.view_create_book_last_title_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCreateBookLastTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null root, no attach.
    return ViewDataBinding.<ViewCreateBookLastTitleLayoutBinding>inflateInternal(inflater, R.layout.view_create_book_last_title_layout, null, false, component);
  }

  public static ViewCreateBookLastTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCreateBookLastTitleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_create_book_last_title_layout.
    return (ViewCreateBookLastTitleLayoutBinding)bind(component, view, R.layout.view_create_book_last_title_layout);
  }
}
