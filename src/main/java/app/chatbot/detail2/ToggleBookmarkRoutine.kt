/*
 * Toggles the value in isOpenSeeMoreFlow through a setFavorite request and reconciles the view
 * model with the result. run records the current value, asks for its negation, and passes that
 * saved value to the server-error and throwable collectors so they can put it back with
 * setOpenSeeMore. The success collector flips the value itself, and only once the request
 * succeeds.
 */
package app.chatbot.detail2

import app.chatbot.detail.ChatBotDetailViewModel.ViewEvent
import com.fenterio.domain.ServerError
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ToggleBookmarkRoutine(
    private val viewModel: ChatBotCharacterDetailViewModel,
) {
    suspend fun run() {
        // Captured before the request; for example, false here means setFavorite receives true,
        // and a server error or other failure restores false.
        val prevBookmark = viewModel.isOpenSeeMoreFlow.value
        viewModel.collectWithOptionalSteps(
            viewModel.chatBotUseCase
                .setFavorite(viewModel.personaId, !viewModel.isOpenSeeMoreFlow.value, emptyList()) as Flow<Result<Unit>>,
            onSuccess = ToggleBookmarkSuccessCollector(viewModel),
            onServerError = ToggleBookmarkErrorCollector(viewModel, prevBookmark),
            onFailure = ToggleBookmarkThrowableCollector(viewModel, prevBookmark),
            onIoError = ToggleBookmarkIoCollector(viewModel),
        )
    }

    private class ToggleBookmarkSuccessCollector(
        private val viewModel: ChatBotCharacterDetailViewModel,
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // Negates the value as read now, when the success arrives, rather than prevBookmark.
            viewModel.setOpenSeeMore(!viewModel.isOpenSeeMoreFlow.value)
            viewModel.sendEvent(ViewEvent.SuccessBookmark)
        }
    }

    private class ToggleBookmarkErrorCollector(
        private val viewModel: ChatBotCharacterDetailViewModel,
        private val prevBookmark: Boolean,
    ) : FlowCollector<ServerError> {
        override suspend fun emit(value: ServerError) {
            viewModel.setOpenSeeMore(prevBookmark)
            viewModel.sendEvent(ViewEvent.ErrorMessage(viewModel.getTitleRes()))
        }
    }

    private class ToggleBookmarkThrowableCollector(
        private val viewModel: ChatBotCharacterDetailViewModel,
        private val prevBookmark: Boolean,
    ) : FlowCollector<Throwable> {
        override suspend fun emit(value: Throwable) {
            viewModel.setOpenSeeMore(prevBookmark)
            viewModel.sendEvent(ViewEvent.UnknownError)
        }
    }

    private class ToggleBookmarkIoCollector(
        private val viewModel: ChatBotCharacterDetailViewModel,
    ) : FlowCollector<IOException> {
        /**
         * Unlike the other failure collectors, this one leaves the value as is and sends two
         * events in order: disconnect, then an error message.
         */
        override suspend fun emit(value: IOException) {
            viewModel.sendEvent(ViewEvent.DisconnectEvent.Disconnect(0))
            viewModel.sendEvent(ViewEvent.ErrorMessage(viewModel.getTitleRes()))
        }
    }
}
