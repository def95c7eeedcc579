/*
 * Schedules SocketWorker as unique periodic work named check-expire-firebase-token, running every
 * 50 minutes with its first run also delayed 50 minutes. The REPLACE policy means each call swaps
 * out any work already queued under that name.
 */
package app.main

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.fenterio.socket.SocketWorker
import java.util.concurrent.TimeUnit

class InitWorkManagerCoroutine(private val context: Context) {
    suspend fun run() {
        PeriodicWorkRequestBuilder<SocketWorker>(50, TimeUnit.MINUTES)
            .setInitialDelay(50, TimeUnit.MINUTES)
            .build().run {
                WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                    "check-expire-firebase-token",
                    ExistingPeriodicWorkPolicy.REPLACE,
                    this
                )
            }
    }
}
