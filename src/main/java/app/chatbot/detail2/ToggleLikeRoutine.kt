package app.chatbot.detail2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ToggleLikeRoutine(
    private val viewModel: ChatBotCharacterDetailViewModel,
) {
    /**
     * Branches on the like state (isLoadingFlow) once, then launches the work in viewModelScope, so run returns before
     * the request finishes.
     */
    suspend fun run() {
        if (viewModel.isLoadingFlow.value) {
            viewModel.viewModelScope.launch {
                UnLikeRoutine(viewModel).run()
            }
        } else {
            viewModel.viewModelScope.launch {
                LikeJob(viewModel).run()
            }
        }
    }
}
