/*
 * Holds the four views of the home app bar layout as final fields and supplies static factories
 * that create the binding. The inflate overloads without a component pass the default component
 * on, and the ones with a component call inflateInternal with the layout resource. The bind
 * overloads attach a binding to a view that is already inflated.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cynonor.meganovel.R;

public abstract class LayoutHomeAppbarBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout ctlTitle;

  @NonNull
  public final ConstraintLayout layoutCustom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Called with views the concrete subclass has already located; each field is assigned once here
   * and never changes.
   */
  public LayoutHomeAppbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout ctlTitle, ConstraintLayout layoutCustom, TextView tvTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlTitle = ctlTitle;
    this.layoutCustom = layoutCustom;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static LayoutHomeAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeAppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeAppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeAppbarBinding>inflateInternal(inflater, R.layout.layout_home_appbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutHomeAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutHomeAppbarBinding>inflateInternal(inflater, R.layout.layout_home_appbar, null, false, component);
  }

  public static LayoutHomeAppbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeAppbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout resource on the given view and narrows it to this type.
    return (LayoutHomeAppbarBinding)bind(component, view, R.layout.layout_home_appbar);
  }
}
