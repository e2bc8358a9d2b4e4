/*
 * Gives typed access to the views of the fragment_page_rank layout and holds a bindable
 * RankPageViewModel. Each bind or inflate overload that takes no component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the matching overload that does take one.
 * That overload passes R.layout.fragment_page_rank to ViewDataBinding and downcasts what comes
 * back. The view references are fixed once the constructor runs; after that, only the view model
 * reference changes, through a setter that a concrete subclass supplies.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.RankPageViewModel;

public abstract class FragmentPageRankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView rankLeftRecycler;

  @NonNull
  public final PullLoadMoreRecyclerView rankRightRecycler;

  @NonNull
  public final StatusView rightStatusView;

  @NonNull
  public final TextView sortFilter;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTip;

  /**
   * Stays null by default because the constructor never assigns it, and getRankPageViewModel
   * returns it unchanged, so callers must allow for null until a model is set.
   */
  @Bindable
  protected RankPageViewModel mRankPageViewModel;

  public FragmentPageRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, FrameLayout contentLayout, View dividerLine, ImageView ivTip,
      LinearLayout layoutFilter, LinearLayout layoutTitle, RecyclerView rankLeftRecycler,
      PullLoadMoreRecyclerView rankRightRecycler, StatusView rightStatusView, TextView sortFilter,
      StatusView statusView, TextView tvCollect, TextView tvSubtitle, TextView tvTip) {
    // The component and local field count go to ViewDataBinding first. The fourteen view arguments
    // are then stored without checks, so the @NonNull markings hold only if the caller passes real
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentLayout = contentLayout;
    this.dividerLine = dividerLine;
    this.ivTip = ivTip;
    this.layoutFilter = layoutFilter;
    this.layoutTitle = layoutTitle;
    this.rankLeftRecycler = rankLeftRecycler;
    this.rankRightRecycler = rankRightRecycler;
    this.rightStatusView = rightStatusView;
    this.sortFilter = sortFilter;
    this.statusView = statusView;
    this.tvCollect = tvCollect;
    this.tvSubtitle = tvSubtitle;
    this.tvTip = tvTip;
  }

  public static FragmentPageRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPageRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setRankPageViewModel(@Nullable RankPageViewModel rankPageViewModel);

  @Nullable
  public RankPageViewModel getRankPageViewModel() {
    return mRankPageViewModel;
  }

  @Deprecated
  public static FragmentPageRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the downcast works
    // only when that binding is a FragmentPageRankBinding, and otherwise throws
    // ClassCastException.
    return (FragmentPageRankBinding)bind(component, view, R.layout.fragment_page_rank);
  }

  @Deprecated
  @NonNull
  public static FragmentPageRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // As with LayoutInflater, parent supplies the root's layout parameters and, when
    // attachToParent is true, also receives the inflated root as a child.
    return (FragmentPageRankBinding)inflateInternal(inflater, R.layout.fragment_page_rank, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPageRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPageRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the root gets no container layout
    // parameters and the caller must add getRoot() to a hierarchy itself.
    return (FragmentPageRankBinding)inflateInternal(inflater, R.layout.fragment_page_rank, null, false, component);
  }
}
