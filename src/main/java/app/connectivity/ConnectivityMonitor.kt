package app.connectivity

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Follows the device's connectivity and keeps Crashlytics' network keys up to date.
 */
internal class ConnectivityMonitor(val context: Context) {

    enum class ConnectionStatus { CONNECTED, DISCONNECTED }

    enum class ConnectionType { NONE, WIFI, CELLULAR, ETHERNET, VPN, UNKNOWN }

    /** Publishes every snapshot to Crashlytics until [scope] ends. */
    fun start(scope: CoroutineScope): Job {
        val snapshots = ConnectivitySnapshotCoroutine(this)
        val crashlyticsKeys = CrashlyticsKeysCoroutine()
        return callbackFlow { with(snapshots) { collectSnapshots() } }
            .onEach { crashlyticsKeys(it) }
            .launchIn(scope)
    }
}
