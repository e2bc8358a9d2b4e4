/*
 * Exposes the six views of the rate-us dialog as public final fields and builds the binding either
 * by inflating R.layout.dialog_rate_us or by wrapping a root view that was already inflated. The
 * short inflate and bind overloads fill in DataBindingUtil's default component and forward to the
 * deprecated variants, which pass the layout id to ViewDataBinding.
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
 * Binding for dialog_rate_us: title, rating bar, feedback input and the submit, store and later buttons.
 */
public abstract class DialogRateUsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RatingBar commentRatingBar;
  @NonNull
  public final android.widget.EditText editText;
  @NonNull
  public final android.widget.TextView rateGn;
  @NonNull
  public final android.widget.TextView rateLater;
  @NonNull
  public final android.widget.TextView rateSubmit;
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Views arrive from the implementation class's mapped array in this parameter order, and each
   * final field is set once here. _localFieldCount is the number of observed fields, which the
   * implementation passes as 0.
   */
  protected DialogRateUsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RatingBar commentRatingBar
      , android.widget.EditText editText
      , android.widget.TextView rateGn
      , android.widget.TextView rateLater
      , android.widget.TextView rateSubmit
      , android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRatingBar = commentRatingBar;
    this.editText = editText;
    this.rateGn = rateGn;
    this.rateLater = rateLater;
    this.rateSubmit = rateSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is true the inflated dialog is added to root; when false, a non-null root
   * only supplies layout parameters for the dialog's top view.
   */
  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRateUsBinding>inflateInternal(inflater, R.layout.dialog_rate_us, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout attributes on the dialog's top view have no parent to apply
   * to until it is added to a container.
   */
  @Deprecated
  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRateUsBinding>inflateInternal(inflater, R.layout.dialog_rate_us, null, false, component);
  }

  /**
   * The view must be the top view of an inflated dialog_rate_us layout; the binding found for it
   * is cast to this type.
   */
  public static DialogRateUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRateUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRateUsBinding) bind(component, view, R.layout.dialog_rate_us);
  }
}
