/*
 * Declares the three text views the age layout binding exposes, plus static ways to obtain such a
 * binding. Each inflate overload ends in inflateInternal with this layout's resource id, and each
 * bind overload passes an existing view to the library's bind with that same id. Overloads without
 * a component argument fill in the default component. A caller then reads tvGenre, tvNovelType and
 * tvTags from the returned binding.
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

public abstract class ViewCreateBookLastAgeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final TextView tvNovelType;

  @NonNull
  public final TextView tvTags;

  /**
   * Stores the views in the order given: genre, novel type, tags; the Impl fills them from slots
   * 3, 1 and 5.
   */
  public ViewCreateBookLastAgeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvGenre, TextView tvNovelType, TextView tvTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGenre = tvGenre;
    this.tvNovelType = tvNovelType;
    this.tvTags = tvTags;
  }

  @NonNull
  public static ViewCreateBookLastAgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the Object overload below, because the default component is not a ViewGroup, so
    // the view is inflated with no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCreateBookLastAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCreateBookLastAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; the binding's root
    // stays the inflated view.
    return ViewDataBinding.<ViewCreateBookLastAgeLayoutBinding>inflateInternal(inflater, R.layout.view_create_book_last_age_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCreateBookLastAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCreateBookLastAgeLayoutBinding>inflateInternal(inflater, R.layout.view_create_book_last_age_layout, null, false, component);
  }

  public static ViewCreateBookLastAgeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCreateBookLastAgeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from view_create_book_last_age_layout.
    return (ViewCreateBookLastAgeLayoutBinding)bind(component, view, R.layout.view_create_book_last_age_layout);
  }
}
