/*
 * Gives typed access to the eight views of R.layout.dialog_authorization_style2 and creates
 * instances either by inflating that layout or by attaching to a view tree that already exists.
 * Each inflate or bind overload that takes no component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that does take one. That
 * overload hands the layout id to ViewDataBinding. The view fields are final and set once by the
 * constructor, so callers read them after creation but cannot replace them.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class DialogAuthorizationStyle2Binding extends ViewDataBinding {
    @NonNull
    public final TextView awardHint;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final RelativeLayout confirm;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView tvAllowBg;

    @NonNull
    public final TextView tvContent;

    /**
     * Stores views that a subclass has already found in the inflated tree; _localFieldCount goes
     * to the base class as the number of observed fields, and DialogAuthorizationStyle2BindingImpl
     * passes 0.
     */
    public DialogAuthorizationStyle2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView awardHint, TextView cancel, RelativeLayout confirm, TextView confirmText,
            TextView dialogTitle, ImageView imgBg, ImageView tvAllowBg, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awardHint = awardHint;
        this.cancel = cancel;
        this.confirm = confirm;
        this.confirmText = confirmText;
        this.dialogTitle = dialogTitle;
        this.imgBg = imgBg;
        this.tvAllowBg = tvAllowBg;
        this.tvContent = tvContent;
    }

    @NonNull
    public static DialogAuthorizationStyle2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers can leave it out; otherwise this behaves
        // exactly like the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAuthorizationStyle2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root stays detached and the caller must add it to a
        // window or container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAuthorizationStyle2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.<DialogAuthorizationStyle2Binding>inflateInternal(inflater, R.layout.dialog_authorization_style2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogAuthorizationStyle2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above with root null and attachToRoot false.
        return ViewDataBinding.<DialogAuthorizationStyle2Binding>inflateInternal(inflater, R.layout.dialog_authorization_style2, null, false, component);
    }

    public static DialogAuthorizationStyle2Binding bind(@NonNull View view) {
        // Works on a view that is already inflated instead of inflating a new copy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAuthorizationStyle2Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind resolves a binding for this view and layout id; the cast relies on the
        // view having come from dialog_authorization_style2.
        return (DialogAuthorizationStyle2Binding)bind(component, view, R.layout.dialog_authorization_style2);
    }
}
