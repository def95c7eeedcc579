/*
 * Requests the universe through setReviewStatus inside withProgressFlowDefaults; on success it
 * stores the result and copies its like, tag, like-count and bookmark fields into view model
 * state, and errors become view events.
 */
package app.chatbot.introduction

import app.chatbot.detail.ChatBotDetailViewModel

class UniverseLookupJob(private val viewModel: UniverseIntroductionViewModel) {

    suspend fun run() {
        val flow = viewModel.withProgressFlowDefaults {
            viewModel.universeUseCase.setReviewStatus(viewModel.universeId, viewModel.hasEmail(), true)
        }
        // A null isLiked is passed to setLoading as false, numLikes is null when statistics is
        // null, and a server error without an errorCode sends no event.
        viewModel.collectWithOptionalSteps(
            flow,
            onSuccess = { result ->
                viewModel.universeMutableStateFlow.value = result
                viewModel.setLoading(result.isLiked ?: false)
                viewModel.setTags(result.tags)
                viewModel.setCounter(result.statistics?.numLikes)
                viewModel.setOpenSeeMore(result.isBookmarked)
            },
            onServerError = { error ->
                error.errorCode?.also { errorCode ->
                    viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.LoadFailure(errorCode))
                }
            },
            onFailure = { viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.UnknownError) },
            onIoError = { viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.DisconnectEvent.Disconnect(0)) }
        )
    }
}
