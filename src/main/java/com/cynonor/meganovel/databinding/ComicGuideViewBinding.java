/*
 * Declares the typed views of the comic_guide_view layout (two image views, a Lottie animation
 * view and a text view) and the static entry points that produce a binding for it. The inflate
 * overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. Those call inflateInternal with R.layout.comic_guide_view. bind wraps views
 * already inflated from that layout. The class declares no bindable variable, so the binding
 * carries views only.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cynonor.meganovel.R;

public abstract class ComicGuideViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final ImageView imgArrowTop;

  @NonNull
  public final LottieAnimationView ivClick;

  @NonNull
  public final TextView tvGet;

  /**
   * Stores the views as passed; the fields are final, so they cannot be replaced after
   * construction.
   */
  public ComicGuideViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrowDown, ImageView imgArrowTop, LottieAnimationView ivClick, TextView tvGet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrowDown = imgArrowDown;
    this.imgArrowTop = imgArrowTop;
    this.ivClick = ivClick;
    this.tvGet = tvGet;
  }

  @NonNull
  public static ComicGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComicGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComicGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComicGuideViewBinding>inflateInternal(inflater, R.layout.comic_guide_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComicGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root where needed.
    return ViewDataBinding.<ComicGuideViewBinding>inflateInternal(inflater, R.layout.comic_guide_view, null, false, component);
  }

  public static ComicGuideViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComicGuideViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from comic_guide_view; the cast assumes that layout.
    return (ComicGuideViewBinding)bind(component, view, R.layout.comic_guide_view);
  }
}
