/*
 * Requests characters for def with limit set to Int.MAX_VALUE and ordered by
 * prefixNegative("updatedAt"), then routes the same map to queryRelated or queryFeed.
 */
package app.title2

import api.ApiResponse
import app.chatbot.flow.BaseUseCase
import app.extension.isTrue
import app.extension.prefixNegative
import app.util.MapUtils

class FindManyCharactersLambda(
    private val useCase: TitleUseCase,
    private val asc: Boolean?,
    private val def: String
) {
    suspend operator fun invoke(): ApiResponse {
        val p = HashMap<String, Any>()
        val limit = Int.MAX_VALUE
        MapUtils.putValue(limit, p, "limit")
        BaseUseCase.putOrder(p, prefixNegative("updatedAt"))

        // asc only picks the repository method; the order in the map stays the same either way.
        return if (asc.isTrue) {
            useCase.characterRepository.queryRelated(
                def,
                p,
            )
        } else useCase.characterRepository.queryFeed(
            def,
            p,
        )
    }
}
