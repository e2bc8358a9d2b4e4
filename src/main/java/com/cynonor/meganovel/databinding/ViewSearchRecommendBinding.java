/*
 * Binds the recommendation block used on search, which has a title text and a GridLayout from the
 * androidx gridlayout library. Both views are exposed as final fields. Static factories inflate
 * view_search_recommend or wrap an already inflated view. Each short overload fills in
 * DataBindingUtil's default component and forwards to the deprecated overload with an explicit
 * component.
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
import androidx.gridlayout.widget.GridLayout;

import com.cynonor.meganovel.R;

public abstract class ViewSearchRecommendBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout gridlayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are assigned once here from the views the concrete subclass maps. tvTitle is the
   * layout's root view in that subclass.
   */
  public ViewSearchRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout gridlayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridlayout = gridlayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params, and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_search_recommend and returns the binding created for
    // it.
    return ViewDataBinding.<ViewSearchRecommendBinding>inflateInternal(inflater, R.layout.view_search_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSearchRecommendBinding>inflateInternal(inflater, R.layout.view_search_recommend, null, false, component);
  }

  public static ViewSearchRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the layout id to produce a ViewSearchRecommendBinding, and it throws
    // ClassCastException for any other type.
    return (ViewSearchRecommendBinding)bind(component, view, R.layout.view_search_recommend);
  }
}
