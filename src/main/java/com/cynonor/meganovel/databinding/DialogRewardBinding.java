/*
 * Exposes the reward dialog's close image and four text views as public final fields, and builds
 * the binding either by inflating R.layout.dialog_reward or by wrapping a view that was already
 * inflated. The short inflate and bind overloads add DataBindingUtil's default component and
 * delegate to the deprecated variants, which pass the layout id on to ViewDataBinding.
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
 * Binding for dialog_reward: close button, title, tip, bonus and the read button.
 */
public abstract class DialogRewardBinding extends ViewDataBinding {
  /**
   * The close control is an ImageView, not a TextView like the other four fields.
   */
  @NonNull
  public final android.widget.ImageView close;
  @NonNull
  public final android.widget.TextView tvBonus;
  @NonNull
  public final android.widget.TextView tvRead;
  @NonNull
  public final android.widget.TextView tvTip;
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Views come from the implementation's mapped array in this order; the fields are final, so each
   * keeps the view it received here.
   */
  protected DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView close
      , android.widget.TextView tvBonus
      , android.widget.TextView tvRead
      , android.widget.TextView tvTip
      , android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.tvBonus = tvBonus;
    this.tvRead = tvRead;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses a non-null root only to build
   * layout parameters.
   */
  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, null, false, component);
  }

  /**
   * The view must be the top view of an inflated dialog_reward layout; the result is cast to this
   * type.
   */
  public static DialogRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRewardBinding) bind(component, view, R.layout.dialog_reward);
  }
}
