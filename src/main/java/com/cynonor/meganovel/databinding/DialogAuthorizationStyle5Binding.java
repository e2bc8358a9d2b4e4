/*
 * Gives typed access to the five views of R.layout.dialog_authorization_style5; here cancel is an
 * ImageView and confirm is a ShadowLayout. Instances come from inflating the layout or from
 * binding a tree that already exists. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to those that take one, which pass the layout
 * id to ViewDataBinding.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.cynonor.meganovel.R;

public abstract class DialogAuthorizationStyle5Binding extends ViewDataBinding {
    @NonNull
    public final TextView awardHint;

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final ShadowLayout confirm;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView dialogTitle;

    /**
     * Stores views located by the subclass; DialogAuthorizationStyle5BindingImpl passes 0 for
     * _localFieldCount because it observes no fields.
     */
    public DialogAuthorizationStyle5Binding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView awardHint, ImageView cancel, ShadowLayout confirm,
            TextView confirmText, TextView dialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awardHint = awardHint;
        this.cancel = cancel;
        this.confirm = confirm;
        this.confirmText = confirmText;
        this.dialogTitle = dialogTitle;
    }

    @NonNull
    public static DialogAuthorizationStyle5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; otherwise identical to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAuthorizationStyle5Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so attaching the root is left to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAuthorizationStyle5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates into root, attaches only if attachToRoot is true, and returns
        // the matching binding.
        return ViewDataBinding.<DialogAuthorizationStyle5Binding>inflateInternal(inflater, R.layout.dialog_authorization_style5, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogAuthorizationStyle5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above with root null and attachToRoot false.
        return ViewDataBinding.<DialogAuthorizationStyle5Binding>inflateInternal(inflater, R.layout.dialog_authorization_style5, null, false, component);
    }

    public static DialogAuthorizationStyle5Binding bind(@NonNull View view) {
        // Attaches to an already inflated view instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAuthorizationStyle5Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_authorization_style5.
        return (DialogAuthorizationStyle5Binding)bind(component, view, R.layout.dialog_authorization_style5);
    }
}
