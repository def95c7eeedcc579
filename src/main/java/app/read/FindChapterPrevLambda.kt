/*
 * Runs one chapter-repository fetch for chapterId: fetchDescription when hasPrev is true,
 * otherwise fetchOverview.
 */
package app.read

class FindChapterPrevLambda(
    private val hasPrev: Boolean,
    private val useCase: ReadUseCase,
    private val chapterId: String
) {
    suspend fun invoke() =
        if (hasPrev) useCase.chapterRepository.fetchDescription(chapterId)
        else useCase.chapterRepository.fetchOverview(chapterId)
}
