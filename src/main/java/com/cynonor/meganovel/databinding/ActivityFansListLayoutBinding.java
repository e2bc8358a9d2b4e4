/*
 * Gives typed access to the four views of activity_fans_list_layout and keeps the FansListModel
 * bound to it. The static inflate overloads build a new tree from that layout, and bind wraps one
 * that already exists; the non-deprecated overloads fill in DataBindingUtil's default component
 * and forward to the deprecated ones that take it explicitly. The concrete subclass supplies the
 * views through the constructor and implements the setter that fills mFansListModel.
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
import androidx.viewpager.widget.ViewPager;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.ui.home.mine.view.FansTitleLayout;
import com.cynonor.meganovel.ui.home.mine.view.FollowersTopView;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.viewmodels.FansListModel;

public abstract class ActivityFansListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FansTitleLayout mFansTitleLayout;

  @NonNull
  public final FollowersTopView mFollowersTopView;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final StatusView statusView;

  /**
   * Null until setFansListModel is called; setVariable in the subclass matches it through
   * BR.fansListModel.
   */
  @Bindable
  protected FansListModel mFansListModel;

  /**
   * Parameters follow the declared field order, which is not the order of the slots the subclass
   * takes them from.
   */
  public ActivityFansListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FansTitleLayout mFansTitleLayout, FollowersTopView mFollowersTopView,
      ViewPager mViewPager, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFansTitleLayout = mFansTitleLayout;
    this.mFollowersTopView = mFollowersTopView;
    this.mViewPager = mViewPager;
    this.statusView = statusView;
  }

  public abstract void setFansListModel(@Nullable FansListModel fansListModel);

  @Nullable
  public FansListModel getFansListModel() {
    return mFansListModel;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters and the new tree is returned
   * unattached.
   */
  @NonNull
  public static ActivityFansListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent, so the returned root has no container layout parameters.
   */
  @NonNull
  public static ActivityFansListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFansListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFansListLayoutBinding>inflateInternal(inflater, R.layout.activity_fans_list_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFansListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFansListLayoutBinding>inflateInternal(inflater, R.layout.activity_fans_list_layout, root, attachToRoot, component);
  }

  /**
   * Meant for the root view of an activity_fans_list_layout tree; the lookup is keyed by that
   * layout id and the result is cast to this class.
   */
  public static ActivityFansListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFansListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFansListLayoutBinding)bind(component, view, R.layout.activity_fans_list_layout);
  }
}
