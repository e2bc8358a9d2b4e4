/*
 * Gives typed references to the nine views of the fragment_home_self_container layout, plus one
 * bindable ShelfContainerViewModel. The static inflate and bind methods pass
 * R.layout.fragment_home_self_container to the ViewDataBinding helpers. These return a concrete
 * subclass that fills the fields from the view tree. The view model is written only through that
 * subclass's setContainerViewModel and read back by getContainerViewModel.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.GnTabLayout;
import com.cynonor.meganovel.view.common.PendantView;
import com.cynonor.meganovel.viewmodels.ShelfContainerViewModel;

public abstract class FragmentHomeSelfContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ImageView sign;

  @NonNull
  public final GnTabLayout tabLayout;

  @NonNull
  public final TextView tvSignTag;

  @NonNull
  public final PendantView viewPendant;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected ShelfContainerViewModel mContainerViewModel;

  /**
   * Stores each view as passed; the subclass must supply them in exactly this parameter order.
   */
  public FragmentHomeSelfContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentLayout, RelativeLayout rlSearch,
      RelativeLayout rlSign, ImageView search, ImageView sign, GnTabLayout tabLayout,
      TextView tvSignTag, PendantView viewPendant, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.rlSearch = rlSearch;
    this.rlSign = rlSign;
    this.search = search;
    this.sign = sign;
    this.tabLayout = tabLayout;
    this.tvSignTag = tvSignTag;
    this.viewPendant = viewPendant;
    this.viewpager = viewpager;
  }

  /**
   * Implemented by the subclass; null is allowed and clears the model.
   */
  public abstract void setContainerViewModel(@Nullable ShelfContainerViewModel containerViewModel);

  /**
   * Returns the last model set, or null if none was.
   */
  @Nullable
  public ShelfContainerViewModel getContainerViewModel() {
    return mContainerViewModel;
  }

  /**
   * Uses the default component. With attachToParent true the root is added to parent; with false,
   * parent only supplies layout params.
   */
  @NonNull
  public static FragmentHomeSelfContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentHomeSelfContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the caller's component and this layout id to inflateInternal, which inflates and returns
   * the binding.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeSelfContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeSelfContainerBinding>inflateInternal(inflater, R.layout.fragment_home_self_container, parent, attachToParent, component);
  }

  /**
   * Same as above with a null parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeSelfContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeSelfContainerBinding>inflateInternal(inflater, R.layout.fragment_home_self_container, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; uses the default component.
   */
  public static FragmentHomeSelfContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSelfContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view comes from fragment_home_self_container.
    return (FragmentHomeSelfContainerBinding)bind(component, view, R.layout.fragment_home_self_container);
  }
}
