/*
 * Binds the view_item_comment_detail_top layout, which holds sixteen views: author text, a
 * seasonal avatar image, paired title and content text, a cover, comment and like counters, a send
 * row, a time label, a report icon and a rating bar. Instances come from the static bind or
 * inflate methods. The overloads without a component argument pass the default component to the
 * deprecated overloads, and those call ViewDataBinding with this layout id.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.AdapterImageView;

public abstract class ViewItemCommentDetailTopBinding extends ViewDataBinding {
  /**
   * Here authorImg is a TextView, while the field of the same name in ViewItemCommentDetailBinding
   * is an ImageView. Code shared between the two bindings therefore cannot treat this field as an
   * image.
   */
  @NonNull
  public final TextView authorImg;

  @NonNull
  public final ImageView avatarChristmas;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentContent2;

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
  public final LinearLayout commentSendLayout;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final TextView commentTitle2;

  /**
   * The field is spelled commmentTime, with three letters m, and callers must use that exact
   * spelling. It differs from commentTime in ViewItemCommentDetailBinding.
   */
  @NonNull
  public final TextView commmentTime;

  @NonNull
  public final ImageView imageViewReport;

  /**
   * The rating is shown with an AppCompatRatingBar, and it is the only rating control in this
   * binding.
   */
  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * The parameter order matches the field declarations. Several parameters share a type, so
   * reordering them would compile and then bind fields to the wrong views.
   */
  public ViewItemCommentDetailTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authorImg, ImageView avatarChristmas,
      TextView commentContent, TextView commentContent2, AdapterImageView commentCover,
      ImageView commentIcon, TextView commentIconNum, ImageView commentLike,
      LinearLayout commentLikeLayout, TextView commentLikeNum, LinearLayout commentSendLayout,
      TextView commentTitle, TextView commentTitle2, TextView commmentTime,
      ImageView imageViewReport, AppCompatRatingBar ratingBar) {
    // The super call must come first. It gives the base class the root view and the number of
    // observable local fields it tracks.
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
    this.commentSendLayout = commentSendLayout;
    this.commentTitle = commentTitle;
    this.commentTitle2 = commentTitle2;
    this.commmentTime = commmentTime;
    this.imageViewReport = imageViewReport;
    this.ratingBar = ratingBar;
  }

  public static ViewItemCommentDetailTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemCommentDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemCommentDetailTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding created for view_item_comment_detail_top is this type.
    return (ViewItemCommentDetailTopBinding)bind(component, view, R.layout.view_item_comment_detail_top);
  }

  @NonNull
  @Deprecated
  public static ViewItemCommentDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is where the three-argument inflate ends up. Passing attachToRoot true adds
    // the view to root.
    return (ViewItemCommentDetailTopBinding)inflateInternal(inflater, R.layout.view_item_comment_detail_top, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemCommentDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemCommentDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's layout parameters from XML are not applied until the view is
    // added somewhere.
    return (ViewItemCommentDetailTopBinding)inflateInternal(inflater, R.layout.view_item_comment_detail_top, null, false, component);
  }
}
