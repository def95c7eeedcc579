/*
 * Each invocation returns the result of shampooRepository.fetchShampooDetail, reached through the
 * given use case.
 */
package app.usecase

class FetchShampooFlowSuspend(
    private val useCase: ShampooUseCaseImpl,
) {
    suspend operator fun invoke() =
        useCase.shampooRepository.fetchShampooDetail()
}
