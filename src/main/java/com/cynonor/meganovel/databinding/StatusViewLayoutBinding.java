/*
 * Binds the status_view_layout resource to eight final views: two ImageViews, three
 * RelativeLayouts and three TextViews. Inflating through an inflate overload or attaching to
 * existing views through bind both end at ViewDataBinding's helpers with this layout id. The short
 * overloads first supply DataBindingUtil's default component. The class keeps no state besides
 * these view references.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class StatusViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final RelativeLayout rlBtnLayout;

  @NonNull
  public final RelativeLayout rlEmptyLayout;

  @NonNull
  public final RelativeLayout rlNetworkAnomaliesLayout;

  @NonNull
  public final TextView tvBtnText;

  @NonNull
  public final TextView tvEmptyTipsText;

  @NonNull
  public final TextView tvTipsText;

  public StatusViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEmpty, ImageView imgStatus, RelativeLayout rlBtnLayout,
      RelativeLayout rlEmptyLayout, RelativeLayout rlNetworkAnomaliesLayout, TextView tvBtnText,
      TextView tvEmptyTipsText, TextView tvTipsText) {
    // ViewDataBinding takes the component, root and observed-variable count first. The views are
    // then stored in declaration order, and any two of the three RelativeLayouts or three
    // TextViews exchanged in the call would compile but point fields at the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmpty = imgEmpty;
    this.imgStatus = imgStatus;
    this.rlBtnLayout = rlBtnLayout;
    this.rlEmptyLayout = rlEmptyLayout;
    this.rlNetworkAnomaliesLayout = rlNetworkAnomaliesLayout;
    this.tvBtnText = tvBtnText;
    this.tvEmptyTipsText = tvEmptyTipsText;
    this.tvTipsText = tvTipsText;
  }

  public static StatusViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatusViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type for whatever
    // layout id it is given.
    return (StatusViewLayoutBinding)bind(component, view, R.layout.status_view_layout);
  }

  @Deprecated
  @NonNull
  public static StatusViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot then has no parent to attach to, and the inflated view is
    // returned unattached.
    return (StatusViewLayoutBinding)inflateInternal(inflater, R.layout.status_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StatusViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StatusViewLayoutBinding)inflateInternal(inflater, R.layout.status_view_layout, null, false, component);
  }
}
