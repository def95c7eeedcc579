/*
 * Fetches a record from the user repository for both IDs; a null ID throws NullPointerException.
 */
package app.profile

class IsFollowingBlock(
    private val useCase: ProfileUseCase,
    private val userId: String?,
    private val targetId: String?,
) {
    suspend operator fun invoke() = with(useCase) {
        userRepository.fetchRecord(userId!!, targetId!!)
    }
}
