/*
 * Fetches the censorship keywords from the repository held by the use case.
 */
package app.usecase

internal class FindCensorshipKeywordsBlock(
    private val useCase: CensorshipUseCaseImpl,
) {
    suspend operator fun invoke() =
        with(useCase.censorshipRepository) { findCensorshipKeywords() }
}
