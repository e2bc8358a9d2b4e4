/*
 * Maps the layout_user_page resource onto fifteen final view fields of a ViewDataBinding subclass.
 * It mixes platform widgets with a Material CollapsingToolbarLayout, an AppCompat Toolbar and a
 * ShadowLayout from com.lihang, so loading this class needs all three libraries present. Bindings
 * are obtained through the inflate overloads, which inflate the resource, or through bind, which
 * attaches to a view tree already built from it. Each short overload fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that accepts a component,
 * which passes R.layout.layout_user_page to the ViewDataBinding helper and casts the result.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lihang.ShadowLayout;
import com.cynonor.meganovel.R;

public abstract class LayoutUserPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authorAvatarChristmas;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bookCount;

  @NonNull
  public final TextView bookCountTip;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout followers;

  @NonNull
  public final TextView followersCount;

  @NonNull
  public final LinearLayout following;

  @NonNull
  public final TextView followingCount;

  @NonNull
  public final ImageView mineAvatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * This is androidx.appcompat.widget.Toolbar, not android.widget.Toolbar, so code written for the
   * platform class cannot take this field directly.
   */
  @NonNull
  public final Toolbar toolBar;

  public LayoutUserPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authorAvatarChristmas, TextView authorName, ImageView back, TextView bookCount,
      TextView bookCountTip, CollapsingToolbarLayout collapsingToolbarLayout,
      LinearLayout followers, TextView followersCount, LinearLayout following,
      TextView followingCount, ImageView mineAvatar, TextView name, ImageView setting,
      ShadowLayout shadowLayout, Toolbar toolBar) {
    // The two LinearLayouts, like the several TextViews and ImageViews, share types. The order of
    // arguments alone decides which field gets which view, and the constructor performs no checks
    // on them.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorAvatarChristmas = authorAvatarChristmas;
    this.authorName = authorName;
    this.back = back;
    this.bookCount = bookCount;
    this.bookCountTip = bookCountTip;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.followers = followers;
    this.followersCount = followersCount;
    this.following = following;
    this.followingCount = followingCount;
    this.mineAvatar = mineAvatar;
    this.name = name;
    this.setting = setting;
    this.shadowLayout = shadowLayout;
    this.toolBar = toolBar;
  }

  public static LayoutUserPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserPageBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a layout_user_page inflation, since the layout id passed here is
    // fixed by this class rather than read from the view.
    return (LayoutUserPageBinding)bind(component, view, R.layout.layout_user_page);
  }

  @Deprecated
  @NonNull
  public static LayoutUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutUserPageBinding)inflateInternal(inflater, R.layout.layout_user_page, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view's layout parameters come
    // only from the resource itself and the caller attaches it.
    return (LayoutUserPageBinding)inflateInternal(inflater, R.layout.layout_user_page, null, false, component);
  }
}
