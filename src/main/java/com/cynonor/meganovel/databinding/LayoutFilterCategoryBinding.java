/*
 * Holds typed references to the filter views of R.layout.layout_filter_category: two FlowLayout
 * views, a RecyclerView, a submit TextView, the FrameLayout root and an inner LinearLayout. A
 * binding is obtained either by inflating the layout or by binding a view that was already
 * inflated from it. The overloads without a component argument forward DataBindingUtil's default
 * component to the deprecated overloads. Those call ViewDataBinding.bind or inflateInternal with
 * this layout id. A subclass sets the final fields once, through the constructor.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.FlowLayout;

public abstract class LayoutFilterCategoryBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout chaptersFlowLayout;

  @NonNull
  public final FrameLayout filterContent;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final RecyclerView popularRecycler;

  @NonNull
  public final FlowLayout statusFlowLayout;

  @NonNull
  public final TextView submit;

  /**
   * The parameters are in alphabetical order of the field names, and a subclass must pass its
   * mapped views in the same order. In this layout filterContent is also the root view.
   */
  public LayoutFilterCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout chaptersFlowLayout, FrameLayout filterContent,
      LinearLayout filterLayout, RecyclerView popularRecycler, FlowLayout statusFlowLayout,
      TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chaptersFlowLayout = chaptersFlowLayout;
    this.filterContent = filterContent;
    this.filterLayout = filterLayout;
    this.popularRecycler = popularRecycler;
    this.statusFlowLayout = statusFlowLayout;
    this.submit = submit;
  }

  /**
   * The view must come from layout_filter_category. The call forwards with the default component.
   */
  public static LayoutFilterCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot follow LayoutInflater rules: with attachToRoot true the view is added to
   * root, and with a null root nothing is attached.
   */
  @NonNull
  public static LayoutFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFilterCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind resolves this layout id to a LayoutFilterCategoryBinding.
    return (LayoutFilterCategoryBinding)bind(component, view, R.layout.layout_filter_category);
  }

  @Deprecated
  @NonNull
  public static LayoutFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and maps its views in one call.
    return (LayoutFilterCategoryBinding)inflateInternal(inflater, R.layout.layout_filter_category, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the caller must attach
    // the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return (LayoutFilterCategoryBinding)inflateInternal(inflater, R.layout.layout_filter_category, null, false, component);
  }
}
