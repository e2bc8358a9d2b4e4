/*
 * Holds the cancel and confirm SuperButtons and the three TextViews of dialog_note_switch as
 * public final fields. Unlike the plain TextView buttons in the other dialogs, the buttons here
 * have the custom view type SuperButton. The inflate forms without a component add
 * DataBindingUtil's default component and reach inflateInternal with R.layout.dialog_note_switch,
 * and bind does the same for an existing view. A subclass supplies five views to the protected
 * constructor, which stores them after ViewDataBinding is set up with the root and local field
 * count.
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
 * Binding for dialog_note_switch: title, subtitle, tip, cancel and confirm buttons.
 */
public abstract class DialogNoteSwitchBinding extends ViewDataBinding {
  @NonNull
  public final com.cynonor.meganovel.view.SuperButton cancel;
  @NonNull
  public final com.cynonor.meganovel.view.SuperButton confirm;
  @NonNull
  public final android.widget.TextView subTitle;
  @NonNull
  public final android.widget.TextView tipTitle;
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The views come in field-name order (cancel, confirm, subTitle, tipTitle, tvTitle), and a
   * subclass must pass them in exactly this order.
   */
  protected DialogNoteSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.cynonor.meganovel.view.SuperButton cancel
      , com.cynonor.meganovel.view.SuperButton confirm
      , android.widget.TextView subTitle
      , android.widget.TextView tipTitle
      , android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.subTitle = subTitle;
    this.tipTitle = tipTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNoteSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; root gives layout params and receives the view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNoteSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoteSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_note_switch through DataBindingUtil and returns the
    // binding for that layout.
    return ViewDataBinding.<DialogNoteSwitchBinding>inflateInternal(inflater, R.layout.dialog_note_switch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNoteSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach leave the returned root free-standing.
    return ViewDataBinding.<DialogNoteSwitchBinding>inflateInternal(inflater, R.layout.dialog_note_switch, null, false, component);
  }

  public static DialogNoteSwitchBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_note_switch, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoteSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to R.layout.dialog_note_switch for this cast to hold.
    return (DialogNoteSwitchBinding) bind(component, view, R.layout.dialog_note_switch);
  }
}
