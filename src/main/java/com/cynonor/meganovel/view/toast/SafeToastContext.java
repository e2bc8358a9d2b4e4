package com.cynonor.meganovel.view.toast;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.Toast;

import androidx.annotation.NonNull;

/**
 * The context ToastAlone gives a toast's view on API 25: the view's own context, wrapped together
 * with the toast it belongs to.
 */
final class SafeToastContext extends ContextWrapper {

    @NonNull
    private final Toast toast;

    SafeToastContext(@NonNull Context base, @NonNull Toast toast) {
        super(base);
        this.toast = toast;
    }
}
