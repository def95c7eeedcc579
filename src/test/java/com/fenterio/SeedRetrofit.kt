package com.fenterio

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A Retrofit on the backend stand-in (fenterio.server), signed in as the seed user, for the backend tests;
 * [gson] the app's own (Koin's) where a response carries dates.
 */
@JvmOverloads
fun seedRetrofit(gson: Gson = Gson()): Retrofit {
    val client = OkHttpClient.Builder()
        .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer seed-user-1").build()) }
        .build()
    return Retrofit.Builder()
        .baseUrl(System.getProperty("fenterio.server") + "/")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
}
