/*
 * Builds the Koin module for HTTP access from connect, read and write timeouts given in seconds.
 * Singleton interceptors and an authenticator feed a factory OkHttpClient, which a factory
 * Retrofit wraps with the base URL and the graph's Gson converter. Each API interface is a
 * singleton made from its own fresh Retrofit and client on first lookup, so interceptor instances
 * are shared but clients are not. AppApi and BubbleApi swap in a bare client that keeps the
 * timeouts but drops the interceptors and authenticator.
 */
package app.di

import app.config.ApiConfig
import api2.AccountApi
import api2.AppApi
import app.api.AuthApi
import api2.BalanceApi
import api2.BubbleApi
import api2.ChapterApi
import api2.ChapterTapApi
import api2.ChatApi
import api2.CharacterApi
import api2.CoreApi
import api2.ContestApi
import api2.FingerprintApi
import network.auth.ApiAuthenticator
import api2.ApiInterceptor
import api2.HttpErrorLoggingInterceptor
import api2.ImageApi
import api2.LiveApi
import api2.BelteMexApi
import api2.OpenRankSetsApi
import api2.PaymentApi
import api2.PostApi
import api2.PublicBelteMexApi
import api2.PushApi
import api2.ChapterTapApi as ReadingApi
import api2.ReportApi
import api2.RewardApi
import app.api2.SearchApi
import api2.TitleApi
import api2.UrlUploadApi
import api2.UserApi2
import api2.UserHateApi
import api2.WeeklyBannerApi
import api2.DefaultAudioApi
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The timeouts feed every client built here; networkModule(10, 30, 30) gives a 10-second connect
 * timeout and 30-second read and write timeouts.
 */
internal fun networkModule(connectTimeout: Long, readTimeout: Long, writeTimeout: Long) = module {
    // Singletons, so every client built below shares the same interceptor and authenticator
    // instances.
    single<HttpLoggingInterceptor> { HttpLoggingInterceptor() }
    single<ApiInterceptor> { ApiInterceptor(application = get()) }
    single<HttpErrorLoggingInterceptor> { HttpErrorLoggingInterceptor(get()) }
    single<ApiAuthenticator> { ApiAuthenticator() }
    // As a factory, each lookup builds a new client with its own connection pool. Application
    // interceptors run in the order added, so ApiInterceptor sees the request first and
    // HttpLoggingInterceptor sees it after the other two. OkHttp consults the authenticator when a
    // response answers with HTTP 401.
    factory<OkHttpClient> {
        OkHttpClient.Builder()
            .addInterceptor(get<ApiInterceptor>())
            .addInterceptor(get<HttpErrorLoggingInterceptor>())
            .addInterceptor(get<HttpLoggingInterceptor>())
            .authenticator(get<ApiAuthenticator>())
            .connectTimeout(connectTimeout, TimeUnit.SECONDS)
            .readTimeout(readTimeout, TimeUnit.SECONDS)
            .writeTimeout(writeTimeout, TimeUnit.SECONDS)
            .build()
    }
    // Also a factory: each get<Retrofit>() resolves a fresh OkHttpClient and a Gson from the
    // graph. Retrofit rejects a base URL whose path does not end in a slash.
    factory<Retrofit> {
        Retrofit.Builder()
            .client(get<OkHttpClient>())
            .baseUrl(ApiConfig.server("https://api.service.example/"))
            .addConverterFactory(
                GsonConverterFactory.create(
                    get<Gson>()
                )
            )
            .build()
    }
    // Each single creates its proxy once, on first lookup, from its own Retrofit instance; later
    // lookups reuse that proxy.
    single<ImageApi> { get<Retrofit>().create(ImageApi::class.java) }
    single<TitleApi> { get<Retrofit>().create(TitleApi::class.java) }
    single<CharacterApi> { get<Retrofit>().create(CharacterApi::class.java) }
    single<ChapterApi> { get<Retrofit>().create(ChapterApi::class.java) }
    single<AccountApi> { get<Retrofit>().create(AccountApi::class.java) }
    single<UserApi2> { get<Retrofit>().create(UserApi2::class.java) }
    single<PostApi> { get<Retrofit>().create(PostApi::class.java) }
    single<ChatApi> { get<Retrofit>().create(ChatApi::class.java) }
    single<BalanceApi> { get<Retrofit>().create(BalanceApi::class.java) }
    single<PaymentApi> { get<Retrofit>().create(PaymentApi::class.java) }
    single<ReportApi> { get<Retrofit>().create(ReportApi::class.java) }
    single<RewardApi> { get<Retrofit>().create(RewardApi::class.java) }
    single<ContestApi> { get<Retrofit>().create(ContestApi::class.java) }
    single<PushApi> { get<Retrofit>().create(PushApi::class.java) }
    single<DefaultAudioApi> { get<Retrofit>().create(DefaultAudioApi::class.java) }
    single<UserHateApi> { get<Retrofit>().create(UserHateApi::class.java) }
    single<WeeklyBannerApi> { get<Retrofit>().create(WeeklyBannerApi::class.java) }
    single<OpenRankSetsApi> { get<Retrofit>().create(OpenRankSetsApi::class.java) }
    single<ReadingApi> { get<Retrofit>().create(ReadingApi::class.java) }
    single<ChapterTapApi> { get<Retrofit>().create(ChapterTapApi::class.java) }
    single<FingerprintApi> { get<Retrofit>().create(FingerprintApi::class.java) }
    single<BelteMexApi> { get<Retrofit>().create(BelteMexApi::class.java) }
    single<PublicBelteMexApi> { get<Retrofit>().create(PublicBelteMexApi::class.java) }
    single<CoreApi> { get<Retrofit>().create(CoreApi::class.java) }
    single<SearchApi> { get<Retrofit>().create(SearchApi::class.java) }
    single<AuthApi> { get<Retrofit>().create(AuthApi::class.java) }
    single<LiveApi> { get<Retrofit>().create(LiveApi::class.java) }
    // newBuilder keeps the base URL and Gson converter but replaces the client with one carrying
    // only the timeouts, so these calls skip ApiInterceptor, both logging interceptors and the
    // authenticator.
    single<AppApi> {
        get<Retrofit>().newBuilder()
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                    .readTimeout(readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                    .build()
            )
            .build()
            .create(AppApi::class.java)
    }
    // Built the same way as AppApi: timeouts only, with no interceptors and no authenticator.
    single<BubbleApi> {
        get<Retrofit>().newBuilder()
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                    .readTimeout(readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                    .build()
            )
            .build()
            .create(BubbleApi::class.java)
    }
    // Back on the factory client, so this API gets all the interceptors and the authenticator.
    single<UrlUploadApi> { get<Retrofit>().create(UrlUploadApi::class.java) }
}
