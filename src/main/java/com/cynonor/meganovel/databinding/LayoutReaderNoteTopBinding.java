/*
 * Gives typed access to the three views of layout_reader_note_top: two ImageViews and a name
 * TextView, so callers skip findViewById lookups. Every static bind and inflate overload ends in
 * the data binding library's bind or inflateInternal, called with this layout's resource id, and
 * casts the result to this type. The non-deprecated overloads only add DataBindingUtil's default
 * component. The view fields are final and set once by the constructor, so they keep pointing at
 * the same views for the binding's lifetime.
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

public abstract class LayoutReaderNoteTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authorAvatarChristmas;

  @NonNull
  public final ImageView mineAvatar;

  @NonNull
  public final TextView name;

  /**
   * A concrete subclass must pass views in exactly this parameter order; both images are
   * ImageView, so swapping them would still compile but wire the wrong views.
   */
  public LayoutReaderNoteTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authorAvatarChristmas, ImageView mineAvatar, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorAvatarChristmas = authorAvatarChristmas;
    this.mineAvatar = mineAvatar;
    this.name = name;
  }

  public static LayoutReaderNoteTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutReaderNoteTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutReaderNoteTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderNoteTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // layout_reader_note_top, so the view passed in should come from that layout.
    return (LayoutReaderNoteTopBinding)bind(component, view, R.layout.layout_reader_note_top);
  }

  @Deprecated
  @NonNull
  public static LayoutReaderNoteTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutReaderNoteTopBinding)inflateInternal(inflater, R.layout.layout_reader_note_top,
    root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutReaderNoteTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent, and the caller
    // must add it to a container itself.
    return (LayoutReaderNoteTopBinding)inflateInternal(inflater, R.layout.layout_reader_note_top, null, false, component);
  }
}
