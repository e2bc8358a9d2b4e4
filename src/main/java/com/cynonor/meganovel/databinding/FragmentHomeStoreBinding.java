/*
 * Binds the views of R.layout.fragment_home_store to typed fields and carries one bindable
 * HomeStoreViewModel variable. Callers obtain a binding by inflating the layout or by binding an
 * existing root, then hand it a view model through setStoreViewModel. The overloads without a
 * component use the default binding component and forward to deprecated overloads that pass the
 * fixed layout id to ViewDataBinding and cast the result. Every view field is final and set once
 * in the constructor, while the view model field can change for as long as the binding exists.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.viewmodels.HomeStoreViewModel;

public abstract class FragmentHomeStoreBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout gradientMask;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final ImageView sign;

  @NonNull
  public final FrameLayout signLayout;

  @NonNull
  public final TextView signTag;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final LinearLayout storeSearchBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvCurrentLanguage;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected HomeStoreViewModel mStoreViewModel;

  public FragmentHomeStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout contentLayout, FrameLayout gradientMask,
      LinearLayout layoutLanguage, ImageView sign, FrameLayout signLayout, TextView signTag,
      StatusView statusView, LinearLayout storeSearchBar, TabLayout tabLayout,
      LinearLayout titleBar, TextView tvCurrentLanguage, TextView tvLanguage, View viewLine,
      ViewPager viewpager) {
    // Must precede the field stores; it passes the component, root and local field count to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.gradientMask = gradientMask;
    this.layoutLanguage = layoutLanguage;
    this.sign = sign;
    this.signLayout = signLayout;
    this.signTag = signTag;
    this.statusView = statusView;
    this.storeSearchBar = storeSearchBar;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvCurrentLanguage = tvCurrentLanguage;
    this.tvLanguage = tvLanguage;
    this.viewLine = viewLine;
    this.viewpager = viewpager;
  }

  /**
   * Attaches to a root already inflated from fragment_home_store, using the default binding
   * component.
   */
  public static FragmentHomeStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract, so a concrete subclass decides how the new view model is stored and applied to the
   * bound views.
   */
  public abstract void setStoreViewModel(@Nullable HomeStoreViewModel storeViewModel);

  @Nullable
  public HomeStoreViewModel getStoreViewModel() {
    return mStoreViewModel;
  }

  @Deprecated
  public static FragmentHomeStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for R.layout.fragment_home_store being this type.
    return (FragmentHomeStoreBinding)bind(component, view, R.layout.fragment_home_store);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeStoreBinding)inflateInternal(inflater, R.layout.fragment_home_store, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return (FragmentHomeStoreBinding)inflateInternal(inflater, R.layout.fragment_home_store, null, false, component);
  }
}
