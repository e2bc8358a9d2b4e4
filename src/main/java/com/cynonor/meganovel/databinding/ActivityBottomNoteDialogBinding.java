/*
 * Declares the bottom note dialog's binding. It holds final references to the dialog's close icon,
 * scroll container, author and content text, root container and close area, and offers static
 * factories that inflate or bind the layout. Overloads without a component forward to the
 * deprecated overloads using DataBindingUtil's default component. Those pass
 * R.layout.activity_bottom_note_dialog to ViewDataBinding, which creates the concrete subclass. No
 * bindable variable is declared.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ActivityBottomNoteDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final NestedScrollView nest;

  @NonNull
  public final TextView noteAuthor;

  @NonNull
  public final TextView noteContent;

  @NonNull
  public final LinearLayout noteRootLayout;

  @NonNull
  public final RelativeLayout relClose;

  /**
   * A subclass passes the views in this parameter order; swapping two arguments of the same type,
   * such as noteAuthor and noteContent, would compile but point the fields at the wrong views.
   */
  public ActivityBottomNoteDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, NestedScrollView nest, TextView noteAuthor,
      TextView noteContent, LinearLayout noteRootLayout, RelativeLayout relClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.nest = nest;
    this.noteAuthor = noteAuthor;
    this.noteContent = noteContent;
    this.noteRootLayout = noteRootLayout;
    this.relClose = relClose;
  }

  @NonNull
  public static ActivityBottomNoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then the overload below inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBottomNoteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is returned detached, and the
    // caller must add its root somewhere.
    return ViewDataBinding.<ActivityBottomNoteDialogBinding>inflateInternal(inflater, R.layout.activity_bottom_note_dialog, null, false, component);
  }

  @NonNull
  public static ActivityBottomNoteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBottomNoteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root as part
    // of inflation.
    return ViewDataBinding.<ActivityBottomNoteDialogBinding>inflateInternal(inflater, R.layout.activity_bottom_note_dialog, root, attachToRoot, component);
  }

  public static ActivityBottomNoteDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBottomNoteDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works on the layout id, and the result is cast to this type for callers.
    return (ActivityBottomNoteDialogBinding)bind(component, view, R.layout.activity_bottom_note_dialog);
  }
}
