package app.kakaoauth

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
        api = ab.b.a_6.value.b(UserApi::class.java)
        // makes sure the shared token manager provider is created
        Za.i_2.b.value
    }
}
