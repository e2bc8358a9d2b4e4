/*
 * Gives typed access to the views of the item_comments layout and builds instances either from a
 * view tree that is already inflated or by inflating the layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() down to the deprecated ones that take it.
 * Those pass R.layout.item_comments to ViewDataBinding and cast the result to this class. There is
 * no bindable variable here, so once it is built the binding only exposes its sixteen view
 * references.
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

public abstract class ItemCommentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorImg;

  @NonNull
  public final ImageView avatarChristmas;

  @NonNull
  public final ImageView commentImg;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content2;

  @NonNull
  public final ImageView imageViewReport;

  @NonNull
  public final AdapterImageView ivHead;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final LinearLayout likeLayout;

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

  public ItemCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorImg, ImageView avatarChristmas, ImageView commentImg, LinearLayout commentLayout,
      TextView commentNum, TextView content, TextView content2, ImageView imageViewReport,
      AdapterImageView ivHead, ImageView likeImg, LinearLayout likeLayout, TextView likesNum,
      AppCompatRatingBar ratingBar, TextView tvHeadName, TextView tvHeadName2, TextView tvTime) {
    // Hands the binding component and local field count to ViewDataBinding, then stores each view
    // exactly as given; nothing here checks the @NonNull contract.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorImg = authorImg;
    this.avatarChristmas = avatarChristmas;
    this.commentImg = commentImg;
    this.commentLayout = commentLayout;
    this.commentNum = commentNum;
    this.content = content;
    this.content2 = content2;
    this.imageViewReport = imageViewReport;
    this.ivHead = ivHead;
    this.likeImg = likeImg;
    this.likeLayout = likeLayout;
    this.likesNum = likesNum;
    this.ratingBar = ratingBar;
    this.tvHeadName = tvHeadName;
    this.tvHeadName2 = tvHeadName2;
    this.tvTime = tvTime;
  }

  public static ItemCommentsBinding bind(@NonNull View view) {
    // Wraps an already inflated item_comments tree, using the default component DataBindingUtil
    // holds at the time of the call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding produced an ItemCommentsBinding for R.layout.item_comments;
    // any other binding type makes it throw ClassCastException.
    return (ItemCommentsBinding)bind(component, view, R.layout.item_comments);
  }

  @Deprecated
  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent is used for the root's layout parameters and is only added to when attachToParent is
    // true, following LayoutInflater's rules.
    return (ItemCommentsBinding)inflateInternal(inflater, R.layout.item_comments, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root has no container layout parameters; the caller has to attach
    // getRoot() to a view hierarchy before it is shown.
    return (ItemCommentsBinding)inflateInternal(inflater, R.layout.item_comments, null, false, component);
  }
}
