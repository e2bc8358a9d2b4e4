/*
 * Declares handles for the cover preview, a cover image with the book name over it, and the static
 * calls that produce its binding. All four inflate overloads reach ViewDataBinding.inflateInternal
 * and both bind overloads reach ViewDataBinding.bind with R.layout.view_generate_cover_preview.
 * From that id the data binding library creates the concrete subclass. Overloads without a
 * component fill in DataBindingUtil's default.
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

/**
 * Binding for view_generate_cover_preview: the cover image and the book name over it.
 */
public abstract class ViewGenerateCoverPreviewBinding extends ViewDataBinding {
  /**
   * Both view fields are final and are set once, from the views the subclass mapped.
   */
  @NonNull
  public final android.widget.ImageView ivBookCover;
  @NonNull
  public final android.widget.TextView tvBookName;

  /**
   * The subclass for this layout passes 0 for _localFieldCount since it observes nothing.
   */
  protected ViewGenerateCoverPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivBookCover
      , android.widget.TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.tvBookName = tvBookName;
  }

  @NonNull
  public static ViewGenerateCoverPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the preview to root; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGenerateCoverPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller is responsible for placing getRoot() in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGenerateCoverPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the Object-typed component, unchanged, to inflateInternal with this layout id.
    return ViewDataBinding.<ViewGenerateCoverPreviewBinding>inflateInternal(inflater, R.layout.view_generate_cover_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewGenerateCoverPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewGenerateCoverPreviewBinding>inflateInternal(inflater, R.layout.view_generate_cover_preview, null, false, component);
  }

  public static ViewGenerateCoverPreviewBinding bind(@NonNull View view) {
    // The view should be the root of an inflated view_generate_cover_preview, since the lookup is
    // by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGenerateCoverPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding built for this layout id is a
    // ViewGenerateCoverPreviewBinding.
    return (ViewGenerateCoverPreviewBinding) bind(component, view, R.layout.view_generate_cover_preview);
  }
}
