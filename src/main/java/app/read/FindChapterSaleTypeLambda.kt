/*
 * Runs one chapter-repository fetch, fetchSummary when refresh is true, otherwise fetchThumbnails.
 */
package app.read

import app.extension.isTrue

class FindChapterSaleTypeLambda(
    private val refresh: Boolean?,
    private val useCase: ReadUseCase,
    private val chapterId: String?
) {
    /**
     * Both branches force chapterId non-null, so null throws NullPointerException.
     */
    suspend fun invoke() =
        if (refresh.isTrue()) useCase.chapterRepository.fetchSummary(chapterId!!)
        else useCase.chapterRepository.fetchThumbnails(chapterId!!)
}
