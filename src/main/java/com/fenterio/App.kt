package com.fenterio

import android.app.Application
import android.net.ConnectivityManager
import android.net.Network
import app.di2.NetworkWatcher
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The application.
 */
class App : Application() {

    /** The networks that passed NetworkWatcher's reachability probe. */
    val pending: MutableSet<Network> = LinkedHashSet()

    /** Whether any network in pending remains; null until NetworkWatcher first reports. */
    val readyState = MutableStateFlow<Boolean?>(null)

    /** Width given to status labels; null leaves them at WRAP_CONTENT. */
    var labelWidth: Int? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        getSystemService(ConnectivityManager::class.java)?.let { connectivityManager ->
            connectivityManager.registerDefaultNetworkCallback(NetworkWatcher(connectivityManager, this))
        }
    }

    companion object {
        lateinit var instance: App
            private set
    }
}
