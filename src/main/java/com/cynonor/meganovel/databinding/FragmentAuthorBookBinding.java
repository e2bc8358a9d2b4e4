/*
 * Declares the typed view fields and the factory methods for the author-book fragment layout. It
 * holds a content frame, a pull-to-load recycler view and a status view, plus a bindable
 * UserPageViewModel that a subclass sets. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_author_book. The overloads without a component parameter pass
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view that is already inflated
 * instead of creating one.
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
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.UserPageViewModel;

public abstract class FragmentAuthorBookBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  /**
   * Written only through setUserPViewModel. It stays null until that setter runs, and the getter
   * returns whatever was last stored.
   */
  @Bindable
  protected UserPageViewModel mUserPViewModel;

  public FragmentAuthorBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, PullLoadMoreRecyclerView recyclerView, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  /**
   * Left abstract so the implementation decides how storing the model affects its dirty state.
   */
  public abstract void setUserPViewModel(@Nullable UserPageViewModel userPViewModel);

  @Nullable
  public UserPageViewModel getUserPViewModel() {
    return mUserPViewModel;
  }

  @NonNull
  public static FragmentAuthorBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload, so all parent-aware
    // inflation goes through one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuthorBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthorBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_author_book into root, attaching only when attachToRoot is
    // true, and returns the binding cast to this type.
    return ViewDataBinding.<FragmentAuthorBookBinding>inflateInternal(inflater, R.layout.fragment_author_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAuthorBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that the caller must add
    // to a parent itself.
    return ViewDataBinding.<FragmentAuthorBookBinding>inflateInternal(inflater, R.layout.fragment_author_book, null, false, component);
  }

  public static FragmentAuthorBookBinding bind(@NonNull View view) {
    // Uses the default component, the same as the default inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthorBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for the view. The cast assumes the view is the root of a
    // fragment_author_book layout.
    return (FragmentAuthorBookBinding)bind(component, view, R.layout.fragment_author_book);
  }
}
