/*
 * Declares the views of an authorization-style dialog as public final fields: an award hint text,
 * the award row's ConstraintLayout, a pointing tip image, a cancel text and a confirm
 * ShadowLayout. Static inflate and bind methods build the binding for dialog_authorization_style1.
 * The short overloads supply DataBindingUtil's default component and forward to the deprecated
 * ones, which call ViewDataBinding with the layout id and cast the result to this type.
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
 * Binding for dialog_authorization_style1: award hint row, pointing tip, cancel and confirm buttons.
 */
public abstract class DialogAuthorizationStyle1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView awardHint;
  /**
   * The container of the award row, held separately from its hint text, so callers can handle the
   * row and the text apart.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout awardRoot;
  @NonNull
  public final android.widget.TextView cancel;
  /**
   * The confirm control is a ShadowLayout rather than a Button.
   */
  @NonNull
  public final com.lihang.ShadowLayout confirm;
  @NonNull
  public final android.widget.ImageView pointTips;

  protected DialogAuthorizationStyle1Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView awardHint
      , androidx.constraintlayout.widget.ConstraintLayout awardRoot
      , android.widget.TextView cancel
      , com.lihang.ShadowLayout confirm
      , android.widget.ImageView pointTips) {
    // The local field count goes to the base class before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.awardHint = awardHint;
    this.awardRoot = awardRoot;
    this.cancel = cancel;
    this.confirm = confirm;
    this.pointTips = pointTips;
  }

  @NonNull
  public static DialogAuthorizationStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the view is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAuthorizationStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent through the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuthorizationStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes through ViewDataBinding with this layout's id, so the returned binding matches
    // dialog_authorization_style1.
    return ViewDataBinding.<DialogAuthorizationStyle1Binding>inflateInternal(inflater, R.layout.dialog_authorization_style1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAuthorizationStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<DialogAuthorizationStyle1Binding>inflateInternal(inflater, R.layout.dialog_authorization_style1, null, false, component);
  }

  public static DialogAuthorizationStyle1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthorizationStyle1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from dialog_authorization_style1.
    return (DialogAuthorizationStyle1Binding) bind(component, view, R.layout.dialog_authorization_style1);
  }
}
