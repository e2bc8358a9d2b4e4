/*
 * Keeps typed references to the three views of the activity_more_awarded_books layout and its view
 * model. inflate builds the tree from R.layout.activity_more_awarded_books, and bind wraps an
 * existing one, both through the ViewDataBinding base class. ActivityMoreAwardedBooksBindingImpl
 * supplies setMoreAwardedBooksViewModel, which only stores what getMoreAwardedBooksViewModel
 * returns.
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
 * Binding for activity_more_awarded_books: title bar, status view and the pull-to-load list.
 */
public abstract class ActivityMoreAwardedBooksBinding extends ViewDataBinding {
  @NonNull
  public final com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView recycleView;
  @NonNull
  public final com.cynonor.meganovel.view.StatusView statusView;
  @NonNull
  public final com.cynonor.meganovel.view.TitleCommonView titleCommonView;

  /**
   * Null until the setter runs; the Impl setter assigns it without scheduling a rebind.
   */
  @Bindable
  protected com.cynonor.meganovel.viewmodels.MoreAwardedBooksViewModel mMoreAwardedBooksViewModel;

  /**
   * Takes the views in field name order. The three have different types, so a swapped pair would
   * not compile. ActivityMoreAwardedBooksBindingImpl passes slot 3 for recycleView and slot 1 for
   * titleCommonView.
   */
  protected ActivityMoreAwardedBooksBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView recycleView
      , com.cynonor.meganovel.view.StatusView statusView
      , com.cynonor.meganovel.view.TitleCommonView titleCommonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.statusView = statusView;
    this.titleCommonView = titleCommonView;
  }

  public abstract void setMoreAwardedBooksViewModel(@Nullable com.cynonor.meganovel.viewmodels.MoreAwardedBooksViewModel moreAwardedBooksViewModel);

  @Nullable
  public com.cynonor.meganovel.viewmodels.MoreAwardedBooksViewModel getMoreAwardedBooksViewModel() {
    return mMoreAwardedBooksViewModel;
  }

  /**
   * Adds the default component; attachToRoot true adds the tree to root, and false uses root only
   * for layout parameters.
   */
  @NonNull
  public static ActivityMoreAwardedBooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the tree unparented and unattached, the form used before setContentView.
   */
  @NonNull
  public static ActivityMoreAwardedBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation with a parent ends here, through the base class and
   * R.layout.activity_more_awarded_books.
   */
  @Deprecated
  @NonNull
  public static ActivityMoreAwardedBooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreAwardedBooksBinding>inflateInternal(inflater, R.layout.activity_more_awarded_books, root, attachToRoot, component);
  }

  /**
   * Same inflation with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityMoreAwardedBooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreAwardedBooksBinding>inflateInternal(inflater, R.layout.activity_more_awarded_books, null, false, component);
  }

  /**
   * Expects the root of an already inflated activity_more_awarded_books tree.
   */
  public static ActivityMoreAwardedBooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreAwardedBooksBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoreAwardedBooksBinding) bind(component, view, R.layout.activity_more_awarded_books);
  }
}
