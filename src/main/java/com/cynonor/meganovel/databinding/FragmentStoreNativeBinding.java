/*
 * Gives typed access to the list and status views of the fragment_store_native layout, plus an
 * optional StoreNativeViewModel. Each static inflate and bind entry point passes
 * R.layout.fragment_store_native to ViewDataBinding, which builds the concrete subclass. That
 * subclass supplies the two views and implements the model setter.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.StoreNativeViewModel;

public abstract class FragmentStoreNativeBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  /**
   * Null until the subclass setter assigns it; the getter returns it unchanged.
   */
  @Bindable
  protected StoreNativeViewModel mStoreNativeViewModel;

  /**
   * The subclass passes views it has already cast; each is stored once in a final field.
   */
  public FragmentStoreNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView recyclerView, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  /**
   * The concrete binding's setVariable routes the storeNativeViewModel BR id here.
   */
  public abstract void setStoreNativeViewModel(@Nullable StoreNativeViewModel storeNativeViewModel);

  @Nullable
  public StoreNativeViewModel getStoreNativeViewModel() {
    return mStoreNativeViewModel;
  }

  @NonNull
  public static FragmentStoreNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, null unless registered, and forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStoreNativeBinding bind(@NonNull View view) {
    // Valid only for a view inflated from fragment_store_native, because the cast below assumes
    // that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with the store layout id.
    return ViewDataBinding.<FragmentStoreNativeBinding>inflateInternal(inflater, R.layout.fragment_store_native, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStoreNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreNativeBinding>inflateInternal(inflater, R.layout.fragment_store_native, null, false, component);
  }

  @Deprecated
  public static FragmentStoreNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this layout id on an existing view and casts it.
    return (FragmentStoreNativeBinding)bind(component, view, R.layout.fragment_store_native);
  }
}
