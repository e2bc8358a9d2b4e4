/*
 * Gives typed access to the twenty views of R.layout.fragment_new_home_store and holds a bindable
 * HomeStoreViewModel, as the older home store binding does. This layout adds a CoordinatorLayout,
 * a GnTabLayout, a PendantView and several hint TextViews. Callers inflate the layout or bind an
 * existing root, then supply the view model through setStoreViewModel. The overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads
 * that pass the fixed layout id to the ViewDataBinding helpers and cast the result.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.GnTabLayout;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.view.common.PendantView;
import com.cynonor.meganovel.viewmodels.HomeStoreViewModel;

public abstract class FragmentNewHomeStoreBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bannerMask;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView languageHint;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final ImageView sign;

  @NonNull
  public final TextView signHint;

  @NonNull
  public final FrameLayout signLayout;

  @NonNull
  public final TextView signTag;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final LinearLayout storeSearchBar;

  @NonNull
  public final TextView storeSearchHint;

  @NonNull
  public final GnTabLayout tabLayout;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvCurrentLanguage;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final View viewLine;

  @NonNull
  public final PendantView viewPendant;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected HomeStoreViewModel mStoreViewModel;

  /**
   * Takes the three ViewDataBinding arguments, then one view per field in declaration order.
   */
  public FragmentNewHomeStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, View bannerMask, FrameLayout contentLayout,
      CoordinatorLayout coordinator, TextView languageHint, LinearLayout layoutLanguage,
      ImageView sign, TextView signHint, FrameLayout signLayout, TextView signTag,
      StatusView statusView, LinearLayout storeSearchBar, TextView storeSearchHint,
      GnTabLayout tabLayout, LinearLayout titleBar, TextView tvCurrentLanguage, TextView tvLanguage,
      View viewLine, PendantView viewPendant, ViewPager viewpager) {
    // Java requires this call before the twenty field assignments; ViewDataBinding keeps the root
    // and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerMask = bannerMask;
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.languageHint = languageHint;
    this.layoutLanguage = layoutLanguage;
    this.sign = sign;
    this.signHint = signHint;
    this.signLayout = signLayout;
    this.signTag = signTag;
    this.statusView = statusView;
    this.storeSearchBar = storeSearchBar;
    this.storeSearchHint = storeSearchHint;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvCurrentLanguage = tvCurrentLanguage;
    this.tvLanguage = tvLanguage;
    this.viewLine = viewLine;
    this.viewPendant = viewPendant;
    this.viewpager = viewpager;
  }

  /**
   * Wraps an already inflated fragment_new_home_store root instead of inflating new views.
   */
  public static FragmentNewHomeStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewHomeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewHomeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract, leaving a concrete subclass to store the view model and push its values into the
   * views.
   */
  public abstract void setStoreViewModel(@Nullable HomeStoreViewModel storeViewModel);

  @Nullable
  public HomeStoreViewModel getStoreViewModel() {
    return mStoreViewModel;
  }

  @Deprecated
  public static FragmentNewHomeStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding built for R.layout.fragment_new_home_store having this type.
    return (FragmentNewHomeStoreBinding)bind(component, view, R.layout.fragment_new_home_store);
  }

  @Deprecated
  @NonNull
  public static FragmentNewHomeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout through DataBindingUtil and returns its binding,
    // cast here.
    return (FragmentNewHomeStoreBinding)inflateInternal(inflater, R.layout.fragment_new_home_store, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewHomeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return (FragmentNewHomeStoreBinding)inflateInternal(inflater, R.layout.fragment_new_home_store, null, false, component);
  }
}
