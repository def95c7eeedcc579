/*
 * Fetches a persona for a Kakao access token and reports each result as a Kakao profile event, or
 * a failure as SignInFailed.
 */
package app.signin

import app.checksignin.AuthProvider
import app.signin.SignInViewModel.SignInEvent
import com.kakao.sdk.auth.model.OAuthToken

internal class KakaoSignIn(
    private val token: OAuthToken?,
    private val viewModel: SignInViewModel
) {
    suspend operator fun invoke()
    {
        // A null token or null access token returns with no lookup or event, as does an empty one
        // below.
        val kakaoToken = token?.accessToken ?: return
        if (kakaoToken.isEmpty()) return
        with(viewModel) {
            viewModel.authUseCase.fetchPersona(kakaoToken).collectWithOptionalLambdas(
                onNext = {
                    viewModel.uiEvents.emit(
                        SignInEvent.ShowUserProfile(AuthProvider.KAKAO, it.token)
                    )
                },
                onFailure = { t: Throwable ->
                    viewModel.launchWithInput(viewModel.uiEvents, SignInEvent.SignInFailed(null, t))
                }
            )
        }
    }
}
