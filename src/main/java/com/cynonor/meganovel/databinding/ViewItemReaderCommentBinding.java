/*
 * Exposes the fourteen views of the view_item_reader_comment layout as final, typed fields, and
 * offers static factories that either inflate that layout or wrap a copy that already exists.
 * Every path ends in ViewDataBinding: inflate goes through inflateInternal and bind goes through
 * the base bind, and both pass R.layout.view_item_reader_comment. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(), so callers normally need only an
 * inflater or a view. The constructor assigns each field once, and nothing reassigns it.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.AdapterImageView;

public abstract class ViewItemReaderCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarChristmas;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentContent2;

  /**
   * Typed as the app's AdapterImageView rather than a plain ImageView, so callers reach its own
   * methods without a cast.
   */
  @NonNull
  public final AdapterImageView commentCover;

  @NonNull
  public final ImageView commentCover2;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView commentIconNum;

  @NonNull
  public final ImageView commentLike;

  @NonNull
  public final TextView commentLikeNum;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final TextView commentTitle2;

  @NonNull
  public final TextView commmentTime;

  @NonNull
  public final FrameLayout cover;

  @NonNull
  public final ImageView imageViewReport;

  /**
   * The class is abstract, so this runs only through a subclass; super stores the root and sizes
   * its observer slots from _localFieldCount before the views are kept.
   */
  public ViewItemReaderCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarChristmas, TextView commentContent, TextView commentContent2,
      AdapterImageView commentCover, ImageView commentCover2, ImageView commentIcon,
      TextView commentIconNum, ImageView commentLike, TextView commentLikeNum,
      TextView commentTitle, TextView commentTitle2, TextView commmentTime, FrameLayout cover,
      ImageView imageViewReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarChristmas = avatarChristmas;
    this.commentContent = commentContent;
    this.commentContent2 = commentContent2;
    this.commentCover = commentCover;
    this.commentCover2 = commentCover2;
    this.commentIcon = commentIcon;
    this.commentIconNum = commentIconNum;
    this.commentLike = commentLike;
    this.commentLikeNum = commentLikeNum;
    this.commentTitle = commentTitle;
    this.commentTitle2 = commentTitle2;
    this.commmentTime = commmentTime;
    this.cover = cover;
    this.imageViewReport = imageViewReport;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * params for the top view, and the caller must add the view later.
   */
  @NonNull
  public static ViewItemReaderCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes to inflateInternal unchanged and may be null; the type argument fixes the
   * returned binding type.
   */
  @Deprecated
  @NonNull
  public static ViewItemReaderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemReaderCommentBinding>inflateInternal(inflater, R.layout.view_item_reader_comment, root, attachToRoot, component);
  }

  /**
   * Shortcut for inflating without a parent, using the default component.
   */
  @NonNull
  public static ViewItemReaderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With root null and attachToRoot false, the layout's top-level layout_* attributes have no
   * parent to resolve against, so the container the view is later added to decides its size.
   */
  @Deprecated
  @NonNull
  public static ViewItemReaderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemReaderCommentBinding>inflateInternal(inflater, R.layout.view_item_reader_comment, null, false, component);
  }

  /**
   * Use this when the view tree already exists; the view should be the root of a
   * view_item_reader_comment layout.
   */
  public static ViewItemReaderCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if the base bind returns a binding of another class.
   */
  @Deprecated
  public static ViewItemReaderCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemReaderCommentBinding)bind(component, view, R.layout.view_item_reader_comment);
  }
}
