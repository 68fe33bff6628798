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
 * This uses the same pairing as GlideOptions: with* methods call super and cast, and overrides of
 * the RequestBuilder names forward to them. The with* side must keep using super to avoid endless
 * mutual calls. Each cast holds only while the superclass returns a GlideRequest.
 */
public  class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private, so only code in this package can create instances.
     */
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Builds a new File-typed request from this one, then applies DOWNLOAD_ONLY_OPTIONS to that
     * new request. This request keeps its own transcode type.
     */
    @CheckResult
    @NonNull
    protected GlideRequest<File> asFile() {
        return new GlideRequest<>(File.class, this).withOptions(DOWNLOAD_ONLY_OPTIONS);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> withDiskCacheStrategy(@NonNull DiskCacheStrategy param1) {
        // Reuse the options when they are already GlideOptions, otherwise copy them into new GlideOptions
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).withDiskCacheStrategy(param1);
        } else {
            requestOptions = new GlideOptions().withApply(requestOptions).withDiskCacheStrategy(param1);
        }
        // After either branch requestOptions is a GlideOptions, so later calls take the first
        // branch. Unlike the other with* methods, this one assigns the field itself and returns
        // this instead of delegating to super.
        return this;
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> withOptions(@NonNull com.bumptech.glide.request.RequestOptions param1) {
        return (GlideRequest<TranscodeType>) super.apply(param1);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> withTransition(@NonNull com.bumptech.glide.TransitionOptions<?, ? super TranscodeType> param1) {
        return (GlideRequest<TranscodeType>) super.transition(param1);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> withListener(@Nullable com.bumptech.glide.request.RequestListener<TranscodeType> param1) {
        return (GlideRequest<TranscodeType>) super.listener(param1);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> withAddedListener(@Nullable com.bumptech.glide.request.RequestListener<TranscodeType> param1) {
        return (GlideRequest<TranscodeType>) super.addListener(param1);
    }

    @NonNull
    public GlideRequest<TranscodeType> withErrorBuilder(@Nullable RequestBuilder<TranscodeType> param1) {
        return (GlideRequest<TranscodeType>) super.error(param1);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> withThumbnailBuilder(@Nullable RequestBuilder<TranscodeType> param1) {
        return (GlideRequest<TranscodeType>) super.thumbnail(param1);
    }

    @SafeVarargs
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> withThumbnailBuilders(@Nullable RequestBuilder<TranscodeType>... param1) {
        return (GlideRequest<TranscodeType>) super.thumbnail(param1);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> withThumbnail(float param1) {
        return (GlideRequest<TranscodeType>) super.thumbnail(param1);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> withLoadObject(@Nullable Object param1) {
        return (GlideRequest<TranscodeType>) super.load(param1);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> withLoadBitmap(@Nullable Bitmap param1) {
        return (GlideRequest<TranscodeType>) super.load(param1);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> withLoadDrawable(@Nullable Drawable param1) {
        return (GlideRequest<TranscodeType>) super.load(param1);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> withLoadString(@Nullable String param1) {
        return (GlideRequest<TranscodeType>) super.load(param1);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> withLoadUri(@Nullable Uri param1) {
        return (GlideRequest<TranscodeType>) super.load(param1);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> withLoadFile(@Nullable File param1) {
        return (GlideRequest<TranscodeType>) super.load(param1);
    }

    /**
     * A boxed Integer allows null; the id may name a raw or a drawable resource.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> withLoadResource(@RawRes @DrawableRes @Nullable Integer param1) {
        return (GlideRequest<TranscodeType>) super.load(param1);
    }

    @CheckResult
    @Deprecated
    public GlideRequest<TranscodeType> withLoadUrl(@Nullable URL param1) {
        return (GlideRequest<TranscodeType>) super.load(param1);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> withLoadBytes(@Nullable byte[] param1) {
        return (GlideRequest<TranscodeType>) super.load(param1);
    }

    @CheckResult
    public GlideRequest<TranscodeType> cloneRequest() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    /**
     * Returns the File-typed request from asFile; the raw RequestBuilder type drops the File
     * parameter.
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
    public RequestBuilder load(@Nullable byte[] param1) {
        return withLoadBytes(param1);
    }

    @CheckResult
    @Override
    @Deprecated
    public RequestBuilder load(@Nullable URL param1) {
        return withLoadUrl(param1);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@RawRes @DrawableRes @Nullable Integer param1) {
        return withLoadResource(param1);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable File param1) {
        return withLoadFile(param1);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable Uri param1) {
        return withLoadUri(param1);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable String param1) {
        return withLoadString(param1);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable Drawable param1) {
        return withLoadDrawable(param1);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable Bitmap param1) {
        return withLoadBitmap(param1);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable Object param1) {
        return withLoadObject(param1);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder thumbnail(float param1) {
        return withThumbnail(param1);
    }

    /**
     * The raw array goes straight into withThumbnailBuilders as the same varargs array reference.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder thumbnail(@Nullable RequestBuilder[] param1) {
        return withThumbnailBuilders(param1);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder thumbnail(@Nullable RequestBuilder param1) {
        return withThumbnailBuilder(param1);
    }

    @NonNull
    @Override
    public RequestBuilder error(@Nullable RequestBuilder param1) {
        return withErrorBuilder(param1);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder addListener(@Nullable com.bumptech.glide.request.RequestListener param1) {
        return withAddedListener(param1);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder listener(@Nullable com.bumptech.glide.request.RequestListener param1) {
        return withListener(param1);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder transition(@NonNull com.bumptech.glide.TransitionOptions param1) {
        return withTransition(param1);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder apply(@NonNull com.bumptech.glide.request.RequestOptions param1) {
        return withOptions(param1);
    }
}
