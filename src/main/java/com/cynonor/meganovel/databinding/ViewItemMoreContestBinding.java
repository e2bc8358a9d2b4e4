/*
 * Declares the typed view handles for the contest list item layout and the static entry points
 * that produce a binding for it. Every inflate overload ends in inflateInternal with the
 * view_item_more_contest layout, and every bind overload hands an existing view to the base bind
 * with the same layout, so callers receive a concrete subclass instance typed as this abstract
 * class. The overloads without a component argument fill it with
 * DataBindingUtil.getDefaultComponent().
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
import com.cynonor.meganovel.view.SuperButton;

public abstract class ViewItemMoreContestBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView background;

  @NonNull
  public final SuperButton backgroundMask;

  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final TextView pseudonym;

  /**
   * Takes the views in the fixed order background, mask, cover, name, introduction, pseudonym; a
   * subclass must pass them in exactly this order, since each handle is stored once and never
   * reassigned.
   */
  public ViewItemMoreContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView background, SuperButton backgroundMask, BookImageView bookCover, TextView bookName,
      TextView introduction, TextView pseudonym) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.backgroundMask = backgroundMask;
    this.bookCover = bookCover;
    this.bookName = bookName;
    this.introduction = introduction;
    this.pseudonym = pseudonym;
  }

  @NonNull
  public static ViewItemMoreContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemMoreContestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached and the layout's root
    // parameters get no parent to apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemMoreContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemMoreContestBinding>inflateInternal(inflater, R.layout.view_item_more_contest, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemMoreContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemMoreContestBinding>inflateInternal(inflater, R.layout.view_item_more_contest, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewItemMoreContestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemMoreContestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemMoreContestBinding)bind(component, view, R.layout.view_item_more_contest);
  }
}
