/*
 * Keeps Glide request options typed as ImageRequestOptions through a chain, so new
 * ImageRequestOptions().centerCrop().placeholder(id) still yields the subclass. Each method defers
 * to RequestOptions and casts the result back. That cast holds while the superclass returns this
 * instance or a clone of it. ImageRequestManager.setRequestOptions relies on apply here to turn
 * other option objects into this type.
 */
package app.image;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.request.RequestOptions;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;

public final class ImageRequestOptions extends RequestOptions {
    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions useAnimationPool(boolean enabled) {
        // true moves decoding to Glide's separate animation thread pool.
        return (ImageRequestOptions) super.useAnimationPool(enabled);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions sizeMultiplier(@FloatRange(from = 0.0d, to = 1.0d) float f) {
        // f scales the target size, e.g. 0.25 on an 800 pixel target asks for 200 pixels.
        return (ImageRequestOptions) super.sizeMultiplier(f);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions skipMemoryCache(boolean enabled) {
        return (ImageRequestOptions) super.skipMemoryCache(enabled);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        // The transformation is required: if it cannot be applied to the resource type, the load
        // fails rather than skipping it.
        return (ImageRequestOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions signature(@NonNull Key signature) {
        return (ImageRequestOptions) super.signature(signature);
    }

    @Override
    @NonNull
    public ImageRequestOptions autoClone() {
        // This method and lock lack @CheckResult, so discarding their result raises no lint
        // warning.
        return (ImageRequestOptions) super.autoClone();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions centerCrop() {
        // Scales to fill the target and crops the overflow; unlike optionalCenterCrop, it must
        // apply.
        return (ImageRequestOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    public ImageRequestOptions clone() {
        // Returns an unlocked copy, so it can be changed even when this instance is locked.
        return (ImageRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions decode(@NonNull Class<?> cls) {
        return (ImageRequestOptions) super.decode(cls);
    }

    @Override
    @NonNull
    public ImageRequestOptions lock() {
        // Once locked, later setters on this instance throw unless autoClone is on, in which case
        // they work on a copy, so lock only after all settings are made.
        return (ImageRequestOptions) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions error(@DrawableRes int i) {
        // Resource i is shown instead of the image when the load fails.
        return (ImageRequestOptions) super.error(i);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // strategy decides which of the source data and the decoded result Glide writes to and
        // reads from disk.
        return (ImageRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // Stores a typed option value that becomes part of these options and so of the cache key.
        return (ImageRequestOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions placeholder(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions override(int i, int i2) {
        // Width i and height i2 in pixels replace the target's size, e.g. override(300, 200).
        return (ImageRequestOptions) super.override(i, i2);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions placeholder(@DrawableRes int i) {
        return (ImageRequestOptions) super.placeholder(i);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalCenterCrop() {
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalCenterInside() {
        // The optional variants apply only where Glide has a matching transformation for the
        // resource type and skip other types instead of failing the load.
        return (ImageRequestOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalCircleCrop() {
        return (ImageRequestOptions) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        // Picks how a large source is scaled while decoding, before any transformation runs.
        return (ImageRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions priority(@NonNull Priority priority) {
        return (ImageRequestOptions) super.priority(priority);
    }

    /**
     * Only settings the argument has set overwrite this instance's, e.g. applying options that set
     * only a placeholder keeps this one's override size.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> options) {
        // ImageRequestManager.setRequestOptions calls this on a fresh instance to wrap options of another
        // type.
        return (ImageRequestOptions) super.apply(options);
    }
}
