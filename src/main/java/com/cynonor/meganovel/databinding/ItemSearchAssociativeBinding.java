/*
 * Exposes the four views of the item_search_associative layout: a BookImageView, a TipFlowLayout
 * and two TextViews. Its static helpers create or wrap that layout, and each inflate overload
 * chains down to ViewDataBinding.inflateInternal with R.layout.item_search_associative. The bind
 * overloads chain to ViewDataBinding.bind, and its result is cast to this type. Callers that give
 * no component get DataBindingUtil.getDefaultComponent().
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

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;
import com.cynonor.meganovel.view.TipFlowLayout;

public abstract class ItemSearchAssociativeBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView image;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewNum;

  /**
   * The superclass must be set up with the root and the count of observed fields before the four
   * view references are assigned; each reference is final and fixed from then on.
   */
  public ItemSearchAssociativeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView image, TipFlowLayout tipFlowLayout, TextView title,
      TextView viewNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tipFlowLayout = tipFlowLayout;
    this.title = title;
    this.viewNum = viewNum;
  }

  /**
   * Passes no parent, so no layout parameters come from a container and the new root stays
   * detached.
   */
  @NonNull
  public static ItemSearchAssociativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent, when given, supplies layout parameters for the root. The root is added to the
   * parent only when attachToRoot is true.
   */
  @NonNull
  public static ItemSearchAssociativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAssociativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchAssociativeBinding>inflateInternal(inflater, R.layout.item_search_associative, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchAssociativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchAssociativeBinding>inflateInternal(inflater, R.layout.item_search_associative, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated instead of inflating again, and uses the default
   * component.
   */
  public static ItemSearchAssociativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchAssociativeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchAssociativeBinding)bind(component, view, R.layout.item_search_associative);
  }
}
