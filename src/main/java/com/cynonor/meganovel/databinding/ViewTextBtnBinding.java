/*
 * Gives typed access to the single TextView tvName of layout view_text_btn. Bindings are created
 * by inflating that layout or by binding a view tree already built from it. Every factory route
 * ends at ViewDataBinding with R.layout.view_text_btn and passes DataBindingUtil's default
 * component when the caller supplies none.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ViewTextBtnBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * tvName is stored once; the subclass passes it after mapBindings has found it.
   */
  public ViewTextBtnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
      this.tvName = tvName;
  }

  /**
   * Inflates the view tree for bindings.
   */
  @NonNull
  public static ViewTextBtnBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates through the two-argument overload with a null root and attachToRoot false.
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view tree for bindings.
   */
  @NonNull
  public static ViewTextBtnBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // Pass root so it produces the top view's LayoutParams; attachToRoot true also adds the tree
      // to root.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTextBtnBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewTextBtnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_text_btn, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewTextBtnBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ViewTextBtnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_text_btn, null, false, bindingComponent);
  }

  /**
   * Binds an existing view tree.
   */
  public static ViewTextBtnBinding bind(@NonNull View view) {
      // Use for a view already inflated from view_text_btn, for instance by a plain LayoutInflater
      // call.
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTextBtnBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ViewTextBtnBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_text_btn);
  }
}
