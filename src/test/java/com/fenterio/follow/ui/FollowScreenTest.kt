/*
 * Signs in against a started backend and opens the follow screen for user 1 through
 * FollowContract's intent. It waits for the Studio row, clicks the first row's follow area and
 * polls the server store until the follow record appears. Sign-out and server stop run in finally.
 */
package com.fenterio.follow.ui

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserInfoBindingBase
import app.follow.FollowContract
import com.fenterio.StartHost
import com.fenterio.StartHost.Companion.visibleTexts
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The follow lists, opened signed in through FollowContract for user 1: the following tab lists Studio; the row's
 * follow frame makes the signed-in member follow studio (stored).
 */
@RunWith(RobolectricTestRunner::class)
class FollowScreenTest {

    @Test
    fun followingListShowsAndTheRowFollows() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            host.shown!!.startActivity(FollowContract(0).createIntent(host.shown!!, FollowContract.FollowInput.UserIdInput("1")))
            fun texts() = visibleTexts(host.shown!!.window.decorView)
            // The lambda runs with StartHost as receiver, so shown is the host's current activity;
            // the failure message prints it together with the visible texts.
            check(host.settleUntil { shown is FollowActivity && "Studio" in texts() }) { "${host.shown} ${texts()}" }

            val list = recycler((host.fragment("FollowFragment") as FollowFragment).requireView())!!
            // Child 0 is the first laid-out row; its data binding's container is the clickable
            // follow frame.
            DataBindingUtil.getBinding<UserInfoBindingBase>(list.getChildAt(0))!!.container.performClick()
            fun follows() = server.store().all("follows").map { "${it.get("followerId").asString}>${it.get("followingId").asString}" }
            // Each record is formatted follower>following, so 3>2 is user 3 following user 2.
            check(host.settleUntil { "3>2" in follows() }) { "follows ${follows()}" }
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    private fun recycler(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { recycler(g.getChildAt(it)) } }
}
