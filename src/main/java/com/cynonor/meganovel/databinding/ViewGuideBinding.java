/*
 * Gives final typed access to three TextViews, three RelativeLayouts and one more TextView in the
 * view_guide layout. It also provides static inflate and bind entry points. The overloads without
 * a component fetch DataBindingUtil's default component and call the deprecated ones. Those pass
 * R.layout.view_guide to ViewDataBinding. A concrete subclass finds the views and supplies them to
 * the constructor once.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ViewGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseYour;

  @NonNull
  public final RelativeLayout guideSelectGril;

  @NonNull
  public final RelativeLayout guideSelectMan;

  @NonNull
  public final RelativeLayout reJump;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvWoman;

  public ViewGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chooseYour, RelativeLayout guideSelectGril, RelativeLayout guideSelectMan,
      RelativeLayout reJump, TextView tvJump, TextView tvMan, TextView tvWoman) {
    // The superclass takes the component, root and observable-local count before the fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseYour = chooseYour;
    this.guideSelectGril = guideSelectGril;
    this.guideSelectMan = guideSelectMan;
    this.reJump = reJump;
    this.tvJump = tvJump;
    this.tvMan = tvMan;
    this.tvWoman = tvWoman;
  }

  @NonNull
  public static ViewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is read at call time, so a later setDefaultComponent only affects
    // later inflations.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attach false give an unparented view without layout params from a container.
    return ViewDataBinding.<ViewGuideBinding>inflateInternal(inflater, R.layout.view_guide, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGuideBinding>inflateInternal(inflater, R.layout.view_guide, root, attachToRoot, component);
  }

  public static ViewGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when the view is the root of view_guide, since the cast expects the binding class
    // mapped to that layout id.
    return (ViewGuideBinding)bind(component, view, R.layout.view_guide);
  }
}
