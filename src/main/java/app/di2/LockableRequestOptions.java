/*
 * Glide RequestOptions subclass that redeclares the builder methods to return
 * LockableRequestOptions, so that chains keep the subclass type. Every override calls the base
 * method and casts the result. The casts hold because the base methods return this or, once
 * autoClone is on, a clone, and the clone keeps the runtime class.
 */
package app.di2;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class LockableRequestOptions extends RequestOptions {
    @Override
    public final LockableRequestOptions set(Option option, Object value) {
        return (LockableRequestOptions) super.set(option, value);
    }

    @Override
    public final LockableRequestOptions signature(Key key) {
        return (LockableRequestOptions) super.signature(key);
    }

    @Override
    public final LockableRequestOptions sizeMultiplier(float value) {
        return (LockableRequestOptions) super.sizeMultiplier(value);
    }

    @Override
    public final LockableRequestOptions skipMemoryCache(boolean flag) {
        return (LockableRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    public final LockableRequestOptions transform(Transformation transformation) {
        return (LockableRequestOptions) super.transform(transformation);
    }

    @Override
    public final LockableRequestOptions centerInside() {
        return (LockableRequestOptions) super.centerInside();
    }

    /**
     * Typed entry to apply(). AppRequestManager uses it to wrap plain options into this class.
     */
    public final LockableRequestOptions mergeFrom(RequestOptions other) {
        // Copies onto this instance only the options that other has set and returns this. For
        // example, new LockableRequestOptions().mergeFrom(plain) yields a subclass instance with
        // the same settings.
        return (LockableRequestOptions) super.apply(other);
    }

    @Override
    public final LockableRequestOptions apply(BaseRequestOptions other) {
        return (LockableRequestOptions) super.apply(other);
    }

    @Override
    public final LockableRequestOptions autoClone() {
        // After this call, later builder calls work on a copy instead of throwing when the options
        // are locked.
        return (LockableRequestOptions) super.autoClone();
    }

    @Override
    public final LockableRequestOptions centerCrop() {
        return (LockableRequestOptions) super.centerCrop();
    }

    @Override
    public final LockableRequestOptions clone() {
        // The copy starts unlocked, so it can be changed even when this instance is locked.
        return (LockableRequestOptions) super.clone();
    }

    @Override
    public final LockableRequestOptions decode(Class resourceClass) {
        return (LockableRequestOptions) super.decode(resourceClass);
    }

    @Override
    public final LockableRequestOptions diskCacheStrategy(DiskCacheStrategy cacheStrategy) {
        return (LockableRequestOptions) super.diskCacheStrategy(cacheStrategy);
    }

    @Override
    public final LockableRequestOptions downsample(DownsampleStrategy strategy) {
        return (LockableRequestOptions) super.downsample(strategy);
    }

    /**
     * error(int) takes a resource id and error(Drawable) takes a drawable; in the base class,
     * setting one clears the other.
     */
    @Override
    public final LockableRequestOptions error(int value) {
        return (LockableRequestOptions) super.error(value);
    }

    @Override
    public final LockableRequestOptions error(Drawable drawable) {
        return (LockableRequestOptions) super.error(drawable);
    }

    @Override
    public final LockableRequestOptions lock() {
        // Once the options are locked, any further change on this instance throws
        // IllegalStateException unless autoClone is on.
        return (LockableRequestOptions) super.lock();
    }

    @Override
    public final LockableRequestOptions optionalCenterCrop() {
        return (LockableRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public final LockableRequestOptions optionalCenterInside() {
        return (LockableRequestOptions) super.optionalCenterInside();
    }

    @Override
    public final LockableRequestOptions optionalFitCenter() {
        return (LockableRequestOptions) super.optionalFitCenter();
    }

    @Override
    public final LockableRequestOptions override(int width, int height) {
        // Fixes the target size in pixels; for example, override(200, 100) loads at 200 by 100
        // instead of the target's measured size.
        return (LockableRequestOptions) super.override(width, height);
    }

    @Override
    public final LockableRequestOptions placeholder(int value) {
        return (LockableRequestOptions) super.placeholder(value);
    }

    @Override
    public final LockableRequestOptions circleCrop() {
        return (LockableRequestOptions) super.circleCrop();
    }
}
