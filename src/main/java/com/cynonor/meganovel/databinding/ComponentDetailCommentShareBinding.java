/*
 * Declares the typed views of component_detail_comment_share with static inflate and bind entry
 * points. There are twelve views: two LinearLayouts, four TextViews, three ImageViews, a
 * RecyclerView, a RelativeLayout and one plain View. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to deprecated overloads, which call inflateInternal
 * with R.layout.component_detail_comment_share. bind wraps a view already inflated from that
 * layout. No bindable variable is declared, so the binding only exposes views, each set once by
 * the constructor into a final field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;

public abstract class ComponentDetailCommentShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commentFake;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View imgChristmasHint;

  @NonNull
  public final ImageView imgChristmasPop;

  @NonNull
  public final TextView inputComment;

  @NonNull
  public final TextView more;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView sendComment;

  @NonNull
  public final LinearLayout statusView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final TextView tvCommentTips;

  /**
   * Parameters follow field order and are stored unchanged; a subclass decides which inflated view
   * fills each one.
   */
  public ComponentDetailCommentShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout commentFake, View imgChristmasHint,
      ImageView imgChristmasPop, TextView inputComment, TextView more, RecyclerView recyclerComment,
      ImageView rightArrow, ImageView sendComment, LinearLayout statusView, TextView title,
      RelativeLayout titleView, TextView tvCommentTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentFake = commentFake;
    this.imgChristmasHint = imgChristmasHint;
    this.imgChristmasPop = imgChristmasPop;
    this.inputComment = inputComment;
    this.more = more;
    this.recyclerComment = recyclerComment;
    this.rightArrow = rightArrow;
    this.sendComment = sendComment;
    this.statusView = statusView;
    this.title = title;
    this.titleView = titleView;
    this.tvCommentTips = tvCommentTips;
  }

  @NonNull
  public static ComponentDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ComponentDetailCommentShareBinding>inflateInternal(inflater, R.layout.component_detail_comment_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComponentDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<ComponentDetailCommentShareBinding>inflateInternal(inflater, R.layout.component_detail_comment_share, null, false, component);
  }

  public static ComponentDetailCommentShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDetailCommentShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from component_detail_comment_share.
    return (ComponentDetailCommentShareBinding)bind(component, view, R.layout.component_detail_comment_share);
  }
}
