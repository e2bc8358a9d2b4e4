package com.cynonor.meganovel.view.toast;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.Toast;

import androidx.annotation.NonNull;

/**
 * The context ToastAlone gives a toast's view on API 25: it wraps the view's own context and keeps
 * the toast it belongs to, so the toast can be cancelled from the context when its window is gone.
 */
final class SafeToastContext extends ContextWrapper {

    @NonNull
    private final Toast toast;

    SafeToastContext(@NonNull Context base, @NonNull Toast toast) {
        super(base);
        this.toast = toast;
    }

    @NonNull
    Toast getToast() {
        return toast;
    }

    void cancel() {
        toast.cancel();
    }
}
