package app.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class ConnectivitySnapshotCoroutine(private val monitor: ConnectivityMonitor) {

    /**
     * Suspends until the producer is closed or cancelled. The first snapshot is sent before
     * registration, so collectors get a value even if no callback ever fires. Later callbacks may
     * repeat it.
     */
    suspend fun ProducerScope<NetworkSnapshot>.collectSnapshots() {
        // Obtain the system connectivity service.
        val systemConnectivityService = monitor.context.getSystemService(Context.CONNECTIVITY_SERVICE)
        // A missing or differently typed service leaves the manager null. Then one disconnected
        // NONE snapshot is sent and no callback is registered.
        val connectivityManager = systemConnectivityService as? ConnectivityManager

        // Install a callback so future connectivity changes are forwarded.
        val callback = ConnectivityCallback(this, connectivityManager)

        // Publish the current snapshot immediately so collectors get an initial value.
        publishSnapshot(this, connectivityManager)

        // Register the callback to receive future network events.
        connectivityManager?.registerNetworkCallback(NetworkRequest.Builder().build(), callback)

        // Ensure the callback is removed when the collector cancels or the channel closes.
        awaitClose {
            // Unregistering here ties the callback's lifetime to the producer, so events stop
            // reaching a channel that has finished.
            connectivityManager?.unregisterNetworkCallback(callback)
        }
    }

    /**
     * trySend never suspends, so it can be called from network callbacks. If the channel is full
     * or closed, the snapshot is dropped without notice.
     */
    companion object {
        // Publish a NetworkSnapshot derived from the manager's active network and its capabilities.
        fun publishSnapshot(collector: ProducerScope<NetworkSnapshot>, manager: ConnectivityManager?) {
            // Determine the active network handle, if available.
            val activeNetwork = manager?.activeNetwork

            // Retrieve capabilities for the active network, if available.
            val capabilities = manager?.getNetworkCapabilities(activeNetwork)

            // Derive a connection type based on transport capabilities.
            val type = when {
                // connected means only that capabilities were reported for the active network, not
                // that internet access was validated.
                capabilities == null -> ConnectivityMonitor.ConnectionType.NONE
                // The first matching transport wins, so a network with both Wi-Fi and VPN
                // transports is recorded as WIFI.
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectivityMonitor.ConnectionType.WIFI
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectivityMonitor.ConnectionType.CELLULAR
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ConnectivityMonitor.ConnectionType.ETHERNET
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> ConnectivityMonitor.ConnectionType.VPN
                else -> ConnectivityMonitor.ConnectionType.UNKNOWN
            }

            // Emit a snapshot indicating whether the active network has capabilities and the derived type.
            collector.trySend(
                NetworkSnapshot(
                    connected = capabilities != null,
                    type = type
                )
            )
        }
    }
}
