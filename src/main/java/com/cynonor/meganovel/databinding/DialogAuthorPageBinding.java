/*
 * Declares the author page dialog's report, block and cancel text rows and a divider view as
 * public final fields. It offers static ways to inflate dialog_author_page or bind a view already
 * inflated from it. The short overloads use DataBindingUtil's default component and forward to the
 * deprecated ones, which call ViewDataBinding with the layout id.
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
 * Binding for dialog_author_page: report, block and cancel rows.
 */
public abstract class DialogAuthorPageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBlack;
  @NonNull
  public final android.widget.TextView tvCancel;
  @NonNull
  public final android.widget.TextView tvReport;
  /**
   * A plain View is used as a divider line, with no type beyond View.
   */
  @NonNull
  public final android.view.View vLine;

  protected DialogAuthorPageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvBlack
      , android.widget.TextView tvCancel
      , android.widget.TextView tvReport
      , android.view.View vLine) {
    // Fields are assigned after the base constructor has run and are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBlack = tvBlack;
    this.tvCancel = tvCancel;
    this.tvReport = tvReport;
    this.vLine = vLine;
  }

  @NonNull
  public static DialogAuthorPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root gives layout parameters only and the view is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAuthorPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent through the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuthorPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAuthorPageBinding>inflateInternal(inflater, R.layout.dialog_author_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAuthorPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<DialogAuthorPageBinding>inflateInternal(inflater, R.layout.dialog_author_page, null, false, component);
  }

  public static DialogAuthorPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthorPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from dialog_author_page.
    return (DialogAuthorPageBinding) bind(component, view, R.layout.dialog_author_page);
  }
}
