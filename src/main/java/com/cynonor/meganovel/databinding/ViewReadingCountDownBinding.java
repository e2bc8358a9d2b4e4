/*
 * Exposes the Lottie animation view and the count text of the view_reading_count_down layout, with
 * the usual inflate and bind factories. Shorter overloads add DataBindingUtil's default component
 * and forward to longer ones. Those pass the layout id to the base class's inflation or binding
 * routine. A concrete subclass receives the two views and stores them in the final fields.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cynonor.meganovel.R;

public abstract class ViewReadingCountDownBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvCountText;

  /**
   * Parameters follow field order, lottieView then tvCountText, and a subclass must keep that
   * order.
   */
  public ViewReadingCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView, TextView tvCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.tvCountText = tvCountText;
  }

  @NonNull
  public static ViewReadingCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReadingCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewReadingCountDownBinding>inflateInternal(inflater, R.layout.view_reading_count_down, null, false, component);
  }

  @NonNull
  public static ViewReadingCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReadingCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewReadingCountDownBinding>inflateInternal(inflater, R.layout.view_reading_count_down, root, attachToRoot, component);
  }

  /**
   * Binds an existing view tree instead of inflating a new one, using the default component.
   */
  public static ViewReadingCountDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReadingCountDownBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewReadingCountDownBinding) ViewDataBinding.bind(component, view, R.layout.view_reading_count_down);
  }
}
