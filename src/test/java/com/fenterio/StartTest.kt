package com.fenterio

import android.content.Context
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

@RunWith(AndroidJUnit4::class)
class StartTest {

    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start()
        // The sign-in stand-in lives as long as the JVM: no one is signed in at this test's start.
        FirebaseAuth.getInstance().signOut()
    }

    @After
    fun stopBackend() {
        server.stop()
    }

    /**
     * The host creates App from the manifest, which starts Koin with the application as its context,
     * and starts the launcher, MainActivity. With no one signed in, MainActivity opens SigningActivity
     * on the splash screen, and the splash goes on to the sign-in screen.
     */
    @Test
    fun startsFromLaunchIntentOnSplashThenSignInWhenNoOneIsSignedIn() {
        val host = StartHost()
        assertSame(host.app, App.instance)
        assertSame(host.app, GlobalContext.get().get<Context>())
        val launch = host.app.packageManager.getLaunchIntentForPackage(host.app.packageName)
        assertEquals("com.fenterio.main.ui.MainActivity", launch?.component?.className)
        assumeTrue("the start chain is not in the build yet", inBuild("com.fenterio.main.ui.MainActivity"))

        host.launch()
        assertEquals("com.fenterio.signing.SigningActivity", host.shownAfterLooper()?.javaClass?.name)
        assertEquals(
            "com.fenterio.signing.splash.ui.SplashFragment",
            host.fragments().lastOrNull()?.javaClass?.name,
        )

        host.settle()
        assertEquals("com.fenterio.signing.SigningActivity", host.shown?.javaClass?.name)
        assertEquals(
            "com.fenterio.signing.sign_in.ui.SignInFragment",
            host.fragments().lastOrNull()?.javaClass?.name,
        )
    }

    private fun inBuild(className: String) = runCatching { Class.forName(className) }.isSuccess
}
