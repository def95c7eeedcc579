/*
 * Shows that a bookmark made on a character detail refreshes the My tab's persona page. The test
 * renames a persona in the server store behind the app's back, so the new name can reach the list
 * only through a reload. It then bookmarks persona 4 and comes back to the tab.
 */
package app.chatbot.callbacks2

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.my.library.AlviLorItem
import com.fenterio.StartHost
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.detail.openFromExplore
import com.fenterio.main.my.ui.MyAlviLorFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.common.model.NavigationType
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The fragment-result handlers (ProfileResultHandler ...): a bookmark set on the character detail answers
 * KEY_REFRESH_MY_TAB_CHILD_FRAGMENT; the tab host hands it to the My tab, whose pages refresh, the persona page
 * through ProfileResultHandler 1, so it lists the member's persona as the stand-in holds it now.
 */
@RunWith(AndroidJUnit4::class)
class ProfileResultHandlerTest {

    @Test
    fun aBookmarkElsewhereRefreshesTheMyTabsPersonas() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val tabs = (host.fragment("NavigationFragment") as NavigationFragment).binding!!.tabLayout
            tabs.getTabAt(NavigationType.TAB_MY.ordinal)!!.view.performClick()
            // Items that are not CoverImageState become null names, and a missing fragment or
            // adapter gives an empty list, so the waits below fail instead of crashing.
            fun names() = (host.fragment("MyAlviLorFragment") as? MyAlviLorFragment)?.alviLorAdapter?.snapshot()?.items.orEmpty()
                .map { (it as? AlviLorItem.CoverImageState)?.name }
            check(host.await { "Noa" in names() }) { "${host.fragments()} ${names()}" }
            // Nothing on screen changes here; the list keeps showing Noa until the page reloads.
            server.store().get("userPersonas", "a2").addProperty("name", "Noa Park")

            val detail = host.openFromExplore(ChatBotCharacterDetailFragment::class.java, "4") { it.viewModel.personaFlow.value != null }
            detail.binding!!.personaView.toggle.leftButton.performClick()
            // Waits until persona 4 records exactly one bookmark, so the server has the bookmark
            // before the test navigates back.
            check(host.await { server.store().get("personas", "4").getAsJsonArray("_bookmarkedBy")?.size() == 1 })
            (host.shown as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
            (host.fragment("NavigationFragment") as NavigationFragment).binding!!.tabLayout.getTabAt(NavigationType.TAB_MY.ordinal)!!.view.performClick()

            // Noa Park can only appear if the My tab reloaded after the bookmark.
            assertTrue("${names()}", host.await { "Noa Park" in names() })
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
