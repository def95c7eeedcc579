package com.fenterio

import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric creates the Application again for every test in one JVM, while Koin's global context
 * outlives it; a real process starts App once. Before each test's App is created, the previous
 * test's Koin is stopped (registered in META-INF/services).
 */
class KoinPerTest : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        stopKoin()
    }
}
