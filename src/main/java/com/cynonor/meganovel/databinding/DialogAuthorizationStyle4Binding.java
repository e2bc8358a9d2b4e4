/*
 * Gives typed access to the seven views of R.layout.dialog_authorization_style4, with a
 * ShadowLayout as the confirm control. Instances are created by inflating the layout or by binding
 * an existing tree. Overloads without a component argument insert
 * DataBindingUtil.getDefaultComponent() and delegate to the ones with it, which pass the layout id
 * to ViewDataBinding. The final view fields are set once by the constructor.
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

import com.lihang.ShadowLayout;
import com.cynonor.meganovel.R;

public abstract class DialogAuthorizationStyle4Binding extends ViewDataBinding {
    @NonNull
    public final TextView awardHint;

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
    public final TextView dialogTitle;

    /**
     * Receives the views already found by the subclass and stores them;
     * DialogAuthorizationStyle4BindingImpl passes 0 for _localFieldCount, meaning no observed
     * fields.
     */
    public DialogAuthorizationStyle4Binding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView awardHint, TextView cancel, ShadowLayout confirm,
            TextView confirmText, TextView dialogTip1, TextView dialogTip2, TextView dialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awardHint = awardHint;
        this.cancel = cancel;
        this.confirm = confirm;
        this.confirmText = confirmText;
        this.dialogTip1 = dialogTip1;
        this.dialogTip2 = dialogTip2;
        this.dialogTitle = dialogTitle;
    }

    @NonNull
    public static DialogAuthorizationStyle4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; behaves like the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAuthorizationStyle4Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached until the caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAuthorizationStyle4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates into root, attaches only when attachToRoot is true, and returns
        // the binding for the new tree.
        return ViewDataBinding.<DialogAuthorizationStyle4Binding>inflateInternal(inflater, R.layout.dialog_authorization_style4, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogAuthorizationStyle4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above with root null and attachToRoot false.
        return ViewDataBinding.<DialogAuthorizationStyle4Binding>inflateInternal(inflater, R.layout.dialog_authorization_style4, null, false, component);
    }

    public static DialogAuthorizationStyle4Binding bind(@NonNull View view) {
        // Binds a view that is already inflated rather than inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAuthorizationStyle4Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from dialog_authorization_style4.
        return (DialogAuthorizationStyle4Binding)bind(component, view, R.layout.dialog_authorization_style4);
    }
}
