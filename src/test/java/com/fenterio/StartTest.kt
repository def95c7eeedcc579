package com.fenterio

import android.content.Context
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

@RunWith(AndroidJUnit4::class)
class StartTest {

    /**
     * The host creates App from the manifest, which starts Koin with the application as its context,
     * and names MainActivity as the launcher. (The rest of the start chain, splash then sign-in with
     * no one signed in, is not in the build yet.)
     */
    @Test
    fun startsAppFromTheManifestWithKoinAndTheLauncher() {
        val host = StartHost()
        assertSame(host.app, App.instance)
        assertSame(host.app, GlobalContext.get().get<Context>())
        val launch = host.app.packageManager.getLaunchIntentForPackage(host.app.packageName)
        assertEquals("com.fenterio.main.ui.MainActivity", launch?.component?.className)
    }
}
