package app.di2;

import D7.l_2$c;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Each override casts the base result back to this class so chaining keeps the builder type. This
 * relies on the base returning this or a copy of the same runtime class.
 */
public final class TypedRequestBuilder<TranscodeType> extends com.bumptech.glide.n_2 {
    public TypedRequestBuilder(com.bumptech.glide.c_2 glide, com.bumptech.glide.o_2 requestManager, Class resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }

    // Always fails; usable instances come from the four-argument constructor.
    public TypedRequestBuilder() {
        super(null, null, null, null);
        throw new NullPointerException();
    }

    public final TypedRequestBuilder dontAnimate() {
        // Calls the base F directly, so the override of F below is skipped.
        return (TypedRequestBuilder) super.F(true);
    }

    public final TypedRequestBuilder setDiskCache(l_2$c strategy) {
        return (TypedRequestBuilder) super.f(strategy);
    }

    @Override
    public final S7.a_2 C(B7.g_2 option, Object value) {
        return (TypedRequestBuilder) super.C(option, value);
    }

    @Override
    public final S7.a_2 D(U7.b key) {
        return (TypedRequestBuilder) super.D(key);
    }

    @Override
    public final S7.a_2 E(float value) {
        return (TypedRequestBuilder) super.E(value);
    }

    @Override
    public final S7.a_2 F(boolean flag) {
        return (TypedRequestBuilder) super.F(true);
    }

    @Override
    public final S7.a_2 G(B7.l_2 transformation) {
        return (TypedRequestBuilder) H(transformation, true);
    }

    @Override
    public final S7.a_2 K() {
        return (TypedRequestBuilder) super.K();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // clone and d_5 copy through O_3, the builder-level copy, not the options-level d_5.
        return (TypedRequestBuilder) super.O_3();
    }

    @Override
    public final com.bumptech.glide.n_2 L(S7.g_2 listener) {
        return (TypedRequestBuilder) super.L(listener);
    }

    @Override
    public final S7.a_2 d_5() {
        return (TypedRequestBuilder) super.O_3();
    }

    @Override
    public final com.bumptech.glide.n_2 M_4(S7.a_2 options) {
        return (TypedRequestBuilder) super.M_4(options);
    }

    @Override
    public final S7.a_2 a(S7.a_2 options) {
        // Routed to M_4, so a and M_4 apply options the same way.
        return (TypedRequestBuilder) super.M_4(options);
    }

    @Override
    @Deprecated
    public final com.bumptech.glide.n_2 X() {
        return (TypedRequestBuilder) super.X();
    }

    @Override
    public final com.bumptech.glide.n_2 O_3() {
        return (TypedRequestBuilder) super.O_3();
    }

    @Override
    public final com.bumptech.glide.n_2 T(A7.e_2 source) {
        // T and U both set the source through V.
        return (TypedRequestBuilder) V(source);
    }

    @Override
    public final com.bumptech.glide.n_2 U(String resourceId) {
        return (TypedRequestBuilder) V(resourceId);
    }

    @Override
    public final S7.a_2 e(Class resourceClass) {
        return (TypedRequestBuilder) super.e(resourceClass);
    }

    @Override
    public final S7.a_2 f(D7.l_2 cacheStrategy) {
        return (TypedRequestBuilder) super.f(cacheStrategy);
    }

    @Override
    public final S7.a_2 g() {
        return (TypedRequestBuilder) super.g();
    }

    @Override
    public final S7.a_2 h(K7.p_2 strategy) {
        return (TypedRequestBuilder) super.h(strategy);
    }

    @Override
    public final S7.a_2 i(int value) {
        return (TypedRequestBuilder) super.i(value);
    }

    @Override
    public final S7.a_2 j(Drawable drawable) {
        return (TypedRequestBuilder) super.j(drawable);
    }

    @Override
    public final S7.a_2 p() {
        // Sets q and returns this without calling the base p.
        q = true;
        return this;
    }

    @Override
    public final S7.a_2 q() {
        return (TypedRequestBuilder) super.q();
    }

    @Override
    public final S7.a_2 r() {
        return (TypedRequestBuilder) super.r();
    }

    @Override
    public final S7.a_2 t() {
        return (TypedRequestBuilder) super.t();
    }

    @Override
    public final S7.a_2 w(int width, int height) {
        return (TypedRequestBuilder) super.w(width, height);
    }

    @Override
    public final S7.a_2 y(int value) {
        return (TypedRequestBuilder) super.y(value);
    }

    @Override
    public final S7.a_2 z() {
        return (TypedRequestBuilder) super.z();
    }

    public final TypedRequestBuilder<TranscodeType> applyRequest(S7.a_2<?> options) {
        // Same as M_4, but keeps the TranscodeType parameter.
        return (TypedRequestBuilder) super.M_4(options);
    }

    public final TypedRequestBuilder<TranscodeType> S(S7.g_2<TranscodeType> listener) {
        // S takes a listener typed to TranscodeType, while L takes an untyped one.
        return (TypedRequestBuilder) super.S(listener);
    }
}
