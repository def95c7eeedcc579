/*
 * Fetches the title list, passing an empty string when unit is null.
 */
package app.title2

import api.ApiResponse

class FindMyReadsLambda(private val useCase: TitleUseCase, private val unit: String?) {
    suspend operator fun invoke(): ApiResponse { return useCase.titleRepository.fetchList(unit.orEmpty()) }
}
