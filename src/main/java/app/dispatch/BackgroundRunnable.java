/*
 * Runs one of four deferred tasks chosen by kind, each taking its receiver from target and a
 * helper value from argument.
 */
package app.dispatch;

import android.view.Choreographer;

import com.google.firebase.concurrent.i_2$a;
import com.tnkfactory.ad.TaskRunner;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.android.core.AppState;

import app.async.AsyncCompletion;

import java.util.concurrent.Callable;

public final class BackgroundRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public BackgroundRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TaskRunner.a((TaskRunner.Callback) this.target, this.argument);
                return;
            case 1:
                Callable callable = (Callable) this.target;
                AsyncCompletion asyncCompletion = ((i_2$a) this.argument).this$0;
                try {
                    // Kind 1 runs the callable on the current thread and hands either its value or
                    // its exception to the completion reached through the argument; only Exception
                    // is caught, so an Error escapes run.
                    asyncCompletion.setResult(callable.call());
                    return;
                } catch (Exception e) {
                    asyncCompletion.setException(e);
                    return;
                }
            case 2:
                ((AppState) this.target).h((ILogger) this.argument);
                return;
            default:
                io.sentry.android.core.internal.util.o_2 choreographerHolder = (io.sentry.android.core.internal.util.o_2) this.target;
                choreographerHolder.getClass();
                try {
                    // Choreographer.getInstance is per thread and fails on a thread without a
                    // Looper; in that case the error is logged at ERROR level through the argument
                    // and j keeps its earlier value.
                    choreographerHolder.j = Choreographer.getInstance();
                    return;
                } catch (Throwable th) {
                    ((io.sentry.android.core.l_2) this.argument).d(SentryLevel.ERROR, "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", th);
                    return;
                }
        }
    }
}
