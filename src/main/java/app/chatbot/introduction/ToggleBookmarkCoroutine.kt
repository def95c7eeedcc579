/*
 * Sends a request through universeUseCase.setSceneEnabled and routes each outcome to one of four
 * collectors, which update the view model. The value of isOpenSeeMoreFlow read before the call is
 * the baseline. Success flips the current value. Server errors and other failures restore the
 * baseline and send an error event. I/O errors send a disconnect and a message without changing
 * the state.
 */
package app.chatbot.introduction

import app.chatbot.detail.ChatBotDetailViewModel
import com.fenterio.domain.ServerError
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class ToggleBookmarkCoroutine(private val viewModel: UniverseIntroductionViewModel) {
  suspend fun toggle() {
    with(viewModel) {
      // Read once, before the request, so the failure collectors can restore this value even if
      // the flow changes while the request runs.
      val isBookmarked = isOpenSeeMoreFlow.value
      universeUseCase.setSceneEnabled(isBookmarked, universeId).collectWithOptionalSteps(
        onSuccess = BookmarkToggleCollector(this),
        onServerError = BookmarkSuccessCollector(this, isBookmarked),
        onFailure = BookmarkErrorCollector(this, isBookmarked),
        onIoError = BookmarkIoErrorCollector(this),
      )
    }
  }

  class BookmarkToggleCollector(private val viewModel: UniverseIntroductionViewModel) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
      viewModel.setOpenSeeMore(!viewModel.isOpenSeeMoreFlow.value)
    }
  }

  // Restores the bookmark state read before the request.
  class BookmarkSuccessCollector(
    private val viewModel: UniverseIntroductionViewModel,
    private val isBookmarked: Boolean,
  ) :
    FlowCollector<ServerError> {
    override suspend fun emit(value: ServerError) {
      viewModel.setOpenSeeMore(isBookmarked)
      viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.ErrorMessage(viewModel.getTitleRes()))
    }
  }

  class BookmarkErrorCollector(
    private val viewModel: UniverseIntroductionViewModel,
    private val isBookmarked: Boolean,
  ) :
    FlowCollector<Throwable> {
    override suspend fun emit(value: Throwable) {
      viewModel.setOpenSeeMore(isBookmarked)
      viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.UnknownError)
    }
  }

  class BookmarkIoErrorCollector(private val viewModel: UniverseIntroductionViewModel) :
    FlowCollector<IOException> {
    /**
     * Unlike the other failure paths, this leaves isOpenSeeMoreFlow as it is.
     */
    override suspend fun emit(value: IOException) {
      viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.DisconnectEvent.Disconnect(0))
      viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.ErrorMessage(viewModel.getTitleRes()))
    }
  }
}
