package app.read

/**
 * Holds only useCase, so nothing from the original call is kept here.
 */
class FindChapterNextContinuation(private val useCase: ReadUseCase) {
    // Re-enters findChapterNext; its arguments are ignored on resume.
    suspend fun invoke() = useCase.findChapterNext(null, false)
}
