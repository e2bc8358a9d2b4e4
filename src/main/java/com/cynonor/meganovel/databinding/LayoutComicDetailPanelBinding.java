/*
 * Holds typed references to the views of the layout_comic_detail_panel layout, including several
 * of the app's own view classes, and creates that holder by inflating the layout or by wrapping an
 * existing view. All inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.layout_comic_detail_panel, and the bind overloads reach the inherited bind with the
 * same id. Overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated forms that take one. LayoutComicDetailPanelBindingImpl finds the views and
 * passes them to the constructor, which assigns each field once.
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
import com.cynonor.meganovel.view.bookstore.component.BookDetailSmallCoverComponent;
import com.cynonor.meganovel.view.detail.BookCommentShareComponent;

@SuppressWarnings("unused")
public abstract class LayoutComicDetailPanelBinding extends ViewDataBinding {
    @NonNull
    public final TextView bookUpdateTime;
    @NonNull
    public final RelativeLayout chaptersLayout;
    @NonNull
    public final TextView chaptersNum;
    /**
     * Root of the layout, slot 0 in the implementation.
     */
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * App view class from view.detail, taken from slot 15.
     */
    @NonNull
    public final BookCommentShareComponent detailComment;
    /**
     * App view class from view.bookstore.component, taken from slot 14.
     */
    @NonNull
    public final BookDetailSmallCoverComponent detailSmall;
    /**
     * App ExpandableTextView, slot 9.
     */
    @NonNull
    public final ExpandableTextView introduction;
    @NonNull
    public final LinearLayout llBookIntroDesc;
    /**
     * A plain View despite the ll prefix, slot 16.
     */
    @NonNull
    public final View llEmptyViewPadding;
    /**
     * AppCompat rating bar, slot 6.
     */
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final TextView ratingKey;
    @NonNull
    public final ImageView rightArrow;
    /**
     * RelativeLayout in slot 1, the first id-mapped view after the root.
     */
    @NonNull
    public final RelativeLayout rlCommentViews;
    @NonNull
    public final TextView score;
    @NonNull
    public final TextView tvRatingsTips;
    @NonNull
    public final TextView views;
    @NonNull
    public final TextView viewsKey;

    /**
     * The implementation's casts must follow this parameter order; with a dozen TextView and
     * layout parameters, a swapped pair of the same type would compile and put views under the
     * wrong names.
     */
    public LayoutComicDetailPanelBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView bookUpdateTime, RelativeLayout chaptersLayout,
        TextView chaptersNum, LinearLayout contentLayout, BookCommentShareComponent detailComment,
        BookDetailSmallCoverComponent detailSmall, ExpandableTextView introduction,
        LinearLayout llBookIntroDesc, View llEmptyViewPadding, AppCompatRatingBar ratingBar,
        TextView ratingKey, ImageView rightArrow, RelativeLayout rlCommentViews, TextView score,
        TextView tvRatingsTips, TextView views, TextView viewsKey) {
        // The implementation passes 0 for _localFieldCount, since no field is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookUpdateTime = bookUpdateTime;
        this.chaptersLayout = chaptersLayout;
        this.chaptersNum = chaptersNum;
        this.contentLayout = contentLayout;
        this.detailComment = detailComment;
        this.detailSmall = detailSmall;
        this.introduction = introduction;
        this.llBookIntroDesc = llBookIntroDesc;
        this.llEmptyViewPadding = llEmptyViewPadding;
        this.ratingBar = ratingBar;
        this.ratingKey = ratingKey;
        this.rightArrow = rightArrow;
        this.rlCommentViews = rlCommentViews;
        this.score = score;
        this.tvRatingsTips = tvRatingsTips;
        this.views = views;
        this.viewsKey = viewsKey;
    }

  /**
   * Inflates with no parent, so the root gets no container layout params.
   */
  @NonNull
  public static LayoutComicDetailPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutComicDetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false keeps the tree detached until the caller adds it.
    return ViewDataBinding.<LayoutComicDetailPanelBinding>inflateInternal(inflater, R.layout.layout_comic_detail_panel, null, false, component);
  }

  /**
   * root provides layout params; attachToRoot chooses whether the tree joins it right away.
   */
  @NonNull
  public static LayoutComicDetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutComicDetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutComicDetailPanelBinding>inflateInternal(inflater, R.layout.layout_comic_detail_panel, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already contains this layout instead of inflating anew.
   */
  public static LayoutComicDetailPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComicDetailPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the general ViewDataBinding type, so the result is cast.
    return (LayoutComicDetailPanelBinding)bind(component, view, R.layout.layout_comic_detail_panel);
  }
}
