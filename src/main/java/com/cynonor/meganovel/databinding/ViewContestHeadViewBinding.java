/*
 * Wraps the view_contest_head_view layout and exposes three of its views: a SuperButton, an image
 * and a tips label. The inflate overloads without a component argument hand DataBindingUtil's
 * default component to a sibling, so every inflate path reaches inflateInternal with this one
 * layout resource. The bind overloads wrap a tree that is already inflated. The concrete subclass
 * supplies the views through the constructor.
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
import com.cynonor.meganovel.view.SuperButton;

public abstract class ViewContestHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton checkIn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters arrive in this order: button, image, label. A subclass must match this order
   * whatever order its own slots are in.
   */
  public ViewContestHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton checkIn, ImageView img, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIn = checkIn;
    this.img = img;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ViewContestHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewContestHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewContestHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root only provides
    // layout params.
    return ViewDataBinding.<ViewContestHeadViewBinding>inflateInternal(inflater, R.layout.view_contest_head_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewContestHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent and attachToRoot false.
    return ViewDataBinding.<ViewContestHeadViewBinding>inflateInternal(inflater, R.layout.view_contest_head_view, null, false, component);
  }

  public static ViewContestHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewContestHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id and casts the result to this
    // binding type.
    return (ViewContestHeadViewBinding)bind(component, view, R.layout.view_contest_head_view);
  }
}
