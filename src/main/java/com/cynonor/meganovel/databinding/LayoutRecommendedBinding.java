/*
 * Gives typed access to four views of layout_recommended: the author name and follower count
 * TextViews, an AdapterImageView avatar and a SuperButton follow control. The bind overloads
 * attach to a view that already exists, and the inflate overloads create the tree from
 * R.layout.layout_recommended. All of them reach the library's bind or inflateInternal and cast
 * the result to this type. The overloads without a component argument supply DataBindingUtil's
 * default component and delegate to the deprecated ones, so those deprecated methods hold the only
 * real calls.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.AdapterImageView;
import com.cynonor.meganovel.view.SuperButton;

public abstract class LayoutRecommendedBinding extends ViewDataBinding {
  @NonNull
  public final TextView recommendedAuthorName;

  @NonNull
  public final AdapterImageView recommendedAvatar;

  @NonNull
  public final SuperButton recommendedFollow;

  @NonNull
  public final TextView recommendedFollowCount;

  /**
   * The parameter order, name, avatar, follow and count, is the contract with the concrete
   * subclass. It passes array slots 2, 1, 4 and 3 in that order.
   */
  public LayoutRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView recommendedAuthorName, AdapterImageView recommendedAvatar,
      SuperButton recommendedFollow, TextView recommendedFollowCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendedAuthorName = recommendedAuthorName;
    this.recommendedAvatar = recommendedAvatar;
    this.recommendedFollow = recommendedFollow;
    this.recommendedFollowCount = recommendedFollowCount;
  }

  public static LayoutRecommendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecommendedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library maps this view's layout to this binding type, so pass a
    // view inflated from layout_recommended.
    return (LayoutRecommendedBinding)bind(component, view, R.layout.layout_recommended);
  }

  @Deprecated
  @NonNull
  public static LayoutRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root; the return value is still this
    // binding, not root.
    return (LayoutRecommendedBinding)inflateInternal(inflater, R.layout.layout_recommended, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the returned tree is detached and has no layout params from a
    // parent.
    return (LayoutRecommendedBinding)inflateInternal(inflater, R.layout.layout_recommended, null, false, component);
  }
}
