/*
 * Binds the layout_reader_note resource to thirteen final view fields on a ViewDataBinding
 * subclass, one of them typed as the app's own AnimateLikeView. Callers create it by inflating the
 * resource or by binding an existing view tree. The short overloads pass DataBindingUtil's default
 * component to the long ones, which supply R.layout.layout_reader_note to ViewDataBinding's static
 * bind and inflateInternal helpers and cast the result back to this type. Nothing here holds state
 * besides the view references stored by the constructor.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.animatorView.AnimateLikeView;

public abstract class LayoutReaderNoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authorAvatarChristmas;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgArrowBg;

  @NonNull
  public final FrameLayout layoutNote;

  /**
   * Declared as AnimateLikeView rather than a plain View, so callers can use that class's own
   * methods without a cast.
   */
  @NonNull
  public final AnimateLikeView likeLayout;

  @NonNull
  public final ImageView mineAvatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  @NonNull
  public final LinearLayout noteRootView;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvPadding2View;

  @NonNull
  public final TextView tvPaddingView;

  public LayoutReaderNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authorAvatarChristmas, RelativeLayout avatarLayout, ImageView imgArrow,
      ImageView imgArrowBg, FrameLayout layoutNote, AnimateLikeView likeLayout,
      ImageView mineAvatar, TextView name, TextView note, LinearLayout noteRootView, TextView tip,
      TextView tvPadding2View, TextView tvPaddingView) {
    // The view arguments arrive in the same order as the fields. Several share a type, such as the
    // four ImageViews and the five TextViews, so swapping two of them would still compile but
    // attach each field to the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorAvatarChristmas = authorAvatarChristmas;
    this.avatarLayout = avatarLayout;
    this.imgArrow = imgArrow;
    this.imgArrowBg = imgArrowBg;
    this.layoutNote = layoutNote;
    this.likeLayout = likeLayout;
    this.mineAvatar = mineAvatar;
    this.name = name;
    this.note = note;
    this.noteRootView = noteRootView;
    this.tip = tip;
    this.tvPadding2View = tvPadding2View;
    this.tvPaddingView = tvPaddingView;
  }

  public static LayoutReaderNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutReaderNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id argument tells the library which binding to build for view, and the cast
    // narrows the returned ViewDataBinding to this abstract type.
    return (LayoutReaderNoteBinding)bind(component, view, R.layout.layout_reader_note);
  }

  @Deprecated
  @NonNull
  public static LayoutReaderNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutReaderNoteBinding)inflateInternal(inflater, R.layout.layout_reader_note, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReaderNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the inflated root gets no parent layout
    // parameters and stays detached until the caller adds it to a container.
    return (LayoutReaderNoteBinding)inflateInternal(inflater, R.layout.layout_reader_note, null, false, component);
  }
}
