package app.di2;

import android.graphics.drawable.Drawable;

/**
 * Each override only casts the base result to this class, so chained calls keep the subclass type.
 * The casts hold only while the base methods return this or an instance of the same runtime class.
 */
public final class LockableRequestOptions extends S7.h_2 {
    @Override
    public final S7.a_2 C(B7.g_2 option, Object value) {
        return (LockableRequestOptions) super.C(option, value);
    }

    @Override
    public final S7.a_2 D(U7.b key) {
        return (LockableRequestOptions) super.D(key);
    }

    @Override
    public final S7.a_2 E(float value) {
        return (LockableRequestOptions) super.E(value);
    }

    @Override
    public final S7.a_2 F(boolean flag) {
        return (LockableRequestOptions) super.F(true);
    }

    @Override
    public final S7.a_2 G(B7.l_2 transformation) {
        // Goes through H with true rather than through the base G.
        return (LockableRequestOptions) H(transformation, true);
    }

    @Override
    public final S7.a_2 K() {
        return (LockableRequestOptions) super.K();
    }

    /**
     * Typed entry to a(). AppRequestManager uses it to wrap plain options into this class.
     */
    public final LockableRequestOptions mergeFrom(S7.h_2 other) {
        return (LockableRequestOptions) super.a(other);
    }

    @Override
    public final S7.a_2 a(S7.a_2 other) {
        return (LockableRequestOptions) super.a(other);
    }

    @Override
    public final S7.a_2 b() {
        return (LockableRequestOptions) super.b();
    }

    @Override
    public final S7.a_2 c() {
        return (LockableRequestOptions) super.c();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // clone and d_5 both copy through the base d_5, so both yield the same copy.
        return (LockableRequestOptions) super.d_5();
    }

    @Override
    public final S7.a_2 d_5() {
        return (LockableRequestOptions) super.d_5();
    }

    @Override
    public final S7.a_2 e(Class resourceClass) {
        return (LockableRequestOptions) super.e(resourceClass);
    }

    @Override
    public final S7.a_2 f(D7.l_2 cacheStrategy) {
        return (LockableRequestOptions) super.f(cacheStrategy);
    }

    @Override
    public final S7.a_2 h(K7.p_2 strategy) {
        return (LockableRequestOptions) super.h(strategy);
    }

    @Override
    public final S7.a_2 i(int value) {
        return (LockableRequestOptions) super.i(value);
    }

    @Override
    public final S7.a_2 j(Drawable drawable) {
        return (LockableRequestOptions) super.j(drawable);
    }

    @Override
    public final S7.a_2 p() {
        // Sets q and returns this without calling the base p.
        q = true;
        return this;
    }

    @Override
    public final S7.a_2 q() {
        return (LockableRequestOptions) super.q();
    }

    @Override
    public final S7.a_2 r() {
        return (LockableRequestOptions) super.r();
    }

    @Override
    public final S7.a_2 t() {
        return (LockableRequestOptions) super.t();
    }

    @Override
    public final S7.a_2 w(int width, int height) {
        return (LockableRequestOptions) super.w(width, height);
    }

    @Override
    public final S7.a_2 y(int value) {
        return (LockableRequestOptions) super.y(value);
    }

    @Override
    public final S7.a_2 z() {
        return (LockableRequestOptions) super.z();
    }
}
