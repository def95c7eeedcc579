package com.fenterio.profile.ui

import app.profile.ProfileIntentContract
import app.profile.AssetSource
import app.profile2.ProfileInput
import com.fenterio.StartHost
import com.fenterio.StartHost.Companion.visibleTexts
import com.fenterio.chatbot.review.pickOption
import com.fenterio.main.ui.tap
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Another user's profile, opened signed in through ProfileIntentContract, shows the served user (writer name, description)
 * and the title of its follower count (the seed's user 2 has one follower); opened on its posts tab, the user's served posts.
 * The card's follower count opens the follow lists, its follow icon follows, its more label offers the report; the
 * toolbar's back arrow closes the profile.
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

    /** Opens user 2's profile signed in and returns its screen once the served user shows. */
    private fun openProfile(host: StartHost): ProfileFragment {
        host.shown!!.startActivity(ProfileIntentContract(0).createIntent(host.shown!!, ProfileInput("2")))
        check(host.settleUntil { (fragment("ProfileFragment") as ProfileFragment?)?.viewModel?.user?.value != null }) { "${host.shown}" }
        return host.fragment("ProfileFragment") as ProfileFragment
    }

    /** The card's follower count opens the user's follow lists (FollowActivity through the follow launcher). */
    @Test
    fun followerCountOpensTheFollowLists() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            openProfile(host).binding!!.includedBar.statsView.root.performClick()
            check(host.settleUntil { shown?.javaClass?.simpleName == "FollowActivity" && fragment("FollowFragment")?.isResumed == true }) { "${host.shown}" }
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    /** The card's follow icon follows the user: the stand-in keeps the member's follow, the icon turns selected. */
    @Test
    fun followIconFollowsTheUser() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val profile = openProfile(host)
            profile.binding!!.includedBar.iconView.performClick()
            check(host.settleUntil { server.store().get("follows", "3>2") != null && profile.binding!!.includedBar.iconView.isSelected }) {
                "follows ${server.store().all("follows")}"
            }
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    /** The card's more label offers Report: picked, the report screen opens on the user. */
    @Test
    fun moreOffersTheUsersReport() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            openProfile(host).binding!!.includedBar.subtitleView.performClick()
            host.pickOption(com.fenterio.R.string.action_report)
            check(host.settleUntil { shown?.javaClass?.simpleName == "ReportActivity" }) { "${host.shown}" }
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    /** The toolbar's back arrow closes the profile, back on the main screen. */
    @Test
    fun backArrowClosesTheProfile() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            tap(host, openProfile(host).binding!!.toolbar.backArrow)
            check(host.settleUntil { shown?.javaClass?.simpleName == "MainActivity" }) { "${host.shown}" }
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
