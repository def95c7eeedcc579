/*
 * Each invocation passes the stored email and password to authRepository.refreshToken on the given
 * use case.
 */
package app.usecase

class AuthPasswordSuspend(
    private val useCase: AuthUseCaseImpl,
    private val email: String,
    private val password: String,
) {
    suspend operator fun invoke() =
        useCase.authRepository.refreshToken(email, password)
}
