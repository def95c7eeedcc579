package app.read

/**
 * Holds only useCase, so nothing from the original call is kept here.
 */
class FindChapterPrevContinuation(private val useCase: ReadUseCase) {
    // Re-enters findChapterPrev; its arguments are ignored on resume.
    suspend fun invoke() = useCase.findChapterPrev(null, false)
}
