/*
 * Exposes the four views of the view_add_book2 resource: an outer ConstraintLayout, a
 * RelativeLayoutShape from the app's view package, an ImageView and a TextView. inflate creates
 * the views and bind wraps views that already exist. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated ones, which call into
 * ViewDataBinding.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.RelativeLayoutShape;

public abstract class ViewAddBook2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout coverConstraintLayout;

  @NonNull
  public final ImageView ivAddBookLarge;

  @NonNull
  public final RelativeLayoutShape relativeLayoutShapeLarge;

  @NonNull
  public final TextView tvAddBookLarge;

  /**
   * The fields are final, so a binding stays tied to the views given here; the subclass supplies
   * them already cast.
   */
  public ViewAddBook2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout coverConstraintLayout, ImageView ivAddBookLarge,
      RelativeLayoutShape relativeLayoutShapeLarge, TextView tvAddBookLarge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverConstraintLayout = coverConstraintLayout;
    this.ivAddBookLarge = ivAddBookLarge;
    this.relativeLayoutShapeLarge = relativeLayoutShapeLarge;
    this.tvAddBookLarge = tvAddBookLarge;
  }

  /**
   * No parent is given, so the tree is returned detached and its root's layout_ attributes are not
   * applied.
   */
  @NonNull
  public static ViewAddBook2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAddBook2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAddBook2Binding>inflateInternal(inflater, R.layout.view_add_book2, null, false, component);
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true the tree is also added to
   * root, which must then be non-null.
   */
  @NonNull
  public static ViewAddBook2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAddBook2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAddBook2Binding>inflateInternal(inflater, R.layout.view_add_book2, root, attachToRoot, component);
  }

  public static ViewAddBook2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAddBook2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAddBook2Binding)bind(component, view, R.layout.view_add_book2);
  }
}
