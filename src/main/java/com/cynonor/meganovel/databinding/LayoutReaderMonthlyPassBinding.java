/*
 * Gives typed access to the views of the layout_reader_monthly_pass resource through a
 * ViewDataBinding subclass, holding one final field for each of the eight views handed to the
 * constructor. A binding comes either from inflating the resource with an inflate overload or from
 * attaching to a view tree already inflated from it with bind. Overloads without a component
 * argument forward to the ones that take one, passing DataBindingUtil.getDefaultComponent(), and
 * those in turn hand the fixed layout id to ViewDataBinding's static helpers.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class LayoutReaderMonthlyPassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final LinearLayout layoutComments;

  @NonNull
  public final LinearLayout layoutGift;

  @NonNull
  public final TextView tvBookGem;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvGem;

  @NonNull
  public final TextView tvGiftSuccessTip;

  public LayoutReaderMonthlyPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHelp, LinearLayout layoutComments, LinearLayout layoutGift, TextView tvBookGem,
      TextView tvComment, TextView tvCommentNum, TextView tvGem, TextView tvGiftSuccessTip) {
    // Java requires this call first; ViewDataBinding sizes its table of observed variables from
    // _localFieldCount, after which each view argument is stored once into its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHelp = imgHelp;
    this.layoutComments = layoutComments;
    this.layoutGift = layoutGift;
    this.tvBookGem = tvBookGem;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvGem = tvGem;
    this.tvGiftSuccessTip = tvGiftSuccessTip;
  }

  public static LayoutReaderMonthlyPassBinding bind(@NonNull View view) {
    // The caller supplies only the view; the layout id comes from this class, so view should be
    // the root of a layout_reader_monthly_pass inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutReaderMonthlyPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater rules apply: with a non-null root and attachToRoot false, root only supplies
    // layout parameters and the inflated view is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderMonthlyPassBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutReaderMonthlyPassBinding)bind(component, view, R.layout.layout_reader_monthly_pass);
  }

  @Deprecated
  @NonNull
  public static LayoutReaderMonthlyPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutReaderMonthlyPassBinding)inflateInternal(inflater, R.layout.layout_reader_monthly_pass, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReaderMonthlyPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderMonthlyPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutReaderMonthlyPassBinding)inflateInternal(inflater, R.layout.layout_reader_monthly_pass, null, false, component);
  }
}
