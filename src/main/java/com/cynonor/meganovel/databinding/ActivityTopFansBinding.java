/*
 * Describes the top fans screen's binding. It covers an AppBarLayout, a TopFansTopView, the
 * icBack, fansTitle and fansTip views, the currentAvatar, currentNickName, currentTicket and
 * currentRankinng views, a pull-to-load-more list and a status view, plus one TopFansViewModel
 * variable. The constructor stores each view in a final field. The view model sits in a @Bindable
 * field: subclasses set it through the abstract setter, and callers read it through the getter.
 * The static bind and inflate overloads all reach the base class with R.layout.activity_top_fans
 * and cast the result to this type.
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
import com.cynonor.meganovel.view.detail.TopFansTopView;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.TopFansViewModel;

public abstract class ActivityTopFansBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView currentAvatar;

  @NonNull
  public final TextView currentNickName;

  /**
   * The field and parameter keep the spelling currentRankinng, which matches the view id
   * current_rankinng used when the views are mapped.
   */
  @NonNull
  public final TextView currentRankinng;

  @NonNull
  public final TextView currentTicket;

  @NonNull
  public final PullLoadMoreRecyclerView fansRv;

  @NonNull
  public final ImageView fansTip;

  @NonNull
  public final TextView fansTitle;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TopFansTopView topFansTopview;

  @Bindable
  protected TopFansViewModel mTopFansViewModel;

  public ActivityTopFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView currentAvatar, TextView currentNickName,
      TextView currentRankinng, TextView currentTicket, PullLoadMoreRecyclerView fansRv,
      ImageView fansTip, TextView fansTitle, ImageView icBack, StatusView statusView,
      TopFansTopView topFansTopview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.currentAvatar = currentAvatar;
    this.currentNickName = currentNickName;
    this.currentRankinng = currentRankinng;
    this.currentTicket = currentTicket;
    this.fansRv = fansRv;
    this.fansTip = fansTip;
    this.fansTitle = fansTitle;
    this.icBack = icBack;
    this.statusView = statusView;
    this.topFansTopview = topFansTopview;
  }

  /**
   * The concrete binding implements this; the getter below only reads the field.
   */
  public abstract void setTopFansViewModel(@Nullable TopFansViewModel topFansViewModel);

  @Nullable
  public TopFansViewModel getTopFansViewModel() {
    return mTopFansViewModel;
  }

  public static ActivityTopFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTopFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopFansBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTopFansBinding)bind(component, view, R.layout.activity_top_fans);
  }

  @Deprecated
  @NonNull
  public static ActivityTopFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTopFansBinding)inflateInternal(inflater, R.layout.activity_top_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters from a parent are not applied and
    // the root stays detached.
    return (ActivityTopFansBinding)inflateInternal(inflater, R.layout.activity_top_fans, null, false, component);
  }
}
