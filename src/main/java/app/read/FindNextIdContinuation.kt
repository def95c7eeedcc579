/*
 * Looks up the chapter after a given id and publishes its id to chapterIdFlow, or null on failure.
 */
package app.read

internal class FindNextIdContinuation(
    private val viewModel: ChapterViewModel,
    private val chapterId: String
) {
    suspend fun invoke() {
        viewModel.useCase.findChapterNext(chapterId, viewModel.hasEmail())
            .onSuccess { viewModel.chapterIdFlow.value = it.id }
            .onFailure { viewModel.chapterIdFlow.value = null }
    }
}
