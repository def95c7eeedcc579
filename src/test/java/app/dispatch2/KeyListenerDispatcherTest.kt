package app.dispatch2

import android.view.KeyEvent
import androidx.core.os.bundleOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.StartHost
import com.fenterio.chatbot.my_persona_chats.ChatBotEditTitleFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The key listeners (KeyListenerDispatcher ...): signed in, the chat title editor as the my-chats
 * list opens it (its chat's id as the argument, in the activity's container); Enter in the title
 * field goes through KeyListenerDispatcher and the typed title is saved on the backend stand-in.
 */
@RunWith(AndroidJUnit4::class)
class KeyListenerDispatcherTest {

    @Test
    fun enterInTheTitleFieldSavesTheChatsTitle() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val editor = ChatBotEditTitleFragment().apply { arguments = bundleOf("chatId" to "c3") }
            (host.fragment("NavigationFragment") as NavigationFragment).replaceFragment(editor)
            // The saved title loads into the field first.
            host.settleUntil { editor.binding?.messageInput?.text?.isNotEmpty() == true }
            val input = editor.binding!!.messageInput
            input.setText("Harbour nights")
            host.settle()

            input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))

            assertTrue(host.settleUntil { server.store().get("chats", "c3").get("name")?.asString == "Harbour nights" })
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
