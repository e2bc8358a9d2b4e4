/*
 * Exposes six views of the view_add_book resource as a large set and a small set, each made of a
 * RelativeLayoutShape, an ImageView and a TextView. The inflate overloads create the tree from
 * R.layout.view_add_book, and the bind overloads wrap an existing one. The overloads without a
 * component use DataBindingUtil's default. The fields are final and fixed by the constructor.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.RelativeLayoutShape;

public abstract class ViewAddBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddBookLarge;

  @NonNull
  public final ImageView ivAddBookSmall;

  @NonNull
  public final RelativeLayoutShape relativeLayoutShapeLarge;

  @NonNull
  public final RelativeLayoutShape relativeLayoutShapeSmall;

  @NonNull
  public final TextView tvAddBookLarge;

  @NonNull
  public final TextView tvAddBookSmall;

  /**
   * Takes views the subclass has already found and cast; _localFieldCount is forwarded to
   * ViewDataBinding.
   */
  public ViewAddBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddBookLarge, ImageView ivAddBookSmall,
      RelativeLayoutShape relativeLayoutShapeLarge, RelativeLayoutShape relativeLayoutShapeSmall,
      TextView tvAddBookLarge, TextView tvAddBookSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddBookLarge = ivAddBookLarge;
    this.ivAddBookSmall = ivAddBookSmall;
    this.relativeLayoutShapeLarge = relativeLayoutShapeLarge;
    this.relativeLayoutShapeSmall = relativeLayoutShapeSmall;
    this.tvAddBookLarge = tvAddBookLarge;
    this.tvAddBookSmall = tvAddBookSmall;
  }

  /**
   * Returns a detached tree; the layout_ attributes of its root are ignored because no parent is
   * supplied.
   */
  @NonNull
  public static ViewAddBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAddBookBinding>inflateInternal(inflater, R.layout.view_add_book, null, false, component);
  }

  @NonNull
  public static ViewAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must not be null and the new views are added to it.
    return ViewDataBinding.<ViewAddBookBinding>inflateInternal(inflater, R.layout.view_add_book, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from view_add_book without inflating it again.
   */
  public static ViewAddBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAddBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAddBookBinding)bind(component, view, R.layout.view_add_book);
  }
}
