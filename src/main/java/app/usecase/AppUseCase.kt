/*
 * Declares one abstract operation that maps an app version string to a Task2.
 */
package app.usecase

abstract class AppUseCase : BaseFlowUseCase() {

    abstract fun findAppReviewStatus(
        appVersion: String
    ): Task2
}
