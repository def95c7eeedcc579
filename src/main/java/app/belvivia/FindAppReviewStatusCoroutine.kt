/*
 * Fetches the review history for one app version through the app review repository.
 */
package app.belvivia

import api.ApiResponse

 class FindAppReviewStatusCoroutine(private val useCase: BelviViaUseCase, private val appVersion: String) {
    suspend operator fun invoke() : ApiResponse = useCase.appReviewRepository.fetchHistory(hashMapOf("appVersion" to appVersion))
}
