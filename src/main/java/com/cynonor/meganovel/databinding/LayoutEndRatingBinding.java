/*
 * Holds typed references to the views of R.layout.layout_end_rating: five LottieAnimationView
 * fields emoji1 to emoji5, five ImageView fields emoji11 to emoji55, five star images, two layouts
 * that hold them, and several text views. A caller gets an instance in one of two ways: by
 * inflating the layout through an inflate overload, or by wrapping a view that is already inflated
 * with bind. The overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads. Every path therefore ends in ViewDataBinding.bind or
 * inflateInternal with this layout id. A subclass fills the final fields once, through the
 * constructor.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cynonor.meganovel.R;

public abstract class LayoutEndRatingBinding extends ViewDataBinding {
  @NonNull
  public final TextView beInterested;

  @NonNull
  public final FrameLayout centerLayout;

  @NonNull
  public final TextView desc;

  /**
   * Each LottieAnimationView emojiN has an ImageView field emojiNN with the doubled digit. These
   * are separate references, so changing one view does not affect its partner.
   */
  @NonNull
  public final LottieAnimationView emoji1;

  @NonNull
  public final ImageView emoji11;

  @NonNull
  public final LottieAnimationView emoji2;

  @NonNull
  public final ImageView emoji22;

  @NonNull
  public final LottieAnimationView emoji3;

  @NonNull
  public final ImageView emoji33;

  @NonNull
  public final LottieAnimationView emoji4;

  @NonNull
  public final ImageView emoji44;

  @NonNull
  public final LottieAnimationView emoji5;

  @NonNull
  public final ImageView emoji55;

  @NonNull
  public final LinearLayout emojiLayout;

  @NonNull
  public final TextView notInterested;

  @NonNull
  public final ConstraintLayout rootEndRating;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final LinearLayout starLayout;

  @NonNull
  public final TextView title;

  /**
   * The view parameters come in alphabetical order of the field names, not in layout order, so a
   * subclass must pass its mapped views in exactly this sequence. _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  public LayoutEndRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView beInterested, FrameLayout centerLayout, TextView desc, LottieAnimationView emoji1,
      ImageView emoji11, LottieAnimationView emoji2, ImageView emoji22, LottieAnimationView emoji3,
      ImageView emoji33, LottieAnimationView emoji4, ImageView emoji44, LottieAnimationView emoji5,
      ImageView emoji55, LinearLayout emojiLayout, TextView notInterested,
      ConstraintLayout rootEndRating, ImageView star1, ImageView star2, ImageView star3,
      ImageView star4, ImageView star5, LinearLayout starLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beInterested = beInterested;
    this.centerLayout = centerLayout;
    this.desc = desc;
    this.emoji1 = emoji1;
    this.emoji11 = emoji11;
    this.emoji2 = emoji2;
    this.emoji22 = emoji22;
    this.emoji3 = emoji3;
    this.emoji33 = emoji33;
    this.emoji4 = emoji4;
    this.emoji44 = emoji44;
    this.emoji5 = emoji5;
    this.emoji55 = emoji55;
    this.emojiLayout = emojiLayout;
    this.notInterested = notInterested;
    this.rootEndRating = rootEndRating;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starLayout = starLayout;
    this.title = title;
  }

  /**
   * Wraps a view that must already have been inflated from layout_end_rating, and forwards to the
   * two-argument bind with the default component.
   */
  public static LayoutEndRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows LayoutInflater rules. When it is true the new view is added to root. When
   * root is null nothing is attached and the view gets no layout params from a parent.
   */
  @NonNull
  public static LayoutEndRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEndRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind resolving layout_end_rating to this binding type, so the
    // layout id passed here must stay the one this class describes.
    return (LayoutEndRatingBinding)bind(component, view, R.layout.layout_end_rating);
  }

  @Deprecated
  @NonNull
  public static LayoutEndRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and maps in one step. The returned binding's root is the inflated view, or root
    // itself when attachToRoot is true.
    return (LayoutEndRatingBinding)inflateInternal(inflater, R.layout.layout_end_rating, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEndRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // The component is passed straight through to the last overload, which inflates with no parent
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEndRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root is left detached, so the caller must add it to a
    // hierarchy.
    return (LayoutEndRatingBinding)inflateInternal(inflater, R.layout.layout_end_rating, null, false, component);
  }
}
