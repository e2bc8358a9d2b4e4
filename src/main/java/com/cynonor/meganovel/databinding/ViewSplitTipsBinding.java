/*
 * Abstract binding for the tips row layout. It exposes the edit button, the description text and
 * the ConstraintLayout root as final fields that the constructor assigns once. Every inflate
 * overload ends in inflateInternal with R.layout.view_split_tips, and both bind overloads end in
 * bind with that same layout id. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

/**
 * Binding for view_split_tips: the tips row with its description and edit button.
 */
public abstract class ViewSplitTipsBinding extends ViewDataBinding {
  /**
   * Edit action of the row; non-null and fixed once construction is done.
   */
  @NonNull
  public final android.widget.TextView itemEditBtn;
  @NonNull
  public final android.widget.TextView qaDesc;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout qaRoot;

  /**
   * Subclasses pass in the views found in the inflated tree; _localFieldCount goes to the
   * superclass unchanged.
   */
  protected ViewSplitTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView itemEditBtn
      , android.widget.TextView qaDesc
      , androidx.constraintlayout.widget.ConstraintLayout qaRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEditBtn = itemEditBtn;
    this.qaDesc = qaDesc;
    this.qaRoot = qaRoot;
  }

  @NonNull
  public static ViewSplitTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSplitTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSplitTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSplitTipsBinding>inflateInternal(inflater, R.layout.view_split_tips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSplitTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied, and the
    // returned view is not attached anywhere.
    return ViewDataBinding.<ViewSplitTipsBinding>inflateInternal(inflater, R.layout.view_split_tips, null, false, component);
  }

  public static ViewSplitTipsBinding bind(@NonNull View view) {
    // For a view that is already inflated; forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSplitTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_split_tips, since that layout id is what
    // the lookup is keyed on.
    return (ViewSplitTipsBinding) bind(component, view, R.layout.view_split_tips);
  }
}
