/*
 * Wraps the view_contest_menu layout, whose only exposed view is a LinearLayout named
 * parentLayout. Inflate overloads without a component argument add DataBindingUtil's default
 * component and forward to a sibling. Every inflate path ends in inflateInternal with the same
 * layout resource. The bind overloads wrap a view that already exists.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ViewContestMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentLayout;

  /**
   * The only view field is set once here by the subclass.
   */
  public ViewContestMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
  }

  @NonNull
  public static ViewContestMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewContestMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewContestMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still provides layout params but the tree is not
    // added to it.
    return ViewDataBinding.<ViewContestMenuBinding>inflateInternal(inflater, R.layout.view_contest_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewContestMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent and attachToRoot false.
    return ViewDataBinding.<ViewContestMenuBinding>inflateInternal(inflater, R.layout.view_contest_menu, null, false, component);
  }

  public static ViewContestMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewContestMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id to this type.
    return (ViewContestMenuBinding)bind(component, view, R.layout.view_contest_menu);
  }
}
