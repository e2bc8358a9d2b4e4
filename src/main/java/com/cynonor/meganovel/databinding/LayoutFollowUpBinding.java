/*
 * Holds typed references to the views of R.layout.layout_follow_up: two ConstraintLayout views,
 * two hint TextView views, an ImageView and a plain View, pointTips. A binding is obtained by
 * inflating the layout or by binding a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * end in ViewDataBinding.bind or inflateInternal with this layout id.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class LayoutFollowUpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnGo;

  @NonNull
  public final TextView hint1;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final ImageView icon;

  /**
   * pointTips is declared only as View, so code that needs more than View methods must cast it.
   */
  @NonNull
  public final View pointTips;

  @NonNull
  public final ConstraintLayout rootEntrance;

  /**
   * The views arrive in alphabetical field order, and a subclass must keep that order.
   * rootEntrance is a child view here, not the binding's root.
   */
  public LayoutFollowUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnGo, TextView hint1, TextView hint2, ImageView icon, View pointTips,
      ConstraintLayout rootEntrance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.icon = icon;
    this.pointTips = pointTips;
    this.rootEntrance = rootEntrance;
  }

  /**
   * Wraps a view inflated from layout_follow_up, using the default component.
   */
  public static LayoutFollowUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root. A null root leaves it detached.
   */
  @NonNull
  public static LayoutFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFollowUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind mapping this layout id to LayoutFollowUpBinding.
    return (LayoutFollowUpBinding)bind(component, view, R.layout.layout_follow_up);
  }

  @Deprecated
  @NonNull
  public static LayoutFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutFollowUpBinding)inflateInternal(inflater, R.layout.layout_follow_up, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with no parent and attachToRoot false, so the caller must attach the
    // result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutFollowUpBinding)inflateInternal(inflater, R.layout.layout_follow_up, null, false, component);
  }
}
