package app.chatbot.callbacks2

import app.bundle2.ShampooUiState
import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.core.model.common.MessageResponse

/**
 * Resets the paging and loading state for a new reply, stores its text and applies the shampoo info it carries.
 */
suspend fun insertMessagesSuspend(viewModel: ChatBotViewModel, ms: MessageResponse) {
    // Paging restarts at index 0 with an empty history for the new reply.
    viewModel.pageHistory.apply {
        index = 0
        history.clear()
    }
    viewModel.loadingState.value = false
    viewModel.showLoadingOnce()
    viewModel.isWaitingResponse = false
    viewModel.applyTextToChats(ms.id)
    val firstOrNull = ms.reply.content.firstOrNull()
    // pendingText is empty when the reply has no content or no text.
    viewModel.pendingText = firstOrNull?.body?.text ?: ""
    viewModel.handleMessageResponse(
        ms,
        firstOrNull?.uuid,
        ms.shampoo?.isShowCompleteDialog == true
    )
    // Refill state and shampoo are updated only when the reply carries shampoo.
    ms.shampoo?.let {
        viewModel.onRefillStateChanged(ShampooUiState.fromShampoo(it))
        viewModel.updateShampoo(it)
    }
    viewModel.updateConnection(ms.isUpShampooAlert, ms.isNewbie)

}
