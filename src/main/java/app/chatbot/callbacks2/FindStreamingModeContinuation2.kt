package app.chatbot.callbacks2

import app.chatbot.flow.SnackBarType
import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.StreamingMode
import kotlinx.coroutines.flow.update

/**
 * Applies the received streaming mode to the UI state; when it differs from the stored one,
 * stores it and tells the user which mode is active now.
 */
suspend fun findStreamingMode(viewModel: ChatBotViewModel, streamingMode: StreamingMode) {
    // A null android flag counts as streaming on.
    val b = streamingMode.android ?: true
    viewModel.uiState.update { it.copy(isStreamingMode = b) }
    viewModel.uiState.update { it.copy(isInitMarkdownRendering = true) }
    val originalMode = viewModel.chatBotRepository.loadStreamingMode()
    // When the stored mode already equals the applied one, nothing is saved and no snackbar is
    // shown.
    if (originalMode == viewModel.isStreamingMode) {
        return
    }
    viewModel.chatBotRepository.updateStreamingMode(viewModel.isStreamingMode)
    val type = SnackBarType.COMMON
    type.style = 4
    viewModel.sendEvent(
        BaseViewModel.Event.ShowSnackBar(
            null,
            if (viewModel.isStreamingMode) {
                // The message shown depends on which mode is now active.
                2131952073
            } else {
                2131952072
            },
            type,
            3000
        )
    )
}
