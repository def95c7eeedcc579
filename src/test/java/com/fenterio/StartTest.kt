package com.fenterio

import android.content.Context
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

@RunWith(AndroidJUnit4::class)
class StartTest {

    /**
     * The host creates App from the manifest, which starts Koin with the application as its context,
     * and names MainActivity as the launcher.
     */
    @Test
    fun startsAppFromTheManifestWithKoinAndTheLauncher() {
        val host = StartHost()
        assertSame(host.app, App.instance)
        assertSame(host.app, GlobalContext.get().get<Context>())
        val launch = host.app.packageManager.getLaunchIntentForPackage(host.app.packageName)
        assertEquals("com.fenterio.main.ui.MainActivity", launch?.component?.className)
    }

    /**
     * With no one signed in, the launcher hands over to SigningActivity, whose splash registers a device
     * fingerprint with the backend (the stand-in in stubs/) and opens sign-in, the first screen.
     */
    @Test
    fun launchShowsSignInWhenNoOneIsSignedIn() {
        val server = BackendServer.start()
        try {
            val host = StartHost().launch()
            // The fingerprint is taken on a thread of its own and sent over loopback: settle until
            // sign-in shows (or give up after 5 s).
            host.settleUntil { fragments().any { it.javaClass.simpleName == "SignInFragment" } }
            assertEquals("SigningActivity", host.shown?.javaClass?.simpleName)
            val signIn = host.fragments().single { it.javaClass.simpleName == "SignInFragment" }
            assertTrue(signIn.isVisible)
            assertTrue(StartHost.visibleTexts(signIn.requireView()).isNotEmpty())
            assertEquals(1, server.store().all("fingerprints").size)
        } finally {
            server.stop()
        }
    }

    /**
     * The seed's user signs in with e-mail and password on the app's own screens; SigningActivity
     * closes and MainActivity shows its tabs, filled from the stand-in.
     */
    @Test
    fun passwordSignInShowsTheMainTabs() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            assertEquals("MainActivity", host.shown?.javaClass?.simpleName)
            val tabs = host.fragment("NavigationFragment") as com.fenterio.main.ui.NavigationFragment
            assertTrue(tabs.binding!!.tabLayout.tabCount > 0)
        } finally {
            // The stand-in's FirebaseAuth is one per JVM (the real one keeps its user on disk, which
            // Robolectric clears between tests): sign out as the next start expects.
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
