/*
 * Returns the review repository's fetchHistory result for a one-entry map that holds appVersion
 * under the key appVersion.
 */
package app.topup

class FindAppReviewStatusSuspendLambda(
    val useCase: TopupUseCase,
    val appVersion: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val params = HashMap<String, Any?>().apply {
            put("appVersion", appVersion)
        }
        return useCase.appReviewRepository.fetchHistory(params)
    }
}
