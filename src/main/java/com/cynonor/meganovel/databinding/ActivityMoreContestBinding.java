/*
 * Keeps typed references to the four views of the activity_more_contest layout and its view model.
 * inflate builds the tree from R.layout.activity_more_contest, and bind wraps an existing one,
 * through the ViewDataBinding base class. ActivityMoreContestBindingImpl supplies
 * setMoreContestViewModel, which only stores what getMoreContestViewModel returns.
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

/**
 * Binding for activity_more_contest: title bar, status view, the pull-to-load list and the filter menu over it.
 */
public abstract class ActivityMoreContestBinding extends ViewDataBinding {
  @NonNull
  public final com.cynonor.meganovel.view.contest.ContestFilterMenu contestFilterMenu;
  @NonNull
  public final com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView recycleView;
  @NonNull
  public final com.cynonor.meganovel.view.StatusView statusView;
  @NonNull
  public final com.cynonor.meganovel.view.TitleCommonView titleCommonView;

  /**
   * Null until the setter runs; it is written without scheduling a rebind.
   */
  @Bindable
  protected com.cynonor.meganovel.viewmodels.MoreContestViewModel mMoreContestViewModel;

  /**
   * Takes the views in field name order, all of different types, so a swap would not compile. The
   * Impl passes contestFilterMenu from slot 4 and titleCommonView from slot 1.
   */
  protected ActivityMoreContestBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.cynonor.meganovel.view.contest.ContestFilterMenu contestFilterMenu
      , com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView recycleView
      , com.cynonor.meganovel.view.StatusView statusView
      , com.cynonor.meganovel.view.TitleCommonView titleCommonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contestFilterMenu = contestFilterMenu;
    this.recycleView = recycleView;
    this.statusView = statusView;
    this.titleCommonView = titleCommonView;
  }

  public abstract void setMoreContestViewModel(@Nullable com.cynonor.meganovel.viewmodels.MoreContestViewModel moreContestViewModel);

  @Nullable
  public com.cynonor.meganovel.viewmodels.MoreContestViewModel getMoreContestViewModel() {
    return mMoreContestViewModel;
  }

  /**
   * Adds the default component; attachToRoot true adds the tree to root, and false uses root only
   * for layout parameters.
   */
  @NonNull
  public static ActivityMoreContestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the tree unparented and unattached, the form used before setContentView.
   */
  @NonNull
  public static ActivityMoreContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation with a parent ends here, via the base class and R.layout.activity_more_contest.
   */
  @Deprecated
  @NonNull
  public static ActivityMoreContestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreContestBinding>inflateInternal(inflater, R.layout.activity_more_contest, root, attachToRoot, component);
  }

  /**
   * Same inflation with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityMoreContestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreContestBinding>inflateInternal(inflater, R.layout.activity_more_contest, null, false, component);
  }

  /**
   * Expects the root of an already inflated activity_more_contest tree.
   */
  public static ActivityMoreContestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the base class pick this layout's binding before the cast.
   */
  @Deprecated
  public static ActivityMoreContestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoreContestBinding) bind(component, view, R.layout.activity_more_contest);
  }
}
