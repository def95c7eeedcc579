/*
 * Handles one reroll result and applies it to the chat view model in a fixed order. It submits the
 * message list, locks input, shows loading and clears the waiting flag, then reads the new reply
 * and hands it to handleRerollResponse. Shampoo updates and connection flags come last.
 */
package app.chatbot.callbacks2

import app.chatbot.state.ChatBotUiState
import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.core.model.common.Reroll
import kotlinx.coroutines.flow.FlowCollector

class RerollCollector<T>(
    val viewModel: ChatBotViewModel,
) : FlowCollector<T> {

    private suspend fun insertReroll(reroll: Reroll) {
        viewModel.messageStore.submit(ad.u_2.D0(viewModel.messages))

        viewModel.isInputEnabled.value = false

        viewModel.showLoadingOnce()

        viewModel.isWaitingReroll = false

        // Either step of this chain may yield null, so the uuid can be null and lastMessageText
        // falls back to an empty string.
        val newChatInfo = ad.u_2.l0(reroll.content)

        val rerollUuid = newChatInfo?.uuid

        newChatInfo?.body?.text.orEmpty()
            .let { viewModel.lastMessageText = it }

        viewModel.handleRerollResponse(
            reroll = reroll,
            newReqUuid = rerollUuid,
            isSuSoShampoo = reroll.shampoo?.isShowCompleteDialog == true,
        )

        // Refill UI state is derived from the shampoo before applyShampoo runs, and both steps are
        // skipped when there is none.
        reroll.shampoo?.let { newShampoo ->

            viewModel.onRefillStateChanged(
                data = ChatBotUiState.Factory.fromShampoo(newShampoo)
            )

            viewModel.applyShampoo(newShampoo)
        }

        // Runs on every reroll, whether or not shampoo is present.
        viewModel.updateConnection(
            hasUpShampooAlert = reroll.isUpShampooAlert,
            hasNewbie = reroll.isNewbie,
        )
    }

    override suspend fun emit(value: T) = insertReroll(value as Reroll)
}
