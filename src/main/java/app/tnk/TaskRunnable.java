/*
 * Runs one of three deferred calls chosen by type: 0 reports a ResultState.Error through
 * ServiceTask.b rather than the ServiceTask.a used by the matching branch of ServiceTaskRunnable,
 * 1 passes a cancellation token, completion source and callable to Task.Companion.d, and any other
 * value writes an i2_2 value to a cache under the name trace.json.
 */
package app.tnk;

import android.content.Context;

import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.tnkfactory.ad.ServiceCallback;
import com.tnkfactory.ad.rwd.api.ServiceTask;
import com.tnkfactory.ad.rwd.data.ResultState;

import io.sentry.Y0_2;
import io.sentry.d1_2;
import io.sentry.i2_2;

import java.util.concurrent.Callable;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object arg;
    public final Object extra;

    public TaskRunnable(
            Object target,
            Object arg,
            Object extra,
            int type
    ) {
        this.type = type;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object extra = this.extra;
        Object arg = this.arg;
        Object obj = this.target;
        switch (type) {
            case 0: {
                ServiceCallback cb = (ServiceCallback)obj;
                ResultState.Error err = (ResultState.Error)extra;
                ServiceTask.b(cb, (Context) arg, err);
                return;
            }
            case 1: {
                CancellationToken token = (CancellationToken) obj;
                TaskCompletionSource source = (TaskCompletionSource) arg;
                Callable callable = (Callable) extra;
                Task.Companion.d(token, source, callable);
                return;
            }
            default: {
                i2_2 trace = (i2_2) arg;
                io.sentry.cache.g_2 cache = (io.sentry.cache.g_2) obj;
                // A null arg is replaced by a new value built from r.a and r.b of extra, with
                // "default" and null, and with its i set to "auto"; extra is read only on this
                // path, so it must be non-null whenever arg is null.
                if (trace == null) {
                    d1_2 state = (d1_2) extra;
                    Y0_2 info = state.r;
                    trace = new i2_2(info.a, info.b, "default", null);
                    trace.i = "auto";
                    cache.m(trace, "trace.json");
                } else {
                    cache.m(trace, "trace.json");
                }
            }
        }
    }
}
