/*
 * Fetches a chapter summary for slug when match.isTrue holds, or thumbnails otherwise; unlike the
 * other chapter lookups it sends no query map.
 */
package app.title2

import api.ApiResponse
import app.extension.isTrue

class FindChapterSaleTypeLambda(
    private val useCase: TitleUseCase,
    private val match: Boolean?,
    private val slug: String
) {
    suspend operator fun invoke(): ApiResponse {
        return if (match.isTrue) {
            useCase.chapterRepository.fetchSummary(
                slug, )
        } else useCase.chapterRepository.fetchThumbnails(
            slug, )
    }
}
