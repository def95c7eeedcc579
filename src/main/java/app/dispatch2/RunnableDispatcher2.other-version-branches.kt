// Branches of RunnableDispatcher2's id switch (caseIndex) for another version's screens: no file of this tree builds RunnableDispatcher2 with these ids,
// and they name classes this tree lacks. Moved verbatim out of RunnableDispatcher2.kt.
// Moved ids: 1, 2.
package app.dispatch2

import coroutine.CancellableTask
import worker.DrainTask
import worker.TaskQueue

            1 -> {
                val thisRef = target as TaskQueue
                thisRef.executor.post(DrainTask(thisRef))
            }

            2 -> {
                // Nullable cast, so a null target makes this branch a no-op instead of throwing.
                val job = target as CancellableTask?
                job?.cancel(null)
            }
