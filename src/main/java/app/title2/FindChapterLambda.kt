/*
 * Calls the chapter repository with a query map built by BaseUseCase.query from a
 * ChatBotReactionFunction carrying unit, so the map exists before either fetch runs.
 */
package app.title2

import api.ApiResponse
import app.chatbot.flow.BaseUseCase
import app.dispatch.ChatBotReactionFunction
import app.extension.isTrue

class FindChapterLambda(
    private val useCase: TitleUseCase,
    private val match: Boolean?,
    private val slug: String,
    private val unit: String
) {
    suspend operator fun invoke(): ApiResponse {
        val p = BaseUseCase.query(useCase, ChatBotReactionFunction(8, useCase, unit))

        // When match.isTrue holds the map goes to fetchPages, otherwise to fetchSeries.
        return if (match.isTrue) {
            useCase.chapterRepository.fetchPages(
                slug,
                p,
            )
        } else useCase.chapterRepository.fetchSeries(
            slug,
            p,
        )
    }
}
