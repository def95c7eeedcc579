/*
 * Queries the title repository by def with a parameter map built by BaseUseCase.query from a
 * ClickActionDispatcher carrying unit.
 */
package app.title2

import api.ApiResponse
import app.chatbot.flow.BaseUseCase
import app.extension.isTrue
import app.fragment.ClickActionDispatcher

class FindCompactLambda(
    private val useCase: TitleUseCase,
    private val forceRefresh: Boolean?,
    private val def: String,
    private val unit: String
) {
    suspend operator fun invoke(): ApiResponse {
        val p = BaseUseCase.query(useCase, ClickActionDispatcher(7, useCase, unit))

        // When forceRefresh.isTrue holds the map goes to fetchWithParams, otherwise to
        // fetchFiltered.
        return if (forceRefresh.isTrue) {
            useCase.titleRepository.fetchWithParams(
                def,
                p,
            )
        } else useCase.titleRepository.fetchFiltered(
            def,
            p,
        )
    }
}
