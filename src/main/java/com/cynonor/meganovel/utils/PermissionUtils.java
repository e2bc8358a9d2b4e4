package com.cynonor.meganovel.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.cynonor.meganovel.config.Global;

import java.util.ArrayList;
import java.util.List;

/**
 * Reading pictures from the phone. checkPermissions hands back the permissions still to ask
 * for; after the system dialog, handleResult tells the listener the outcome.
 */
public class PermissionUtils {

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();

        /** Only some pictures are allowed (Android 14): let the user pick one. */
        default void onOpenGallery() {
        }
    }

    private OnPermissionListener listener;

    public boolean hasPermission(String permission) {
        return hasPermission(Global.getApplication(), permission);
    }

    private static boolean hasPermission(Context context, String permission) {
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static String[] mediaPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    private static boolean fullAccess(Context context) {
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        return hasPermission(context, permission);
    }

    private static boolean partialAccess(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && hasPermission(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
    }

    /**
     * With access already there, tells the listener at once and returns an empty array;
     * otherwise returns the permissions to request.
     */
    public String[] checkPermissions(OnPermissionListener listener) {
        this.listener = listener;
        Context context = Global.getApplication();
        if (fullAccess(context)) {
            if (listener != null) listener.onPermissionGranted();
            return new String[0];
        }
        if (partialAccess(context)) {
            if (listener != null) listener.onOpenGallery();
            return new String[0];
        }
        List<String> missing = new ArrayList<>();
        for (String p : mediaPermissions()) {
            if (!hasPermission(context, p)) missing.add(p);
        }
        return missing.toArray(new String[0]);
    }

    /** Reads the outcome after the system dialog and tells the listener. */
    public void handleResult(Context context) {
        if (listener == null) return;
        if (fullAccess(context)) {
            listener.onPermissionGranted();
        } else if (partialAccess(context)) {
            listener.onOpenGallery();
        } else {
            listener.onPermissionDenied();
        }
    }
}
