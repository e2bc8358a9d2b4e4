/*
 * Declares typed references for the 15 views of the activity_author_center layout, among them a
 * pager, a BottomBarLayout and four BottomBarItem views, plus a bindable AuthorCenterModel. Static
 * inflate and bind overloads that lack a component argument pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads call ViewDataBinding with
 * R.layout.activity_author_center. The subclass supplies the views through the constructor and
 * implements the abstract setter, and the getter returns whatever that setter last stored.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.ui.writer.view.ShowPopWindowView;
import com.cynonor.meganovel.view.GdViewpager;
import com.cynonor.meganovel.viewmodels.AuthorCenterModel;

public abstract class ActivityAuthorCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final View profileDot;

  @NonNull
  public final RelativeLayout rlTitleLayout;

  @NonNull
  public final ShowPopWindowView showTips;

  @NonNull
  public final ImageView titleEntrance;

  @NonNull
  public final View titleEntranceHot;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BottomBarLayout writerBottom;

  @NonNull
  public final BottomBarItem writerCalendar;

  @NonNull
  public final BottomBarItem writerDiscover;

  @NonNull
  public final BottomBarItem writerIncome;

  @NonNull
  public final BottomBarItem writerStories;

  @NonNull
  public final GdViewpager writerViewPage;

  /**
   * Protected so the subclass setter can write it; null until a model is set.
   */
  @Bindable
  protected AuthorCenterModel mAuthorCenterModel;

  /**
   * Parameter order is fixed: the subclass casts each slot in exactly this order, so the four
   * BottomBarItem parameters must stay paired with their slots there.
   */
  public ActivityAuthorCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, ImageView imgRight, View profileDot,
      RelativeLayout rlTitleLayout, ShowPopWindowView showTips, ImageView titleEntrance,
      View titleEntranceHot, ImageView titleIcon, TextView tvTitle, BottomBarLayout writerBottom,
      BottomBarItem writerCalendar, BottomBarItem writerDiscover, BottomBarItem writerIncome,
      BottomBarItem writerStories, GdViewpager writerViewPage) {
    // _localFieldCount sizes the library's table of watched observable fields; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgRight = imgRight;
    this.profileDot = profileDot;
    this.rlTitleLayout = rlTitleLayout;
    this.showTips = showTips;
    this.titleEntrance = titleEntrance;
    this.titleEntranceHot = titleEntranceHot;
    this.titleIcon = titleIcon;
    this.tvTitle = tvTitle;
    this.writerBottom = writerBottom;
    this.writerCalendar = writerCalendar;
    this.writerDiscover = writerDiscover;
    this.writerIncome = writerIncome;
    this.writerStories = writerStories;
    this.writerViewPage = writerViewPage;
  }

  public abstract void setAuthorCenterModel(@Nullable AuthorCenterModel authorCenterModel);

  @Nullable
  public AuthorCenterModel getAuthorCenterModel() {
    return mAuthorCenterModel;
  }

  @NonNull
  public static ActivityAuthorCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps parent and attach flag and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthorCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; the returned binding is the
    // one the library creates for this layout.
    return ViewDataBinding.<ActivityAuthorCenterBinding>inflateInternal(inflater, R.layout.activity_author_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and the layout parameters on its XML
    // root are dropped.
    return ViewDataBinding.<ActivityAuthorCenterBinding>inflateInternal(inflater, R.layout.activity_author_center, null, false, component);
  }

  public static ActivityAuthorCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_author_center.
    return (ActivityAuthorCenterBinding)bind(component, view, R.layout.activity_author_center);
  }
}
