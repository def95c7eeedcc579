/*
 * Builds the `CoreApi` Retrofit service over an OkHttp client whose connect, read and write
 * timeouts come from the constructor in seconds. The client's interceptors and authenticator come
 * from the Koin scope. The base URL is read from `ApiConstants.baseUrl` at call time, so each
 * build follows the server setting of that moment.
 */
package app.di

import retrofit2.converter.gson.GsonConverterFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import network.auth.ApiAuthenticator
import api2.ApiInterceptor
import api2.CoreApi
import api2.HttpErrorLoggingInterceptor
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class CoreApiFactory(
    val connectTimeout: Long,
    val readTimeout: Long,
    val writeTimeout: Long
) : Function2<Scope, ParametersHolder, CoreApi> {

    override fun invoke(scope: Scope, params: ParametersHolder): CoreApi {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(connectTimeout, TimeUnit.SECONDS)
        builder.readTimeout(readTimeout, TimeUnit.SECONDS)
        builder.writeTimeout(writeTimeout, TimeUnit.SECONDS)
        // As a network interceptor, logging sees each request after the application interceptors
        // below have changed it, and it also sees redirects and retries.
        builder.addNetworkInterceptor(scope.get<Interceptor>(HttpLoggingInterceptor::class))
        builder.addInterceptor(scope.get<Interceptor>(ApiInterceptor::class))
        builder.addInterceptor(scope.get<Interceptor>(HttpErrorLoggingInterceptor::class))
        // OkHttp calls the authenticator when a response carries an authentication challenge,
        // which lets it retry with new credentials.
        builder.authenticator(scope.get<Authenticator>(ApiAuthenticator::class))
        val client = builder.build()
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.client(client)
        retrofitBuilder.baseUrl(ApiConstants.baseUrl)
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(scope.get<Gson>(Gson::class)))
        return retrofitBuilder.build().create(CoreApi::class.java)
    }
}
