/*
 * Handles chat-screen clicks. Kind 0 closes the drawers and replaces the screen with a long-term
 * memories fragment. Its arguments hold one LongTermMemoriesArgs, stored under the class's simple
 * name. Every other kind only refreshes the chats, passing true.
 */
package app.chatbot.callbacks2

import android.view.View
import androidx.core.os.bundleOf
import app.databinding.ChatBotFragmentBinding
import app.memories.LongTermMemoriesArgs
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesFragment
import com.fenterio.common.component.Base2Fragment

class LongTermMemoriesClickHandler(
    private val fragment: ChatBotFragment,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(p0: View) {
        when (kind) {
            0 -> {
                (fragment.binding as ChatBotFragmentBinding).drawerLayout.closeDrawers()
                val longTermMemoriesFragment = LongTermMemoriesFragment()
                // chatId and sourceChatId come from the same read, so both arguments carry the
                // same value. Unlike ChatBotClickHandler, a null chat id is not checked and still
                // opens the fragment.
                val chatId = fragment.viewModel.chatId.value
                val sourceChatId = fragment.viewModel.chatId.value
                val isAdultChat = fragment.viewModel.isAdultChat.value
                // bundleOf throws IllegalArgumentException for value types a Bundle cannot hold,
                // so LongTermMemoriesArgs must be a type it accepts.
                longTermMemoriesFragment.arguments = bundleOf(
                    LongTermMemoriesArgs::class.java.simpleName to LongTermMemoriesArgs(sourceChatId, chatId, isAdultChat)
                )
                fragment.replaceFragment(longTermMemoriesFragment)
            }
            else -> fragment.viewModel.refreshChats(true)
        }
    }
}
