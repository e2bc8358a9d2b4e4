/*
 * Exposes eighteen views of view_title_common through final fields: six ImageViews, six TextViews,
 * four RelativeLayouts, one LinearLayout and one plain View. Instances come from inflate, which
 * creates a new tree, or from bind, which wraps an existing one. Both pass
 * R.layout.view_title_common to ViewDataBinding, and the overloads without a component add
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ViewTitleCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final ImageView ivRight3;

  /**
   * Held as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llRightLayout;

  @NonNull
  public final RelativeLayout reLeft;

  @NonNull
  public final RelativeLayout reRight;

  @NonNull
  public final RelativeLayout reRight2;

  @NonNull
  public final RelativeLayout reRight3;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvLeft;

  /**
   * tvRight and tvright differ only in case and are separate fields, each set from its own
   * constructor argument; using the wrong one still compiles.
   */
  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvRight3;

  @NonNull
  public final TextView tvright;

  /**
   * Eighteen arguments, many of the same type. Any reordering of these parameters must be matched
   * at every call site, or fields silently point at the wrong views.
   */
  public ViewTitleCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRight, ImageView ivLeft, ImageView ivRight, ImageView ivRight2,
      ImageView ivRight3, View line, LinearLayout llRightLayout, RelativeLayout reLeft,
      RelativeLayout reRight, RelativeLayout reRight2, RelativeLayout reRight3, ImageView titleIcon,
      TextView tvCenter, TextView tvLeft, TextView tvRight, TextView tvRight2, TextView tvRight3,
      TextView tvright) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRight = imgRight;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivRight2 = ivRight2;
    this.ivRight3 = ivRight3;
    this.line = line;
    this.llRightLayout = llRightLayout;
    this.reLeft = reLeft;
    this.reRight = reRight;
    this.reRight2 = reRight2;
    this.reRight3 = reRight3;
    this.titleIcon = titleIcon;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvRight2 = tvRight2;
    this.tvRight3 = tvRight3;
    this.tvright = tvright;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the new tree is added to root
   * before it is returned.
   */
  @NonNull
  public static ViewTitleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTitleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTitleCommonBinding>inflateInternal(inflater, R.layout.view_title_common, root, attachToRoot, component);
  }

  /**
   * Parentless inflation with the default component.
   */
  @NonNull
  public static ViewTitleCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTitleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTitleCommonBinding>inflateInternal(inflater, R.layout.view_title_common, null, false, component);
  }

  /**
   * Binds to an existing root view from view_title_common.
   */
  public static ViewTitleCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the base returned a ViewTitleCommonBinding and throws ClassCastException
   * otherwise.
   */
  @Deprecated
  public static ViewTitleCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTitleCommonBinding)bind(component, view, R.layout.view_title_common);
  }
}
