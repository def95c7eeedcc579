/*
 * Calls checkFollowing on the use case's hate repository; a null ID throws NullPointerException.
 */
package app.profile

class HateBlock(
    private val useCase: ProfileUseCase,
    private val userId: String?,
    private val targetId: String?,
) {
    suspend operator fun invoke() = with(useCase) {
        userHateRepository.checkFollowing(userId!!, targetId!!)
    }
}
