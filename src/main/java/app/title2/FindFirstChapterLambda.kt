/*
 * Builds a one-item, first-page query map by hand, ordered by sortKey and tagged with the language
 * unit, then asks the chapter repository for badges or title details depending on match.
 */
package app.title2

import api.ApiResponse
import app.chatbot.flow.BaseUseCase
import app.extension.isTrue
import app.extension.sortKey
import app.util.MapUtils

class FindFirstChapterLambda(
    private val useCase: TitleUseCase,
    private val match: Boolean?,
    private val slug: String,
    private val unit: String
) {
    suspend operator fun invoke(): ApiResponse {
        // Only the first chapter is requested
        val p = HashMap<String, Any>()
        val limit = 1
        MapUtils.putValue(limit, p, "limit")
        BaseUseCase.putPage(p, 1)
        // The spread passes every key that sortKey returns to putOrder.
        BaseUseCase.putOrder(p, *sortKey())
        BaseUseCase.putLanguageCode(unit, p)

        return if (match.isTrue) {
            useCase.chapterRepository.fetchBadges(
                slug,
                p,
            )
        } else useCase.chapterRepository.fetchTitleDetails(
            slug,
            p,
        )
    }
}
