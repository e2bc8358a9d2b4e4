/*
 * Declares the typed view fields and the inflate and bind entry points for the activity_web
 * layout, plus a bindable WebViewModel slot whose setter a subclass supplies. Every inflate
 * overload ends in inflateInternal with R.layout.activity_web. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). bind wraps a view already inflated from
 * that layout instead of inflating a new one. The constructor only stores the views it is given in
 * final fields.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.ads.view.NativeAdView;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.TitleCommonView;
import com.cynonor.meganovel.viewmodels.WebViewModel;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout layoutAdClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleCommonView reViewed;

  @NonNull
  public final RelativeLayout relAdView;

  @NonNull
  public final RelativeLayout relWeb;

  /**
   * Protected so the subclass setter can write it. getWebViewModel returns it as stored, which is
   * null until a setter call.
   */
  @Bindable
  protected WebViewModel mWebViewModel;

  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdView adView, LinearLayout contentLayout, LinearLayout layoutAdClose,
      ProgressBar progressBar, TitleCommonView reViewed, RelativeLayout relAdView,
      RelativeLayout relWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.contentLayout = contentLayout;
    this.layoutAdClose = layoutAdClose;
    this.progressBar = progressBar;
    this.reViewed = reViewed;
    this.relAdView = relAdView;
    this.relWeb = relWeb;
  }

  public abstract void setWebViewModel(@Nullable WebViewModel webViewModel);

  @Nullable
  public WebViewModel getWebViewModel() {
    return mWebViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the returned root view
   * itself.
   */
  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_web.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
