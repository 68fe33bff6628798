/*
 * Extends Glide's RequestBuilder so that chained request calls keep the GlideRequest type. Most
 * builder steps have a method that calls the superclass through super and casts the result, plus
 * an override of the superclass method that forwards to it. asFile copies this request with File
 * as the result type and applies the download-only options to the copy. withDiskCacheStrategy is
 * the only step that assigns the options field itself instead of going through super.
 */
package pers.zian.baselib.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.net.URL;

/**
 * Cloneable is declared here too; cloneRequest casts the superclass clone back to GlideRequest.
 */
public  class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Both constructors are package-private, so only code in this package creates these builders.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Returns a new GlideRequest rather than this one: the builder is copied under File.class, and
     * DOWNLOAD_ONLY_OPTIONS, inherited from RequestBuilder, is then applied to the copy through
     * withOptions.
     */
    @CheckResult
    @NonNull
    protected GlideRequest<File> asFile() {
        return new GlideRequest<>(File.class, this).withOptions(DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * Unlike the other steps, no override in this class forwards here; it sets the field itself
     * and returns this. The result is stored back in requestOptions because the options call
     * returns the object to keep, which this code does not assume is the one it was called on.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> withDiskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Reuse the options when they are already GlideOptions, otherwise copy them into new GlideOptions
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).withDiskCacheStrategy(strategy);
        } else {
            // new GlideOptions() starts empty, withApply copies the current options in, and only
            // then is the strategy set, so earlier settings carry over into the GlideOptions type.
            requestOptions = new GlideOptions().withApply(requestOptions).withDiskCacheStrategy(strategy);
        }
        return this;
    }

    /**
     * apply at the end forwards here and this calls super.apply, so either name ends in a single
     * superclass call; asFile also goes through here.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> withOptions(@NonNull com.bumptech.glide.request.RequestOptions options) {
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> withTransition(@NonNull com.bumptech.glide.TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> withListener(@Nullable com.bumptech.glide.request.RequestListener<TranscodeType> listener) {
        return (GlideRequest<TranscodeType>) super.listener(listener);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> withAddedListener(@Nullable com.bumptech.glide.request.RequestListener<TranscodeType> listener) {
        return (GlideRequest<TranscodeType>) super.addListener(listener);
    }

    /**
     * Has no CheckResult mark, unlike its neighbours, so lint does not flag an ignored result; the
     * error override below lacks it as well.
     */
    @NonNull
    public GlideRequest<TranscodeType> withErrorBuilder(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
        return (GlideRequest<TranscodeType>) super.error(errorBuilder);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> withThumbnailBuilder(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    /**
     * Final because SafeVarargs needs a method that cannot be overridden; the array, which may be
     * null by its annotation, goes to the superclass as is.
     */
    @SafeVarargs
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> withThumbnailBuilders(@Nullable RequestBuilder<TranscodeType>... thumbnailRequests) {
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequests);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> withThumbnail(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    /**
     * The compiler picks a load form by static argument type: a String variable goes to
     * withLoadString, but the same String held in an Object variable comes here.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> withLoadObject(@Nullable Object object) {
        return (GlideRequest<TranscodeType>) super.load(object);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> withLoadBitmap(@Nullable Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> withLoadDrawable(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> withLoadString(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> withLoadUri(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> withLoadFile(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    /**
     * A boxed, nullable Integer: load(5) with an int literal boxes and chooses this form over the
     * Object one, since Integer is the more specific match.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> withLoadResource(@RawRes @DrawableRes @Nullable Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    /**
     * Deprecated and, unlike the other load forms, not marked NonNull; the URL is still forwarded
     * to super.load.
     */
    @CheckResult
    @Deprecated
    public GlideRequest<TranscodeType> withLoadUrl(@Nullable URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> withLoadBytes(@Nullable byte[] bytes) {
        return (GlideRequest<TranscodeType>) super.load(bytes);
    }

    @CheckResult
    public GlideRequest<TranscodeType> cloneRequest() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    /**
     * Hands back the File request built by asFile, typed as a raw RequestBuilder.
     */
    @NonNull
    @CheckResult
    protected RequestBuilder getDownloadOnlyRequest() {
        return asFile();
    }

    @CheckResult
    @Override
    public RequestBuilder clone() {
        return cloneRequest();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable byte[] bytes) {
        return withLoadBytes(bytes);
    }

    @CheckResult
    @Override
    @Deprecated
    public RequestBuilder load(@Nullable URL url) {
        return withLoadUrl(url);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        return withLoadResource(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable File file) {
        return withLoadFile(file);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable Uri uri) {
        return withLoadUri(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable String string) {
        return withLoadString(string);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable Drawable drawable) {
        return withLoadDrawable(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable Bitmap bitmap) {
        return withLoadBitmap(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable Object object) {
        return withLoadObject(object);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder thumbnail(float sizeMultiplier) {
        return withThumbnail(sizeMultiplier);
    }

    /**
     * The raw array fits the varargs parameter of withThumbnailBuilders directly and is passed
     * without wrapping; its element type is unchecked.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder thumbnail(@Nullable RequestBuilder[] thumbnailRequests) {
        return withThumbnailBuilders(thumbnailRequests);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder thumbnail(@Nullable RequestBuilder thumbnailRequest) {
        return withThumbnailBuilder(thumbnailRequest);
    }

    @NonNull
    @Override
    public RequestBuilder error(@Nullable RequestBuilder errorBuilder) {
        return withErrorBuilder(errorBuilder);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder addListener(@Nullable com.bumptech.glide.request.RequestListener listener) {
        return withAddedListener(listener);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder listener(@Nullable com.bumptech.glide.request.RequestListener listener) {
        return withListener(listener);
    }

    /**
     * The raw TransitionOptions reach withTransition through an unchecked call, so options for
     * another result type are not caught at compile time.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder transition(@NonNull com.bumptech.glide.TransitionOptions transitionOptions) {
        return withTransition(transitionOptions);
    }

    /**
     * Last forwarding override: apply goes to withOptions, which calls super.apply, and the
     * GlideRequest returned is typed here as a raw RequestBuilder.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder apply(@NonNull com.bumptech.glide.request.RequestOptions options) {
        return withOptions(options);
    }
}
