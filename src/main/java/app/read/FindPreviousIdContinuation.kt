/*
 * Looks up the chapter before a given id and stores its id in errorFlow, which
 * FindPreviousContinuation reads; failure stores null.
 */
package app.read

internal class FindPreviousIdContinuation(
    private val viewModel: ChapterViewModel,
    private val chapterId: String
) {
    suspend fun invoke() {
        viewModel.useCase.findChapterPrev(chapterId, viewModel.hasEmail())
            .onSuccess { viewModel.errorFlow.value = it.id }
            .onFailure { viewModel.errorFlow.value = null }
    }
}
