/*
 * Builds an OkHttp client with the same timeouts, interceptors and authenticator as the client
 * inside `CoreApiFactory`, but returns it bare for callers to wrap themselves. All three timeouts
 * are taken in seconds, and every interceptor and the authenticator are resolved from the Koin
 * scope on each call.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import network.auth.ApiAuthenticator
import api2.ApiInterceptor
import api2.HttpErrorLoggingInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class HttpClientFactory(
    val connectTimeout: Long,
    val readTimeout: Long,
    val writeTimeout: Long
) : Function2<Scope, ParametersHolder, OkHttpClient> {

    override fun invoke(scope: Scope, params: ParametersHolder): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(connectTimeout, TimeUnit.SECONDS)
        builder.readTimeout(readTimeout, TimeUnit.SECONDS)
        builder.writeTimeout(writeTimeout, TimeUnit.SECONDS)
        // As a network interceptor, logging sees the request after `ApiInterceptor` and the error
        // logger have run.
        builder.addNetworkInterceptor(scope.get<Interceptor>(HttpLoggingInterceptor::class))
        builder.addInterceptor(scope.get<Interceptor>(ApiInterceptor::class))
        builder.addInterceptor(scope.get<Interceptor>(HttpErrorLoggingInterceptor::class))
        // The authenticator answers authentication challenges from the server, so calls through
        // this client can be retried with refreshed credentials.
        builder.authenticator(scope.get<Authenticator>(ApiAuthenticator::class))
        return builder.build()
    }
}
