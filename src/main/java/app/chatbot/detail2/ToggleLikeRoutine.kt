package app.chatbot.detail2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ToggleLikeRoutine(
    private val viewModel: ChatBotCharacterDetailViewModel,
) {
    /**
     * Branches on likeState once, then launches the work in viewModelScope, so run returns before
     * the request finishes.
     */
    suspend fun run() {
        if (viewModel.likeState.value) {
            viewModel.viewModelScope.launch {
                UnLikeRoutine(viewModel).run()
            }
        } else {
            viewModel.viewModelScope.launch {
                LikeJob(viewModel).invoke()
            }
        }
    }
}
