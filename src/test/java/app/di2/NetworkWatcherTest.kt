/*
 * Checks that NetworkWatcher counts a network with the internet capability only after a connect to
 * the probe address succeeds. Both simulated networks get identical capabilities, so only the
 * probe outcome tells them apart. The probe address comes from a system property that each test
 * clears afterwards.
 */
package app.di2

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.chatbot.detail2.awaitMain
import com.fenterio.App
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.net.SocketFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class NetworkWatcherTest {

    @After
    fun clearProbe() {
        // Clears the probe address so later tests do not inherit it.
        System.clearProperty("fenterio.probe")
    }

    /**
     * A network with internet counts as ready once the probe reaches the address fenterio.probe
     * names (here a socket on loopback); a probe that cannot connect leaves it out.
     */
    @Test
    fun countsANetworkOnlyWhenTheProbeConnects() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val connectivityManager = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // Both networks share this one capabilities object with INTERNET, leaving the probe as the
        // only difference.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val reachable = ShadowNetwork.newInstance(101)
        val unreachable = ShadowNetwork.newInstance(102)
        shadowOf(connectivityManager).setNetworkCapabilities(reachable, capabilities)
        shadowOf(connectivityManager).setNetworkCapabilities(unreachable, capabilities)
        val watcher = NetworkWatcher(connectivityManager, app)

        // Port 0 takes any free loopback port, and the backlog of 1 is enough for the single probe
        // connect; use closes the listener after the wait.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            System.setProperty("fenterio.probe", "${server.inetAddress.hostAddress}:${server.localPort}")
            watcher.onAvailable(reachable)
            // awaitMain runs the main looper for up to 10 s, since the probe answers on another
            // thread.
            awaitMain { app.readyState.value == true }
        }
        assertEquals(setOf(reachable), app.pending)

        // Binds a free port and closes it at once, keeping only its address, so a later connect
        // finds no listener there.
        val closed = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { "${it.inetAddress.hostAddress}:${it.localPort}" }
        System.setProperty("fenterio.probe", closed)
        // The probe's socket is closed once its connect has failed; after that the probe only returns.
        val probed = CountDownLatch(1)
        // Only the no-argument createSocket works, so the test holds only if the probe creates an
        // unconnected socket and connects it itself; every other overload throws.
        shadowOf(unreachable).setSocketFactory(object : SocketFactory() {
            override fun createSocket() = object : Socket() {
                override fun close() = super.close().also { probed.countDown() }
            }
            override fun createSocket(host: String?, port: Int): Socket = error("unused")
            override fun createSocket(host: String?, port: Int, local: InetAddress?, localPort: Int): Socket = error("unused")
            override fun createSocket(host: InetAddress?, port: Int): Socket = error("unused")
            override fun createSocket(host: InetAddress?, port: Int, local: InetAddress?, localPort: Int): Socket = error("unused")
        })
        watcher.onAvailable(unreachable)
        // Fails if the probe socket is not closed within 10 s.
        assertTrue(probed.await(10, TimeUnit.SECONDS))
        // Runs anything the failed probe posted to the main thread before pending is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // Still only the reachable network.
        assertEquals(setOf(reachable), app.pending)
    }
}
