/*
 * Exposes the close icon, cover image, name text and read text of dialog_dbs as public final
 * fields. The inflate and bind forms without a component pass DataBindingUtil's default component
 * on. The deprecated forms reach inflateInternal, or the base bind, with R.layout.dialog_dbs. A
 * subclass gives the protected constructor the four views, and the constructor stores each one
 * after ViewDataBinding is initialised with the root and local field count.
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
 * Binding for dialog_dbs: close button, book cover, name and the read button.
 */
public abstract class DialogDbsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bookImage;
  @NonNull
  public final android.widget.TextView bookName;
  @NonNull
  public final android.widget.ImageView close;
  @NonNull
  public final android.widget.TextView read;

  /**
   * The parameter order is bookImage, bookName, close, read, and a subclass must pass the views in
   * exactly this order.
   */
  protected DialogDbsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView bookImage
      , android.widget.TextView bookName
      , android.widget.ImageView close
      , android.widget.TextView read) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookImage = bookImage;
    this.bookName = bookName;
    this.close = close;
    this.read = read;
  }

  @NonNull
  public static DialogDbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; root only supplies layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDbsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_dbs via DataBindingUtil and returns its binding.
    return ViewDataBinding.<DialogDbsBinding>inflateInternal(inflater, R.layout.dialog_dbs, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDbsBinding>inflateInternal(inflater, R.layout.dialog_dbs, null, false, component);
  }

  public static DialogDbsBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_dbs, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDbsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must belong to R.layout.dialog_dbs.
    return (DialogDbsBinding) bind(component, view, R.layout.dialog_dbs);
  }
}
