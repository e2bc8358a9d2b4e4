/*
 * Holds typed references to the views of the fragment_store_web layout plus a WebViewModel
 * variable, and creates instances by inflating that layout or by attaching to a view that already
 * exists. Every static factory leads to ViewDataBinding.inflateInternal or bind with this layout
 * id. The framework's mapper then builds the concrete subclass, whose constructor fills the final
 * view fields. The model is read through getWebViewModel and written only through the subclass's
 * setWebViewModel.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.viewmodels.WebViewModel;

public abstract class FragmentStoreWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final StatusView statusView;

  /**
   * Protected so the concrete subclass can assign it in setWebViewModel; it stays null until a
   * model is set, and getWebViewModel returns it as is.
   */
  @Bindable
  protected WebViewModel mWebViewModel;

  public FragmentStoreWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.statusView = statusView;
  }

  public abstract void setWebViewModel(@Nullable WebViewModel webViewModel);

  @Nullable
  public WebViewModel getWebViewModel() {
    return mWebViewModel;
  }

  /**
   * Passes the default binding component that DataBindingUtil holds, so this short form behaves
   * like the four-argument one given that same component.
   */
  @NonNull
  public static FragmentStoreWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreWebBinding>inflateInternal(inflater, R.layout.fragment_store_web, root, attachToRoot, component);
  }

  /**
   * Uses a null parent with attachToRoot false, so the returned root has no parent and the caller
   * must add it to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static FragmentStoreWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreWebBinding>inflateInternal(inflater, R.layout.fragment_store_web, null, false, component);
  }

  public static FragmentStoreWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the framework resolving the fragment_store_web binding for this view; the
   * component argument replaces the default one.
   */
  @Deprecated
  public static FragmentStoreWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoreWebBinding)bind(component, view, R.layout.fragment_store_web);
  }
}
