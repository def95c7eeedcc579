/*
 * Each invocation calls authRepository.login with the Kakao token fixed at construction.
 */
package app.usecase

class AuthKakaoSuspend(
    private val useCase: AuthUseCaseImpl,
    private val kakaoToken: String,
) {
    suspend operator fun invoke() =
        useCase.authRepository.login(kakaoToken)
}
