package app.di

import Yf.H_2
import api2.PublicApi
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Connect timeout is in seconds but read and write timeouts are in minutes, so readTimeout = 2
 * allows 120 seconds.
 */
class PublicApiFactory(
    val connectTimeout: Long,
    val readTimeout: Long,
    val writeTimeout: Long
) : nd.p_2<Vf.h_2, Sf.a_2, PublicApi> {

    override fun invoke(scope: Vf.h_2, params: Sf.a_2): PublicApi {
        val builder = OkHttpClient.Builder()
        builder.c(connectTimeout, TimeUnit.SECONDS)
        // Read and write timeouts are given in minutes here
        builder.d(readTimeout, TimeUnit.MINUTES)
        builder.f(writeTimeout, TimeUnit.MINUTES)
        // This client has only the logging interceptor and no Authenticator.
        builder.a(scope.a<Interceptor>(null, null, HttpLoggingInterceptor::class))
        val client = OkHttpClient(builder)
        val retrofitBuilder = H_2.b()
        retrofitBuilder.a = client
        retrofitBuilder.a("https://api.service.example/")
        retrofitBuilder.c.add(Zf.a_2.d(scope.a<Gson>(null, null, Gson::class)))
        return retrofitBuilder.b().b(PublicApi::class.java)
    }
}
