/*
 * Binds item_original_loading_view, whose only named view is a Lottie animation view, and exposes
 * it as a final field. The static entry points inflate that layout or bind an existing view. The
 * versions without a component take DataBindingUtil's default one and pass the layout's resource
 * id down to ViewDataBinding's inflateInternal or bind.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cynonor.meganovel.R;

public abstract class ItemOriginalLoadingViewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView viewLoading;

  /**
   * Stores the animation view after ViewDataBinding records the root and observed-field count.
   * This object does not start or stop the animation.
   */
  public ItemOriginalLoadingViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLoading = viewLoading;
  }

  /**
   * Binds an existing view from this layout with the default component, without creating new
   * views.
   */
  public static ItemOriginalLoadingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. attachToRoot decides whether the inflated view is added to it.
   */
  @NonNull
  public static ItemOriginalLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding that the library returns for this layout id is an
   * ItemOriginalLoadingViewBinding.
   */
  @Deprecated
  public static ItemOriginalLoadingViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOriginalLoadingViewBinding)bind(component, view, R.layout.item_original_loading_view);
  }

  @Deprecated
  @NonNull
  public static ItemOriginalLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOriginalLoadingViewBinding)inflateInternal(inflater, R.layout.item_original_loading_view, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller places the root view and supplies its layout
   * parameters.
   */
  @NonNull
  public static ItemOriginalLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOriginalLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemOriginalLoadingViewBinding)inflateInternal(inflater, R.layout.item_original_loading_view, null, false, component);
  }
}
