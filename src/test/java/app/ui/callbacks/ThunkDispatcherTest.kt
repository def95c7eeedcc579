package app.ui.callbacks

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.StartHost
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.detail.openFromExplore
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The nullary invokers (ThunkDispatcher, SwitchedTaskInvoker, SwitchedActionInvoker, ActionDispatcher ...): the
 * character detail, opened from the explore tab, hands its bookmark button to ThunkDispatcher 16, whose request
 * reaches the stand-in, which stores the member's bookmark.
 */
@RunWith(AndroidJUnit4::class)
class ThunkDispatcherTest {

    @Test
    fun theBookmarkButtonStoresTheBookmark() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val detail = host.openFromExplore(ChatBotCharacterDetailFragment::class.java, "4") { it.viewModel.personaFlow.value != null }

            detail.binding!!.personaView.toggle.leftButton.performClick()

            assertTrue(host.await { server.store().get("personas", "4").getAsJsonArray("_bookmarkedBy")?.any { it.asString == "3" } == true })
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
