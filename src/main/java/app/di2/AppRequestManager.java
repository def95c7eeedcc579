/*
 * Glide request manager whose builders are TypedRequestBuilder instances and whose default
 * options, when set through setRequestOptions, are stored as LockableRequestOptions. Builders are
 * created in as(); asDrawable, asFile, asBitmap and the load methods reach it directly or through
 * the base class. The casts in those methods depend on that path, since the base class builds its
 * requests through the overridden as() and asDrawable().
 */
package app.di2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public final class AppRequestManager extends RequestManager {
    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final void setRequestOptions(RequestOptions options) {
        // Options that are already the subclass pass through unchanged; any other options are
        // merged into a fresh LockableRequestOptions, so the stored options keep the subclass's
        // return types.
        if (options instanceof LockableRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new LockableRequestOptions().mergeFrom(options));
        }
    }

    @Override
    public final RequestBuilder as(Class resourceClass) {
        return new TypedRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public final RequestBuilder asDrawable() {
        return (TypedRequestBuilder) as(Drawable.class);
    }

    @Override
    public final RequestBuilder load(String string) {
        return (TypedRequestBuilder) super.load(string);
    }

    @Override
    public final TypedRequestBuilder<Bitmap> asBitmap() {
        return (TypedRequestBuilder) super.asBitmap();
    }

    @Override
    public final RequestManager applyDefaultRequestOptions(RequestOptions options) {
        // Holds this manager's lock while the base class updates its default options, then returns
        // this for chaining.
        synchronized (this) {
            super.applyDefaultRequestOptions(options);
        }
        return this;
    }

    public final TypedRequestBuilder<File> asFile() {
        RequestBuilder builder = as(File.class);
        // Shared options are created once and reused.
        return (TypedRequestBuilder) builder.apply(RequestOptions.skipMemoryCacheOf(true));
    }

    public final TypedRequestBuilder<Drawable> loadDrawable(String string) {
        return (TypedRequestBuilder) super.load(string);
    }
}
