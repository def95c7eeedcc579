/*
 * Builds one paged scene query from the held values and runs it through the scene repository's
 * queryScenesMap.
 */
package app.chatbot.usecase

import sorting.SortOrder
import app.usecase.BaseUseCase

class FetchBookmarksLambda(
    private val useCase: SceneUseCaseImpl,
    private val bookmarked: Boolean?,
    private val activeOnly: Boolean,
    private val filter: SortOrder?,
    private val page: Int,
    private val limit: Int
) {
    /**
     * The bookmark, active, sort, page and limit values go into a VisiblePageQuery, which
     * buildLimitQuery wraps with a null first argument.
     */
    suspend operator fun invoke() = useCase.sceneRepository.queryScenesMap(
        BaseUseCase.buildLimitQuery(
            null,
            VisiblePageQuery(
                bookmarked = bookmarked,
                activeOnly = activeOnly,
                filter = filter,
                page = page,
                limit = limit
            )
        )
    )
}
