package com.fenterio

import android.net.ConnectivityManager
import android.net.Network
import app.di.accountDefinitions
import app.di.apiClientDefinitions
import app.di.apiModule
import app.di.appModule
import app.di.appSingleDefinitions
import app.di.bannerViewModelDefinitions
import app.di.contextDefinitions
import app.di.coreServiceDefinitions
import app.di.dataDefinitions
import app.di.dataSourceDefinitions
import app.di.FirstConfig
import app.di.loggingDefinitions
import app.di.networkDefinitions
import app.di.networkModule
import app.di.paidTopUpDefinitions
import app.di.popupBannerDefinitions
import app.di.repositoryDefinitions2
import app.di.repositoryModule
import app.di.SecondConfig
import app.di.serviceDefinitions
import app.di.ThirdConfig
import app.di.viewModelModule
import app.di2.InjectableApplication
import app.di2.NetworkWatcher
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The application. InjectableApplication plays its generated Hilt base; Koin is started here with
 * the modules of app.di.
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
        startKoin {
            androidContext(this@App)
            modules(
                FirstConfig.CONFIG,
                SecondConfig.CONFIG,
                ThirdConfig.CONFIG,
                networkModule(CONNECT_TIMEOUT, READ_TIMEOUT, WRITE_TIMEOUT),
                appSingleDefinitions,
                contextDefinitions,
                dataDefinitions,
                serviceDefinitions,
                apiModule,
                appModule,
                repositoryModule,
                viewModelModule,
                accountDefinitions,
                bannerViewModelDefinitions,
                networkDefinitions,
                paidTopUpDefinitions,
                apiClientDefinitions,
                coreServiceDefinitions,
                dataSourceDefinitions,
                loggingDefinitions,
                popupBannerDefinitions,
                repositoryDefinitions2,
            )
        }
        getSystemService(ConnectivityManager::class.java)?.let { connectivityManager ->
            connectivityManager.registerDefaultNetworkCallback(NetworkWatcher(connectivityManager, this))
        }
    }

    companion object {
        /** Seconds, for every client networkModule builds. */
        private const val CONNECT_TIMEOUT = 30L
        private const val READ_TIMEOUT = 30L
        private const val WRITE_TIMEOUT = 30L

        lateinit var instance: App
            private set
    }
}
