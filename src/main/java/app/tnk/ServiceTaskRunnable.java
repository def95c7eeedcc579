/*
 * Runs one of four deferred calls chosen by type, casting target, arg and extra for that branch: 0
 * reports a ResultState.Error through ServiceTask.a, 1 calls DelayProducer.a with a consumer and
 * producer context, 2 hands a key and config container to ConfigGetParameterHandler.a, and any
 * other value runs an EnvelopeFileObserverIntegration step between obtaining and closing the
 * object returned by integration.d.a().
 */
package app.tnk;

import android.content.Context;

import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.DelayProducer;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.tnkfactory.ad.ServiceCallback;
import com.tnkfactory.ad.rwd.api.ServiceTask;
import com.tnkfactory.ad.rwd.data.ResultState;

import config.ParameterListener;

import io.sentry.X1_2;
import io.sentry.android.core.EnvelopeFileObserverIntegration;

public final class ServiceTaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object arg;
    public final Object extra;

    /**
     * Type comes last; run maps target, arg and extra by position onto each branch's casts.
     */
    public ServiceTaskRunnable(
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
                ServiceTask.a(cb, (Context) arg, err);
                return;
            }
            case 1: {
                DelayProducer producer = (DelayProducer) obj;
                Consumer consumer = (Consumer) arg;
                ProducerContext producerContext = (ProducerContext) extra;
                DelayProducer.a(producer, consumer, producerContext);
                return;
            }
            case 2: {
                String key = (String)arg;
                ConfigContainer container = (ConfigContainer)extra;
                ConfigGetParameterHandler.a((ParameterListener)obj, key, container);
                return;
            }
            default: {
                X1_2 options = (X1_2) arg;
                String tmpFile = (String) extra;
                EnvelopeFileObserverIntegration integration = (EnvelopeFileObserverIntegration) obj;
                io.sentry.util.a_2.a_3 lock = integration.d.a();

                try {
                    // The call to k is skipped when c is true, but the object is still closed
                    // below.
                    if (!integration.c) {
                        integration.k(options, tmpFile);
                    }
                } catch (Throwable e) {
                    // On failure, the object is closed before the rethrow; a failure from close is
                    // attached to the original as suppressed, so the first error is the one that
                    // propagates, as with try-with-resources.
                    try {
                        lock.close();
                    } catch (Throwable f) {
                        e.addSuppressed(f);
                    }

                    throw e;
                }

                // The normal path closes it too, so it is closed once whichever way the block
                // exits.
                lock.close();
            }
        }
    }
}
