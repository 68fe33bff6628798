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
 * Every setter exists twice. A with* method calls the RequestOptions implementation through super
 * and casts the result. An override of the library name forwards to that with* method. Either name
 * therefore runs the same code and yields a GlideOptions at run time, though the overrides declare
 * RequestOptions. The with* side must keep calling super: calling the overridden name instead
 * would bounce between the pair until the stack overflows. Each cast assumes the superclass method
 * returns a GlideOptions; anything else throws ClassCastException.
 */
public final class GlideOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {
    /**
     * The range annotation is only a lint check, and nothing here rejects values outside 0 to 1. A
     * multiplier of 0.5 against a 200 by 100 target loads at 100 by 50.
     */
    @CheckResult
    @NonNull
    public final GlideOptions withSizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float param1) {
        return (GlideOptions) super.sizeMultiplier(param1);
    }

    @CheckResult
    @NonNull
    public final GlideOptions withUnlimitedSourceGeneratorsPool(boolean param1) {
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(param1);
    }

    @CheckResult
    @NonNull
    public final GlideOptions withAnimationPool(boolean param1) {
        return (GlideOptions) super.useAnimationPool(param1);
    }

    @CheckResult
    @NonNull
    public final GlideOptions withOnlyRetrieveFromCache(boolean param1) {
        return (GlideOptions) super.onlyRetrieveFromCache(param1);
    }

    @CheckResult
    @NonNull
    public final GlideOptions withDiskCacheStrategy(@NonNull DiskCacheStrategy param1) {
        return (GlideOptions) super.diskCacheStrategy(param1);
    }

    @CheckResult
    @NonNull
    public final GlideOptions withPriority(@NonNull Priority param1) {
        return (GlideOptions) super.priority(param1);
    }

    @CheckResult
    @NonNull
    public final GlideOptions withPlaceholder(@Nullable Drawable param1) {
        return (GlideOptions) super.placeholder(param1);
    }

    /**
     * This is named apart from withPlaceholder so that placeholder(int) and placeholder(Drawable)
     * each have their own target. The int is a drawable resource id. Fallback and error use the
     * same Res split.
     */
    @CheckResult
    @NonNull
    public final GlideOptions withPlaceholderRes(@DrawableRes int param1) {
        return (GlideOptions) super.placeholder(param1);
    }

    @CheckResult
    @NonNull
    public final GlideOptions withFallback(@Nullable Drawable param1) {
        return (GlideOptions) super.fallback(param1);
    }

    @CheckResult
    @NonNull
    public final GlideOptions withFallbackRes(@DrawableRes int param1) {
        return (GlideOptions) super.fallback(param1);
    }

    @CheckResult
    @NonNull
    public final GlideOptions withError(@Nullable Drawable param1) {
        return (GlideOptions) super.error(param1);
    }

    @CheckResult
    @NonNull
    public final GlideOptions withErrorRes(@DrawableRes int param1) {
        return (GlideOptions) super.error(param1);
    }

    @CheckResult
    @NonNull
    public final GlideOptions withTheme(@Nullable Resources.Theme param1) {
        return (GlideOptions) super.theme(param1);
    }

    @CheckResult
    @NonNull
    public final GlideOptions withSkipMemoryCache(boolean param1) {
        return (GlideOptions) super.skipMemoryCache(param1);
    }

    @CheckResult
    @NonNull
    public final GlideOptions withOverride(int param1, int param2) {
        return (GlideOptions) super.override(param1, param2);
    }

    /**
     * Single-size variant: passing 300 asks for 300 by 300, the same as withOverride(300, 300).
     */
    @CheckResult
    @NonNull
    public final GlideOptions withOverrideSize(int param1) {
        return (GlideOptions) super.override(param1);
    }

    @CheckResult
    @NonNull
    public final GlideOptions withSignature(@NonNull Key param1) {
        return (GlideOptions) super.signature(param1);
    }

    /**
     * The clone() override forwards here, so this must call super.clone(), not clone(), or the two
     * recurse.
     */
    @CheckResult
    public final GlideOptions cloneOptions() {
        return (GlideOptions) super.clone();
    }

    /**
     * Y ties the value type to the option. The raw set(Option, Object) override loses that tie, so
     * a mismatched value reaches super.set unchecked.
     */
    @NonNull
    @CheckResult
    public final <Y> GlideOptions withOption(@NonNull Option<Y> param1, @NonNull Y param2) {
        return (GlideOptions) super.set(param1, param2);
    }

    @NonNull
    @CheckResult
    public final GlideOptions withDecodeType(@NonNull Class<?> param1) {
        return (GlideOptions) super.decode(param1);
    }

    @CheckResult
    @NonNull
    public final GlideOptions withEncodeFormat(@NonNull Bitmap.CompressFormat param1) {
        return (GlideOptions) super.encodeFormat(param1);
    }

    /**
     * The 0 to 100 bound is a lint hint only; this class does not check it.
     */
    @CheckResult
    @NonNull
    public final GlideOptions withEncodeQuality(@IntRange(from = 0, to = 100) int param1) {
        return (GlideOptions) super.encodeQuality(param1);
    }

    /**
     * Negative frame numbers are not rejected here; the bound is a lint hint.
     */
    @CheckResult
    @NonNull
    public final GlideOptions withFrame(@IntRange(from = 0) long param1) {
        return (GlideOptions) super.frame(param1);
    }

    @CheckResult
    @NonNull
    public final GlideOptions withFormat(@NonNull DecodeFormat param1) {
        return (GlideOptions) super.format(param1);
    }

    @CheckResult
    @NonNull
    public final GlideOptions withoutHardwareConfig() {
        return (GlideOptions) super.disallowHardwareConfig();
    }

    @CheckResult
    @NonNull
    public final GlideOptions withDownsample(@NonNull DownsampleStrategy param1) {
        return (GlideOptions) super.downsample(param1);
    }

    /**
     * The 0 lower bound is a lint hint, so a negative value still reaches super.timeout.
     */
    @CheckResult
    @NonNull
    public final GlideOptions withTimeout(@IntRange(from = 0) int param1) {
        return (GlideOptions) super.timeout(param1);
    }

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
    public final GlideOptions withTransform(@NonNull Transformation<Bitmap> param1) {
        return (GlideOptions) super.transform(param1);
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions withTransforms(@NonNull Transformation<Bitmap>... param1) {
        return (GlideOptions) super.transforms(param1);
    }

    @CheckResult
    @NonNull
    public final GlideOptions withOptionalTransform(@NonNull Transformation<Bitmap> param1) {
        return (GlideOptions) super.optionalTransform(param1);
    }

    @CheckResult
    @NonNull
    public final <Y> GlideOptions withOptionalTypedTransform(@NonNull Class<Y> param1, @NonNull Transformation<Y> param2) {
        return (GlideOptions) super.optionalTransform(param1, param2);
    }

    @CheckResult
    @NonNull
    public final <Y> GlideOptions withTypedTransform(@NonNull Class<Y> param1, @NonNull Transformation<Y> param2) {
        return (GlideOptions) super.transform(param1, param2);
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

    @CheckResult
    @NonNull
    public final GlideOptions withApply(@NonNull RequestOptions param1) {
        return (GlideOptions) super.apply(param1);
    }

    @NonNull
    public final GlideOptions lockOptions() {
        return (GlideOptions) super.lock();
    }

    @NonNull
    public final GlideOptions autoCloneOptions() {
        return (GlideOptions) super.autoClone();
    }

    /**
     * The overrides start here. Each returns the with* result typed as RequestOptions, so library
     * code calling the plain name still goes through this class.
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
    public com.bumptech.glide.request.RequestOptions apply(@NonNull RequestOptions param1) {
        return withApply(param1);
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
     * Raw Class and Transformation parameters match the erased superclass signature. The call into
     * the generic withTypedTransform is unchecked, so a Transformation for a type other than the
     * Class is not caught here.
     */
    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions transform(@NonNull Class param1, @NonNull Transformation param2) {
        return withTypedTransform(param1, param2);
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions optionalTransform(@NonNull Class param1, @NonNull Transformation param2) {
        return withOptionalTypedTransform(param1, param2);
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions optionalTransform(@NonNull Transformation param1) {
        return withOptionalTransform(param1);
    }

    /**
     * The same array reference becomes the varargs array of withTransforms, including an empty
     * one.
     */
    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions transforms(@NonNull Transformation[] param1) {
        return withTransforms(param1);
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions transform(@NonNull Transformation param1) {
        return withTransform(param1);
    }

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
    public com.bumptech.glide.request.RequestOptions timeout(@IntRange(from = 0) int param1) {
        return withTimeout(param1);
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions downsample(@NonNull DownsampleStrategy param1) {
        return withDownsample(param1);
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
    public com.bumptech.glide.request.RequestOptions format(@NonNull DecodeFormat param1) {
        return withFormat(param1);
    }

    @NonNull
    @Override
    @CheckResult
    public com.bumptech.glide.request.RequestOptions frame(@IntRange(from = 0) long param1) {
        return withFrame(param1);
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions encodeQuality(@IntRange(from = 0, to = 100) int param1) {
        return withEncodeQuality(param1);
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions encodeFormat(@NonNull Bitmap.CompressFormat param1) {
        return withEncodeFormat(param1);
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions decode(@NonNull Class param1) {
        return withDecodeType(param1);
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions set(@NonNull Option param1, @NonNull Object param2) {
        return withOption(param1, param2);
    }

    /**
     * Declared as RequestOptions; callers that want a GlideOptions without a cast use
     * cloneOptions.
     */
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions clone() {
        return cloneOptions();
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions signature(@NonNull Key param1) {
        return withSignature(param1);
    }

    /**
     * Routes to the single-size variant, not to withOverride.
     */
    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions override(int param1) {
        return withOverrideSize(param1);
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions override(int param1, int param2) {
        return withOverride(param1, param2);
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions skipMemoryCache(boolean param1) {
        return withSkipMemoryCache(param1);
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions theme(@Nullable Resources.Theme param1) {
        return withTheme(param1);
    }

    /**
     * The int overloads of error, fallback and placeholder go to the *Res methods. The Drawable
     * overloads go to the plain ones.
     */
    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions error(@DrawableRes int param1) {
        return withErrorRes(param1);
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions error(@Nullable Drawable param1) {
        return withError(param1);
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions fallback(@DrawableRes int param1) {
        return withFallbackRes(param1);
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions fallback(@Nullable Drawable param1) {
        return withFallback(param1);
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions placeholder(@DrawableRes int param1) {
        return withPlaceholderRes(param1);
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions placeholder(@Nullable Drawable param1) {
        return withPlaceholder(param1);
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions priority(@NonNull Priority param1) {
        return withPriority(param1);
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy param1) {
        return withDiskCacheStrategy(param1);
    }

    @NonNull
    @Override
    @CheckResult
    public com.bumptech.glide.request.RequestOptions onlyRetrieveFromCache(boolean param1) {
        return withOnlyRetrieveFromCache(param1);
    }

    @CheckResult
    @NonNull
    @Override
    public com.bumptech.glide.request.RequestOptions useAnimationPool(boolean param1) {
        return withAnimationPool(param1);
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions useUnlimitedSourceGeneratorsPool(boolean param1) {
        return withUnlimitedSourceGeneratorsPool(param1);
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.request.RequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float param1) {
        return withSizeMultiplier(param1);
    }
}
