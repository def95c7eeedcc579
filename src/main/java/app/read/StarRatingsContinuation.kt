package app.read

/**
 * Holds only useCase, so nothing from the original call is kept here.
 */
class StarRatingsContinuation(private val useCase: ReadUseCase) {
    // Re-enters starRatings; its arguments are ignored on resume.
    suspend fun invoke() = useCase.starRatings(null, null)
}
