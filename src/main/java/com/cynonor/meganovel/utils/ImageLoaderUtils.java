package com.cynonor.meganovel.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.cynonor.meganovel.config.Global;

import java.io.File;

/**
 * Image loading on Glide 4: {@code ImageLoaderUtils.with(context).displayImage(url, view)}.
 * A destroyed activity falls back to the application context.
 */
public class ImageLoaderUtils {

    private final RequestManager manager;

    private ImageLoaderUtils(RequestManager manager) {
        this.manager = manager;
    }

    /** Makes sure Glide is set up with the app's module. */
    public static void init(Context context) {
        Glide.get(context.getApplicationContext());
    }

    public static ImageLoaderUtils with() {
        return new ImageLoaderUtils(Glide.with(Global.getApplication()));
    }

    public static ImageLoaderUtils with(Context context) {
        if (context == null || CheckUtils.activityIsDestroy(context)) {
            return with();
        }
        return new ImageLoaderUtils(Glide.with(context));
    }

    public static ImageLoaderUtils with(Fragment fragment) {
        if (fragment == null || fragment.getActivity() == null || CheckUtils.activityIsDestroy(fragment.getActivity())) {
            return with();
        }
        return new ImageLoaderUtils(Glide.with(fragment));
    }

    public static ImageLoaderUtils with(View view) {
        if (view == null || CheckUtils.activityIsDestroy(view.getContext())) {
            return with();
        }
        return new ImageLoaderUtils(Glide.with(view));
    }

    /** Options applying one bitmap transformation. */
    public static RequestOptions transformationOptions(Transformation<Bitmap> transformation) {
        return RequestOptions.bitmapTransform(transformation);
    }

    /**
     * Sizes the view to the screen width less marginDp, at the height widthDp:heightDp gives.
     */
    public static void setImageAutoRatioHeight(Context context, ImageView imageView, int marginDp, int widthDp, int heightDp) {
        if (imageView == null || widthDp <= 0) return;
        int width = DeviceUtils.getWidthReturnInt() - DimensionPixelUtil.dip2px(context, marginDp);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params == null) return;
        params.width = width;
        params.height = width * heightDp / widthDp;
        imageView.setLayoutParams(params);
    }

    private static RequestOptions placeholder(@DrawableRes int res) {
        return new RequestOptions().placeholder(res).error(res).fallback(res);
    }

    private void into(RequestBuilder<?> request, ImageView imageView) {
        if (imageView != null) request.into(imageView);
    }

    // ---- plain loads ----

    public void displayImage(String url, ImageView imageView) {
        into(manager.load(url), imageView);
    }

    public void displayImage(String url, ImageView imageView, @DrawableRes int placeholderRes) {
        into(manager.load(url).apply(placeholder(placeholderRes)), imageView);
    }

    public void displayImage(String url, ImageView imageView, RequestOptions options) {
        into(options == null ? manager.load(url) : manager.load(url).apply(options), imageView);
    }

    public void displayImageWithOptions(String url, ImageView imageView, RequestOptions options) {
        displayImage(url, imageView, options);
    }

    public void displayWithOptions(String url, ImageView imageView, RequestOptions options) {
        displayImage(url, imageView, options);
    }

    public void loadImageWithOptions(String url, ImageView imageView, RequestOptions options) {
        displayImage(url, imageView, options);
    }

    public void loadUrl(String url, ImageView imageView, RequestOptions options) {
        displayImage(url, imageView, options);
    }

    public void displayImageWithPlaceholder(String url, ImageView imageView, @DrawableRes int placeholderRes) {
        displayImage(url, imageView, placeholderRes);
    }

    public void loadImageWithDefault(String url, ImageView imageView, @DrawableRes int placeholderRes) {
        displayImage(url, imageView, placeholderRes);
    }

    public void loadImage(String url, ImageView imageView) {
        displayImage(url, imageView);
    }

    public void load(String url, ImageView imageView) {
        displayImage(url, imageView);
    }

    /** Book covers: cropped to the view, kept in the disk cache as fetched. */
    public void displayCover(String url, ImageView imageView) {
        into(manager.load(url).apply(new RequestOptions().transform(new CenterCrop())
                .diskCacheStrategy(DiskCacheStrategy.ALL)), imageView);
    }

    public void displayCover(String url, ImageView imageView, RequestOptions options) {
        RequestBuilder<?> request = manager.load(url).diskCacheStrategy(DiskCacheStrategy.ALL);
        into(options == null ? request : request.apply(options), imageView);
    }

    public void loadCover(String url, ImageView imageView) {
        displayCover(url, imageView);
    }

    public void displayTransformed(String url, ImageView imageView, RequestOptions options, @DrawableRes int placeholderRes) {
        RequestBuilder<?> request = manager.load(url).apply(placeholder(placeholderRes));
        into(options == null ? request : request.apply(options), imageView);
    }

    // ---- rounded and sized ----

    public void displayRoundImage(String url, ImageView imageView, int radiusPx, @DrawableRes int placeholderRes) {
        RequestOptions options = placeholder(placeholderRes);
        if (radiusPx > 0) options = options.transform(new CenterCrop(), new RoundedCorners(radiusPx));
        into(manager.load(url).apply(options), imageView);
    }

    public void loadRoundImage(String url, ImageView imageView, int radiusPx, @DrawableRes int placeholderRes) {
        displayRoundImage(url, imageView, radiusPx, placeholderRes);
    }

    public void loadRoundedImage(String url, ImageView imageView, int radiusPx, @DrawableRes int placeholderRes) {
        displayRoundImage(url, imageView, radiusPx, placeholderRes);
    }

    /** Loads at sizePx square. */
    public void loadSized(String url, ImageView imageView, int sizePx, @DrawableRes int placeholderRes) {
        into(manager.load(url).apply(placeholder(placeholderRes).override(sizePx, sizePx)), imageView);
    }

    public void loadGif(String url, ImageView imageView) {
        into(manager.asGif().load(url), imageView);
    }

    // ---- bitmaps and files ----

    public void displayBitmap(Bitmap bitmap, ImageView imageView, RequestOptions options) {
        RequestBuilder<?> request = manager.load(bitmap);
        into(options == null ? request : request.apply(options), imageView);
    }

    public void loadBitmap(Bitmap bitmap, ImageView imageView, RequestOptions options) {
        displayBitmap(bitmap, imageView, options);
    }

    public void loadBitmap(String url, CustomTarget<Bitmap> target) {
        manager.asBitmap().load(url).into(target);
    }

    public void loadBitmap(String url, CustomTarget<Bitmap> target, RequestOptions options) {
        RequestBuilder<Bitmap> request = manager.asBitmap().load(url);
        (options == null ? request : request.apply(options)).into(target);
    }

    public void loadBitmapIntoTarget(String url, CustomTarget<Bitmap> target) {
        loadBitmap(url, target);
    }

    public void load(String url, CustomTarget<Bitmap> target) {
        loadBitmap(url, target);
    }

    public void load(String url, CustomTarget<Bitmap> target, RequestOptions options) {
        loadBitmap(url, target, options);
    }

    public void loadFile(File file, ImageView imageView, RequestOptions options) {
        RequestBuilder<?> request = manager.load(file);
        into(options == null ? request : request.apply(options), imageView);
    }

    /** Downloads into Glide's cache and returns the file; blocks, so not on the main thread. Null on failure. */
    public File loadFile(String url) {
        try {
            return manager.downloadOnly().load(url).submit().get();
        } catch (Exception e) {
            LogUtils.e("ImageLoaderUtils loadFile: " + e.getMessage());
            return null;
        }
    }
}
