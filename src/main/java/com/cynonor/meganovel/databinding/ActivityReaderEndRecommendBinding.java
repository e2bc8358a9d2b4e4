/*
 * Binds the activity_reader_end_recommend layout, holding twenty-seven final view references and
 * one data variable of type ReaderEndRecommendViewModel. The views are passed in once through the
 * constructor and are never reassigned. The variable is written by the abstract
 * setReaderEndViewModel and read by getReaderEndViewModel, which returns the protected field. The
 * inflate overloads build a new tree and the bind overloads attach to an existing one, both going
 * through ViewDataBinding with the layout's id. A caller first inflates or binds, then sets the
 * view model.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.view.TipFlowLayout;
import com.cynonor.meganovel.view.TitleCommonView;
import com.cynonor.meganovel.viewmodels.ReaderEndRecommendViewModel;

public abstract class ActivityReaderEndRecommendBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookImage;

  @NonNull
  public final LinearLayout contentLayoutB;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ScrollView layoutContentA;

  @NonNull
  public final LinearLayout layoutRateBook;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final LinearLayout llRecommendTitle;

  @NonNull
  public final Button rateBtn;

  @NonNull
  public final TextView rateNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final Button storeBtn;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  /**
   * Here title is a TitleCommonView, whereas ActivityEditProfileBinding uses a TextView under that
   * name. Text must therefore go through this view type's own methods, not TextView's.
   */
  @NonNull
  public final TitleCommonView title;

  @NonNull
  public final AppCompatRatingBar titleRatingBar;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBookTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscover;

  @NonNull
  public final TextView tvLikeDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  @Bindable
  protected ReaderEndRecommendViewModel mReaderEndViewModel;

  /**
   * The twenty-seven views arrive in the order of the field list. Several share a type, such as
   * the TextView run from tvBonus to tvViews, so a misordered call still compiles but wires the
   * wrong views. The super call runs before any field is assigned.
   */
  public ActivityReaderEndRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView bookImage, LinearLayout contentLayoutB, ImageView imgLike,
      ImageView imgStatus, ScrollView layoutContentA, LinearLayout layoutRateBook,
      FrameLayout layoutRoot, LinearLayout llRecommendTitle, Button rateBtn, TextView rateNum,
      RecyclerView recyclerView, StatusView statusView, Button storeBtn, TipFlowLayout tipFlowLayout,
      TitleCommonView title, AppCompatRatingBar titleRatingBar, TextView tvBonus,
      TextView tvBookTip, TextView tvContent, TextView tvDesc, TextView tvDiscover,
      TextView tvLikeDesc, TextView tvName, TextView tvRead, TextView tvViews, View viewBg,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookImage = bookImage;
    this.contentLayoutB = contentLayoutB;
    this.imgLike = imgLike;
    this.imgStatus = imgStatus;
    this.layoutContentA = layoutContentA;
    this.layoutRateBook = layoutRateBook;
    this.layoutRoot = layoutRoot;
    this.llRecommendTitle = llRecommendTitle;
    this.rateBtn = rateBtn;
    this.rateNum = rateNum;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.storeBtn = storeBtn;
    this.tipFlowLayout = tipFlowLayout;
    this.title = title;
    this.titleRatingBar = titleRatingBar;
    this.tvBonus = tvBonus;
    this.tvBookTip = tvBookTip;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvDiscover = tvDiscover;
    this.tvLikeDesc = tvLikeDesc;
    this.tvName = tvName;
    this.tvRead = tvRead;
    this.tvViews = tvViews;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  /**
   * Abstract, so the call is served by a concrete subclass instance. The annotation allows null as
   * the argument.
   */
  public abstract void setReaderEndViewModel(@Nullable ReaderEndRecommendViewModel readerEndViewModel);

  @Nullable
  public ReaderEndRecommendViewModel getReaderEndViewModel() {
    return mReaderEndViewModel;
  }

  /**
   * Fills in the default component, null unless one was set through DataBindingUtil, and delegates
   * to the four-argument form. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityReaderEndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReaderEndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReaderEndRecommendBinding>inflateInternal(inflater, R.layout.activity_reader_end_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReaderEndRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root has no container layout
   * parameters yet.
   */
  @Deprecated
  @NonNull
  public static ActivityReaderEndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReaderEndRecommendBinding>inflateInternal(inflater, R.layout.activity_reader_end_recommend, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_reader_end_recommend, using the default component.
   */
  public static ActivityReaderEndRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component, which may be null, and casts the result. The cast holds only when
   * the view's binding was made for activity_reader_end_recommend.
   */
  @Deprecated
  public static ActivityReaderEndRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityReaderEndRecommendBinding)bind(component, view, R.layout.activity_reader_end_recommend);
  }
}
