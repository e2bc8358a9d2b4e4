/*
 * Gives typed access to the twelve views of R.layout.dialog_authorization_style3, among them a
 * ShadowLayout from com.lihang as the confirm control and a ConstraintLayout named awardRoot.
 * Instances are created by inflating that layout or by binding to a view tree that already exists.
 * The inflate and bind overloads that take no component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those
 * overloads pass the layout id to ViewDataBinding. The fields are final and assigned once in the
 * constructor.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.cynonor.meganovel.R;

public abstract class DialogAuthorizationStyle3Binding extends ViewDataBinding {
    @NonNull
    public final TextView awardHint;

    @NonNull
    public final ConstraintLayout awardRoot;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final ShadowLayout confirm;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView dialogTip1;

    @NonNull
    public final TextView dialogTip2;

    @NonNull
    public final TextView dialogTip3;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final TextView favorite;

    @NonNull
    public final TextView notification;

    @NonNull
    public final TextView time;

    /**
     * Keeps views that the subclass located in the inflated tree; _localFieldCount tells the base
     * class how many fields are observed, and DialogAuthorizationStyle3BindingImpl passes 0.
     * Parameters are in alphabetical order, so a caller must line each view up with its name
     * rather than its position in the layout.
     */
    public DialogAuthorizationStyle3Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView awardHint, ConstraintLayout awardRoot, TextView cancel, ShadowLayout confirm,
            TextView confirmText, TextView dialogTip1, TextView dialogTip2, TextView dialogTip3,
            TextView dialogTitle, TextView favorite, TextView notification, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awardHint = awardHint;
        this.awardRoot = awardRoot;
        this.cancel = cancel;
        this.confirm = confirm;
        this.confirmText = confirmText;
        this.dialogTip1 = dialogTip1;
        this.dialogTip2 = dialogTip2;
        this.dialogTip3 = dialogTip3;
        this.dialogTitle = dialogTitle;
        this.favorite = favorite;
        this.notification = notification;
        this.time = time;
    }

    @NonNull
    public static DialogAuthorizationStyle3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; the result matches the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAuthorizationStyle3Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAuthorizationStyle3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the binding for it.
        return ViewDataBinding.<DialogAuthorizationStyle3Binding>inflateInternal(inflater, R.layout.dialog_authorization_style3, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogAuthorizationStyle3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above with root null and attachToRoot false.
        return ViewDataBinding.<DialogAuthorizationStyle3Binding>inflateInternal(inflater, R.layout.dialog_authorization_style3, null, false, component);
    }

    public static DialogAuthorizationStyle3Binding bind(@NonNull View view) {
        // Binds to an existing view instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAuthorizationStyle3Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_authorization_style3; the base bind
        // resolves the binding from the view and this layout id.
        return (DialogAuthorizationStyle3Binding)bind(component, view, R.layout.dialog_authorization_style3);
    }
}
