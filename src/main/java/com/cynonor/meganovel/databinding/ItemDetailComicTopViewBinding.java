/*
 * Gives typed access to the views of the item_detail_comic_top_view layout and builds instances
 * either by inflating it or by binding an existing view tree. Calls that give no component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * Those hand R.layout.item_detail_comic_top_view to ViewDataBinding and cast the result. The
 * seventeen view references are assigned once in the constructor, and the class declares no
 * bindable variable, so they are its only state.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;

public abstract class ItemDetailComicTopViewBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackBlack;

  @NonNull
  public final BookImageView titleImg;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookType;

  @NonNull
  public final LinearLayout tvBookTypeInfo;

  @NonNull
  public final TextView tvCircle1;

  @NonNull
  public final TextView tvCircle2;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvWriteStatus;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewTopLine;

  public ItemDetailComicTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbarLayout, ConstraintLayout contentLayout,
      ImageView ivBack, ImageView ivBackBlack, BookImageView titleImg, TextView titleName,
      Toolbar toolbar, ImageView topImg, TextView tvBookName, TextView tvBookType,
      LinearLayout tvBookTypeInfo, TextView tvCircle1, TextView tvCircle2, TextView tvGrade,
      TextView tvWriteStatus, View viewBg, View viewTopLine) {
    // The component and local field count pass straight through to ViewDataBinding before any view
    // is stored; the view arguments are kept as given, so the @NonNull fields are only as reliable
    // as the caller's arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentLayout = contentLayout;
    this.ivBack = ivBack;
    this.ivBackBlack = ivBackBlack;
    this.titleImg = titleImg;
    this.titleName = titleName;
    this.toolbar = toolbar;
    this.topImg = topImg;
    this.tvBookName = tvBookName;
    this.tvBookType = tvBookType;
    this.tvBookTypeInfo = tvBookTypeInfo;
    this.tvCircle1 = tvCircle1;
    this.tvCircle2 = tvCircle2;
    this.tvGrade = tvGrade;
    this.tvWriteStatus = tvWriteStatus;
    this.viewBg = viewBg;
    this.viewTopLine = viewTopLine;
  }

  public static ItemDetailComicTopViewBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with DataBindingUtil's current default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailComicTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailComicTopViewBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.item_detail_comic_top_view picks which binding ViewDataBinding builds for the view;
    // if that binding is not an ItemDetailComicTopViewBinding, the cast throws ClassCastException.
    return (ItemDetailComicTopViewBinding)bind(component, view, R.layout.item_detail_comic_top_view);
  }

  @Deprecated
  @NonNull
  public static ItemDetailComicTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies the layout parameters for the inflated root; only when attachToParent is
    // true is the root also added to parent, as LayoutInflater does.
    return (ItemDetailComicTopViewBinding)inflateInternal(inflater, R.layout.item_detail_comic_top_view, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDetailComicTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by forwarding to the two-argument overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailComicTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false leaves the root without container layout parameters,
    // so whoever calls this must place getRoot() in a hierarchy.
    return (ItemDetailComicTopViewBinding)inflateInternal(inflater, R.layout.item_detail_comic_top_view, null, false, component);
  }
}
