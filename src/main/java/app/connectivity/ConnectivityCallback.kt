package app.connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import kotlinx.coroutines.channels.ProducerScope

/**
 * Every event recomputes state from the active network and ignores the network argument. Events
 * for non-default networks therefore republish the current default.
 */
internal class ConnectivityCallback(
    private val collector: ProducerScope<NetworkSnapshot>,
    private val connectivityManager: ConnectivityManager?
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        // Publish a fresh snapshot when a network becomes available.
        ConnectivitySnapshotCoroutine.publishSnapshot(collector, connectivityManager)
    }

    override fun onLost(network: Network) {
        // Publish a fresh snapshot when the network is lost.
        ConnectivitySnapshotCoroutine.publishSnapshot(collector,connectivityManager)
    }

    /**
     * Fires often, so consecutive identical snapshots are expected.
     */
    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        // Publish a fresh snapshot when capabilities change.
        ConnectivitySnapshotCoroutine.publishSnapshot(collector, connectivityManager)
    }
}
