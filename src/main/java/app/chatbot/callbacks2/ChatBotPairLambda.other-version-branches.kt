// Branches of ChatBotPairLambda's type switch for another version's screens: no file of the build builds ChatBotPairLambda
// with these types (type 1: only ClickActionDispatcher.other-version-branches, for ChatBotUniverseDetailFragment's block;
// type 2: only SearchCharacterAction, left out; the rest: no file), and they name what the build lacks (BlockCoroutine,
// UniversesPagingSource, CharacterPersonaPagingSource). Moved verbatim out of ChatBotPairLambda.kt. Moved types: 1, 2, else.
package app.chatbot.callbacks2

import androidx.lifecycle.viewModelScope
import app.chat.message.ReviewItem
import app.chatbot.paging.ChatBotListViewModel
import app.chatbot.paging.UniversesPagingSource
import app.dispatch.LambdaHandler
import chatbot.persona.CharacterPersonaPagingSource
import chatbot.persona.ChatBotPersonaFromCharacterViewModel
import chatbot.universe.detail.BlockCoroutine
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import kotlinx.coroutines.launch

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
