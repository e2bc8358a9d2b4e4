/*
 * Holds final references to six views of the view_comic_content_view layout: a
 * CircularProgressView, the imgComic ImageView, two LinearLayouts and two TextViews. The concrete
 * subclass finds the views and passes them in through the constructor. The static inflate and bind
 * methods choose the parent, attach flag and component, using
 * DataBindingUtil.getDefaultComponent() when none is given. Every path reaches ViewDataBinding
 * with R.layout.view_comic_content_view as the key.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.ui.reader.comic.view.CircularProgressView;

public abstract class ViewComicContentViewBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressView circularProgressView;

  @NonNull
  public final ImageView imgComic;

  @NonNull
  public final LinearLayout llErrorLayout;

  @NonNull
  public final LinearLayout llProgressLayout;

  /**
   * The name matches the view id R.id.tvPrOgressCount used for its lookup, so renaming one
   * means renaming the other.
   */
  @NonNull
  public final TextView tvPrOgressCount;

  @NonNull
  public final TextView tvTapToRetry;

  /**
   * Takes six view arguments in a fixed order. The concrete subclass passes them by position, so
   * reordering these parameters needs matching changes in its call.
   */
  public ViewComicContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressView circularProgressView, ImageView imgComic, LinearLayout llErrorLayout,
      LinearLayout llProgressLayout, TextView tvPrOgressCount, TextView tvTapToRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressView = circularProgressView;
    this.imgComic = imgComic;
    this.llErrorLayout = llErrorLayout;
    this.llProgressLayout = llProgressLayout;
    this.tvPrOgressCount = tvPrOgressCount;
    this.tvTapToRetry = tvTapToRetry;
  }

  /**
   * Delegates to the component overload with the default component, then inflates with no parent
   * and without attaching.
   */
  @NonNull
  public static ViewComicContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComicContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewComicContentViewBinding>inflateInternal(inflater, R.layout.view_comic_content_view, null, false, component);
  }

  /**
   * Keeps root and attachToRoot exactly as given and defaults only the component.
   */
  @NonNull
  public static ViewComicContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComicContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewComicContentViewBinding>inflateInternal(inflater, R.layout.view_comic_content_view, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a view_comic_content_view inflation for the layout-keyed lookup
   * to apply.
   */
  public static ViewComicContentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComicContentViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewComicContentViewBinding)bind(component, view, R.layout.view_comic_content_view);
  }
}
