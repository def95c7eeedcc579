/*
 * Calls titleRepository.fetchSection with slug and unit unchanged and returns its ApiResponse
 * directly.
 */
package app.title2

import api.ApiResponse

class FindTitleReadLambda(
    private val useCase: TitleUseCase,
    private val slug: String,
    private val unit: String
) {
    suspend operator fun invoke(): ApiResponse { return useCase.titleRepository.fetchSection(
        slug,
        unit,
    ) }
}
