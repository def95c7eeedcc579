/*
 * Sends a request through universeUseCase.setSceneEnabled with the current see-more value and the
 * universe id. collectWithOptionalSteps then routes each result to one of four collectors. On
 * success the see-more value is flipped. A server error or any other failure restores the captured
 * value and sends an error event. An IO error keeps the value and sends a disconnect followed by a
 * message.
 */
package chatbot.universe.detail

import com.fenterio.domain.ServerError
import app.chatbot.detail.ChatBotDetailViewModel
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

internal class ToggleBookmarkAction(
    private val viewModel: ChatBotUniverseDetailViewModel,
) {
    // The flag is flipped once the request succeeds and restored on errors.
    suspend operator fun invoke() {
        // Captured before the request, so the error handlers restore the value from before the
        // request even if the state changes in the meantime.
        val currentIsOpenSeeMore = viewModel.isOpenSeeMoreFlow.value
        viewModel.collectWithOptionalSteps(
            viewModel.universeUseCase.setSceneEnabled(currentIsOpenSeeMore, viewModel.universeId),
            onSuccess = BookmarkFlipHandler(viewModel),
            onServerError = BookmarkSuccessHandler(viewModel, currentIsOpenSeeMore),
            onFailure = BookmarkErrorHandler(viewModel, currentIsOpenSeeMore),
            onIoError = BookmarkNetworkErrorHandler(viewModel),
        )
    }

    private class BookmarkFlipHandler(
        private val viewModel: ChatBotUniverseDetailViewModel,
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // Flips whatever value holds when the emission arrives, not the captured one; for
            // example, false becomes true.
            viewModel.setOpenSeeMore(!viewModel.isOpenSeeMoreFlow.value)
        }
    }

    private class BookmarkSuccessHandler(
        private val viewModel: ChatBotUniverseDetailViewModel,
        private val originalIsOpenSeeMore: Boolean
    ) : FlowCollector<ServerError> {
        override suspend fun emit(value: ServerError) {
            // The value is restored before the event is sent, so the screen already shows the old
            // state when the message arrives.
            viewModel.setOpenSeeMore(originalIsOpenSeeMore)
            ChatBotDetailViewModel.ViewEvent.ErrorMessage(stringRes = viewModel.getTitleRes()).also {
                viewModel.sendEvent(it)
            }
        }
    }

    private class BookmarkErrorHandler(
        private val viewModel: ChatBotUniverseDetailViewModel,
        private val originalIsOpenSeeMore: Boolean,
    ) : FlowCollector<Throwable> {
        override suspend fun emit(value: Throwable) {
            // Restores the captured value first, then reports only a generic UnknownError without
            // the throwable's details.
            viewModel.setOpenSeeMore(originalIsOpenSeeMore)
            ChatBotDetailViewModel.ViewEvent.UnknownError.also {
                viewModel.sendEvent(it)
            }
        }
    }

    /**
     * Leaves the flipped value in place; sends Disconnect(false) first, then the title message.
     */
    private class BookmarkNetworkErrorHandler(
        private val viewModel: ChatBotUniverseDetailViewModel,
    ) : FlowCollector<IOException> {
        override suspend fun emit(value: IOException) {
            ChatBotDetailViewModel.ViewEvent.DisconnectEvent.Disconnect(false).also {
                viewModel.sendEvent(it)
            }
            ChatBotDetailViewModel.ViewEvent.ErrorMessage(stringRes = viewModel.getTitleRes()).also {
                viewModel.sendEvent(it)
            }
        }
    }
}
