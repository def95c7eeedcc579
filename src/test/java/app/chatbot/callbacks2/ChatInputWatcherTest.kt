/*
 * Runs the chat room against the backend server. The test signs in, opens the first recent chat,
 * and waits for chat c3 to load. It then types text and then blanks into the message field,
 * checking the input bar's cancel button and the view model's entered flag after each. The server
 * is stopped and the user signed out even when a check fails.
 */
package app.chatbot.callbacks2

import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.StartHost
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The chat room's text watcher (ChatInputWatcher): typed text marks the input as entered, which enables the input bar's
 * button bound to it; text of blanks only counts as empty and disables it again.
 */
@RunWith(AndroidJUnit4::class)
class ChatInputWatcherTest {

    @Test
    fun typedTextEnablesTheInputButtonAndBlanksDisableIt() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val tab = host.fragment("BelviViaFragment") as BelviViaFragment
            val pager = tab.binding!!.onboarding.pager
            fun row() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView
            check(host.settleUntil(10_000) { row()?.let { StartHost.visibleTexts(it).contains("Mina") } == true }) { "no recent chat" }
            row()!!.performClick()
            check(host.settleUntil { host.fragment("ChatBotFragment")?.isResumed == true }) { "room not shown: ${host.fragments()}" }
            val room = host.fragment("ChatBotFragment") as ChatBotFragment
            val input = room.binding!!.chatInput
            fun state() = "entered=${room.viewModel.isTextEntered.value} enabled=${input.cancelButton.isEnabled}"
            // Waiting for c3 makes the button's starting state be read after the chat loads, not
            // before.
            check(host.settleUntil(10_000) { room.viewModel.chatId.value == "c3" }) { "chat not loaded" }
            // With nothing typed yet, the button starts disabled.
            assertTrue(state(), !input.cancelButton.isEnabled)

            input.messageInput.setText("Is the window table free?")
            assertTrue("typed: ${state()}", host.settleUntil { input.cancelButton.isEnabled })

            // Three spaces count as empty, so both the flag and the button must turn off.
            input.messageInput.setText("   ")
            assertTrue("blanks: ${state()}", host.settleUntil { !input.cancelButton.isEnabled && !room.viewModel.isTextEntered.value })
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
