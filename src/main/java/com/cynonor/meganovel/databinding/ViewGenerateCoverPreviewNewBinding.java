/*
 * Gives typed access to the cover image and book-name text of the cover-preview layout, either by
 * inflating that layout or by attaching to a view that is already inflated. Each factory ends in
 * inflateInternal or the base bind call with the same layout id. When the caller gives no
 * component, DataBindingUtil's default one is passed, and the concrete subclass fills the two view
 * fields.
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

public abstract class ViewGenerateCoverPreviewNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final TextView tvBookName;

  public ViewGenerateCoverPreviewNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBookCover, TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.tvBookName = tvBookName;
  }

  @NonNull
  public static ViewGenerateCoverPreviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGenerateCoverPreviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back detached and without a
    // parent's layout params, so the caller must add it to a container.
    return ViewDataBinding.<ViewGenerateCoverPreviewNewBinding>inflateInternal(inflater, R.layout.view_generate_cover_preview_new, null, false, bindingComponent);
  }

  @NonNull
  public static ViewGenerateCoverPreviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGenerateCoverPreviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null parent supplies the layout params, and the root is added to that parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewGenerateCoverPreviewNewBinding>inflateInternal(inflater, R.layout.view_generate_cover_preview_new, root, attachToRoot, bindingComponent);
  }

  public static ViewGenerateCoverPreviewNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGenerateCoverPreviewNewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for a view that already exists by this layout id; the cast assumes the
    // view was inflated from the cover-preview layout.
    return (ViewGenerateCoverPreviewNewBinding)bind(bindingComponent, view, R.layout.view_generate_cover_preview_new);
  }
}
