package com.fenterio

import android.net.ConnectivityManager
import android.net.Network
import app.di.*
import app.di2.InjectableApplication
import app.di2.NetworkWatcher
import app.logging.KoinAndroidLogger
import com.facebook.drawee.backends.pipeline.Fresco
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

/**
 * The application. It starts Koin with the modules of app.di.
 */
class App : InjectableApplication() {

    /** The networks that passed NetworkWatcher's reachability probe. */
    val pending: MutableSet<Network> = LinkedHashSet()

    /** Whether any network in pending remains; null until NetworkWatcher first reports. */
    val readyState = MutableStateFlow<Boolean?>(null)

    /** Width given to status labels; null leaves them at WRAP_CONTENT. */
    var labelWidth: Int? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        // The image views (Fresco's SimpleDraweeView) need Fresco started before they inflate; without its native code,
        // which this host does not load.
        Fresco.initialize(this, null, null, false)
        startKoin {
            logger(KoinAndroidLogger(Level.ERROR))
            androidContext(this@App)
            modules(
                FirstConfig.CONFIG, SecondConfig.CONFIG, ThirdConfig.CONFIG, networkModule(30, 30, 180), byIdDefinitions, appSingleDefinitions,
                serviceDefinitions, contextDefinitions, dataDefinitions, accountDefinitions, apiClientDefinitions, apiModule,
                appModule, bannerViewModelDefinitions, coreServiceDefinitions, dataSourceDefinitions, loggingDefinitions,
                networkDefinitions, paidTopUpDefinitions, popupBannerDefinitions, repositoryModule, repositoryDefinitions2,
                viewModelModule
            )
        }
        getSystemService(ConnectivityManager::class.java)?.let { connectivityManager ->
            connectivityManager.registerDefaultNetworkCallback(NetworkWatcher(connectivityManager, this))
        }
    }

    companion object {
        lateinit var instance: App
            private set
    }
}
