/*
 * Handles clicks for the chat screen, with the kind number choosing the action. Kind 0 closes the
 * drawer and, when a chat id is set, replaces the screen with the user-note fragment for that
 * chat. Every other kind opens the shampoo product and then refreshes the chats.
 */
package app.chatbot.callbacks2

import android.os.Bundle
import android.view.View
import app.databinding.ChatBotFragmentBinding
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.user_note.ChatBotUserNoteFragment
import com.fenterio.common.component.Base2Fragment

/**
 * The clicked View is ignored; only the fragment and kind decide what happens.
 */
class ChatBotClickHandler(private val fragment: ChatBotFragment, private val kind: Int) :
    (View) -> Unit {
    override fun invoke(p0: View) {
        when (kind) {
            0 -> {
                (fragment.binding as ChatBotFragmentBinding).drawerLayout.closeDrawers()
                val chatId = fragment.viewModel.chatId.value
                // With no chat id the click only closes the drawers and opens nothing.
                if (chatId != null) {
                    val userNoteFragment = ChatBotUserNoteFragment()
                    val isAdultChat = fragment.viewModel.isAdultChat.value
                    // The chat id and adult flag go in under fixed string keys, which the
                    // receiving fragment has to read with the same strings.
                    userNoteFragment.arguments = Bundle().apply {
                        putString("KEY_CHAT_ID", chatId)
                        putBoolean("KEY_IS_ADULT_CHAT", isAdultChat)
                    }
                    fragment.replaceFragment(userNoteFragment)
                }
            }
            else -> {
                fragment.openShampooProduct()
                // Runs after openShampooProduct, passing true to refreshChats.
                fragment.viewModel.refreshChats(true)
            }
        }
    }
}
