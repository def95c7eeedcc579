package com.fenterio.preload

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.extension.addFragment
import com.fenterio.StartHost
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The preload screen, added over the signed-in main screen the way the title screen adds it before the
 * reader (the characters' avatars as "avatars", a result holder): it reports true and closes itself.
 */
@RunWith(AndroidJUnit4::class)
class PreloadFragmentTest {

    @Test
    fun theAvatarsPreloadAndTheScreenCloses() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val results = ArrayList<Boolean>()
            val preload = PreloadFragment().apply {
                arguments = bundleOf("avatars" to arrayOf(server.url() + "/avatars/p1.png"))
                resultCallback = PreloadFragment.ResultCallbackHolder { results += it }
            }
            (host.shown as FragmentActivity).supportFragmentManager.addFragment(fragment = preload)
            assertTrue(host.settleUntil(10_000) { results.isNotEmpty() && !preload.isAdded })
            assertEquals(listOf(true), results)
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
