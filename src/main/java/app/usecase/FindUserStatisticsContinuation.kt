/*
 * Wraps userId in a FetchFindUser request and returns the user repository's findUser result.
 */
package app.usecase

import com.fenterio.data.request.user.FetchFindUser

suspend fun findUserStatisticsContinuation(useCase: UserUseCaseImpl, userId: String) = run {
    val request = FetchFindUser(userId)
    useCase.userRepository.findUser(request)
}
