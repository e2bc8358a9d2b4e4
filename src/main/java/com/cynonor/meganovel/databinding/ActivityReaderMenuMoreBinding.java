/*
 * Declares the view fields of the activity_reader_menu_more layout and the static factories that
 * return its binding. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id, and both bind overloads go through ViewDataBinding.bind. When no component is
 * given, DataBindingUtil's default component is filled in. The concrete subclass hands the views
 * in through the constructor, and the layout declares views only, with no variables.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;

public abstract class ActivityReaderMenuMoreBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView image;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgMark;

  @NonNull
  public final ImageView imgPargrphComments;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout layoutMark;

  @NonNull
  public final LinearLayout layoutPargrphComments;

  @NonNull
  public final LinearLayout layoutReport;

  /**
   * Holds the layout's root view; the implementation class fills it from slot 0 of the mapped
   * array.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutShare;

  /**
   * Typed as an ImageView and filled from the view with id lin_close.
   */
  @NonNull
  public final ImageView linClose;

  @NonNull
  public final LinearLayout relBg;

  @NonNull
  public final RelativeLayout relBook;

  @NonNull
  public final RelativeLayout relClose;

  /**
   * A Switch rather than a plain view, so callers can read or set its checked state directly.
   */
  @NonNull
  public final Switch switchPargrphComments;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvPargrphComments;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShare;

  /**
   * The parameters arrive in the same order as the fields and each is assigned once, so a subclass
   * has to pass its views in exactly this order. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public ActivityReaderMenuMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView image, ImageView imgArrow, ImageView imgClose, ImageView imgMark,
      ImageView imgPargrphComments, ImageView imgReport, ImageView imgShare,
      LinearLayout layoutMark, LinearLayout layoutPargrphComments, LinearLayout layoutReport,
      LinearLayout layoutRoot, LinearLayout layoutShare, ImageView linClose, LinearLayout relBg,
      RelativeLayout relBook, RelativeLayout relClose, Switch switchPargrphComments,
      TextView title, TextView tvAuthorName, TextView tvMark, TextView tvPargrphComments,
      TextView tvReport, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imgArrow = imgArrow;
    this.imgClose = imgClose;
    this.imgMark = imgMark;
    this.imgPargrphComments = imgPargrphComments;
    this.imgReport = imgReport;
    this.imgShare = imgShare;
    this.layoutMark = layoutMark;
    this.layoutPargrphComments = layoutPargrphComments;
    this.layoutReport = layoutReport;
    this.layoutRoot = layoutRoot;
    this.layoutShare = layoutShare;
    this.linClose = linClose;
    this.relBg = relBg;
    this.relBook = relBook;
    this.relClose = relClose;
    this.switchPargrphComments = switchPargrphComments;
    this.title = title;
    this.tvAuthorName = tvAuthorName;
    this.tvMark = tvMark;
    this.tvPargrphComments = tvPargrphComments;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
  }

  @NonNull
  public static ActivityReaderMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component held by DataBindingUtil and then defers to the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReaderMenuMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument overload below, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReaderMenuMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what ties the inflated view tree to this binding type.
    return ViewDataBinding.<ActivityReaderMenuMoreBinding>inflateInternal(inflater, R.layout.activity_reader_menu_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReaderMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root comes back detached, and the caller must
    // add it to a container itself.
    return ViewDataBinding.<ActivityReaderMenuMoreBinding>inflateInternal(inflater, R.layout.activity_reader_menu_more, null, false, component);
  }

  public static ActivityReaderMenuMoreBinding bind(@NonNull View view) {
    // For a view already inflated from activity_reader_menu_more; the view must come from that
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReaderMenuMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this class.
    return (ActivityReaderMenuMoreBinding)bind(component, view, R.layout.activity_reader_menu_more);
  }
}
