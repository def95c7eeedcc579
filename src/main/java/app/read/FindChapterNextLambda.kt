/*
 * Runs one chapter-repository fetch for chapterId: fetchNotes when hasNext is true, otherwise
 * fetchChapterNotes.
 */
package app.read

class FindChapterNextLambda(
    private val hasNext: Boolean,
    private val useCase: ReadUseCase,
    private val chapterId: String
) {
    suspend fun invoke() =
        if (hasNext) useCase.chapterRepository.fetchNotes(chapterId)
        else useCase.chapterRepository.fetchChapterNotes(chapterId)
}
