/*
 * Fetches a page of universes through the universe repository's fetchUniverses, built from the
 * held search and state values.
 */
package app.chatbot.usecase

import app.usecase.BaseUseCase
import com.fenterio.data.request.chatbot.FetchUniverses

class FindUserUniverseLambda(
    private val useCase: UniverseUseCaseImpl,
    private val activeOnly: Boolean,
    private val page: Int,
    private val query: String?,
    private val limit: Int,
    private val sort: String?,
    private val filter: String,
    private val isActive: Boolean?,
    private val locked: Boolean?,
    private val hasReview: Boolean?
) {
    /**
     * activeOnly goes straight into FetchUniverses, while the query, limit, sort, filter and the
     * three state flags go into a UserPageQuery that buildLimitQuery wraps with the page number.
     */
    suspend operator fun invoke() = useCase.universeRepository.fetchUniverses(
        FetchUniverses(
            activeOnly = activeOnly,
            BaseUseCase.buildLimitQuery(
                page,
                UserPageQuery(query, limit, sort, filter, isActive, locked, hasReview)
            )
        )
    )
}
