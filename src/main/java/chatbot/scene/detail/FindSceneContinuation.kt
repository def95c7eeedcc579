package chatbot.scene.detail

import contract.ChatBotContract.ViewEvent
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach

internal class FindSceneContinuation(
    private val viewModel: ChatBotSceneDetailViewModel
) {

    suspend operator fun invoke() = with(viewModel) {
        // flatMapLatest drops the request for an older scene id once a new id arrives. A null id
        // is sent as an empty string.
        viewModel.sceneIdState.flatMapLatest { sceneId ->
            viewModel.sceneUseCase.setNoteActive(
                id = sceneId ?: "",
                visibility = viewModel.hasEmail(),
                test = true
            )
        }.onEach {
            // Runs on every emission, before collectIfAble dispatches the result.
            viewModel.loadScene()
        }.collectIfAble(
            onSuccess = { sceneModel ->
                viewModel.sceneState.value = sceneModel
                viewModel.setLoading(sceneModel.isLiked ?: false)
                viewModel.setTags(sceneModel.tags)
                viewModel.setCounter(sceneModel.statistics?.numLikes)
                viewModel.setOpenSeeMore(sceneModel.isBookmarked)
            },
            onFailure = { throwable ->
                throwable.errorCode?.let { errorCode ->
                    viewModel.sendViewEvent(ViewEvent.LoadFailure(errorCode))
                }
            },
            onNetworkError = {
                viewModel.sendViewEvent(ViewEvent.DisconnectEvent.Disconnect(0))
            }
        )
    }

}
