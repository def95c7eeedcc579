/*
 * Packs four unrelated jobs into one Runnable, and kind decides how target, arg1 and arg2 are cast
 * and used. Kind 0 runs a WorkBlock into a Completer, 1 calls endViewTransition for a view and
 * then info.a(), 2 submits a wrapped task to an executor, and any other kind runs a task and logs
 * its failure. Arguments that don't match their kind throw ClassCastException inside run.
 */
package app.work

import android.view.View
import app.futures.FutureAdapter
import app.tasks.WorkBlock
import io.sentry.N1
import io.sentry.X1
import java.util.concurrent.atomic.AtomicBoolean

class TaskRunnable(
    val target: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> {
                val callback = this.arg1 as FutureAdapter.Completer<Any?>
                val block = this.arg2 as WorkBlock
                val isCancelled = this.target as AtomicBoolean
                // When the flag is already true, the block is skipped and the completer receives
                // neither a value nor an exception from this runnable.
                if (!isCancelled.get()) {
                    try {
                        block.invoke()
                        // Completion carries null, because the block's return value is never used.
                        callback.set(null)
                    } catch (e: Throwable) {
                        // Any throwable from the block is moved into the completer and does not
                        // propagate out of run.
                        callback.setException(e)
                    }
                }
            }

            1 -> {
                val container = this.target as androidx.fragment.app.g
                val view = this.arg1 as View
                val info = this.arg2 as androidx.fragment.app.g.a
                container.a.endViewTransition(view)
                info.a()
            }

            2 -> {
                val executor = this.target as com.google.firebase.concurrent.h
                val task = this.arg1 as Runnable
                val listener = this.arg2 as com.google.firebase.concurrent.i.a
                // The task and listener are combined into one runnable before being handed to the
                // executor's a field.
                val taskWithResult = com.google.firebase.concurrent.b(0, task, listener)
                executor.a.execute(taskWithResult)
            }

            else -> {
                // Kinds other than 0, 1 and 2 all land here, so for example kind 3 or -1 expects a
                // Runnable, an X1 and a String name.
                val task = this.target as Runnable
                val options = this.arg1 as X1
                val taskName = this.arg2 as String
                try {
                    task.run()
                } catch (e: Throwable) {
                    // Failures are logged and not rethrown
                    options.getLogger().d(N1.ERROR, "Failed to execute task $taskName", e)
                }
            }
        }
    }
}
