package com.fenterio.main.ui

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.StartHost
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class MainTabsTest {

    /**
     * The seed's member signs in; a click on each tab shows that tab's page with what the stand-in
     * serves for the member: the recent chat and the ranking feed, the notification, the create cards, the explore lists,
     * the profile with its shampoo plan.
     */
    @Test
    fun eachTabShowsTheStandInsContent() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val navigation = host.fragment("NavigationFragment") as NavigationFragment
            val expected = listOf(
                "BelviViaFragment" to listOf("Mina", "Most played"),
                "NotificationFragment" to listOf("I saved you a seat."),
                "StudioFragment" to listOf("Create character", "Create universe", "Create scene"),
                "ExploreFragment" to listOf("Mina", "Theo", "Captain Rook"),
                "MyFragment" to listOf("Member", "Spare shampoo"),
            )
            expected.forEachIndexed { position, (page, texts) ->
                navigation.binding!!.tabLayout.getTabAt(position)!!.view.performClick()
                fun shown() = host.fragment(page)?.takeIf { it.isResumed }?.view?.let { StartHost.visibleTexts(it) }.orEmpty()
                host.settleUntil { shown().containsAll(texts) }
                assertEquals(position, navigation.binding!!.viewPager.currentItem)
                assertTrue("$page shows ${shown()}", shown().containsAll(texts))
            }
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    /** A turn of the screen recreates MainActivity: it keeps its restored tabs and starts no sign-in again. */
    @Test
    fun aRecreatedMainActivityKeepsItsTabsAndStartsNoSignIn() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn().recreate()
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(shadowOf(host.shown).peekNextStartedActivityForResult())
            assertTrue(host.fragments().single { it is NavigationFragment }.isResumed)
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
