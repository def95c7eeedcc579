package com.fenterio.profile.ui

import app.profile.ProfileIntentContract
import app.profile.AssetSource
import app.profile2.ProfileInput
import com.fenterio.StartHost
import com.fenterio.StartHost.Companion.visibleTexts
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Another user's profile, opened signed in through ProfileIntentContract, shows the served user (writer name, description)
 * and the title of its follower count (the seed's user 2 has one follower); opened on its posts tab, the user's served posts.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {

    @Test
    fun anotherUsersProfileShowsTheServedUser() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            host.shown!!.startActivity(ProfileIntentContract(0).createIntent(host.shown!!, ProfileInput("2")))
            fun texts() = visibleTexts(host.shown!!.window.decorView)
            check(host.settleUntil { texts().containsAll(listOf("Studio", "Writes the characters of the seed data.", "Follower")) }) { "${host.shown} ${texts()}" }
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    @Test
    fun postsTabShowsTheUsersPosts() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            host.shown!!.startActivity(ProfileIntentContract(0).createIntent(host.shown!!, ProfileInput("2", AssetSource.Liked)))
            fun texts() = visibleTexts(host.shown!!.window.decorView)
            check(host.settleUntil { texts().any { "Chapter two of The Lighthouse is out" in it } }) { "${host.shown} ${texts()}" }
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
