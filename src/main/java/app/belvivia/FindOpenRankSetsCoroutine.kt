/*
 * Requests up to 100 open rank sets in display order for language code ko, filtered by types,
 * platforms, live and adult flags, choosing between two repository calls.
 */
package app.belvivia

import api.ApiResponse

 class FindOpenRankSetsCoroutine(
    private val liveOnly: Boolean?,
    private val useCase: BelviViaUseCase,
    private val types: String?,
    private val displayPlatforms: String?,
    private val isLive: Boolean,
    private val isAdult: Boolean,
) {
    /**
     * Only a liveOnly of true uses fetchMapFirst, while false or null send the same map to
     * fetchMapSecond.
     */
    suspend operator fun invoke() : Any = if(liveOnly == true) useCase.rankSetRepository.fetchMapFirst(hashMapOf(
            "limit" to 100,
            "order" to "displayOrder",
            "languageCode" to "ko",
            "types" to types,
            "displayPlatforms" to displayPlatforms,
            "isLive" to isLive,
            "isAdult" to isAdult
        )) else useCase.rankSetRepository.fetchMapSecond(hashMapOf(
            "limit" to 100,
            "order" to "displayOrder",
            "languageCode" to "ko",
            "types" to types,
            "displayPlatforms" to displayPlatforms,
            "isLive" to isLive,
            "isAdult" to isAdult
        ))
}
