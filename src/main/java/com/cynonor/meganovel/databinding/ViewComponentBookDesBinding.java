/*
 * Exposes the title text, the "more" text and a GnHorizontalRecyclerView of the
 * view_component_book_des layout as final fields. Callers create the binding through inflate or
 * through bind. inflate forwards to inflateInternal with that layout id, using the default
 * component when none is given. bind wraps a view that was already inflated from the layout.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.GnHorizontalRecyclerView;

public abstract class ViewComponentBookDesBinding extends ViewDataBinding {
  @NonNull
  public final TextView storeTopicMore;

  @NonNull
  public final GnHorizontalRecyclerView storeTopicRec;

  @NonNull
  public final TextView storeTopicTitle;

  /**
   * Arguments come in the order more text, recycler view, title. The subclass has to follow this
   * order, since all three are assigned by position.
   */
  public ViewComponentBookDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView storeTopicMore, GnHorizontalRecyclerView storeTopicRec, TextView storeTopicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeTopicMore = storeTopicMore;
    this.storeTopicRec = storeTopicRec;
    this.storeTopicTitle = storeTopicTitle;
  }

  @NonNull
  public static ViewComponentBookDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentBookDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent right away; false only borrows parent's layout
    // parameters.
    return ViewDataBinding.<ViewComponentBookDesBinding>inflateInternal(inflater, R.layout.view_component_book_des, parent, attachToParent, component);
  }

  @NonNull
  public static ViewComponentBookDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentBookDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root's layout_ attributes take effect only once the caller places it in a container.
    return ViewDataBinding.<ViewComponentBookDesBinding>inflateInternal(inflater, R.layout.view_component_book_des, null, false, component);
  }

  public static ViewComponentBookDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentBookDesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from view_component_book_des.
    return (ViewComponentBookDesBinding)bind(component, view, R.layout.view_component_book_des);
  }
}
