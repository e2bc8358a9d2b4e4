/*
 * Gives typed access to the five views of the activity_split_book_list layout and holds an
 * optional SplitBookListViewModel for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that one layout id, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() as the component. bind() instead wraps a view tree that is
 * already inflated. The view fields are set once in the constructor, while the model is written
 * only through the abstract setter a subclass supplies and is read back through the getter.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.SplitBookListViewModel;

public abstract class ActivitySplitBookListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final PullLoadMoreRecyclerView list;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleRoot;

  /**
   * Starts null and stays null until the subclass setter stores a model; the getter returns it
   * unchanged.
   */
  @Bindable
  protected SplitBookListViewModel mSplitBookListViewModel;

  /**
   * Receives the views already found in the inflated tree. A subclass must pass them in this exact
   * parameter order, because each one is stored into the field at the same position.
   */
  public ActivitySplitBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, PullLoadMoreRecyclerView list, StatusView statusView, TextView title,
      ConstraintLayout titleRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.list = list;
    this.statusView = statusView;
    this.title = title;
    this.titleRoot = titleRoot;
  }

  public abstract void setSplitBookListViewModel(
      @Nullable SplitBookListViewModel splitBookListViewModel);

  @Nullable
  public SplitBookListViewModel getSplitBookListViewModel() {
    return mSplitBookListViewModel;
  }

  @NonNull
  public static ActivitySplitBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplitBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent through so its layout params can apply to the inflated root, and attaches the
    // root only if attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplitBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySplitBookListBinding>inflateInternal(inflater, R.layout.activity_split_book_list, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivitySplitBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySplitBookListBinding>inflateInternal(inflater, R.layout.activity_split_book_list, parent, attachToParent, bindingComponent);
  }

  public static ActivitySplitBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplitBookListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivitySplitBookListBinding)bind(bindingComponent, view, R.layout.activity_split_book_list);
  }
}
