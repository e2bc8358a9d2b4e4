/*
 * Declares the list, the outer RelativeLayout and the title of dialog_list_bottom as public final
 * fields. Unlike the other dialogs, the outer layout is itself a field. The inflate forms without
 * a component add DataBindingUtil's default component and reach inflateInternal with
 * R.layout.dialog_list_bottom, and bind wraps a view that already exists. A subclass passes three
 * views to the protected constructor, which stores them after ViewDataBinding is initialised.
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
 * Binding for dialog_list_bottom: the outside area, the title and the list.
 */
public abstract class DialogListBottomBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlDialogList;
  @NonNull
  public final android.widget.RelativeLayout rootDialogOut;
  @NonNull
  public final android.widget.TextView tvDialogTitle;

  /**
   * The parameter order is rlDialogList, rootDialogOut, tvDialogTitle, and a subclass must match
   * it when passing its views.
   */
  protected DialogListBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView rlDialogList
      , android.widget.RelativeLayout rootDialogOut
      , android.widget.TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlDialogList = rlDialogList;
    this.rootDialogOut = rootDialogOut;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static DialogListBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_list_bottom through DataBindingUtil and returns the
    // binding for it.
    return ViewDataBinding.<DialogListBottomBinding>inflateInternal(inflater, R.layout.dialog_list_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogListBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogListBottomBinding>inflateInternal(inflater, R.layout.dialog_list_bottom, null, false, component);
  }

  public static DialogListBottomBinding bind(@NonNull View view) {
    // Binds an already-inflated dialog_list_bottom view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.dialog_list_bottom.
    return (DialogListBottomBinding) bind(component, view, R.layout.dialog_list_bottom);
  }
}
