/*
 * Gives typed access to ten views of fragment_home_category: the root and content frames, a tab
 * layout, a view pager, two icons, a sign frame with its text, a status view and a divider view.
 * It also holds the HomeCategoryViewModel bound to them. The static inflate methods build a new
 * tree from the layout, and bind wraps an existing one. Overloads without a component fill in
 * DataBindingUtil's default and forward to the deprecated overloads. The subclass resolves each
 * view and passes all ten to the constructor.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.GnTabLayout;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.viewmodels.HomeCategoryViewModel;

public abstract class FragmentHomeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final GnTabLayout genresLayout;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final FrameLayout layoutSign;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView signTag;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Set only through setCategoryViewModel. It is null until then, and getCategoryViewModel returns
   * it unchanged.
   */
  @Bindable
  protected HomeCategoryViewModel mCategoryViewModel;

  /**
   * The view arguments come in alphabetical order of the field names, and each one is stored as-is
   * in the field with the same name. A caller must therefore match arguments by name, not by
   * position in the layout.
   */
  public FragmentHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, GnTabLayout genresLayout, ImageView ivFilter, ImageView ivSearch,
      FrameLayout layoutSign, FrameLayout rootLayout, TextView signTag, StatusView statusView,
      View viewLine, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.genresLayout = genresLayout;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.layoutSign = layoutSign;
    this.rootLayout = rootLayout;
    this.signTag = signTag;
    this.statusView = statusView;
    this.viewLine = viewLine;
    this.viewpager = viewpager;
  }

  public abstract void setCategoryViewModel(@Nullable HomeCategoryViewModel categoryViewModel);

  @Nullable
  public HomeCategoryViewModel getCategoryViewModel() {
    return mCategoryViewModel;
  }

  @NonNull
  public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. false uses root only for layout params, or nothing
    // when root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the tree is returned detached.
    return ViewDataBinding.<FragmentHomeCategoryBinding>inflateInternal(inflater, R.layout.fragment_home_category, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCategoryBinding>inflateInternal(inflater, R.layout.fragment_home_category, root, attachToRoot, component);
  }

  public static FragmentHomeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a fragment_home_category tree, otherwise the cast to this
    // type fails.
    return (FragmentHomeCategoryBinding)bind(component, view, R.layout.fragment_home_category);
  }
}
