/*
 * Declares the typed handle for the guide screen layout. It exposes the GuideView as a final field
 * and holds a bindable GuideViewModel whose setter is left to the concrete subclass. The inflate
 * and bind overloads that take no component fill in DataBindingUtil's default component and
 * forward to the deprecated variants, which resolve R.layout.activity_guide through
 * ViewDataBinding.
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
import com.cynonor.meganovel.view.GuideView;
import com.cynonor.meganovel.viewmodels.GuideViewModel;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final GuideView guideView;

  @Bindable
  protected GuideViewModel mGuideViewModel;

  /**
   * Called by the concrete subclass with the view already found in the inflated tree; the local
   * field count is passed straight to ViewDataBinding.
   */
  public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GuideView guideView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideView = guideView;
  }

  public abstract void setGuideViewModel(@Nullable GuideViewModel guideViewModel);

  @Nullable
  public GuideViewModel getGuideViewModel() {
    return mGuideViewModel;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_guide under root, adding the view to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same inflation, with a null parent and no attaching.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view must hold the activity_guide tree for
    // this cast to hold.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
