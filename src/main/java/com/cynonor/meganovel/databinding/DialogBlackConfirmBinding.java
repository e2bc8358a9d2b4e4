/*
 * Gives access to the title, hint, cancel and block TextViews of dialog_black_confirm through
 * public final fields. The inflate overloads without a component add DataBindingUtil's default one
 * and defer to the deprecated overloads. Those overloads call inflateInternal with
 * R.layout.dialog_black_confirm. bind attaches a binding to a view that is already inflated. A
 * subclass must give the protected constructor all four views, and the constructor stores them
 * after ViewDataBinding has been set up with the root.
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
 * Binding for dialog_black_confirm: title, hint, cancel and block buttons.
 */
public abstract class DialogBlackConfirmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView block;
  @NonNull
  public final android.widget.TextView blockHint;
  @NonNull
  public final android.widget.TextView blockTitle;
  @NonNull
  public final android.widget.TextView cancel;

  /**
   * The four views arrive in field-name order (block, blockHint, blockTitle, cancel), which a
   * subclass must follow when passing them.
   */
  protected DialogBlackConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView block
      , android.widget.TextView blockHint
      , android.widget.TextView blockTitle
      , android.widget.TextView cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block = block;
    this.blockHint = blockHint;
    this.blockTitle = blockTitle;
    this.cancel = cancel;
  }

  @NonNull
  public static DialogBlackConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; attachToRoot decides whether the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBlackConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBlackConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding for
    // R.layout.dialog_black_confirm.
    return ViewDataBinding.<DialogBlackConfirmBinding>inflateInternal(inflater, R.layout.dialog_black_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBlackConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach mean the returned root is free-standing.
    return ViewDataBinding.<DialogBlackConfirmBinding>inflateInternal(inflater, R.layout.dialog_black_confirm, null, false, component);
  }

  public static DialogBlackConfirmBinding bind(@NonNull View view) {
    // Binds an already-inflated dialog_black_confirm view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlackConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.dialog_black_confirm for this cast to
    // succeed.
    return (DialogBlackConfirmBinding) bind(component, view, R.layout.dialog_black_confirm);
  }
}
