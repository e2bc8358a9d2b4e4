/*
 * Holds typed references to the views of the layout_author_info_new layout and creates that holder
 * by inflating the layout or by wrapping an existing view. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.layout_author_info_new, and the bind overloads
 * reach the inherited bind with the same id. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 * LayoutAuthorInfoNewBindingImpl resolves the views and hands them to the constructor, which fixes
 * each field once.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.cynonor.meganovel.R;

@SuppressWarnings("unused")
public abstract class LayoutAuthorInfoNewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView authorAvatarChristmas;
    @NonNull
    public final TextView bookCount;
    @NonNull
    public final TextView bookCountTip;
    /**
     * Root of the layout, slot 0 in the implementation, and a ConstraintLayout despite its name.
     */
    @NonNull
    public final ConstraintLayout collapsingToolbarLayout;
    @NonNull
    public final ImageView icTopImg;
    @NonNull
    public final ImageView imgAuthorTag;
    /**
     * A ShadowLayout from the com.lihang library, taken from slot 7.
     */
    @NonNull
    public final ShadowLayout mShadowLayout;
    @NonNull
    public final ImageView mineAvatar;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView tvBookTip;
    @NonNull
    public final TextView tvFollowersText;
    /**
     * A plain View, slot 6, with no widget behaviour of its own.
     */
    @NonNull
    public final View vLayoutTopLine;
    @NonNull
    public final TextView wordCount;

    /**
     * The argument order has to match the implementation's casts; three ImageView and several
     * TextView parameters sit side by side, so a swap would compile but mislabel views.
     */
    public LayoutAuthorInfoNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView authorAvatarChristmas, TextView bookCount, TextView bookCountTip,
        ConstraintLayout collapsingToolbarLayout, ImageView icTopImg, ImageView imgAuthorTag,
        ShadowLayout mShadowLayout, ImageView mineAvatar, TextView name, TextView tvBookTip,
        TextView tvFollowersText, View vLayoutTopLine, TextView wordCount) {
        // The implementation passes 0 for _localFieldCount, since nothing here is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.authorAvatarChristmas = authorAvatarChristmas;
        this.bookCount = bookCount;
        this.bookCountTip = bookCountTip;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.icTopImg = icTopImg;
        this.imgAuthorTag = imgAuthorTag;
        this.mShadowLayout = mShadowLayout;
        this.mineAvatar = mineAvatar;
        this.name = name;
        this.tvBookTip = tvBookTip;
        this.tvFollowersText = tvFollowersText;
        this.vLayoutTopLine = vLayoutTopLine;
        this.wordCount = wordCount;
    }

  /**
   * Inflates without a parent, so the root gets no container layout params.
   */
  @NonNull
  public static LayoutAuthorInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAuthorInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach leave the view tree detached for the caller to place.
    return ViewDataBinding.<LayoutAuthorInfoNewBinding>inflateInternal(inflater, R.layout.layout_author_info_new, null, false, component);
  }

  /**
   * root supplies layout params; attachToRoot decides whether the new tree is added to it
   * immediately.
   */
  @NonNull
  public static LayoutAuthorInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAuthorInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAuthorInfoNewBinding>inflateInternal(inflater, R.layout.layout_author_info_new, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already contains this layout rather than inflating a new one.
   */
  public static LayoutAuthorInfoNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAuthorInfoNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind yields the general ViewDataBinding type, hence the cast.
    return (LayoutAuthorInfoNewBinding)bind(component, view, R.layout.layout_author_info_new);
  }
}
