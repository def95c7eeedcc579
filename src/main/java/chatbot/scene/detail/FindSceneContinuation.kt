/*
 * Loads the scene for the current scene id and copies its like flag, tags, like count and bookmark
 * flag into view model state, then loads reviews. A missing like flag counts as false. Server
 * errors that carry a code, and IO errors, become events.
 */
package chatbot.scene.detail

import app.chatbot.detail.ChatBotDetailViewModel.ViewEvent
import kotlinx.coroutines.flow.flatMapLatest

internal class FindSceneContinuation(
    private val viewModel: ChatBotSceneDetailViewModel
) {

    suspend operator fun invoke() = with(viewModel) {
        // flatMapLatest drops the request for an earlier id when a new id arrives, and a null id
        // is sent as an empty string.
        viewModel.sceneIdState.flatMapLatest { sceneId ->
            viewModel.sceneUseCase.setNoteActive(
                id = sceneId ?: "",
                visibility = viewModel.hasEmail(),
                test = true
            )
        }.collectWithOptionalSteps(
            onSuccess = { sceneModel ->
                viewModel.sceneState.value = sceneModel
                viewModel.setLoading(sceneModel.isLiked ?: false)
                viewModel.setTags(sceneModel.tags)
                viewModel.setCounter(sceneModel.statistics?.numLikes)
                viewModel.setOpenSeeMore(sceneModel.isBookmarked)
                viewModel.loadReviews()
            },
            onServerError = { error ->
                error.errorCode?.let { errorCode ->
                    viewModel.sendEvent(ViewEvent.LoadFailure(errorCode))
                }
            },
            onIoError = {
                viewModel.sendEvent(ViewEvent.DisconnectEvent.Disconnect(0))
            }
        )
    }

}
