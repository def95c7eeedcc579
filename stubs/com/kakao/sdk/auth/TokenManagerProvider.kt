// Stand-in for the Kakao SDK (not served by the registry): the shared holder of the token store.
// No token is ever kept, since Kakao sign-in is not rebuilt (see AuthApiClient).
package com.kakao.sdk.auth

class TokenManagerProvider {
    companion object {
        val instance: TokenManagerProvider by lazy { TokenManagerProvider() }
    }
}
