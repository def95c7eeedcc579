/*
 * Runs one action on a single target, chosen by kind. Kinds 0 to 2 call static helpers with the
 * target. Any other kind treats the target as a d_2 object and hands the kind 5 step of
 * DeferredTaskRunnable to the main thread.
 */
package app.dispatch2;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.os.Handler;
import android.os.Looper;

import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.internal.FileLruCache;
import com.tnkfactory.ad.basic.TnkLoadingDialog$onCreate$endListener$1;

// Runnable whose action is chosen by kind.
public final class DelayedActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TnkLoadingDialog$onCreate$endListener$1.a((AnimatedVectorDrawable) this.target);
                return;
            case 1:
                CodelessManager.a((String) this.target);
                return;
            case 2:
                FileLruCache.a((FileLruCache) this.target);
                return;
            default:
                {
                    io.sentry.android.core.performance.d_2 metrics = (io.sentry.android.core.performance.d_2) this.target;
                    // A new Handler is built on the main looper, so the teardown runs on the main
                    // thread whatever thread calls run(). It runs later, not inside this call.
                    new Handler(Looper.getMainLooper()).post(new DeferredTaskRunnable(metrics, 5));
                    return;
                }
        }
    }
}
