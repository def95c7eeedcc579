/*
 * Defers a call with a receiver and two arguments until run: kind 0 makes the task runner execute
 * the callable and report to the callback, and any other kind passes a gauge metric and process
 * state to TransportManager.f.
 */
package app.dispatch;

import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.tnkfactory.ad.TaskRunner;

import java.util.concurrent.Callable;

public final class DeferredRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * The kind comes last among the parameters, while the other three keep their argument order in
     * the fields.
     */
    public DeferredRunner(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((TaskRunner) this.target).a((Callable) this.firstArg, (TaskRunner.Callback) this.secondArg);
                return;
            default:
                TransportManager.f((TransportManager) this.target, (GaugeMetric) this.firstArg, (ApplicationProcessState) this.secondArg);
                return;
        }
    }
}
