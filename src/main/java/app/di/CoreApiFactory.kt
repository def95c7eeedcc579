package app.di

import Yf.H_2
import api2.ApiAuthenticator
import api2.ApiInterceptor
import api2.CoreApi
import api2.HttpErrorLoggingInterceptor
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Each call builds a separate client and service instance. The three timeouts are all read as
 * seconds, so connectTimeout = 30 gives 30 seconds.
 */
class CoreApiFactory(
    val connectTimeout: Long,
    val readTimeout: Long,
    val writeTimeout: Long
) : nd.p_2<Vf.h_2, Sf.a_2, CoreApi> {

    override fun invoke(scope: Vf.h_2, params: Sf.a_2): CoreApi {
        val builder = OkHttpClient.Builder()
        builder.c(connectTimeout, TimeUnit.SECONDS)
        builder.d(readTimeout, TimeUnit.SECONDS)
        builder.f(writeTimeout, TimeUnit.SECONDS)
        builder.b(scope.a<Interceptor>(null, null, HttpLoggingInterceptor::class))
        builder.a(scope.a<Interceptor>(null, null, ApiInterceptor::class))
        builder.a(scope.a<Interceptor>(null, null, HttpErrorLoggingInterceptor::class))
        // An Authenticator from the scope is attached, which PublicApiFactory and definition 0 of
        // AppDefinitions2 do not do.
        builder.g = scope.a<Authenticator>(null, null, ApiAuthenticator::class)
        val client = OkHttpClient(builder)
        val retrofitBuilder = H_2.b()
        retrofitBuilder.a = client
        // The base URL comes from ApiConstants, not from a literal as in the other factories.
        retrofitBuilder.a(ApiConstants.baseUrl)
        retrofitBuilder.c.add(Zf.a_2.d(scope.a<Gson>(null, null, Gson::class)))
        return retrofitBuilder.b().b(CoreApi::class.java)
    }
}
