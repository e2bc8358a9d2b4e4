/*
 * Holds the four views of dialog_authorization_style6 as public final fields and provides the
 * static ways to obtain a binding for that layout. The inflate forms without a component pass
 * DataBindingUtil's default component on to the deprecated forms. Those forms call inflateInternal
 * with R.layout.dialog_authorization_style6, while bind wraps a view that already exists. A
 * subclass supplies the four views to the protected constructor, which hands the root and local
 * field count to ViewDataBinding and then stores the views.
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
 * Binding for dialog_authorization_style6: title, award hint, cancel and confirm buttons.
 */
public abstract class DialogAuthorizationStyle6Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView awardHint;
  @NonNull
  public final android.widget.TextView cancel;
  @NonNull
  public final com.lihang.ShadowLayout confirm;
  @NonNull
  public final android.widget.TextView dialogTitle;

  /**
   * Parameters follow field names alphabetically (awardHint, cancel, confirm, dialogTitle), and a
   * subclass must pass its cast views in exactly this order.
   */
  protected DialogAuthorizationStyle6Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView awardHint
      , android.widget.TextView cancel
      , com.lihang.ShadowLayout confirm
      , android.widget.TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardHint = awardHint;
    this.cancel = cancel;
    this.confirm = confirm;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static DialogAuthorizationStyle6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAuthorizationStyle6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuthorizationStyle6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for this layout id, typed by the generic argument.
    return ViewDataBinding.<DialogAuthorizationStyle6Binding>inflateInternal(inflater, R.layout.dialog_authorization_style6, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAuthorizationStyle6Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAuthorizationStyle6Binding>inflateInternal(inflater, R.layout.dialog_authorization_style6, null, false, component);
  }

  /**
   * Meant for a view inflated from dialog_authorization_style6, such as one inflated without going
   * through a binding.
   */
  public static DialogAuthorizationStyle6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthorizationStyle6Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the layout id passed here must be the one the
    // view was inflated from.
    return (DialogAuthorizationStyle6Binding) bind(component, view, R.layout.dialog_authorization_style6);
  }
}
