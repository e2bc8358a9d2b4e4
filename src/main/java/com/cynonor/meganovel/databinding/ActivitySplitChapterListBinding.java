/*
 * Exposes the five views of the activity_split_chapter_list layout as public final fields and
 * keeps a slot for an optional SplitChapterListViewModel. All the inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id, and the ones without a component supply
 * DataBindingUtil.getDefaultComponent(). bind() wraps an existing view tree rather than inflating
 * one. After construction only the model changes, through the abstract setter a subclass
 * implements.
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
import com.cynonor.meganovel.viewmodels.SplitChapterListViewModel;

public abstract class ActivitySplitChapterListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleRoot;

  /**
   * Null until set; getSplitChapterListViewModel returns whatever the subclass setter last stored,
   * including null.
   */
  @Bindable
  protected SplitChapterListViewModel mSplitChapterListViewModel;

  /**
   * The subclass finds these views and must hand them over in this parameter order, with
   * recyclerView second, before statusView.
   */
  public ActivitySplitChapterListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, PullLoadMoreRecyclerView recyclerView,
      StatusView statusView, TextView title, ConstraintLayout titleRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.title = title;
    this.titleRoot = titleRoot;
  }

  public abstract void setSplitChapterListViewModel(
      @Nullable SplitChapterListViewModel splitChapterListViewModel);

  @Nullable
  public SplitChapterListViewModel getSplitChapterListViewModel() {
    return mSplitChapterListViewModel;
  }

  @NonNull
  public static ActivitySplitChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplitChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Lets parent supply layout params for the root, and adds the root to parent only when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplitChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySplitChapterListBinding>inflateInternal(inflater, R.layout.activity_split_chapter_list, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivitySplitChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySplitChapterListBinding>inflateInternal(inflater, R.layout.activity_split_chapter_list, parent, attachToParent, bindingComponent);
  }

  public static ActivitySplitChapterListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_split_chapter_list instead of creating one,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplitChapterListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivitySplitChapterListBinding)bind(bindingComponent, view, R.layout.activity_split_chapter_list);
  }
}
