/*
 * Holds the banner ImageView of view_store_banner_layout. Its static entry points either inflate
 * that layout or attach to a view already inflated from it. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call ViewDataBinding's bind
 * or inflateInternal with the layout id and cast the result to this type.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ViewStoreBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBanner;

  public ViewStoreBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBanner = imgBanner;
  }

  public static ViewStoreBannerLayoutBinding bind(@NonNull View view) {
    // The default component is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStoreBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStoreBannerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the binding found for this view was made for this layout.
    return (ViewStoreBannerLayoutBinding)bind(component, view, R.layout.view_store_banner_layout);
  }

  @Deprecated
  @NonNull
  public static ViewStoreBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewStoreBannerLayoutBinding)inflateInternal(inflater, R.layout.view_store_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStoreBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStoreBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns an unattached view, with no parent to resolve
    // its root layout params against.
    return (ViewStoreBannerLayoutBinding)inflateInternal(inflater, R.layout.view_store_banner_layout, null, false, component);
  }
}
