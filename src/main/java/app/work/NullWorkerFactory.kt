/*
 * Provides a singleton BaseWorkerBridge built with 4 whose instantiateWorker ignores the context,
 * class name and parameters.
 */
package app.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.text.BaseWorkerBridge

object NullWorkerFactory : BaseWorkerBridge(4) {
    // Always returns a null worker
    override fun instantiateWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        return null
    }
}
