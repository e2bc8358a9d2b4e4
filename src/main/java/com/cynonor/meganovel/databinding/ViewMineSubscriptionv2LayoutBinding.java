/*
 * Exposes the nine views of view_mine_subscriptionv2_layout, covering an icon, a top row, title,
 * description and action texts, and a nested block with text and two arrow texts, as typed,
 * non-null fields. The static bind and inflate overloads fill in the default component where it is
 * missing, then delegate to ViewDataBinding with R.layout.view_mine_subscriptionv2_layout. The
 * returned object is a concrete subclass that has already located every view, so code that uses it
 * reads the fields directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ViewMineSubscriptionv2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout layoutDisc;

  /**
   * A container inside the layout rather than its root; the subclass keeps the root in a separate
   * private field.
   */
  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView tvArrow1;

  @NonNull
  public final TextView tvArrow2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDisc;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow the alphabetical order of the field names, not their position in the
   * layout, so the subclass must pass each slot to the matching parameter.
   */
  public ViewMineSubscriptionv2LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcon, LinearLayout layoutDisc, RelativeLayout relTop,
      TextView tvArrow1, TextView tvArrow2, TextView tvDesc, TextView tvDisc, TextView tvGo,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.layoutDisc = layoutDisc;
    this.relTop = relTop;
    this.tvArrow1 = tvArrow1;
    this.tvArrow2 = tvArrow2;
    this.tvDesc = tvDesc;
    this.tvDisc = tvDisc;
    this.tvGo = tvGo;
    this.tvTitle = tvTitle;
  }

  /**
   * Reuses an already inflated tree of this layout with the default component, which
   * DataBindingUtil may hold as null.
   */
  public static ViewMineSubscriptionv2LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ViewMineSubscriptionv2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, leaving the caller to place the returned root in the
   * hierarchy.
   */
  @NonNull
  public static ViewMineSubscriptionv2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMineSubscriptionv2LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class check that the view belongs to this layout before it casts
    // the result.
    return (ViewMineSubscriptionv2LayoutBinding)bind(component, view, R.layout.view_mine_subscriptionv2_layout);
  }

  @Deprecated
  @NonNull
  public static ViewMineSubscriptionv2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewMineSubscriptionv2LayoutBinding)inflateInternal(inflater, R.layout.view_mine_subscriptionv2_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMineSubscriptionv2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewMineSubscriptionv2LayoutBinding)inflateInternal(inflater, R.layout.view_mine_subscriptionv2_layout, null, false, component);
  }
}
