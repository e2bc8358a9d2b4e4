/*
 * Gives typed access to four views of the activity_store_secondary_list layout: the
 * PullLoadMoreRecyclerView, the root LinearLayout, the StatusView and the TitleCommonView. It also
 * holds an optional StoreSecondaryViewModel under the name mStoreSecondaryVieModel. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and those without a
 * component pass DataBindingUtil.getDefaultComponent(); bind() wraps an already-inflated tree. The
 * views never change after the constructor, and the model is set through the abstract
 * setStoreSecondaryVieModel.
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
import com.cynonor.meganovel.view.TitleCommonView;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.StoreSecondaryViewModel;

public abstract class ActivityStoreSecondaryListBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleCommonView title;

  /**
   * Null until a subclass setter stores a model; the getter hands back the same reference.
   */
  @Bindable
  protected StoreSecondaryViewModel mStoreSecondaryVieModel;

  /**
   * A subclass must pass the four views in this order: recyclerView, rootLayout, statusView,
   * title.
   */
  public ActivityStoreSecondaryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullLoadMoreRecyclerView recyclerView, LinearLayout rootLayout,
      StatusView statusView, TitleCommonView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.title = title;
  }

  public abstract void setStoreSecondaryVieModel(
      @Nullable StoreSecondaryViewModel storeSecondaryVieModel);

  @Nullable
  public StoreSecondaryViewModel getStoreSecondaryVieModel() {
    return mStoreSecondaryVieModel;
  }

  @NonNull
  public static ActivityStoreSecondaryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoreSecondaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so its layout params apply, and attaches the root only when attachToParent is
    // true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreSecondaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityStoreSecondaryListBinding>inflateInternal(inflater, R.layout.activity_store_secondary_list, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityStoreSecondaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityStoreSecondaryListBinding>inflateInternal(inflater, R.layout.activity_store_secondary_list, parent, attachToParent, bindingComponent);
  }

  public static ActivityStoreSecondaryListBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreSecondaryListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind returns a general binding, which is cast here to this type.
    return (ActivityStoreSecondaryListBinding)bind(bindingComponent, view, R.layout.activity_store_secondary_list);
  }
}
