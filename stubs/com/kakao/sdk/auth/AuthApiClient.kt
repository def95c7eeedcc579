// Stand-in for the Kakao SDK (not served by the registry): the client that exchanges an
// authorization code for a token. Kakao sign-in is not rebuilt: every exchange answers not signed in.
package com.kakao.sdk.auth

import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause

class AuthApiClient {
    fun issueAccessToken(code: String, codeVerifier: String?, callback: (OAuthToken?, Throwable?) -> Unit) {
        callback(null, ClientError(ClientErrorCause.NotSupported, "Kakao sign-in is not available"))
    }

    companion object {
        val instance: AuthApiClient by lazy { AuthApiClient() }
    }
}
