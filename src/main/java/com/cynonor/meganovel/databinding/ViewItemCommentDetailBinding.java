/*
 * Exposes the sixteen views of the view_item_comment_detail layout: author avatar images, two
 * title and content text pairs, a cover image, comment and like counters with their icons, an
 * operation row, a timestamp and a report icon. The constructor stores each view once. The static
 * bind and inflate methods either wrap an existing view or inflate the layout, and they route
 * every default-component call through the deprecated overloads that carry the layout id.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.AdapterImageView;

/**
 * Callers read and update the comment row through these final fields rather than calling
 * findViewById. Every field is declared non-null.
 */
public abstract class ViewItemCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authorImg;

  @NonNull
  public final ImageView avatarChristmas;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentContent2;

  /**
   * The cover uses the project's AdapterImageView rather than a plain ImageView, so it is not
   * interchangeable with the other ImageView fields.
   */
  @NonNull
  public final AdapterImageView commentCover;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView commentIconNum;

  @NonNull
  public final ImageView commentLike;

  @NonNull
  public final LinearLayout commentLikeLayout;

  @NonNull
  public final TextView commentLikeNum;

  @NonNull
  public final LinearLayout commentOpLayout;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final TextView commentTitle2;

  @NonNull
  public final ImageView imageViewReport;

  @NonNull
  public final RelativeLayout rlViewLayout;

  /**
   * The sixteen view arguments follow the same order as the field declarations. Any TextView,
   * ImageView or LinearLayout arguments of the same type could be swapped without a compile error,
   * so the order must stay aligned with the fields.
   */
  public ViewItemCommentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView authorImg, ImageView avatarChristmas, TextView commentContent,
      TextView commentContent2, AdapterImageView commentCover, ImageView commentIcon,
      TextView commentIconNum, ImageView commentLike, LinearLayout commentLikeLayout,
      TextView commentLikeNum, LinearLayout commentOpLayout, TextView commentTime,
      TextView commentTitle, TextView commentTitle2, ImageView imageViewReport,
      RelativeLayout rlViewLayout) {
    // The base class must be set up with the root view and the observable field count before the
    // child views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorImg = authorImg;
    this.avatarChristmas = avatarChristmas;
    this.commentContent = commentContent;
    this.commentContent2 = commentContent2;
    this.commentCover = commentCover;
    this.commentIcon = commentIcon;
    this.commentIconNum = commentIconNum;
    this.commentLike = commentLike;
    this.commentLikeLayout = commentLikeLayout;
    this.commentLikeNum = commentLikeNum;
    this.commentOpLayout = commentOpLayout;
    this.commentTime = commentTime;
    this.commentTitle = commentTitle;
    this.commentTitle2 = commentTitle2;
    this.imageViewReport = imageViewReport;
    this.rlViewLayout = rlViewLayout;
  }

  /**
   * Binding succeeds only for a view that was inflated from this comment detail layout, because
   * the layout id is fixed inside the delegated call.
   */
  public static ViewItemCommentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast trusts the data binding lookup for this layout id to return this class.
    return (ViewItemCommentDetailBinding)bind(component, view, R.layout.view_item_comment_detail);
  }

  @NonNull
  @Deprecated
  public static ViewItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is the single inflation path used by the three-argument overload.
    return (ViewItemCommentDetailBinding)inflateInternal(inflater, R.layout.view_item_comment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is detached.
    return (ViewItemCommentDetailBinding)inflateInternal(inflater, R.layout.view_item_comment_detail, null, false, component);
  }
}
