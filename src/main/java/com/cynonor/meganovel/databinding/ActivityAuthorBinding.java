/*
 * Declares the typed view references and the bindable AuthorViewModel for the activity_author
 * layout, plus static entry points that create the binding. Every inflate or bind overload without
 * a component argument supplies DataBindingUtil's default component and falls through to a
 * deprecated overload. That overload calls into ViewDataBinding with R.layout.activity_author. A
 * subclass passes the views in through the constructor and implements the abstract model setter,
 * and the getter reads the protected field that setter writes.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.AuthorViewModel;

public abstract class ActivityAuthorBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorName;

  @NonNull
  public final LinearLayout followControlLl;

  @NonNull
  public final ImageView followControlMark;

  @NonNull
  public final FrameLayout followControlMenu;

  @NonNull
  public final RelativeLayout followControlRl;

  @NonNull
  public final TextView followControlText;

  @NonNull
  public final RelativeLayout followControlView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PullLoadMoreRecyclerView mPullLoadMoreRecyclerView;

  @NonNull
  public final RelativeLayout rlTitleLayout;

  @NonNull
  public final StatusView statusView;

  /**
   * Written by the subclass setter and read by getAuthorViewModel; null until a model is set.
   */
  @Bindable
  protected AuthorViewModel mAuthorViewModel;

  /**
   * Views must arrive in this parameter order. The subclass maps each one to its slot, so
   * reordering parameters here means reordering the casts there too.
   */
  public ActivityAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorName, LinearLayout followControlLl, ImageView followControlMark,
      FrameLayout followControlMenu, RelativeLayout followControlRl, TextView followControlText,
      RelativeLayout followControlView, ImageView ivBack,
      PullLoadMoreRecyclerView mPullLoadMoreRecyclerView, RelativeLayout rlTitleLayout,
      StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorName = authorName;
    this.followControlLl = followControlLl;
    this.followControlMark = followControlMark;
    this.followControlMenu = followControlMenu;
    this.followControlRl = followControlRl;
    this.followControlText = followControlText;
    this.followControlView = followControlView;
    this.ivBack = ivBack;
    this.mPullLoadMoreRecyclerView = mPullLoadMoreRecyclerView;
    this.rlTitleLayout = rlTitleLayout;
    this.statusView = statusView;
  }

  public abstract void setAuthorViewModel(@Nullable AuthorViewModel authorViewModel);

  @Nullable
  public AuthorViewModel getAuthorViewModel() {
    return mAuthorViewModel;
  }

  @NonNull
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so parent and attach flag reach inflateInternal
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal adds the inflated tree to root; either way it
    // returns the binding created for this layout.
    return ViewDataBinding.<ActivityAuthorBinding>inflateInternal(inflater, R.layout.activity_author, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, so layout parameters from its root element
    // are not applied until it is added to a parent.
    return ViewDataBinding.<ActivityAuthorBinding>inflateInternal(inflater, R.layout.activity_author, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast assumes the view was inflated from activity_author.
   */
  public static ActivityAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthorBinding)bind(component, view, R.layout.activity_author);
  }
}
