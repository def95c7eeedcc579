/*
 * Fetches the user repository's list for userId, which must be non-null.
 */
package app.profile

class FollowBlock(
    private val useCase: ProfileUseCase,
    private val userId: String?,
) {
    suspend operator fun invoke() = with(useCase) {
        userRepository.fetchList(userId!!)
    }
}
