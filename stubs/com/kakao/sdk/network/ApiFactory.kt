// Stand-in for the Kakao SDK (not served by the registry): the Retrofit for the Kakao REST host.
// Building a service makes no request; the app sends none through it.
package com.kakao.sdk.network

import app.config.ApiConfig
import retrofit2.Retrofit

object ApiFactory {
    val kapi: Retrofit by lazy { Retrofit.Builder().baseUrl(ApiConfig.server("https://kapi.kakao.example/")).build() }
}
