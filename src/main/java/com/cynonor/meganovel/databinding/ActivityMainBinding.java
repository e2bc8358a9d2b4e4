/*
 * Keeps typed references to the views of the activity_main layout and the main view model. inflate
 * builds the tree from R.layout.activity_main, and bind wraps an existing one, both via the
 * ViewDataBinding base class. ActivityMainBindingImpl supplies setMainViewModel, which only stores
 * the model that getMainViewModel reads back.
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
 * Binding for activity_main: the page pager, the bottom bar with its store, genres and library items, the bottom banner and the tips over the bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bottomSpace;
  @NonNull
  public final com.chaychan.library.BottomBarItem genres;
  @NonNull
  public final android.widget.TextView genresTip;
  @NonNull
  public final com.chaychan.library.BottomBarLayout homeBottom;
  @NonNull
  public final com.cynonor.meganovel.view.GdViewpager homeViewPage;
  @NonNull
  public final com.chaychan.library.BottomBarItem library;
  @NonNull
  public final com.to.aboomy.banner.Banner mainBottomBanner;
  @NonNull
  public final android.view.View profileDot;
  @NonNull
  public final com.chaychan.library.BottomBarItem store;

  /**
   * Null until setMainViewModel runs; the Impl setter writes it without scheduling a rebind.
   */
  @Bindable
  protected com.cynonor.meganovel.viewmodels.MainViewModel mMainViewModel;

  /**
   * Stores the views in field name order. ActivityMainBindingImpl passes them by slot, so
   * bottomSpace arrives from slot 3 and homeViewPage from slot 1. The three BottomBarItem
   * parameters (genres, library and store) share a type, so swapping them would still compile.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View bottomSpace
      , com.chaychan.library.BottomBarItem genres
      , android.widget.TextView genresTip
      , com.chaychan.library.BottomBarLayout homeBottom
      , com.cynonor.meganovel.view.GdViewpager homeViewPage
      , com.chaychan.library.BottomBarItem library
      , com.to.aboomy.banner.Banner mainBottomBanner
      , android.view.View profileDot
      , com.chaychan.library.BottomBarItem store) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.genres = genres;
    this.genresTip = genresTip;
    this.homeBottom = homeBottom;
    this.homeViewPage = homeViewPage;
    this.library = library;
    this.mainBottomBanner = mainBottomBanner;
    this.profileDot = profileDot;
    this.store = store;
  }

  /**
   * Abstract so the concrete binding decides what setting the model does.
   */
  public abstract void setMainViewModel(@Nullable com.cynonor.meganovel.viewmodels.MainViewModel mainViewModel);

  /**
   * Returns the stored field, which is null before any model is set.
   */
  @Nullable
  public com.cynonor.meganovel.viewmodels.MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Adds the default component; attachToRoot true adds the tree to root, and false uses root only
   * for layout parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the tree unparented and unattached, as used before setContentView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent-taking inflate ends here, inflating R.layout.activity_main through the base class.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Same inflation with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Expects the root of an already inflated activity_main tree.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the base class pick the activity_main binding before the cast.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
  }
}
