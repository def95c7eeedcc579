/*
 * Runs one of two deferred calls: type 0 hands a ServiceCallback and a context to ServiceTask.a,
 * and any other type reports the stored Throwable as a failure to a Callback, passing the
 * ExecutorCall held by the relay.
 */
package app.tnk;

import calls.Callback;
import calls.CallAdapters;
import calls.CallbackRelay;

import android.content.Context;

import com.tnkfactory.ad.ServiceCallback;
import com.tnkfactory.ad.rwd.api.ServiceTask;

public final class ServiceRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object context;
    public final Object callback; // ServiceCallback or Throwable

    /**
     * Type is the last constructor argument; the context slot holds a Context for type 0 but the
     * Callback for every other type.
     */
    public ServiceRunnable(
            Object target,
            Object context,
            Object callback,
            int type
    ) {
        this.type = type;
        this.target = target;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ServiceCallback serviceCallback = (ServiceCallback) this.callback;
                ServiceTask.a((ServiceTask) this.target, (Context) this.context, serviceCallback);
                return;
            }
            default:
                CallAdapters.ExecutorCall read = ((CallbackRelay)this.target).this$0;
                Throwable error = (Throwable) this.callback;
                ((Callback) this.context).onFailure(read, error);
        }
    }
}
