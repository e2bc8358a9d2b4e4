/*
 * Gives typed access to the two LinearLayout children of the view_common_bottom_view layout, held
 * in the final fields layoutLeft and layoutRight. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). bind wraps a view tree that was already inflated from the
 * same layout. Callers keep the returned binding and reach both containers through its fields
 * instead of looking them up by id.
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

public abstract class ViewCommonBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  /**
   * The concrete subclass passes the views it found in the layout, in the order left, right. The
   * fields are final, so they stay fixed for the life of the binding.
   */
  public ViewCommonBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutLeft, LinearLayout layoutRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
  }

  @NonNull
  public static ViewCommonBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommonBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies layout parameters, and the caller must
    // add the root itself.
    return ViewDataBinding.<ViewCommonBottomViewBinding>inflateInternal(inflater, R.layout.view_common_bottom_view, parent, attachToParent, component);
  }

  @NonNull
  public static ViewCommonBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommonBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes from the XML are not applied until the root is
    // added to a container.
    return ViewDataBinding.<ViewCommonBottomViewBinding>inflateInternal(inflater, R.layout.view_common_bottom_view, null, false, component);
  }

  public static ViewCommonBottomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommonBottomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from view_common_bottom_view, because the
    // layout id picks which binding class is created.
    return (ViewCommonBottomViewBinding)bind(component, view, R.layout.view_common_bottom_view);
  }
}
