/*
 * Tracks which networks can actually reach the outside and publishes whether any can. A network
 * with the internet capability is probed off the main thread, and only if the probe succeeds is it
 * added to app.pending. Lost networks are removed again. After each change, app.readyState is set
 * to whether app.pending is non-empty, and both are only touched on Dispatchers.Main.
 */
package app.di2

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.fenterio.App
import logging.AppLogger
import java.io.IOException
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetworkWatcher(
    private val connectivityManager: ConnectivityManager,
    private val app: App
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
        // Networks lacking the internet capability, or whose capabilities are already gone (null),
        // are ignored without probing.
        if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
            CoroutineScope(Dispatchers.IO).launch {
                val socketFactory = network.socketFactory
                // Only count the network once a socket over it actually reaches the outside
                try {
                    socketFactory.createSocket().use { socket ->
                        if (socket != null) {
                            // The connect gives up after 3000 ms, which counts as a failed probe.
                            socket.connect(
                                probeAddress(),
                                3000
                            )
                        } else {
                            throw IOException("socket is null")
                        }
                    }
                } catch (e: IOException) {
                    // A failed probe ends the coroutine, so the network is never added and
                    // readyState is left as it was.
                    return@launch
                }

                withContext(Dispatchers.Main) {
                    // The probe can take seconds, so capabilities are read again; null means the
                    // network went away meanwhile and it must not be added.
                    if (connectivityManager.getNetworkCapabilities(network) != null) {
                        app.pending.add(network)
                    }
                    CoroutineScope(Dispatchers.Main).launch {
                        AppLogger.info("network::available::${app.pending.size}")
                        app.readyState.value = app.pending.isNotEmpty()
                    }
                }
            }
        }
    }

    override fun onLost(network: Network) {
        CoroutineScope(Dispatchers.Main).launch {
            app.pending.remove(network)
            AppLogger.info("network::available::${app.pending.size}")
            app.readyState.value = app.pending.isNotEmpty()
        }
    }

    companion object {
        /** The address the probe connects to: the system property fenterio.probe ("host:port"), else 8.8.8.8:53. */
        fun probeAddress(): InetSocketAddress {
            val probe = System.getProperty("fenterio.probe") ?: "8.8.8.8:53"
            return InetSocketAddress(probe.substringBeforeLast(':'), probe.substringAfterLast(':').toInt())
        }
    }
}
