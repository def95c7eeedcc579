package app.title2

import api.ApiResponse

class FindLikeLambda(
    private val useCase: TitleUseCase,
    private val def: String,
    private val unit: String
) {
    /**
     * No parameter map here: def and unit go straight to fetchByIds.
     */
    suspend operator fun invoke(): ApiResponse { return useCase.titleRepository.fetchByIds(
        def,
        unit,
    ) }
}
