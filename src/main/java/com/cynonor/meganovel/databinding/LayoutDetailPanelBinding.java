/*
 * Gives typed, non-null references to twenty-two views of the layout_detail_panel layout, among
 * them an AppCompatRatingBar, an ExpandableTextView, a GnHorizontalRecyclerView and several
 * project detail components. It also provides static factories that inflate the layout or bind a
 * view already inflated from it. Every factory without a component argument fetches
 * DataBindingUtil's default component and forwards to a deprecated overload. Only those overloads
 * reach ViewDataBinding with the layout id. Nested components are exposed as constructed views, so
 * callers configure them through these fields after inflate or bind returns.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.ExpandableTextView;
import com.cynonor.meganovel.view.GnHorizontalRecyclerView;
import com.cynonor.meganovel.view.bookstore.component.BookDetailSmallCoverComponent;
import com.cynonor.meganovel.view.detail.BookCommentShareComponent;
import com.cynonor.meganovel.view.detail.BookDetailAuthorInfoView;
import com.cynonor.meganovel.view.detail.DetailFirstChapterView;
import com.cynonor.meganovel.view.detail.FansGiftSupportView;

public abstract class LayoutDetailPanelBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookUpdateTime;

  @NonNull
  public final RelativeLayout chaptersLayout;

  @NonNull
  public final TextView chaptersNum;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final BookCommentShareComponent detailComment;

  @NonNull
  public final BookDetailSmallCoverComponent detailSmall;

  @NonNull
  public final FansGiftSupportView fansGiftSupport;

  @NonNull
  public final DetailFirstChapterView firstChapterView;

  @NonNull
  public final ExpandableTextView introduction;

  @NonNull
  public final LinearLayout llBookIntroDesc;

  /**
   * Declared as a plain View rather than a layout class, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View llEmptyViewPadding;

  /**
   * Public and final like every other field here despite its m prefix; callers read it directly.
   */
  @NonNull
  public final BookDetailAuthorInfoView mBookDetailAuthorInfoView;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView ratingKey;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final RelativeLayout rlCommentViews;

  @NonNull
  public final TextView score;

  @NonNull
  public final GnHorizontalRecyclerView tagRecyclerView;

  @NonNull
  public final TextView tvRatingsTips;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView views;

  @NonNull
  public final TextView viewsKey;

  /**
   * Views arrive positionally in alphabetical order of their field names, from bookUpdateTime to
   * viewsKey. Inserting a view means shifting every later argument so each one still lands in the
   * right field.
   */
  public LayoutDetailPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookUpdateTime, RelativeLayout chaptersLayout, TextView chaptersNum,
      LinearLayout contentLayout, BookCommentShareComponent detailComment,
      BookDetailSmallCoverComponent detailSmall, FansGiftSupportView fansGiftSupport,
      DetailFirstChapterView firstChapterView, ExpandableTextView introduction,
      LinearLayout llBookIntroDesc, View llEmptyViewPadding,
      BookDetailAuthorInfoView mBookDetailAuthorInfoView, AppCompatRatingBar ratingBar,
      TextView ratingKey, ImageView rightArrow, RelativeLayout rlCommentViews, TextView score,
      GnHorizontalRecyclerView tagRecyclerView, TextView tvRatingsTips, TextView tvSummary,
      TextView views, TextView viewsKey) {
    // The base class must be set up before the fields are assigned. _localFieldCount is passed
    // straight through for it to size its observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookUpdateTime = bookUpdateTime;
    this.chaptersLayout = chaptersLayout;
    this.chaptersNum = chaptersNum;
    this.contentLayout = contentLayout;
    this.detailComment = detailComment;
    this.detailSmall = detailSmall;
    this.fansGiftSupport = fansGiftSupport;
    this.firstChapterView = firstChapterView;
    this.introduction = introduction;
    this.llBookIntroDesc = llBookIntroDesc;
    this.llEmptyViewPadding = llEmptyViewPadding;
    this.mBookDetailAuthorInfoView = mBookDetailAuthorInfoView;
    this.ratingBar = ratingBar;
    this.ratingKey = ratingKey;
    this.rightArrow = rightArrow;
    this.rlCommentViews = rlCommentViews;
    this.score = score;
    this.tagRecyclerView = tagRecyclerView;
    this.tvRatingsTips = tvRatingsTips;
    this.tvSummary = tvSummary;
    this.views = views;
    this.viewsKey = viewsKey;
  }

  @NonNull
  public static LayoutDetailPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDetailPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: inflate(inflater, container, false) uses container only for the root's layout
    // params. With true, the root is also added to container, which must then not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailPanelBinding>inflateInternal(inflater, R.layout.layout_detail_panel,
      root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDetailPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached and has no parent layout
    // params.
    return ViewDataBinding.<LayoutDetailPanelBinding>inflateInternal(inflater, R.layout.layout_detail_panel, null, false, component);
  }

  public static LayoutDetailPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetailPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a layout_detail_panel inflation, so that the binding returned
    // for it is of this type and the cast holds.
    return (LayoutDetailPanelBinding)bind(component, view, R.layout.layout_detail_panel);
  }
}
