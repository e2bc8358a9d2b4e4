/*
 * Wraps the six views of the writing-settings layout, including a GdSwtich and a close icon, as
 * final typed fields, and provides static inflate and bind entry points. Default-component
 * variants look up DataBindingUtil's default component and delegate to deprecated overloads. Those
 * overloads pass R.layout.view_writing_setting to the ViewDataBinding helpers and cast the result
 * to this class.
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
import com.cynonor.meganovel.ui.writer.view.GdSwtich;

/**
 * Every field is marked non-null, so a subclass must provide all six views.
 */
public abstract class ViewWritingSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chapterEndNote;

  @NonNull
  public final TextView createNote;

  @NonNull
  public final TextView deleteChapter;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final GdSwtich noteSwitch;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The order is alphabetical by field; the two TextViews, createNote and deleteChapter, could
   * trade places without a compile error.
   */
  public ViewWritingSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chapterEndNote, TextView createNote, TextView deleteChapter, ImageView icClose,
      GdSwtich noteSwitch, LinearLayout rootLayout) {
    // The superclass records the component, root and observed-field count before the fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterEndNote = chapterEndNote;
    this.createNote = createNote;
    this.deleteChapter = deleteChapter;
    this.icClose = icClose;
    this.noteSwitch = noteSwitch;
    this.rootLayout = rootLayout;
  }

  public static ViewWritingSettingBinding bind(@NonNull View view) {
    // Binds an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWritingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, LayoutInflater ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWritingSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // May hand back the binding already attached to the view.
    return (ViewWritingSettingBinding)bind(component, view, R.layout.view_writing_setting);
  }

  @Deprecated
  @NonNull
  public static ViewWritingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on view_writing_setting resolving to this class.
    return (ViewWritingSettingBinding)inflateInternal(inflater, R.layout.view_writing_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWritingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so root layout parameters wait until the view is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWritingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attachment.
    return (ViewWritingSettingBinding)inflateInternal(inflater, R.layout.view_writing_setting, null, false, component);
  }
}
