/*
 * Gives typed access to the one BookImageView of item_store_secondary_feature, and creates
 * instances by inflating that layout or by binding a view inflated from it. Three public factories
 * take no component and delegate to their deprecated counterparts with
 * DataBindingUtil.getDefaultComponent(). Those counterparts call the base class's bind or
 * inflateInternal with R.layout.item_store_secondary_feature and cast the result.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;

public abstract class ItemStoreSecondaryFeatureBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it is the same view for the binding's whole life.
   */
  @NonNull
  public final BookImageView image;

  public ItemStoreSecondaryFeatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public static ItemStoreSecondaryFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreSecondaryFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreSecondaryFeatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if view came from another layout, since the base bind chooses the binding
    // class by layout id.
    return (ItemStoreSecondaryFeatureBinding)bind(component, view, R.layout.item_store_secondary_feature);
  }

  @Deprecated
  @NonNull
  public static ItemStoreSecondaryFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemStoreSecondaryFeatureBinding)inflateInternal(inflater, R.layout.item_store_secondary_feature, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreSecondaryFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreSecondaryFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns the inflated root detached and without parent-derived layout
    // parameters.
    return (ItemStoreSecondaryFeatureBinding)inflateInternal(inflater, R.layout.item_store_secondary_feature, null, false, component);
  }
}
