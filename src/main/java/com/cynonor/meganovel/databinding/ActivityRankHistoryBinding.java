/*
 * Gives typed access to the rank-history layout's content container, its pull-to-load list, a
 * horizontal tag list, a status view and the title, and keeps a RankHistoryViewModel slot.
 * Bindings are created by the static inflate overloads, which inflate
 * R.layout.activity_rank_history through ViewDataBinding.inflateInternal, or by bind on a view
 * inflated from that layout. The shorter overloads add DataBindingUtil's default component and
 * defer to the longer ones. The view fields are final and set once; the view model is written by
 * the subclass and read back with getRankHistoryViewModel.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.GnHorizontalRecyclerView;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.view.TitleCommonView;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.RankHistoryViewModel;

public abstract class ActivityRankHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerview;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final GnHorizontalRecyclerView tagRecyclerView;

  @NonNull
  public final TitleCommonView title;

  /**
   * Holds the last model passed to setRankHistoryViewModel, or null before the first call.
   */
  @Bindable
  protected RankHistoryViewModel mRankHistoryViewModel;

  /**
   * All five views arrive already located; the constructor stores them without checks.
   */
  public ActivityRankHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, PullLoadMoreRecyclerView recyclerview, StatusView statusView,
      GnHorizontalRecyclerView tagRecyclerView, TitleCommonView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.recyclerview = recyclerview;
    this.statusView = statusView;
    this.tagRecyclerView = tagRecyclerView;
    this.title = title;
  }

  /**
   * Each concrete binding decides what assigning the model does beyond storing it.
   */
  public abstract void setRankHistoryViewModel(
      @Nullable RankHistoryViewModel rankHistoryViewModel);

  @Nullable
  public RankHistoryViewModel getRankHistoryViewModel() {
    return mRankHistoryViewModel;
  }

  @NonNull
  public static ActivityRankHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated, yet the root-taking three-argument inflate ends up here.
    return ViewDataBinding.<ActivityRankHistoryBinding>inflateInternal(inflater, R.layout.activity_rank_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; add getRoot() to a hierarchy before use.
    return ViewDataBinding.<ActivityRankHistoryBinding>inflateInternal(inflater, R.layout.activity_rank_history, null, false, component);
  }

  public static ActivityRankHistoryBinding bind(@NonNull View view) {
    // Same as the deprecated two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityRankHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast result is the binding for activity_rank_history, so view should be that layout's
    // root.
    return (ActivityRankHistoryBinding)bind(component, view, R.layout.activity_rank_history);
  }
}
