/*
 * Declares typed handles for four views of the fragment_home_shelf_reading layout, a
 * ShelfReadingViewModel variable, and static factories for the binding. The inflate overloads
 * without a component fall through to the deprecated forms with DataBindingUtil's default
 * component. Those forms call inflateInternal with R.layout.fragment_home_shelf_reading.
 * bind(View) goes to the base lookup for the same layout. The view model is set by subclasses and
 * only read back here.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.SmartRefreshLayout;
import com.cynonor.meganovel.view.shelf.StatusViewLayout;
import com.cynonor.meganovel.viewmodels.ShelfReadingViewModel;

public abstract class FragmentHomeShelfReadingBinding extends ViewDataBinding {
  /**
   * The field has the same name as its type. Inside this class, a bare StatusViewLayout used as an
   * expression refers to this field, so any static member of the type has to be reached by its
   * full name.
   */
  @NonNull
  public final StatusViewLayout StatusViewLayout;

  @NonNull
  public final RecyclerView readingRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Written only through subclasses' setReadingViewModel. getReadingViewModel returns it as is,
   * which is null until set.
   */
  @Bindable
  protected ShelfReadingViewModel mReadingViewModel;

  public FragmentHomeShelfReadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StatusViewLayout StatusViewLayout, RecyclerView readingRecyclerView,
      SmartRefreshLayout refreshLayout, RelativeLayout rootLayout) {
    // The view arguments are stored as passed, and the local field count goes to the base class to
    // size its observer tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.StatusViewLayout = StatusViewLayout;
    this.readingRecyclerView = readingRecyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
  }

  public abstract void setReadingViewModel(@Nullable ShelfReadingViewModel readingViewModel);

  @Nullable
  public ShelfReadingViewModel getReadingViewModel() {
    return mReadingViewModel;
  }

  @NonNull
  public static FragmentHomeShelfReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view uses root only for layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeShelfReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeShelfReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeShelfReadingBinding>inflateInternal(inflater, R.layout.fragment_home_shelf_reading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeShelfReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the view is returned detached.
    return ViewDataBinding.<FragmentHomeShelfReadingBinding>inflateInternal(inflater, R.layout.fragment_home_shelf_reading, null, false, component);
  }

  public static FragmentHomeShelfReadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeShelfReadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_home_shelf_reading, and the layout id tells the
    // base lookup which binding to build.
    return (FragmentHomeShelfReadingBinding)bind(component, view, R.layout.fragment_home_shelf_reading);
  }
}
