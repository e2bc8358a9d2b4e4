/*
 * Gives typed access to the views of the activity_edit_profile layout through fourteen final
 * fields, each filled once by the constructor. Callers either inflate a new view tree through an
 * inflate overload or wrap an existing tree with bind. Every path ends in ViewDataBinding with
 * R.layout.activity_edit_profile, so each instance refers to that one layout. No data variables or
 * listeners are held here, so reading and writing the EditText and TextView contents is left to
 * the caller.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.TitleCommonView;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editYouself;

  @NonNull
  public final TextView email;

  @NonNull
  public final EditText emailAddress;

  @NonNull
  public final TextView id;

  @NonNull
  public final TextView pseudonym;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final RelativeLayout rlPseudonym;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleCommonView titleLayout;

  @NonNull
  public final RelativeLayout updatePhoto;

  @NonNull
  public final TextView uploadPicture;

  /**
   * The argument order must match the field list. Swapping two arguments of the same type, such as
   * editName and editYouself, still compiles but points those fields at the wrong views.
   */
  public ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, EditText editName, EditText editYouself, TextView email,
      EditText emailAddress, TextView id, TextView pseudonym, ImageView rightArrow,
      RelativeLayout rlPseudonym, ScrollView scrollView, TextView title,
      TitleCommonView titleLayout, RelativeLayout updatePhoto, TextView uploadPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.editName = editName;
    this.editYouself = editYouself;
    this.email = email;
    this.emailAddress = emailAddress;
    this.id = id;
    this.pseudonym = pseudonym;
    this.rightArrow = rightArrow;
    this.rlPseudonym = rlPseudonym;
    this.scrollView = scrollView;
    this.title = title;
    this.titleLayout = titleLayout;
    this.updatePhoto = updatePhoto;
    this.uploadPicture = uploadPicture;
  }

  /**
   * Passes the default binding component, which may be null, to the four-argument form. With
   * attachToRoot true, the inflated views are added to root during inflation.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and with attachToRoot false. No layout parameters are applied until
   * the caller adds the root to a container.
   */
  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component, which may be null, and casts the result. The view must come from
   * activity_edit_profile for the cast to hold.
   */
  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
