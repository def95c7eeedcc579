/*
 * If an error arrives, the callback gets it with no token. Otherwise the received string and
 * clientId go to AuthApiClient.issueAccessToken, and its token or error is forwarded. A null
 * string without an error throws NullPointerException.
 */
package app.kakaoauth

import com.kakao.sdk.auth.AuthApiClient
import com.kakao.sdk.auth.model.OAuthToken

class KakaoTokenLoginHandler(
    private val callback: (OAuthToken?, Throwable?) -> Unit,
    private val clientId: String
) : (String?, Throwable?) -> Unit {
    override fun invoke(res: String?, err: Throwable?) {
        if (err != null) {
            callback.invoke(null, err)
        } else {
            AuthApiClient.instance.issueAccessToken(res!!, clientId) { result, error ->
                callback.invoke(result, error)
            }
        }
    }
}
