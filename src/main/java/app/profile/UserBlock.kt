/*
 * Loads data for userId from the user repository, calling fetchSessions when refreshToken passes
 * the isTrue check and fetchDetail otherwise; a null userId throws on either branch.
 */
package app.profile

import app.extension.isTrue

class UserBlock(
    private val refreshToken: Boolean?,
    private val useCase: ProfileUseCase,
    private val userId: String?,
) {
    suspend operator fun invoke() = with(useCase) {
        refreshToken.isTrue().let { refresh ->
            when {
                refresh -> userRepository.fetchSessions(userId!!)
                else -> userRepository.fetchDetail(userId!!)
            }
        }
    }
}
