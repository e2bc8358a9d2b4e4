/*
 * Holds typed references to the views of the fragment_writer_stores layout, an empty-state view
 * and a pull-to-load-more list, together with a StoresViewModel variable. The static inflate and
 * bind overloads all pass the layout id to ViewDataBinding.inflateInternal or bind, and the
 * framework's mapper supplies the concrete subclass. That subclass's constructor fills the final
 * fields from the scanned views. The model is read through getStoresViewModel and written only
 * through the subclass's setStoresViewModel.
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
import com.cynonor.meganovel.ui.writer.view.WriterEmptyView;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.StoresViewModel;

public abstract class FragmentWriterStoresBinding extends ViewDataBinding {
  /**
   * Final and non-null once construction finishes, so callers can use it directly after inflate or
   * bind returns.
   */
  @NonNull
  public final WriterEmptyView mWriterEmptyView;

  @NonNull
  public final PullLoadMoreRecyclerView recycleView;

  /**
   * Protected so the concrete subclass can assign it in setStoresViewModel; it is null until a
   * model is set.
   */
  @Bindable
  protected StoresViewModel mStoresViewModel;

  /**
   * The local field count is forwarded to ViewDataBinding, which sizes its tracking of observable
   * fields from it.
   */
  public FragmentWriterStoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WriterEmptyView mWriterEmptyView, PullLoadMoreRecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mWriterEmptyView = mWriterEmptyView;
    this.recycleView = recycleView;
  }

  public abstract void setStoresViewModel(@Nullable StoresViewModel storesViewModel);

  @Nullable
  public StoresViewModel getStoresViewModel() {
    return mStoresViewModel;
  }

  /**
   * Delegates with the default binding component, so the short overloads differ from the
   * four-argument ones only in that argument.
   */
  @NonNull
  public static FragmentWriterStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWriterStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriterStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWriterStoresBinding>inflateInternal(inflater, R.layout.fragment_writer_stores, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the caller to attach the returned root
   * view.
   */
  @NonNull
  @Deprecated
  public static FragmentWriterStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWriterStoresBinding>inflateInternal(inflater, R.layout.fragment_writer_stores, null, false, component);
  }

  public static FragmentWriterStoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever the framework builds for fragment_writer_stores; the component argument
   * overrides the default one.
   */
  @Deprecated
  public static FragmentWriterStoresBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWriterStoresBinding)bind(component, view, R.layout.fragment_writer_stores);
  }
}
