/*
 * Gives the app a GlideOptions type that behaves as Glide's RequestOptions but keeps its own type
 * through chained calls. The static factory methods start from a new GlideOptions and apply one
 * setting. The exceptions are the six no-argument factories, which build a shared instance on
 * first use, store it in a static field and hand the same object back afterwards. Each instance
 * method passes straight to the RequestOptions method of the same name and casts what it returns
 * back to GlideOptions. That lets a chain such as centerCrop().placeholder(id) keep reaching the
 * methods declared here.
 */
package com.cynonor.meganovel;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Being final, the class has no subclass that could break the casts in the overrides. Those casts
 * hold as long as the inherited methods return this object or a clone of it, and a clone keeps the
 * runtime type GlideOptions.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
    /**
     * Cache slots for the six shared instances; each starts null and, within this class, is filled
     * only by its own factory on its first call.
     */
    public static GlideOptions fitCenterOptions;
    public static GlideOptions centerInsideOptions;
    public static GlideOptions centerCropOptions;
    public static GlideOptions circleCropOptions;
    public static GlideOptions noTransformationOptions;
    public static GlideOptions noAnimationOptions;

    /**
     * See {@link RequestOptions#bitmapTransform(Transformation)}.
     */
    @CheckResult
    @NonNull
    public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        // Unlike the no-argument factories, this builds a new options object on every call, since
        // the result depends on the transformation passed in.
        return new GlideOptions().transform(transformation);
    }

    /**
     * See {@link RequestOptions#centerCropTransform()}.
     */
    @CheckResult
    @NonNull
    public static GlideOptions centerCropTransform() {
        // The null check makes construction happen on the first call only. autoClone makes the
        // shared object copy itself when a later call tries to change it, so one caller's changes
        // do not leak into the options other callers get back.
        if (centerCropOptions == null) {
            centerCropOptions = new GlideOptions().centerCrop().autoClone();
        }

        return centerCropOptions;
    }

    /**
     * See {@link RequestOptions#centerInsideTransform()}.
     */
    @CheckResult
    @NonNull
    public static GlideOptions centerInsideTransform() {
        // Same build-once pattern as centerCropTransform, applied to centerInside.
        if (centerInsideOptions == null) {
            centerInsideOptions = new GlideOptions().centerInside().autoClone();
        }

        return centerInsideOptions;
    }

    /**
     * See {@link RequestOptions#circleCropTransform()}.
     */
    @CheckResult
    @NonNull
    public static GlideOptions circleCropTransform() {
        if (circleCropOptions == null) {
            circleCropOptions = new GlideOptions().circleCrop().autoClone();
        }

        return circleCropOptions;
    }

    /**
     * See {@link RequestOptions#decodeTypeOf(Class)}.
     */
    @CheckResult
    @NonNull
    public static GlideOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
        // The class passed is the resource type to decode into, for example Bitmap.class or
        // Drawable.class.
        return new GlideOptions().decode(resourceClass);
    }

    /**
     * See {@link RequestOptions#diskCacheStrategyOf(DiskCacheStrategy)}.
     */
    @CheckResult
    @NonNull
    public static GlideOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return new GlideOptions().diskCacheStrategy(diskCacheStrategy);
    }

    /**
     * See {@link RequestOptions#downsampleOf(DownsampleStrategy)}.
     */
    @CheckResult
    @NonNull
    public static GlideOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return new GlideOptions().downsample(strategy);
    }

    /**
     * See {@link RequestOptions#encodeFormatOf(Bitmap.CompressFormat)}.
     */
    @CheckResult
    @NonNull
    public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        return new GlideOptions().encodeFormat(format);
    }

    /**
     * See {@link RequestOptions#encodeQualityOf(int)}.
     */
    @CheckResult
    @NonNull
    public static GlideOptions encodeQualityOf(@IntRange(from = 0, to = 100) int quality) {
        // Quality runs from 0 to 100, the scale Bitmap.compress uses; 90 keeps more detail than 50
        // at the cost of a larger encoded result.
        return new GlideOptions().encodeQuality(quality);
    }

    /**
     * See {@link RequestOptions#errorOf(int)}.
     */
    @CheckResult
    @NonNull
    public static GlideOptions errorOf(@DrawableRes int id) {
        // The int overload takes a drawable resource id, while the Drawable overload below takes
        // an object that, per its annotation, may be null.
        return new GlideOptions().error(id);
    }

    /**
     * See {@link RequestOptions#errorOf(Drawable)}.
     */
    @CheckResult
    @NonNull
    public static GlideOptions errorOf(@Nullable Drawable drawable) {
        return new GlideOptions().error(drawable);
    }

    /**
     * See {@link RequestOptions#fitCenterTransform()}.
     */
    @CheckResult
    @NonNull
    public static GlideOptions fitCenterTransform() {
        // Same build-once pattern, here for fitCenter; later callers all receive this one
        // auto-cloning instance.
        if (fitCenterOptions == null) {
            fitCenterOptions = new GlideOptions().fitCenter().autoClone();
        }

        return fitCenterOptions;
    }

    /**
     * See {@link RequestOptions#formatOf(DecodeFormat)}.
     */
    @CheckResult
    @NonNull
    public static GlideOptions formatOf(@NonNull DecodeFormat format) {
        return new GlideOptions().format(format);
    }

    /**
     * See {@link RequestOptions#frameOf(long)}.
     */
    @CheckResult
    @NonNull
    public static GlideOptions frameOf(@IntRange(from = 0) long frameTimeMicros) {
        // The time is in microseconds into a video, so 1,000,000 picks the frame at one second;
        // the annotation allows no negative values.
        return new GlideOptions().frame(frameTimeMicros);
    }

    /**
     * See {@link RequestOptions#noAnimation()}.
     */
    @CheckResult
    @NonNull
    public static GlideOptions noAnimation() {
        // Cached like the transform factories, so every caller wanting animation turned off shares
        // one instance.
        if (noAnimationOptions == null) {
            noAnimationOptions = new GlideOptions().dontAnimate().autoClone();
        }

        return noAnimationOptions;
    }

    /**
     * See {@link RequestOptions#noTransformation()}.
     */
    @CheckResult
    @NonNull
    public static GlideOptions noTransformation() {
        if (noTransformationOptions == null) {
            noTransformationOptions = new GlideOptions().dontTransform().autoClone();
        }

        return noTransformationOptions;
    }

    /**
     * See {@link RequestOptions#option(Option, Object)}.
     */
    @CheckResult
    @NonNull
    public static <T> GlideOptions option(@NonNull Option<T> option, @NonNull T value) {
        // Generic so the value must match the option's type; for example, an Option<Boolean> takes
        // a Boolean.
        return new GlideOptions().set(option, value);
    }

    /**
     * See {@link RequestOptions#overrideOf(int)}.
     */
    @CheckResult
    @NonNull
    public static GlideOptions overrideOf(int size) {
        // One number sets both width and height, so overrideOf(200) asks for a 200 by 200 result;
        // the two-argument form below sets them apart.
        return new GlideOptions().override(size);
    }

    /**
     * See {@link RequestOptions#overrideOf(int, int)}.
     */
    @CheckResult
    @NonNull
    public static GlideOptions overrideOf(int width, int height) {
        return new GlideOptions().override(width, height);
    }

    /**
     * See {@link RequestOptions#placeholderOf(int)}.
     */
    @CheckResult
    @NonNull
    public static GlideOptions placeholderOf(@DrawableRes int id) {
        return new GlideOptions().placeholder(id);
    }

    /**
     * See {@link RequestOptions#placeholderOf(Drawable)}.
     */
    @CheckResult
    @NonNull
    public static GlideOptions placeholderOf(@Nullable Drawable drawable) {
        return new GlideOptions().placeholder(drawable);
    }

    /**
     * See {@link RequestOptions#priorityOf(Priority)}.
     */
    @CheckResult
    @NonNull
    public static GlideOptions priorityOf(@NonNull Priority priority) {
        return new GlideOptions().priority(priority);
    }

    /**
     * See {@link RequestOptions#signatureOf(Key)}.
     */
    @CheckResult
    @NonNull
    public static GlideOptions signatureOf(@NonNull Key signature) {
        return new GlideOptions().signature(signature);
    }

    /**
     * See {@link RequestOptions#sizeMultiplierOf(float)}.
     */
    @CheckResult
    @NonNull
    public static GlideOptions sizeMultiplierOf(@FloatRange(from = 0, to = 1) float value) {
        // The multiplier scales the target size within the range 0 to 1, so 0.5 on a view 400
        // pixels wide loads at about 200 pixels.
        return new GlideOptions().sizeMultiplier(value);
    }

    /**
     * See {@link RequestOptions#skipMemoryCacheOf(boolean)}.
     */
    @CheckResult
    @NonNull
    public static GlideOptions skipMemoryCacheOf(boolean skipMemoryCache) {
        return new GlideOptions().skipMemoryCache(skipMemoryCache);
    }

    /**
     * See {@link RequestOptions#timeoutOf(int)}.
     */
    @CheckResult
    @NonNull
    public static GlideOptions timeoutOf(@IntRange(from = 0) int timeout) {
        // Timeout is in milliseconds, so 5000 allows five seconds.
        return new GlideOptions().timeout(timeout);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalFitCenter() {
        // Every override from here on only narrows the return type. The super call does the work,
        // and the cast turns its RequestOptions result back into GlideOptions so chained calls
        // keep reaching this class's methods.
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        // The optional forms skip resource types the transformation cannot apply to, whereas
        // transform further down marks the transformation as required.
        return (GlideOptions) super.optionalTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideOptions) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions override(int size) {
        return (GlideOptions) super.override(size);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions override(int width, int height) {
        // Width and height are given separately here, so override(300, 150) asks for a 300 by 150
        // result.
        return (GlideOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions placeholder(@DrawableRes int id) {
        return (GlideOptions) super.placeholder(id);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions placeholder(@Nullable Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions priority(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // Stores the value under the given option, replacing any value already held for that same
        // option.
        return (GlideOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions signature(@NonNull Key signature) {
        // A different signature yields a different cache key, so changing it makes Glide load
        // again instead of reusing a cached result.
        return (GlideOptions) super.signature(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float value) {
        return (GlideOptions) super.sizeMultiplier(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions theme(@Nullable Resources.Theme theme) {
        // The theme is used when resolving drawable resource ids; null is allowed.
        return (GlideOptions) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions timeout(@IntRange(from = 0) int timeout) {
        return (GlideOptions) super.timeout(timeout);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideOptions) super.transform(resourceClass, transformation);
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // The method must be final for @SafeVarargs to be allowed on an instance method. The
        // transformations given are applied one after another in the order passed.
        return (GlideOptions) super.transform(transformations);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Deprecated alias that passes through like the rest; transform above takes the same
        // arguments.
        return (GlideOptions) super.transforms(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions useAnimationPool(boolean flag) {
        return (GlideOptions) super.useAnimationPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Copies the settings that are set on the argument onto this object, where they take over
        // any values already set here, and returns the result as GlideOptions.
        return (GlideOptions) super.apply(options);
    }

    @Override
    @NonNull
    public GlideOptions autoClone() {
        // There is no @CheckResult here because autoClone is called for its effect on this object,
        // which afterwards copies itself on change, as the cached factory instances do.
        return (GlideOptions) super.autoClone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    @Override
    @CheckResult
    public GlideOptions clone() {
        // Returns a copy with the same runtime type, which is what lets the casts in this class
        // succeed when the base class copies an auto-cloning object.
        return (GlideOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions disallowHardwareConfig() {
        // Keeps decoded bitmaps out of hardware memory, so their pixels can be read or drawn onto
        // a software canvas.
        return (GlideOptions) super.disallowHardwareConfig();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions dontTransform() {
        return (GlideOptions) super.dontTransform();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideOptions) super.encodeFormat(format);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (GlideOptions) super.encodeQuality(quality);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions error(@DrawableRes int id) {
        return (GlideOptions) super.error(id);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions error(@Nullable Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions fallback(@DrawableRes int id) {
        // Shown when the model to load is null, separately from error, which covers loads that
        // fail.
        return (GlideOptions) super.fallback(id);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions fallback(@Nullable Drawable drawable) {
        return (GlideOptions) super.fallback(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions format(@NonNull DecodeFormat format) {
        // For example, PREFER_RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888, halving
        // memory for opaque images.
        return (GlideOptions) super.format(format);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        return (GlideOptions) super.frame(frameTimeMicros);
    }

    @Override
    @NonNull
    public GlideOptions lock() {
        // After lock, changing this object is an error rather than a copy, which is the difference
        // from autoClone.
        return (GlideOptions) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions onlyRetrieveFromCache(boolean flag) {
        // When true, the load is served from cache or fails, with no fetch from the source.
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCircleCrop() {
        // Like optionalCenterCrop and optionalCenterInside above, this is the optional counterpart
        // of circleCrop.
        return (GlideOptions) super.optionalCircleCrop();
    }
}
