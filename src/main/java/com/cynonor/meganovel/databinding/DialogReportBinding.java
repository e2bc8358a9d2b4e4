/*
 * Exposes the report dialog's divider image and its three text rows as public final fields, and
 * builds the binding either by inflating R.layout.dialog_report or by wrapping a view that was
 * already inflated. The short inflate and bind overloads supply DataBindingUtil's default
 * component and forward to the deprecated variants, which hand the layout id to ViewDataBinding.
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
 * Binding for dialog_report: report, hide-comments and cancel rows.
 */
public abstract class DialogReportBinding extends ViewDataBinding {
  /**
   * The one ImageView in the layout; the other three views are TextViews.
   */
  @NonNull
  public final android.widget.ImageView imgLine;
  @NonNull
  public final android.widget.TextView tvCancel;
  @NonNull
  public final android.widget.TextView tvHideComments;
  @NonNull
  public final android.widget.TextView tvReport;

  /**
   * The implementation class supplies these views from its mapped array in this exact order, so
   * adding a view means changing both this parameter list and that call.
   */
  protected DialogReportBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imgLine
      , android.widget.TextView tvCancel
      , android.widget.TextView tvHideComments
      , android.widget.TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLine = imgLine;
    this.tvCancel = tvCancel;
    this.tvHideComments = tvHideComments;
    this.tvReport = tvReport;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, a non-null root only
   * provides layout parameters.
   */
  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReportBinding>inflateInternal(inflater, R.layout.dialog_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogReportBinding>inflateInternal(inflater, R.layout.dialog_report, null, false, component);
  }

  public static DialogReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the one-argument bind, which passes the default component here.
   */
  @Deprecated
  public static DialogReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReportBinding) bind(component, view, R.layout.dialog_report);
  }
}
