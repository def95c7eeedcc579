/*
 * Fetches star ratings for the bundle's chapter and the current user and emits them to titleFlow;
 * a failed result is dropped.
 */
package app.read

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class SyncStarRatingsContinuation(
    private val viewModel: ChapterViewModel
) {
    suspend fun invoke() {
        val result = viewModel.useCase.starRatings(viewModel.bundle.chapterId, viewModel.getUserState().userId)
        if (result.isSuccess) {
            // Publish the fetched ratings on the view model's scope
            viewModel.viewModelScope.launch {
                viewModel.titleFlow.emit(result.getOrThrow())
            }
        }
    }
}
