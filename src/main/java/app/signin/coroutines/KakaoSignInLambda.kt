/*
 * Starts Kakao login for the sign-in fragment, using the KakaoTalk app when login through it is
 * available and the Kakao account flow otherwise. Each path creates a fresh PKCE code verifier and
 * gives it to the result handler together with fragment.kakaoCallback. The handler can then use
 * the same verifier that produced the challenge.
 */
package app.signin.coroutines

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import app.kakaoauth.HandlerCallbackAdapter
import app.kakaoauth.KakaoAccessTokenHandler
import app.kakaoauth.KakaoLoginClient
import app.kakaoauth.KakaoTokenLoginHandler
import app.kakaoauth.UserApiClient
import app.logging.ResultLogger
import app.util.createLoginIntent
import com.fenterio.signing.sign_in.ui.SignInFragment
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import java.security.MessageDigest

class KakaoSignInLambda(private val fragment: SignInFragment) {

    fun invoke() {
        // initializes the shared user API client
        UserApiClient.userApiProvider.value
        val context = fragment.requireContext()
        val clientProvider = KakaoLoginClient.clientProvider
        // The same provider value is used for the availability check and for both login branches
        // below.
        val talkLoginAvailable = clientProvider.value.isKakaoTalkLoginAvailable(context)
        val callback = fragment.kakaoCallback
        if (talkLoginAvailable) {
            val talkContext = fragment.requireContext()
            val codeVerifier = KakaoLoginClient.createCodeVerifier()
            val loginClient = clientProvider.value
            val handler = KakaoAccessTokenHandler(callback, codeVerifier)
            val applicationInfo = loginClient.applicationInfo
            // If this second check fails, the handler gets a NotSupported ClientError and no
            // activity is started.
            if (!loginClient.isKakaoTalkLoginAvailable(talkContext)) {
                handler.invoke(null, ClientError(ClientErrorCause.NotSupported, "KakaoTalk not installed"))
            } else {
                try {
                    val clientId = applicationInfo.b()
                    val redirectUri = applicationInfo.c()
                    val header = loginClient.contextInfo.header()
                    val extras = Bundle()
                    // approval_type is added to the extras only when a value is set.
                    val approvalType = loginClient.approvalType.value()
                    if (approvalType != null) {
                        extras.putString("approval_type", approvalType)
                    }
                    // PKCE challenge: URL-safe Base64 of the SHA-256 digest, without padding or line breaks
                    val codeChallenge = Base64.encodeToString(
                        MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray(Charsets.UTF_8)),
                        Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE
                    )
                    // Under PKCE, the challenge and the S256 method let the server check the
                    // verifier that is sent later with the token request.
                    extras.putString("code_challenge", codeChallenge)
                    extras.putString("code_challenge_method", "S256")
                    // The login intent wraps the token handler in a HandlerCallbackAdapter that is
                    // given a Handler on the main looper.
                    talkContext.startActivity(
                        createLoginIntent(
                            talkContext,
                            10012,
                            clientId,
                            redirectUri,
                            header,
                            extras,
                            HandlerCallbackAdapter(handler, Handler(Looper.getMainLooper()))
                        )
                    )
                } catch (e: Throwable) {
                    // Any failure while building or starting the intent is logged and passed to
                    // the handler as the error, with a null token.
                    ResultLogger.log(e)
                    handler.invoke(null, e)
                }
            }
        } else {
            val accountContext = fragment.requireContext()
            val codeVerifier = KakaoLoginClient.createCodeVerifier()
            // The account flow gets the client, the context, nulls for the optional arguments and
            // the verifier, and a KakaoTokenLoginHandler receives the result.
            KakaoLoginClient.authorizeWithKakaoAccount(
                clientProvider.value,
                accountContext,
                null,
                null,
                null,
                null,
                null,
                null,
                codeVerifier,
                KakaoTokenLoginHandler(callback, codeVerifier),
                668
            )
        }
    }

}
