/*
 * Gives typed access to the views of the item_detail_comment_share layout and builds instances
 * either from an inflated view tree or by inflating the layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding with R.layout.item_detail_comment_share and downcast what comes back. The class
 * holds no bindable variable, only its fifteen view references, which the constructor sets once.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.AdapterImageView;

public abstract class ItemDetailCommentShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorImg;

  @NonNull
  public final ImageView avatarChristmas;

  @NonNull
  public final ImageView commentImg;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content2;

  @NonNull
  public final FrameLayout cover;

  @NonNull
  public final ImageView imageViewReport;

  @NonNull
  public final AdapterImageView ivHead;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final TextView likesNum;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView tvHeadName;

  @NonNull
  public final TextView tvHeadName2;

  @NonNull
  public final TextView tvTime;

  public ItemDetailCommentShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authorImg, ImageView avatarChristmas, ImageView commentImg,
      TextView commentNum, TextView content, TextView content2, FrameLayout cover,
      ImageView imageViewReport, AdapterImageView ivHead, ImageView likeImg, TextView likesNum,
      AppCompatRatingBar ratingBar, TextView tvHeadName, TextView tvHeadName2, TextView tvTime) {
    // ViewDataBinding receives the component and local field count first. After that the fifteen
    // view references are stored unchecked, so a null argument would break the @NonNull promise on
    // its field.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorImg = authorImg;
    this.avatarChristmas = avatarChristmas;
    this.commentImg = commentImg;
    this.commentNum = commentNum;
    this.content = content;
    this.content2 = content2;
    this.cover = cover;
    this.imageViewReport = imageViewReport;
    this.ivHead = ivHead;
    this.likeImg = likeImg;
    this.likesNum = likesNum;
    this.ratingBar = ratingBar;
    this.tvHeadName = tvHeadName;
    this.tvHeadName2 = tvHeadName2;
    this.tvTime = tvTime;
  }

  public static ItemDetailCommentShareBinding bind(@NonNull View view) {
    // Binds an existing item_detail_comment_share tree using the default component DataBindingUtil
    // holds when this runs.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailCommentShareBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding builds the binding that matches R.layout.item_detail_comment_share; the cast
    // fails with ClassCastException if that is not an ItemDetailCommentShareBinding.
    return (ItemDetailCommentShareBinding)bind(component, view, R.layout.item_detail_comment_share);
  }

  @Deprecated
  @NonNull
  public static ItemDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Follows LayoutInflater's rules: parent provides the root's layout parameters, and the root
    // is added to parent only when attachToParent is true.
    return (ItemDetailCommentShareBinding)inflateInternal(inflater, R.layout.item_detail_comment_share, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root carries no container layout parameters and must be attached
    // through getRoot() by the caller.
    return (ItemDetailCommentShareBinding)inflateInternal(inflater, R.layout.item_detail_comment_share, null, false, component);
  }
}
