/*
 * launchTraced builds a RewardItem from the executor, tracer, label, main block and a state object
 * seeded with WorkOperation.IN_PROGRESS, then passes it to FutureAdapter.getFuture. It returns a
 * new EmptyTracer.
 */
package app.work

import app.executor.TaskExecutor
import app.futures.FutureAdapter
import app.tracing.Tracer

object TracedWork {

    fun launchTraced(
        tracer: Tracer,
        label: String,
        executor: TaskExecutor,
        main: () -> Any?
    ): EmptyTracer {
        val span = WorkOperation.IN_PROGRESS
        val state = androidx.lifecycle.C(span)
        FutureAdapter.getFuture(RewardItem(executor, tracer, label, main, state))
        return EmptyTracer()
    }
}
