package app.di2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class AppRequestManager extends com.bumptech.glide.o_2 {
    public AppRequestManager(com.bumptech.glide.c_2 glide, com.bumptech.glide.manager.g_2 lifecycle, com.bumptech.glide.manager.l_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final void j(S7.h_2 options) {
        // Options that are not already LockableRequestOptions are merged into a new one, so the
        // options passed on are always that type.
        if (options instanceof LockableRequestOptions) {
            super.j(options);
        } else {
            super.j(new LockableRequestOptions().mergeFrom(options));
        }
    }

    @Override
    public final com.bumptech.glide.n_2 b(Class resourceClass) {
        // Every builder from this manager is a TypedRequestBuilder, which the casts in the methods
        // below rely on.
        return new TypedRequestBuilder<>(this.a, this, resourceClass, this.b);
    }

    @Override
    public final com.bumptech.glide.n_2 d() {
        return (TypedRequestBuilder) b(Drawable.class);
    }

    @Override
    public final com.bumptech.glide.n_2 g(String s) {
        return (TypedRequestBuilder) super.g(s);
    }

    @Override
    public final com.bumptech.glide.n_2 c() {
        return (TypedRequestBuilder) super.c();
    }

    @Override
    public final com.bumptech.glide.o_2 a(S7.h_2 options) {
        // Holds this manager's lock while the base applies the options.
        synchronized (this) {
            super.a(options);
        }
        return this;
    }

    public final TypedRequestBuilder<Bitmap> asBitmap() {
        return (TypedRequestBuilder) super.c();
    }

    public final TypedRequestBuilder<File> asFile() {
        com.bumptech.glide.n_2 builder = b(File.class);
        // Shared options are created once and reused.
        if (S7.h_2.u == null) {
            S7.h_2.u = new S7.h_2().F(true).b();
        }
        return (TypedRequestBuilder) builder.M_4(S7.h_2.u);
    }

    public final TypedRequestBuilder<Drawable> loadDrawable(String s) {
        return (TypedRequestBuilder) super.g(s);
    }
}
