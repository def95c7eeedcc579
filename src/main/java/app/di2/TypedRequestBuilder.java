/*
 * Glide RequestBuilder subclass that keeps the generic TranscodeType and redeclares builder
 * methods to return TypedRequestBuilder. This lets AppRequestManager hand out chains that stay
 * this type. Usable builders are made with the four-argument constructor from
 * AppRequestManager.as(). Most overrides call the base method and cast the result. The casts hold
 * because the base returns this, or a copy made by clone when auto-clone is on, and clone keeps
 * the runtime class. Helpers such as setDiskCache, the no-argument skipMemoryCache, applyRequest
 * and listener give shorter names or typed signatures over the same base calls.
 */
package app.di2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public final class TypedRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * resourceClass is the class the request transcodes to, such as File for
     * AppRequestManager.asFile.
     */
    public TypedRequestBuilder(Glide glide, RequestManager requestManager, Class resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }

    // Always fails; usable instances come from the four-argument constructor.
    public TypedRequestBuilder() {
        // Java requires the super call to come first, so the base constructor is entered with null
        // arguments before the throw line.
        super(null, null, null, null);
        throw new NullPointerException();
    }

    public final TypedRequestBuilder skipMemoryCache() {
        // Calls the base skipMemoryCache directly, so the override below is skipped.
        return (TypedRequestBuilder) super.skipMemoryCache(true);
    }

    /**
     * Has the same effect as diskCacheStrategy below; both end in the base method.
     */
    public final TypedRequestBuilder setDiskCache(DiskCacheStrategy strategy) {
        return (TypedRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public final TypedRequestBuilder set(Option option, Object value) {
        return (TypedRequestBuilder) super.set(option, value);
    }

    @Override
    public final TypedRequestBuilder signature(Key key) {
        return (TypedRequestBuilder) super.signature(key);
    }

    @Override
    public final TypedRequestBuilder sizeMultiplier(float value) {
        return (TypedRequestBuilder) super.sizeMultiplier(value);
    }

    /**
     * With true, the memory cache is skipped for this request; disk caching is set separately
     * through diskCacheStrategy.
     */
    @Override
    public final TypedRequestBuilder skipMemoryCache(boolean flag) {
        return (TypedRequestBuilder) super.skipMemoryCache(flag);
    }

    @Override
    public final TypedRequestBuilder transform(Transformation transformation) {
        return (TypedRequestBuilder) super.transform(transformation);
    }

    @Override
    public final TypedRequestBuilder centerInside() {
        return (TypedRequestBuilder) super.centerInside();
    }

    /**
     * Returns a separate builder, so a shared chain can be cloned and then changed per request
     * without affecting the original.
     */
    @Override
    public final TypedRequestBuilder clone() {
        return (TypedRequestBuilder) super.clone();
    }

    /**
     * Adds to the listeners already set, whereas listener below replaces them with a single one.
     */
    @Override
    public final TypedRequestBuilder addListener(RequestListener listener) {
        return (TypedRequestBuilder) super.addListener(listener);
    }

    @Override
    public final TypedRequestBuilder apply(BaseRequestOptions options) {
        return (TypedRequestBuilder) super.apply(options);
    }

    @Override
    @Deprecated
    public final TypedRequestBuilder thumbnail(float sizeMultiplier) {
        // Loads a copy scaled by sizeMultiplier as the thumbnail first; for example, 0.5 gives
        // half the width and half the height. The base class rejects values outside 0 to 1.
        return (TypedRequestBuilder) super.thumbnail(sizeMultiplier);
    }

    @Override
    public final TypedRequestBuilder load(Object source) {
        return (TypedRequestBuilder) super.load(source);
    }

    @Override
    public final TypedRequestBuilder load(String string) {
        return (TypedRequestBuilder) super.load(string);
    }

    @Override
    public final TypedRequestBuilder decode(Class resourceClass) {
        return (TypedRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public final TypedRequestBuilder diskCacheStrategy(DiskCacheStrategy cacheStrategy) {
        return (TypedRequestBuilder) super.diskCacheStrategy(cacheStrategy);
    }

    @Override
    public final TypedRequestBuilder dontAnimate() {
        return (TypedRequestBuilder) super.dontAnimate();
    }

    @Override
    public final TypedRequestBuilder downsample(DownsampleStrategy strategy) {
        return (TypedRequestBuilder) super.downsample(strategy);
    }

    @Override
    public final TypedRequestBuilder error(int value) {
        return (TypedRequestBuilder) super.error(value);
    }

    @Override
    public final TypedRequestBuilder error(Drawable drawable) {
        return (TypedRequestBuilder) super.error(drawable);
    }

    /**
     * After locking, any further option change on this builder throws IllegalStateException unless
     * auto-clone is on.
     */
    @Override
    public final TypedRequestBuilder lock() {
        return (TypedRequestBuilder) super.lock();
    }

    @Override
    public final TypedRequestBuilder optionalCenterCrop() {
        return (TypedRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final TypedRequestBuilder optionalCenterInside() {
        return (TypedRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public final TypedRequestBuilder optionalFitCenter() {
        return (TypedRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public final TypedRequestBuilder override(int width, int height) {
        return (TypedRequestBuilder) super.override(width, height);
    }

    /**
     * Shows this resource id while loading; the drawable set through error above is shown only
     * when the load fails.
     */
    @Override
    public final TypedRequestBuilder placeholder(int value) {
        return (TypedRequestBuilder) super.placeholder(value);
    }

    @Override
    public final TypedRequestBuilder circleCrop() {
        return (TypedRequestBuilder) super.circleCrop();
    }

    public final TypedRequestBuilder<TranscodeType> applyRequest(BaseRequestOptions<?> options) {
        // Same as apply, but keeps the TranscodeType parameter.
        return (TypedRequestBuilder) super.apply(options);
    }

    public final TypedRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        // listener takes a listener typed to TranscodeType, while addListener takes an untyped one.
        return (TypedRequestBuilder) super.listener(listener);
    }
}
