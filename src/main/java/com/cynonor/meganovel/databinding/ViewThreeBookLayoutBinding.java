/*
 * Holds the book cover view and the two text views of layout view_three_book_layout. It provides
 * static ways to get a binding, either by inflating the layout or by binding an existing tree. All
 * routes reach ViewDataBinding with R.layout.view_three_book_layout and use DataBindingUtil's
 * default component unless one is passed.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ViewThreeBookLayoutBinding extends ViewDataBinding {

  @NonNull
  public final com.cynonor.meganovel.view.BookImageView bookViewCover;
  @NonNull
  public final android.widget.TextView tvBookName;
  @NonNull
  public final android.widget.TextView tvBookNameDesc;

  /**
   * The fields are final, so the subclass must supply all three views here, in the order cover,
   * name, description.
   */
  public ViewThreeBookLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cynonor.meganovel.view.BookImageView bookViewCover
        , android.widget.TextView tvBookName
        , android.widget.TextView tvBookNameDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
      this.bookViewCover = bookViewCover;
      this.tvBookName = tvBookName;
      this.tvBookNameDesc = tvBookNameDesc;
  }

  /**
   * Inflates the view tree for bindings.
   */
  @NonNull
  public static ViewThreeBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      // Same as the three-argument form with null and false: the new tree is attached to no
      // parent.
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view tree for bindings.
   */
  @NonNull
  public static ViewThreeBookLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // With a null root, LayoutInflater ignores attachToRoot and the top view gets no
      // LayoutParams from a parent.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewThreeBookLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewThreeBookLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_three_book_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewThreeBookLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Root null and attachToRoot false are fixed here.
    return (ViewThreeBookLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_three_book_layout, null, false, bindingComponent);
  }

  /**
   * Binds an existing view tree.
   */
  public static ViewThreeBookLayoutBinding bind(@NonNull View view) {
      // Binds views already inflated from view_three_book_layout instead of inflating again.
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewThreeBookLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ViewThreeBookLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_three_book_layout);
  }
}
