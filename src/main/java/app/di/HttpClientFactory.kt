package app.di

import api2.ApiAuthenticator
import api2.ApiInterceptor
import api2.HttpErrorLoggingInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * This builds the same client as CoreApiFactory. The two are set up separately, so a change to one
 * does not reach the other.
 */
class HttpClientFactory(
    val connectTimeout: Long,
    val readTimeout: Long,
    val writeTimeout: Long
) : nd.p_2<Vf.h_2, Sf.a_2, OkHttpClient> {

    override fun invoke(scope: Vf.h_2, params: Sf.a_2): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // All three timeouts are in seconds, e.g. readTimeout = 60 gives one minute.
        builder.c(connectTimeout, TimeUnit.SECONDS)
        builder.d(readTimeout, TimeUnit.SECONDS)
        builder.f(writeTimeout, TimeUnit.SECONDS)
        builder.b(scope.a<Interceptor>(null, null, HttpLoggingInterceptor::class))
        builder.a(scope.a<Interceptor>(null, null, ApiInterceptor::class))
        builder.a(scope.a<Interceptor>(null, null, HttpErrorLoggingInterceptor::class))
        builder.g = scope.a<Authenticator>(null, null, ApiAuthenticator::class)
        return OkHttpClient(builder)
    }
}
