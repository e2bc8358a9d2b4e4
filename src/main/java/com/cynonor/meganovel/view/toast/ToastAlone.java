/*
 * Shows custom-layout toasts from any thread by posting work to a main-thread Handler, which
 * inflates a layout, fills it and calls Toast.show about 80 ms after the request. The public
 * methods only pick a type code and a duration: 1 adds a success icon, 2 adds a failure icon, 3
 * shows no icon, 4 uses a bottom-anchored layout, and 0 uses a wide, icon-less text style.
 * String-resource overloads resolve the text first and then pass it to the String path. Before
 * each show, setContextCompat gives the toast view a SafeToastContext built from the view's own
 * context and the toast.
 */
package com.cynonor.meganovel.view.toast;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.utils.DeviceUtils;
import com.cynonor.meganovel.utils.DimensionPixelUtil;

import java.lang.reflect.Field;

/**
 * @Description Toast 工具类
 */
public final class ToastAlone {

    /**
     * Bound to the main looper, so every toast is built and shown on the UI thread even when a
     * show method is called from a background thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 仅在 7.1 (API 25) 上通过反射替换 View 的 mContext
     */
    private static void setContextCompat(@NonNull final View view, @NonNull final Context context) {
        if (Build.VERSION.SDK_INT != 25) {
            return;
        }
        // Any reflection failure is caught and printed, so the toast is still shown with the
        // view's original context.
        try {
            Field mContext = View.class.getDeclaredField("mContext");
            mContext.setAccessible(true);
            mContext.set(view, context);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    private static void show(final int type, @StringRes int res, final int duration) {
        // The text is loaded through AppConst.getApp(), but the String overload then needs
        // Global.getApplication(). If either is null, nothing is shown.
        if (AppConst.getApp() == null) {
            return;
        }
        show(type, AppConst.getApp().getResources().getText(res).toString(), duration);
    }

    /**
     * Toast 提示-底部
     *
     * @param msg 提示内容
     */
    public static void showBottomShort(String msg) {
        show(4, msg, Toast.LENGTH_SHORT);
    }


    public static void showComicToastLong(final String msg) {
        showComic(0, msg, Toast.LENGTH_LONG);
    }

    public static void showComicToastShort(final String msg) {
        showComic(0, msg, Toast.LENGTH_SHORT);
    }


    /**
     * Uses layout_cimic_toast pinned to the top of the screen. Only type 0 restyles the text (no
     * padding, max width equal to the device width, 14sp), and both public callers pass 0.
     */
    private static void showComic(final int type, final String msg, final int duration) {
        Context context = Global.getApplication();
        if (context == null) {
            return;
        }

        // The lambda captures msg and duration, so the values given at call time are used when the
        // toast is built 80 ms later.
        mainHandler.postDelayed(() -> {
            View roomLayout = LayoutInflater.from(context).inflate(R.layout.layout_cimic_toast, null);
            TextView toastTextView = roomLayout.findViewById(R.id.toast_tv);

            if (type == 0) {
                toastTextView.setPadding(0, 0, 0, 0);
                toastTextView.setMaxWidth(DeviceUtils.getWidthReturnInt());
                toastTextView.setTextSize(14);
            }

            toastTextView.setText(msg);
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.setDuration(duration);
            toast.setView(roomLayout);
            // Runs before show, so the replacement context is in place when the toast is
            // displayed.
            setContextCompat(roomLayout, new SafeToastContext(roomLayout.getContext(), toast));
            toast.show();
        }, 80);
    }


    public static void showFailure(String msg) {
        ToastAlone.show(2, msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        ToastAlone.show(3, msg, Toast.LENGTH_LONG);
    }

    public static void showShort(String msg) {
        ToastAlone.show(3, msg, Toast.LENGTH_SHORT);
    }

    /**
     * Inserts msg into the str_splitting_desc format string and colors the last occurrence of msg
     * in the result. For a template like "Split into %s parts" with msg "3", the text is "Split
     * into 3 parts" and the span covers indices 11 to 12.
     */
    public static void showSplitToastLong(final String msg) {
        Context context = Global.getApplication();
        if (context == null) {
            return;
        }

        mainHandler.postDelayed(() -> {
            View root = LayoutInflater.from(context).inflate(R.layout.layout_split_toast, null);
            TextView desc = root.findViewById(R.id.toastDesc);
            String totalDesc = String.format(context.getResources().getString(R.string.str_splitting_desc), msg);
            // lastIndexOf takes the final match, so if msg also occurs in the template after the
            // placeholder, that later occurrence is colored instead of the inserted one.
            int start = totalDesc.lastIndexOf(msg);
            int end = start + msg.length();
            SpannableString spannableString = new SpannableString(totalDesc);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_100_EF4B4E));
            spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            desc.setText(spannableString);
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(root);
            setContextCompat(root, new SafeToastContext(root.getContext(), toast));
            toast.show();
        }, 80);
    }


    public static void showSuccess(String msg) {
        ToastAlone.show(1, msg, Toast.LENGTH_SHORT);
    }

    public static void showFailure(@StringRes int res) {
        ToastAlone.show(2, res, Toast.LENGTH_SHORT);
    }

    public static void showLong(@StringRes int res) {
        ToastAlone.show(3, res, Toast.LENGTH_LONG);
    }

    /**
     * Takes the type code directly from the caller. Values other than 0, 1, 2 and 4 behave like 3:
     * no icon, centered.
     */
    public static void showShort(int type, String msg) {
        ToastAlone.show(type, msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(@StringRes int res) {
        ToastAlone.show(3, res, Toast.LENGTH_SHORT);
    }

    /**
     * duration goes straight to Toast.setDuration, so Toast.LENGTH_SHORT or LENGTH_LONG is
     * expected.
     */
    public static void showShort(@StringRes int res, int duration) {
        ToastAlone.show(3, res, duration);
    }

    public static void showSuccess(@StringRes int res) {
        ToastAlone.show(1, res, Toast.LENGTH_SHORT);
    }


    /**
     * Picks the bottom layout for type 4 and the generic layout otherwise, then sets up the icon
     * by type. Both layouts must contain toast_img and toast_tv.
     */
    private static void show(final int type, final String msg, final int duration) {
        Context context = Global.getApplication();
        if (context == null) {
            return;
        }

        mainHandler.postDelayed(() -> {

            View roomLayout;
            if (type == 4) {
                roomLayout = LayoutInflater.from(context).inflate(R.layout.layout_bottom_toast, null);
            } else {
                roomLayout = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
            }


            ImageView imgIcon = roomLayout.findViewById(R.id.toast_img);
            TextView toastTextView = roomLayout.findViewById(R.id.toast_tv);

            // Type 0 leaves the icon's visibility as the layout defines it and only restyles the
            // text.
            if (type == 0) {
                toastTextView.setPadding(0, 0, 0, 0);
                toastTextView.setMaxWidth(DeviceUtils.getWidthReturnInt());
                toastTextView.setTextSize(14);

            } else if (type == 1) {
                imgIcon.setVisibility(View.VISIBLE);
                imgIcon.setImageResource(R.mipmap.ic_toast_confirm);
            } else if (type == 2) {
                imgIcon.setVisibility(View.VISIBLE);
                imgIcon.setImageResource(R.mipmap.ic_toast_fail);
            } else {
                imgIcon.setVisibility(View.GONE);
            }

            toastTextView.setText(msg);
            Toast toast = new Toast(context);
            if (type == 4) {
                // The cast requires toast_tv's parent in layout_bottom_toast to be a
                // RelativeLayout. The 80dp bottom margin lifts the text further above the screen
                // edge, on top of the bottom gravity.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) toastTextView.getLayoutParams();
                layoutParams.bottomMargin = DimensionPixelUtil.dip2px(context, 80);
                toastTextView.setLayoutParams(layoutParams);

                toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                toast.setGravity(Gravity.CENTER, 0, 0);
            }


            toast.setDuration(duration);
            toast.setView(roomLayout);
            setContextCompat(roomLayout, new SafeToastContext(roomLayout.getContext(), toast));
            toast.show();
        }, 80);
    }
}
