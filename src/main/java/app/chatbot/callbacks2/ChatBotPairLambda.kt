package app.chatbot.callbacks2

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.message.ChatMessage
import app.chat.message.ReviewItem
import app.chatbot.paging.ChatBotListViewModel
import app.chatbot.paging.UniversesPagingSource
import app.databinding.ChatBotFragmentBinding
import app.dispatch.LambdaHandler
import chatbot.persona.CharacterPersonaPagingSource
import chatbot.persona.ChatBotPersonaFromCharacterViewModel
import chatbot.universe.detail.BlockCoroutine
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import kotlinx.coroutines.launch

/**
 * Several callbacks that each take a target and an argument; [type] selects which one runs.
 */
class ChatBotPairLambda(
    val type: Int,
    val target: Any?,
    val argument: Any?
) : () -> Any? {

    /**
     * Each branch casts target and argument to the types it needs; a mismatch throws
     * ClassCastException.
     */
    override fun invoke(): Any? {

        val c = argument

        val b = target

        return when (type) {
            0 -> {
                val fragment = b as ChatBotFragment
                // Reroll only happens when the history list has items; otherwise this does
                // nothing.
                if (!fragment.getHistoryAdapter2().snapshot().items.isEmpty()) {
                    fragment.notifyRemovedItems()
                    val source = fragment.viewModel
                    val originalId = (c as ChatMessage).chatId
                    val source2 = fragment.binding!! as ChatBotFragmentBinding
                    val layoutManager = source2.chatList.recyclerView.layoutManager
                    val manager = layoutManager as? LinearLayoutManager

                    // Position 0 is used when the layout manager is not a LinearLayoutManager.
                    val modifiedPosition = manager?.R0() ?: 0

                    source.rerollMessage(modifiedPosition, originalId)
                }
                Unit
            }
            1 -> {
                val target = b as ChatBotUniverseDetailFragment
                val viewModel = target.viewModel

                val provider = c as ReviewItem
                // The block runs in the view model's scope, so it is tied to the view model's
                // lifetime.
                viewModel.viewModelScope.launch(block = BlockCoroutine(viewModel, provider, null))

                Unit
            }
            2 -> {
                CharacterPersonaPagingSource(
                    b as ChatBotPersonaFromCharacterViewModel,
                    c as String
                )
            }
            else -> {
                // Every type other than 0, 1 and 2 builds the universes paging source.
                UniversesPagingSource(b as LambdaHandler, c as ChatBotListViewModel)
            }
        }
    }
}
