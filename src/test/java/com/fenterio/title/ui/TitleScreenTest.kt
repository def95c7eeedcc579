package com.fenterio.title.ui

import app.title.TitleItem
import app.title3.TitleActivityContract
import app.title3.TitleInput
import com.fenterio.StartHost
import com.fenterio.StartHost.Companion.visibleTexts
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The title screen, opened signed in through TitleActivityContract: its chapters show; the heart stores the like. */
@RunWith(RobolectricTestRunner::class)
class TitleScreenTest {

    @Test
    fun titleShowsItsChaptersAndTheHeartLikesIt() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val title = TitleItem("t1", null, "The Lighthouse", null, null, null, null, null, "2", "studio", "Studio", null)
            host.shown!!.startActivity(TitleActivityContract(0).createIntent(host.shown!!, TitleInput.Normal(title)))
            fun texts() = visibleTexts(host.shown!!.window.decorView)
            check(host.settleUntil { listOf("The keeper", "The storm").all { c -> texts().any { c in it } } }) { "${host.shown} ${texts()}" }

            (host.fragment("TitleDetailFragment") as TitleDetailFragment).binding!!.icon1.performClick()
            fun likedBy() = server.store().get("titles", "t1").get("_likedBy")?.toString()
            check(host.settleUntil { likedBy() == "[\"3\"]" }) { "liked by ${likedBy()}" }
            assertEquals("TitleActivity", host.shown!!.javaClass.simpleName)
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
