package app.read

/**
 * Holds only useCase, so nothing from the original call is kept here.
 */
class FindChapterSaleTypeContinuation(private val useCase: ReadUseCase) {
    // Re-enters findChapterSaleType; its arguments are ignored on resume.
    suspend fun invoke() = useCase.findChapterSaleType(null, null)
}
