/*
 * Holds an app version; invoking it asks the use case's appRepository for app config.
 */
package app.usecase

class FindAppReviewStatusCoroutine(
  private val useCase: AppUseCaseImpl,
  private val appVersion: String
) {
  suspend operator fun invoke(): Any {
    return useCase.appRepository.getAppConfig(
      hashMapOf<String, Any>("appVersion" to appVersion)
    )
  }
}
