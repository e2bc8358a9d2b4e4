/*
 * Gives typed access to the views of the activity_detail_comment layout and one bindable
 * CommentDetailViewModel. Static factories inflate that layout or attach to an existing root. The
 * layout holds a title bar, a PullLoadMoreRecyclerView list, and two comment inputs: a
 * ShadowLayout with its own text and send icon, and a RelativeLayout with a real EditText and send
 * ImageView. Every factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_detail_comment, which produce the concrete subclass.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.TitleCommonView;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.CommentDetailViewModel;

public abstract class ActivityDetailCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final ShadowLayout commentFake;

  @NonNull
  public final FrameLayout commentLayout;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final ImageView commentSend;

  @NonNull
  public final ImageView commentSendFake;

  @NonNull
  public final TextView commentTvFake;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final LinearLayout storeSearchBar;

  @NonNull
  public final TitleCommonView titleLayout;

  @NonNull
  public final View viewLine;

  /**
   * Holds the value set through setCommentDetailModel; it starts as null, and
   * getCommentDetailModel returns it as stored.
   */
  @Bindable
  protected CommentDetailViewModel mCommentDetailModel;

  /**
   * Stores each supplied view as a public final field and passes _localFieldCount to
   * ViewDataBinding. Callers must keep this argument order, because several parameters share a
   * type, such as the two FrameLayouts and the two send ImageViews.
   */
  public ActivityDetailCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText commentEdit, ShadowLayout commentFake,
      FrameLayout commentLayout, TextView commentNum, ImageView commentSend,
      ImageView commentSendFake, TextView commentTvFake, RelativeLayout editLayout,
      FrameLayout layoutRoot, PullLoadMoreRecyclerView recyclerView,
      LinearLayout storeSearchBar, TitleCommonView titleLayout, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentEdit = commentEdit;
    this.commentFake = commentFake;
    this.commentLayout = commentLayout;
    this.commentNum = commentNum;
    this.commentSend = commentSend;
    this.commentSendFake = commentSendFake;
    this.commentTvFake = commentTvFake;
    this.editLayout = editLayout;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.storeSearchBar = storeSearchBar;
    this.titleLayout = titleLayout;
    this.viewLine = viewLine;
  }

  /**
   * The subclass decides how setting the model affects pending bindings.
   */
  public abstract void setCommentDetailModel(@Nullable CommentDetailViewModel commentDetailModel);

  @Nullable
  public CommentDetailViewModel getCommentDetailModel() {
    return mCommentDetailModel;
  }

  @NonNull
  public static ActivityDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so the caller must place binding.getRoot() on
    // screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_detail_comment, attaches it to root only when
    // attachToRoot is true, and wraps the result.
    return ViewDataBinding.<ActivityDetailCommentBinding>inflateInternal(inflater, R.layout.activity_detail_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityDetailCommentBinding>inflateInternal(inflater, R.layout.activity_detail_comment, null, false, component);
  }

  public static ActivityDetailCommentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_detail_comment, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is chosen by layout id and returns a general ViewDataBinding, so the cast
    // gives back this type.
    return (ActivityDetailCommentBinding)bind(component, view, R.layout.activity_detail_comment);
  }
}
