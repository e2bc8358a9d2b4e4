/*
 * Gives typed access to five views of fragment_home_genres: a relative content layout, a
 * pull-to-load list, an image, a status view and a linear title layout. It also holds the
 * HomeGenresViewModel bound to them. The inflate methods create the tree from the layout, and bind
 * wraps one that already exists. Overloads without a component pass DataBindingUtil's default and
 * forward to the deprecated versions. The subclass resolves the five views and implements the
 * setter.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.HomeGenresViewModel;

public abstract class FragmentHomeGenresBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final PullLoadMoreRecyclerView rcGenres;

  @NonNull
  public final ImageView sign;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final LinearLayout title;

  /**
   * Only setGenresViewModel writes it. It is null until set, and the getter returns it as stored.
   */
  @Bindable
  protected HomeGenresViewModel mGenresViewModel;

  /**
   * Each argument is stored unchanged in the field of the same name. Arguments come in
   * alphabetical field order, not in slot order.
   */
  public FragmentHomeGenresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentLayout, PullLoadMoreRecyclerView rcGenres, ImageView sign,
      StatusView statusView, LinearLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.rcGenres = rcGenres;
    this.sign = sign;
    this.statusView = statusView;
    this.title = title;
  }

  public abstract void setGenresViewModel(@Nullable HomeGenresViewModel genresViewModel);

  @Nullable
  public HomeGenresViewModel getGenresViewModel() {
    return mGenresViewModel;
  }

  @NonNull
  public static FragmentHomeGenresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. Otherwise root, when not null, only
    // provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeGenresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeGenresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached tree.
    return ViewDataBinding.<FragmentHomeGenresBinding>inflateInternal(inflater, R.layout.fragment_home_genres, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeGenresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeGenresBinding>inflateInternal(inflater, R.layout.fragment_home_genres, root, attachToRoot, component);
  }

  public static FragmentHomeGenresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeGenresBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a fragment_home_genres tree, or the result will not cast to this
    // type.
    return (FragmentHomeGenresBinding)bind(component, view, R.layout.fragment_home_genres);
  }
}
