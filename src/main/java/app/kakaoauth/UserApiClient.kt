package app.kakaoauth

import com.kakao.sdk.auth.TokenManagerProvider
import com.kakao.sdk.network.ApiFactory
import com.kakao.sdk.user.UserApi

class UserApiClient {
    companion object {
        /**
         * This is a lazy singleton, so the UserApi instance is built on first access only.
         */
        val userApiProvider = lazy { UserApiClient() }
    }

    val api: UserApi

    init {
        api = ApiFactory.kapi.create(UserApi::class.java)
        // makes sure the shared token manager provider is created
        TokenManagerProvider.instance
    }
}
