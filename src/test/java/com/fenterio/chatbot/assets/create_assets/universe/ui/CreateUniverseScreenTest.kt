package com.fenterio.chatbot.assets.create_assets.universe.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.StartHost
import com.fenterio.common.model.NavigationType
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.create_chatbot_assets.Tag
import com.fenterio.main.studio.ui.StudioFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Creating a universe as a signed-in user does it: the studio tab, its universe card, the create
 * screen's form and the toolbar's send; the universe is stored under the user and its detail shows.
 */
@RunWith(AndroidJUnit4::class)
class CreateUniverseScreenTest {

    @Test
    fun aUniverseSentFromTheStudioIsStoredAndItsDetailShows() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val tabs = host.fragment("NavigationFragment") as NavigationFragment
            tabs.binding!!.tabLayout.getTabAt(NavigationType.TAB_STUDIO.ordinal)!!.view.performClick()
            assertTrue(host.settleUntil { fragment("StudioFragment")?.isResumed == true })
            (host.fragment("StudioFragment") as StudioFragment).binding!!.bodyView.root.performClick()
            assertTrue(host.settleUntil { fragment("CreateUniverseFragment")?.isResumed == true })

            val screen = host.fragment("CreateUniverseFragment") as CreateUniverseFragment
            with(screen.viewModel) {
                name.value = "Sky islands"
                introduction.value = "Floating islands above the clouds"
                tags.value = listOf(Tag("fantasy"))
                setCoverImage(CoverImage("https://img.example/sky.png", 3, 512, 512, "img-1"))
            }
            assertTrue(host.settleUntil { screen.binding!!.pagerHost.secondaryButton.isEnabled })
            screen.binding!!.pagerHost.secondaryButton.performClick()
            assertTrue(host.settleUntil(10_000) { fragment("ChatBotUniverseDetailFragment")?.isResumed == true })

            val stored = server.store().all("universes").single { it.get("name")?.asString == "Sky islands" }
            assertEquals("3", stored.get("createdBy").asString)
            assertEquals(0, stored.getAsJsonArray("coverImages")[0].asJsonObject.get("displayOrder").asInt)
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
