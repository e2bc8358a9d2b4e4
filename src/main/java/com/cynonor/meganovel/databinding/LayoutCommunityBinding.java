/*
 * Holds typed references to the views of the layout_community layout and provides the static entry
 * points that create them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_community. Each bind overload ends in ViewDataBinding.bind. Both substitute
 * DataBindingUtil's default component when none is passed. LayoutCommunityBindingImpl finds each
 * view and passes it to the constructor, which stores it once in a final field.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;
import com.cynonor.meganovel.view.SuperButton;
import com.cynonor.meganovel.view.nineLayout.AutoNineLayout;

/**
 * Abstract, so callers obtain an instance through the static inflate and bind methods below rather
 * than a constructor; the implementation subclass decides how the views are located.
 */
public abstract class LayoutCommunityBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor. The implementation fills each one
   * from the bindings slot mapped to the matching id; for example R.id.book_author_name maps to
   * slot 26, and that view arrives here.
   */
  @NonNull
  public final TextView bookAuthorName;

  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final TextView bookIntroduction;

  @NonNull
  public final RelativeLayout bookLayout;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final AppCompatRatingBar bookRatingbar;

  /**
   * Typed only as a plain View; it is filled from slot 38 (R.id.bottom_line).
   */
  @NonNull
  public final View bottomLine;

  /**
   * Filled from slot 20, the FrameLayout found through R.id.follow.
   */
  @NonNull
  public final FrameLayout follow;

  @NonNull
  public final TextView followAuthorName;

  /**
   * A project view taken from slot 32 (R.id.follow_autoNineLayout).
   */
  @NonNull
  public final AutoNineLayout followAutoNineLayout;

  @NonNull
  public final ImageView followAvatar;

  /**
   * Slot 3 has no entry in the implementation's id table, so this view is found by its binding
   * tag, and that tag is cleared afterwards.
   */
  @NonNull
  public final FrameLayout followBookLayout;

  /**
   * Slot 4, found by tag like followBookLayout, with its tag cleared after lookup.
   */
  @NonNull
  public final RelativeLayout followBottomLayout;

  @NonNull
  public final SuperButton followBtn;

  @NonNull
  public final LinearLayout followCountLayout;

  @NonNull
  public final ImageView followDelete;

  @NonNull
  public final ImageView followForwardAvatar;

  @NonNull
  public final TextView followForwardIntroduction;

  @NonNull
  public final TextView followForwardLookCount;

  @NonNull
  public final TextView followForwardLookStatus;

  @NonNull
  public final TextView followForwardName;

  @NonNull
  public final TextView followIntroduction;

  /**
   * Slot 2, found by tag rather than by id.
   */
  @NonNull
  public final RelativeLayout followLayout;

  @NonNull
  public final ImageView followLike;

  @NonNull
  public final TextView followLikeCount;

  @NonNull
  public final LinearLayout followLikeLayout;

  @NonNull
  public final TextView followLikeTv;

  @NonNull
  public final TextView followLookCount;

  @NonNull
  public final TextView followLookStatus;

  @NonNull
  public final TextView followNewChapter;

  @NonNull
  public final ImageView followRenew;

  @NonNull
  public final TextView followRenewCount;

  @NonNull
  public final LinearLayout followRenewLayout;

  @NonNull
  public final TextView followRenewTv;

  @NonNull
  public final TextView followShare;

  @NonNull
  public final TextView followShareCount;

  @NonNull
  public final ImageView forwardDelete;

  @NonNull
  public final SuperButton forwardEmpty;

  @NonNull
  public final FrameLayout forwardFollow;

  @NonNull
  public final SuperButton forwardFollowBtn;

  /**
   * Slot 0, the layout's root view, found by its tag.
   */
  @NonNull
  public final RelativeLayout forwardLayout;

  @NonNull
  public final TextView newChapterName;

  @NonNull
  public final RelativeLayout ratingbarParent;

  @NonNull
  public final TextView score;

  /**
   * Slot 1, one of the tag-located views whose tag the implementation clears.
   */
  @NonNull
  public final SuperButton strokeLine;

  /**
   * Arguments arrive in a fixed positional order that must match the implementation's super call
   * argument for argument. Many share a type such as TextView, so swapping two would still compile
   * but store the wrong view. _localFieldCount sizes the base class's observable-field tracking,
   * and the implementation passes 0.
   */
  public LayoutCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookAuthorName, BookImageView bookCover, TextView bookIntroduction,
      RelativeLayout bookLayout, TextView bookName, AppCompatRatingBar bookRatingbar,
      View bottomLine, FrameLayout follow, TextView followAuthorName,
      AutoNineLayout followAutoNineLayout, ImageView followAvatar, FrameLayout followBookLayout,
      RelativeLayout followBottomLayout, SuperButton followBtn, LinearLayout followCountLayout,
      ImageView followDelete, ImageView followForwardAvatar, TextView followForwardIntroduction,
      TextView followForwardLookCount, TextView followForwardLookStatus,
      TextView followForwardName, TextView followIntroduction, RelativeLayout followLayout,
      ImageView followLike, TextView followLikeCount, LinearLayout followLikeLayout,
      TextView followLikeTv, TextView followLookCount, TextView followLookStatus,
      TextView followNewChapter, ImageView followRenew, TextView followRenewCount,
      LinearLayout followRenewLayout, TextView followRenewTv, TextView followShare,
      TextView followShareCount, ImageView forwardDelete, SuperButton forwardEmpty,
      FrameLayout forwardFollow, SuperButton forwardFollowBtn, RelativeLayout forwardLayout,
      TextView newChapterName, RelativeLayout ratingbarParent, TextView score,
      SuperButton strokeLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookAuthorName = bookAuthorName;
    this.bookCover = bookCover;
    this.bookIntroduction = bookIntroduction;
    this.bookLayout = bookLayout;
    this.bookName = bookName;
    this.bookRatingbar = bookRatingbar;
    this.bottomLine = bottomLine;
    this.follow = follow;
    this.followAuthorName = followAuthorName;
    this.followAutoNineLayout = followAutoNineLayout;
    this.followAvatar = followAvatar;
    this.followBookLayout = followBookLayout;
    this.followBottomLayout = followBottomLayout;
    this.followBtn = followBtn;
    this.followCountLayout = followCountLayout;
    this.followDelete = followDelete;
    this.followForwardAvatar = followForwardAvatar;
    this.followForwardIntroduction = followForwardIntroduction;
    this.followForwardLookCount = followForwardLookCount;
    this.followForwardLookStatus = followForwardLookStatus;
    this.followForwardName = followForwardName;
    this.followIntroduction = followIntroduction;
    this.followLayout = followLayout;
    this.followLike = followLike;
    this.followLikeCount = followLikeCount;
    this.followLikeLayout = followLikeLayout;
    this.followLikeTv = followLikeTv;
    this.followLookCount = followLookCount;
    this.followLookStatus = followLookStatus;
    this.followNewChapter = followNewChapter;
    this.followRenew = followRenew;
    this.followRenewCount = followRenewCount;
    this.followRenewLayout = followRenewLayout;
    this.followRenewTv = followRenewTv;
    this.followShare = followShare;
    this.followShareCount = followShareCount;
    this.forwardDelete = forwardDelete;
    this.forwardEmpty = forwardEmpty;
    this.forwardFollow = forwardFollow;
    this.forwardFollowBtn = forwardFollowBtn;
    this.forwardLayout = forwardLayout;
    this.newChapterName = newChapterName;
    this.ratingbarParent = ratingbarParent;
    this.score = score;
    this.strokeLine = strokeLine;
  }

  /**
   * Inflates with no parent by chaining to the two-argument overload with the default component.
   * With a null parent, the root's layout parameters are not resolved against any container and
   * the views are attached nowhere.
   */
  @NonNull
  public static LayoutCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent-aware variant: root supplies layout parameters, and attachToRoot decides whether the
   * inflated views are added to it.
   */
  @NonNull
  public static LayoutCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the overload below; inflateInternal inflates
   * R.layout.layout_community and returns its binding, typed by the explicit type argument.
   */
  @Deprecated
  @NonNull
  public static LayoutCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommunityBinding>inflateInternal(inflater, R.layout.layout_community, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with root fixed to null and attachToRoot to false.
   */
  @Deprecated
  @NonNull
  public static LayoutCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCommunityBinding>inflateInternal(inflater, R.layout.layout_community, null, false, component);
  }

  /**
   * Binds an already inflated view tree instead of inflating a new one, using the default
   * component.
   */
  public static LayoutCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
   */
  @Deprecated
  public static LayoutCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCommunityBinding)bind(component, view, R.layout.layout_community);
  }
}
