/*
 * Binds view_store_footer_view: four ImageViews and five TextViews, each kept in a final field
 * that the constructor sets once. New trees come from inflate and existing ones from bind. Every
 * route ends in ViewDataBinding with R.layout.view_store_footer_view, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

import com.cynonor.meganovel.R;

public abstract class ViewStoreFooterViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgFb;

  @NonNull
  public final ImageView imgIns;

  @NonNull
  public final ImageView imgWap;

  @NonNull
  public final TextView tvGenres;

  @NonNull
  public final TextView tvLibrary;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvShare;

  /**
   * _localFieldCount is forwarded untouched; the base sizes its observed-field slots from it, so
   * zero means nothing is observed.
   */
  public ViewStoreFooterViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCopy, ImageView imgFb, ImageView imgIns, ImageView imgWap,
      TextView tvGenres, TextView tvLibrary, TextView tvProfile, TextView tvRank, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCopy = imgCopy;
    this.imgFb = imgFb;
    this.imgIns = imgIns;
    this.imgWap = imgWap;
    this.tvGenres = tvGenres;
    this.tvLibrary = tvLibrary;
    this.tvProfile = tvProfile;
    this.tvRank = tvRank;
    this.tvShare = tvShare;
  }

  /**
   * Use this form when a parent ViewGroup is at hand, so that layout params are built for that
   * parent.
   */
  @NonNull
  public static ViewStoreFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStoreFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStoreFooterViewBinding>inflateInternal(inflater, R.layout.view_store_footer_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStoreFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root is fixed to null and attachToRoot to false here, so the returned root view has no parent.
   */
  @Deprecated
  @NonNull
  public static ViewStoreFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewStoreFooterViewBinding>inflateInternal(inflater, R.layout.view_store_footer_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_store_footer_view instead of inflating a new one.
   */
  public static ViewStoreFooterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStoreFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewStoreFooterViewBinding)bind(component, view, R.layout.view_store_footer_view);
  }
}
