/*
 * Gives typed access to the six views of activity_gems_detail, including an app bar, a
 * pull-to-load list and a close icon, and holds the GemsViewModel bound to them. inflate builds
 * the tree from that layout and bind wraps one already built; the overloads without a component
 * fetch DataBindingUtil's default and delegate to the deprecated forms. The concrete subclass
 * resolves the views, passes them to the constructor, and implements setGemsViewModel.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.view.gems.GemsTopView;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.GemsViewModel;

public abstract class ActivityGemsDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final PullLoadMoreRecyclerView gemsHistoryRv;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final ImageView icCommonClose;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final GemsTopView topview;

  /**
   * Null until setGemsViewModel is called; its variable id is BR.GemsViewModel, with a capital G,
   * which setVariable in the subclass compares against.
   */
  @Bindable
  protected GemsViewModel mGemsViewModel;

  /**
   * All six view fields are final and assigned once here, so they cannot be swapped after
   * construction.
   */
  public ActivityGemsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, PullLoadMoreRecyclerView gemsHistoryRv, TextView historyTitle,
      ImageView icCommonClose, StatusView statusView, GemsTopView topview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.gemsHistoryRv = gemsHistoryRv;
    this.historyTitle = historyTitle;
    this.icCommonClose = icCommonClose;
    this.statusView = statusView;
    this.topview = topview;
  }

  public abstract void setGemsViewModel(@Nullable GemsViewModel gemsViewModel);

  @Nullable
  public GemsViewModel getGemsViewModel() {
    return mGemsViewModel;
  }

  /**
   * When attachToRoot is true the new tree is added to root; otherwise root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityGemsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent to take layout parameters from.
   */
  @NonNull
  public static ActivityGemsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads funnel into inflateInternal with the activity_gems_detail layout id,
   * which decides the binding class returned.
   */
  @Deprecated
  @NonNull
  public static ActivityGemsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGemsDetailBinding>inflateInternal(inflater, R.layout.activity_gems_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGemsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGemsDetailBinding>inflateInternal(inflater, R.layout.activity_gems_detail, root, attachToRoot, component);
  }

  /**
   * The view should be the root of a tree inflated from activity_gems_detail; the lookup is keyed
   * by that layout id and the result is cast to this class.
   */
  public static ActivityGemsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGemsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGemsDetailBinding)bind(component, view, R.layout.activity_gems_detail);
  }
}
