/*
 * Exposes the close icon, the e-mail EditText, the done text and the tip text of dialog_bind_email
 * as public final fields. Callers get an instance from an inflate form, which reaches
 * inflateInternal with R.layout.dialog_bind_email, or from bind for a view that is already
 * inflated. The non-deprecated forms supply DataBindingUtil's default component themselves. A
 * subclass passes the found views into the protected constructor, which stores each one after the
 * ViewDataBinding setup.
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
 * Binding for dialog_bind_email: close button, tip, e-mail input and the done button.
 */
public abstract class DialogBindEmailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;
  @NonNull
  public final android.widget.EditText edit;
  @NonNull
  public final android.widget.TextView tvDone;
  @NonNull
  public final android.widget.TextView tvTip;

  /**
   * The order of close, edit, tvDone and tvTip is fixed; a subclass must hand its views over in
   * this order, whatever their position in the layout.
   */
  protected DialogBindEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView close
      , android.widget.EditText edit
      , android.widget.TextView tvDone
      , android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.edit = edit;
    this.tvDone = tvDone;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; root is used for layout params,
    // and attachment happens only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_bind_email via DataBindingUtil and returns the
    // matching binding.
    return ViewDataBinding.<DialogBindEmailBinding>inflateInternal(inflater, R.layout.dialog_bind_email, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBindEmailBinding>inflateInternal(inflater, R.layout.dialog_bind_email, null, false, component);
  }

  public static DialogBindEmailBinding bind(@NonNull View view) {
    // Wraps an existing dialog_bind_email view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBindEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.dialog_bind_email for the cast to this type to hold.
    return (DialogBindEmailBinding) bind(component, view, R.layout.dialog_bind_email);
  }
}
