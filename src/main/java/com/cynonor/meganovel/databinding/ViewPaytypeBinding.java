/*
 * Holds typed, non-null references to the five views of view_paytype: an icon inside a
 * RelativeLayout, a FrameLayout, a plain View and a TextView. The static bind and inflate
 * overloads add DataBindingUtil's default component where the caller gave none, then pass
 * R.layout.view_paytype to ViewDataBinding. The concrete subclass that comes back has already
 * filled every field.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ViewPaytypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final FrameLayout relAll;

  /**
   * Declared as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View selectBg;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores views in the order given; the subclass chooses which mapped slot feeds each parameter.
   */
  public ViewPaytypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, RelativeLayout imgLayout, FrameLayout relAll, View selectBg,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgLayout = imgLayout;
    this.relAll = relAll;
    this.selectBg = selectBg;
    this.tvTip = tvTip;
  }

  /**
   * Wraps an existing tree of view_paytype with the default component, which may be null.
   */
  public static ViewPaytypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the tree stays detached.
   */
  @NonNull
  public static ViewPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the caller must attach the returned root to a parent itself.
   */
  @NonNull
  public static ViewPaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPaytypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id allows the base class to check the view's tag against view_paytype before the
    // cast.
    return (ViewPaytypeBinding)bind(component, view, R.layout.view_paytype);
  }

  @Deprecated
  @NonNull
  public static ViewPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewPaytypeBinding)inflateInternal(inflater, R.layout.view_paytype, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewPaytypeBinding)inflateInternal(inflater, R.layout.view_paytype, null, false, component);
  }
}
