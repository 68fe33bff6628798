/*
 * Extends Glide's RequestOptions so that chained option calls keep the GlideOptions type. Each
 * setting exists twice. One form is a final method that calls the superclass implementation
 * through super and casts the result. The other is an override of the superclass method that only
 * forwards to that final method. A call by either name therefore reaches the superclass code once,
 * and the overrides hand back the GlideOptions object under the broader RequestOptions type. The
 * direction is fixed: override to final method to super.
 */
package pers.zian.baselib.base;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Cloneable is declared here as well; cloneOptions relies on the superclass clone, and its cast
 * holds only when that clone returns an object of this runtime class.
 */
public final class GlideOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {
    /**
     * The 0 to 1 range on the argument is an annotation for lint only; nothing here checks it, so
     * any float, 1.5f included, reaches the superclass unchanged.
     */
    @CheckResult
    @NonNull
    public final GlideOptions withSizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The call must go through super: a plain sizeMultiplier call would dispatch to the
        // override at the end of the class, which forwards back here and would recurse until the
        // stack overflows. The same holds for every final method in this class.
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public final GlideOptions withUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @CheckResult
    @NonNull
    public final GlideOptions withAnimationPool(boolean flag) {
        return (GlideOptions) super.useAnimationPool(flag);
    }

    /**
     * Both true and false are forwarded as given; this method keeps no state of its own, so what
     * false does after an earlier true is decided by the superclass.
     */
    @CheckResult
    @NonNull
    public final GlideOptions withOnlyRetrieveFromCache(boolean flag) {
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    /**
     * Like the rest, this returns whatever the superclass returns, cast;
     * GlideRequest.withDiskCacheStrategy stores that result back into the request instead of
     * assuming it is the same object.
     */
    @CheckResult
    @NonNull
    public final GlideOptions withDiskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public final GlideOptions withPriority(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    /**
     * Placeholder, fallback and error each come in a Drawable form and a resource id form; these
     * methods only pick the superclass overload, so how the two forms interact is left to the
     * superclass.
     */
    @CheckResult
    @NonNull
    public final GlideOptions withPlaceholder(@Nullable Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @CheckResult
    @NonNull
    public final GlideOptions withPlaceholderRes(@DrawableRes int resourceId) {
        return (GlideOptions) super.placeholder(resourceId);
    }

    @CheckResult
    @NonNull
    public final GlideOptions withFallback(@Nullable Drawable drawable) {
        return (GlideOptions) super.fallback(drawable);
    }

    @CheckResult
    @NonNull
    public final GlideOptions withFallbackRes(@DrawableRes int resourceId) {
        return (GlideOptions) super.fallback(resourceId);
    }

    /**
     * A null Drawable is allowed by the annotation and is forwarded as null.
     */
    @CheckResult
    @NonNull
    public final GlideOptions withError(@Nullable Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    @CheckResult
    @NonNull
    public final GlideOptions withErrorRes(@DrawableRes int resourceId) {
        return (GlideOptions) super.error(resourceId);
    }

    @CheckResult
    @NonNull
    public final GlideOptions withTheme(@Nullable Resources.Theme theme) {
        return (GlideOptions) super.theme(theme);
    }

    @CheckResult
    @NonNull
    public final GlideOptions withSkipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    /**
     * Width and height go to the superclass unchecked, so any validation or special meaning of a
     * value belongs there.
     */
    @CheckResult
    @NonNull
    public final GlideOptions withOverride(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    /**
     * One number stands for both sides. If the superclass implements it by calling override(width,
     * height) on this object, that call lands in the override below, passes to withOverride and
     * still ends at super.override(width, height).
     */
    @CheckResult
    @NonNull
    public final GlideOptions withOverrideSize(int size) {
        return (GlideOptions) super.override(size);
    }

    @CheckResult
    @NonNull
    public final GlideOptions withSignature(@NonNull Key signature) {
        return (GlideOptions) super.signature(signature);
    }

    /**
     * Has no NonNull mark, and the clone override keeps that; both names end at super.clone(), and
     * the cast needs that call to give back a GlideOptions.
     */
    @CheckResult
    public final GlideOptions cloneOptions() {
        return (GlideOptions) super.clone();
    }

    /**
     * Y ties the value type to the option at compile time; the raw set override further down
     * passes an Object and so skips that check.
     */
    @NonNull
    @CheckResult
    public final <Y> GlideOptions withOption(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideOptions) super.set(option, value);
    }

    @NonNull
    @CheckResult
    public final GlideOptions withDecodeType(@NonNull Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @CheckResult
    @NonNull
    public final GlideOptions withEncodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideOptions) super.encodeFormat(format);
    }

    /**
     * The 0 to 100 quality range, like the frame bound, is a lint hint; this method does not check
     * it.
     */
    @CheckResult
    @NonNull
    public final GlideOptions withEncodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (GlideOptions) super.encodeQuality(quality);
    }

    /**
     * Negative frame times are not rejected here; the bound is a lint hint.
     */
    @CheckResult
    @NonNull
    public final GlideOptions withFrame(@IntRange(from = 0) long frameTimeMicros) {
        return (GlideOptions) super.frame(frameTimeMicros);
    }

    @CheckResult
    @NonNull
    public final GlideOptions withFormat(@NonNull DecodeFormat format) {
        return (GlideOptions) super.format(format);
    }

    /**
     * Named differently from its target: the superclass method is disallowHardwareConfig, and the
     * override of that name forwards here.
     */
    @CheckResult
    @NonNull
    public final GlideOptions withoutHardwareConfig() {
        return (GlideOptions) super.disallowHardwareConfig();
    }

    @CheckResult
    @NonNull
    public final GlideOptions withDownsample(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    /**
     * The timeout in milliseconds is passed through; a negative value is not rejected by this
     * method.
     */
    @CheckResult
    @NonNull
    public final GlideOptions withTimeout(@IntRange(from = 0) int timeoutMs) {
        return (GlideOptions) super.timeout(timeoutMs);
    }

    /**
     * Each crop or fit step, optional or not, calls its own superclass method; any difference
     * between the optional and plain forms lies there.
     */
    @CheckResult
    @NonNull
    public final GlideOptions withOptionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    @CheckResult
    @NonNull
    public final GlideOptions withCenterCrop() {
        return (GlideOptions) super.centerCrop();
    }

    @CheckResult
    @NonNull
    public final GlideOptions withOptionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @CheckResult
    @NonNull
    public final GlideOptions withFitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @CheckResult
    @NonNull
    public final GlideOptions withOptionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @CheckResult
    @NonNull
    public final GlideOptions withCenterInside() {
        return (GlideOptions) super.centerInside();
    }

    @CheckResult
    @NonNull
    public final GlideOptions withOptionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }

    @CheckResult
    @NonNull
    public final GlideOptions withCircleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    @CheckResult
    @NonNull
    public final GlideOptions withTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    /**
     * SafeVarargs is only allowed on methods that cannot be overridden, which final provides; the
     * argument array goes to the superclass as built, empty when no transformation is passed.
     */
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions withTransforms(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideOptions) super.transforms(transformations);
    }

    @CheckResult
    @NonNull
    public final GlideOptions withOptionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.optionalTransform(transformation);
    }

    /**
     * The resource class and the transformation share the type Y, so the compiler checks that they
     * match; the raw overrides of transform and optionalTransform lose that check.
     */
    @CheckResult
    @NonNull
    public final <Y> GlideOptions withOptionalTypedTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideOptions) super.optionalTransform(resourceClass, transformation);
    }

    @CheckResult
    @NonNull
    public final <Y> GlideOptions withTypedTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideOptions) super.transform(resourceClass, transformation);
    }

    @CheckResult
    @NonNull
    public final GlideOptions withoutTransform() {
        return (GlideOptions) super.dontTransform();
    }

    @CheckResult
    @NonNull
    public final GlideOptions withoutAnimation() {
        return (GlideOptions) super.dontAnimate();
    }

    /**
     * Merges another options object into this one through super.apply; apply below forwards here,
     * so both names reach the superclass once.
     */
    @CheckResult
    @NonNull
    public final GlideOptions withApply(@NonNull RequestOptions options) {
        return (GlideOptions) super.apply(options);
    }

    /**
     * Carries no CheckResult mark, so lint accepts a call whose result is ignored; lock below
     * forwards here.
     */
    @NonNull
    public final GlideOptions lockOptions() {
        return (GlideOptions) super.lock();
    }

    /**
     * Same shape as lockOptions: no CheckResult mark, and autoClone below forwards here.
     */
    @NonNull
    public final GlideOptions autoCloneOptions() {
        return (GlideOptions) super.autoClone();
    }

    /**
     * The declared type is the base RequestOptions, yet the object returned is the GlideOptions
     * from autoCloneOptions, so a caller holding the base type can still cast back. Every override
     * below returns its result this way.
     */
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions autoClone() {
        return autoCloneOptions();
    }

    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions lock() {
        return lockOptions();
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions apply(@NonNull RequestOptions options) {
        return withApply(options);
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions dontAnimate() {
        return withoutAnimation();
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions dontTransform() {
        return withoutTransform();
    }

    /**
     * Raw Class and Transformation match the superclass signature; handing them to the generic
     * withTypedTransform is an unchecked call, so a Transformation built for a type other than
     * resourceClass is not caught at compile time.
     */
    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions transform(@NonNull Class resourceClass, @NonNull Transformation transformation) {
        return withTypedTransform(resourceClass, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions optionalTransform(@NonNull Class resourceClass, @NonNull Transformation transformation) {
        return withOptionalTypedTransform(resourceClass, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions optionalTransform(@NonNull Transformation transformation) {
        return withOptionalTransform(transformation);
    }

    /**
     * An array satisfies the varargs parameter of withTransforms directly, so it is passed as is
     * and not wrapped in a further array.
     */
    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions transforms(@NonNull Transformation[] transformations) {
        return withTransforms(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions transform(@NonNull Transformation transformation) {
        return withTransform(transformation);
    }

    /**
     * From here to optionalCenterCrop each crop and fit override forwards to its final method; a
     * superclass routine that calls, for example, centerCrop on this object comes through here and
     * still reaches super.centerCrop once.
     */
    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions circleCrop() {
        return withCircleCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions optionalCircleCrop() {
        return withOptionalCircleCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions centerInside() {
        return withCenterInside();
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions optionalCenterInside() {
        return withOptionalCenterInside();
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions fitCenter() {
        return withFitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions optionalFitCenter() {
        return withOptionalFitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions centerCrop() {
        return withCenterCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions optionalCenterCrop() {
        return withOptionalCenterCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions timeout(@IntRange(from = 0) int timeoutMs) {
        return withTimeout(timeoutMs);
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return withDownsample(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions disallowHardwareConfig() {
        return withoutHardwareConfig();
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions format(@NonNull DecodeFormat format) {
        return withFormat(format);
    }

    /**
     * The long microsecond value reaches withFrame unchanged, so the frame chosen is whatever the
     * superclass makes of it.
     */
    @NonNull
    @Override
    @CheckResult
    public com.bumptech.glide.request.RequestOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        return withFrame(frameTimeMicros);
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return withEncodeQuality(quality);
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return withEncodeFormat(format);
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions decode(@NonNull Class resourceClass) {
        return withDecodeType(resourceClass);
    }

    /**
     * With a raw Option and an Object value the call into withOption is unchecked: an Option meant
     * for integers paired with a String value compiles and is forwarded as is.
     */
    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions set(@NonNull Option option, @NonNull Object value) {
        return withOption(option, value);
    }

    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions clone() {
        return cloneOptions();
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions signature(@NonNull Key signature) {
        return withSignature(signature);
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions override(int size) {
        return withOverrideSize(size);
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions override(int width, int height) {
        return withOverride(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions skipMemoryCache(boolean skip) {
        return withSkipMemoryCache(skip);
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions theme(@Nullable Resources.Theme theme) {
        return withTheme(theme);
    }

    /**
     * Overloads are chosen by argument type: error(5) goes to withErrorRes, while error(null) can
     * only match the Drawable form and goes to withError; placeholder and fallback split the same
     * way.
     */
    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions error(@DrawableRes int resourceId) {
        return withErrorRes(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions error(@Nullable Drawable drawable) {
        return withError(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions fallback(@DrawableRes int resourceId) {
        return withFallbackRes(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions fallback(@Nullable Drawable drawable) {
        return withFallback(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions placeholder(@DrawableRes int resourceId) {
        return withPlaceholderRes(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions placeholder(@Nullable Drawable drawable) {
        return withPlaceholder(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions priority(@NonNull Priority priority) {
        return withPriority(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return withDiskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public com.bumptech.glide.request.RequestOptions onlyRetrieveFromCache(boolean flag) {
        return withOnlyRetrieveFromCache(flag);
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions useAnimationPool(boolean flag) {
        return withAnimationPool(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return withUnlimitedSourceGeneratorsPool(flag);
    }

    /**
     * Last pair: a call such as sizeMultiplier(0.5f) flows to withSizeMultiplier and then to
     * super.sizeMultiplier, with no change to the value on the way.
     */
    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return withSizeMultiplier(sizeMultiplier);
    }
}
