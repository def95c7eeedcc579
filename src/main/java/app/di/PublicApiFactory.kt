/*
 * Builds the `PublicApi` Retrofit service over a client that has only the logging interceptor: no
 * `ApiInterceptor` and no authenticator. The base URL goes through `ApiConfig.server` with the
 * unchanged host, and the Gson instance comes from the scope.
 */
package app.di

import retrofit2.converter.gson.GsonConverterFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.config.ApiConfig
import retrofit2.Retrofit
import api2.PublicApi
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class PublicApiFactory(
    val connectTimeout: Long,
    val readTimeout: Long,
    val writeTimeout: Long
) : Function2<Scope, ParametersHolder, PublicApi> {

    override fun invoke(scope: Scope, params: ParametersHolder): PublicApi {
        val builder = OkHttpClient.Builder()
        // Only the connect timeout is in seconds; with `readTimeout` = 2 the read limit becomes
        // 120 seconds, not 2.
        builder.connectTimeout(connectTimeout, TimeUnit.SECONDS)
        // Read and write timeouts are given in minutes here
        builder.readTimeout(readTimeout, TimeUnit.MINUTES)
        builder.writeTimeout(writeTimeout, TimeUnit.MINUTES)
        // Added as an application interceptor, so it logs each call once, before redirects or
        // retries.
        builder.addInterceptor(scope.get<Interceptor>(HttpLoggingInterceptor::class))
        val client = builder.build()
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.client(client)
        retrofitBuilder.baseUrl(ApiConfig.server("https://api.service.example/"))
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(scope.get<Gson>(Gson::class)))
        return retrofitBuilder.build().create(PublicApi::class.java)
    }
}
