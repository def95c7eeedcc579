/*
 * Loads the previous chapter for a signed-in user and reports the outcome through the view model's
 * flows and events.
 */
package app.read

import app.extension.getCurrentLocale

import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError

internal class FindPreviousContinuation(
    private val viewModel: ChapterViewModel
) {
    suspend fun invoke() {
        val l = viewModel.getUserState().userId
        // Without a user id nothing is fetched, and nextFlow keeps its current value.
        if (l == null) return
        // The previous chapter (its id is in errorFlow) is fetched in the app's language.
        else viewModel.useCase.tapChapter(
            viewModel.errorFlow.value, viewModel.app.getCurrentLocale().language, viewModel.hasEmail())
            .onSuccess { nextChapter ->
                viewModel.nextFlow.value = nextChapter
                viewModel.chapterEvents.emit(ChapterViewModel.ChapterEvent.ChapterLoaded(nextChapter))
            }
            .onFailure { throwable ->
                if (throwable is ServerError && throwable.errorCode == ErrorCode.NOT_PURCHASED_CHAPTER) {
                    viewModel.launchWithInput(viewModel.chapterEvents, ChapterViewModel.ChapterEvent.NotPurchased)
                }
                viewModel.nextFlow.value = null
            }
    }
}
