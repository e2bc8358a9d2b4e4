/*
 * Declares the typed binding for a genre tile with a BookImageView, a name TextView and a count
 * TextView, and no bindable model. inflate creates the views from view_item_genres, and bind wraps
 * a view already inflated from that layout. The shorter overloads supply the default binding
 * component. With no model variable, content can only be set directly on the three public fields.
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

public abstract class ViewItemGenresBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookCount;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final BookImageView ivGenresImage;

  /**
   * Receives the three views already looked up by a concrete binding, which must pass them in this
   * declared order.
   */
  public ViewItemGenresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookCount, TextView bookName, BookImageView ivGenresImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCount = bookCount;
    this.bookName = bookName;
    this.ivGenresImage = ivGenresImage;
  }

  @NonNull
  public static ViewItemGenresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root; false only uses root to resolve layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemGenresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemGenresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout attributes are not resolved against a container and
    // nothing is attached.
    return ViewDataBinding.<ViewItemGenresBinding>inflateInternal(inflater, R.layout.view_item_genres, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemGenresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemGenresBinding>inflateInternal(inflater, R.layout.view_item_genres, root, attachToRoot, component);
  }

  public static ViewItemGenresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemGenresBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class that matches this layout for the
    // given view.
    return (ViewItemGenresBinding)bind(component, view, R.layout.view_item_genres);
  }
}
