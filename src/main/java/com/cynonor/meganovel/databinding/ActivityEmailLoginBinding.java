/*
 * Declares typed references to the email login layout's views, plus a bindable EmailLoginViewModel
 * field that a subclass sets. The constructor stores the views in a fixed parameter order, so a
 * subclass must pass its mapped views in exactly that order. All static inflate overloads end in
 * inflateInternal with the activity_email_login layout, and both bind overloads end in
 * ViewDataBinding.bind on an existing view. The short forms fill in DataBindingUtil's default
 * component.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.CommonLoading;
import com.cynonor.meganovel.viewmodels.EmailLoginViewModel;

public abstract class ActivityEmailLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emailContent;

  @NonNull
  public final TextView emailForgetPw;

  @NonNull
  public final Button emailJoinBtn;

  @NonNull
  public final CommonLoading emailLoading;

  @NonNull
  public final CheckBox emailTips1;

  @NonNull
  public final CheckBox emailTips2;

  @NonNull
  public final CheckBox emailTips3;

  @NonNull
  public final LinearLayout emailTipsContent;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final ImageView icCommonClose;

  @NonNull
  public final EditText regEditEmail;

  @NonNull
  public final EditText regEditPassword;

  @NonNull
  public final LinearLayout regInputEmail;

  @NonNull
  public final LinearLayout regInputPassword;

  @NonNull
  public final ImageView regSeePassword;

  @NonNull
  public final TextView welcome;

  /**
   * Null until setEmailViewModel runs; the subclass decides what assigning it does.
   */
  @Bindable
  protected EmailLoginViewModel mEmailViewModel;

  public ActivityEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emailContent, TextView emailForgetPw, Button emailJoinBtn,
      CommonLoading emailLoading, CheckBox emailTips1, CheckBox emailTips2, CheckBox emailTips3,
      LinearLayout emailTipsContent, TextView emailTitle, ImageView icCommonClose,
      EditText regEditEmail, EditText regEditPassword, LinearLayout regInputEmail,
      LinearLayout regInputPassword, ImageView regSeePassword, TextView welcome) {
    // _localFieldCount tells the base class how many observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailContent = emailContent;
    this.emailForgetPw = emailForgetPw;
    this.emailJoinBtn = emailJoinBtn;
    this.emailLoading = emailLoading;
    this.emailTips1 = emailTips1;
    this.emailTips2 = emailTips2;
    this.emailTips3 = emailTips3;
    this.emailTipsContent = emailTipsContent;
    this.emailTitle = emailTitle;
    this.icCommonClose = icCommonClose;
    this.regEditEmail = regEditEmail;
    this.regEditPassword = regEditPassword;
    this.regInputEmail = regInputEmail;
    this.regInputPassword = regInputPassword;
    this.regSeePassword = regSeePassword;
    this.welcome = welcome;
  }

  /**
   * Implemented in the subclass, which also reaches it through setVariable with the emailViewModel
   * id.
   */
  public abstract void setEmailViewModel(@Nullable EmailLoginViewModel emailViewModel);

  @Nullable
  public EmailLoginViewModel getEmailViewModel() {
    return mEmailViewModel;
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces a view tree for
    // activity_email_login.
    return ViewDataBinding.<ActivityEmailLoginBinding>inflateInternal(inflater, R.layout.activity_email_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailLoginBinding>inflateInternal(inflater, R.layout.activity_email_login, null, false, component);
  }

  public static ActivityEmailLoginBinding bind(@NonNull View view) {
    // view should be the root of an inflated activity_email_login layout, because the lookup goes
    // by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call returns the general binding type, so the result is cast to this class.
    return (ActivityEmailLoginBinding)bind(component, view, R.layout.activity_email_login);
  }
}
