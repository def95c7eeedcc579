/*
 * When invoked with a coroutine scope, cancels all work known to the WorkManager instance obtained
 * from the stored context.
 */
package setting

import android.content.Context
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope

class CancelWorkManagerLambda(private val context : Context) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope : CoroutineScope) {
        WorkManager.getInstance(context).cancelAllWork()
    }
}
