/*
 * Maps an integer id to one dependency and builds it from the Koin scope, and `byIdDefinitions`
 * registers each id under the type it is cast to. `invoke` picks the branch by `definitionId`, so
 * a definition object does nothing until Koin calls it with the current scope and any lookup
 * parameters. Ids 0 to 3 are kept as singletons and ids 4 and 5 as view models. Every id outside 0
 * to 4 falls to the last branch and yields a `SettingViewModel`. The cast in the module must match
 * the branch for its id, or resolving that entry throws.
 */
package app.di

import retrofit2.converter.gson.GsonConverterFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.config.ApiConfig
import retrofit2.Retrofit
import api.ChapterRepository
import api.DeviceApi
import api.FollowRemoteSource
import api.PreferenceStore
import api.ReadingRepository
import api.ReviewRepository
import api.SettingsRemoteSource
import api.ReadingRemoteSource
import api.TransactionRepository
import api.UserRepository
import api2.HttpErrorLoggingInterceptor
import api2.ChapterTapApi
import api2.ContestApi
import api2.UrlUploadApi
import app.read.ReadUseCase
import com.fenterio.common.model.ChapterBundle
import com.fenterio.read.ReadViewModel
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import setting.SettingUseCase
import setting.SettingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel

class AppDefinitions2(val definitionId: Int) : Function2<Scope, ParametersHolder, Any> {
   override fun invoke(p1: Scope, p2: ParametersHolder): Any {
      return when (definitionId) {
         // No timeouts are set, so OkHttp defaults apply. The logging interceptor is added before
         // the error-logging one, so it runs first on each request. The base URL goes through
         // `ApiConfig.server` with the unchanged host, not through `ApiConstants.baseUrl`, which
         // rewrites the host.
         0 -> {
            val builder = OkHttpClient.Builder()
            builder.addInterceptor(p1.get<Interceptor>(HttpLoggingInterceptor::class))
            builder.addInterceptor(p1.get<Interceptor>(HttpErrorLoggingInterceptor::class))
            val client = builder.build()
            val retrofitBuilder = Retrofit.Builder()
            retrofitBuilder.client(client)
            retrofitBuilder.baseUrl(ApiConfig.server("https://api.service.example/"))
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(p1.get<Gson>(Gson::class)))
            retrofitBuilder.build().create(UrlUploadApi::class.java)
         }
         1 -> ReadingRepository.ReadingRepositoryImpl(p1.get(ChapterTapApi::class))
         2 -> TransactionRepository.TransactionRepositoryImpl(p1.get(ContestApi::class))
         3 -> ReadUseCase(
            p1.get(ReadingRemoteSource::class),
            p1.get(ChapterRepository::class),
            p1.get(UserRepository::class),
            p1.get(ReviewRepository::class),
            p1.get(FollowRemoteSource::class),
            p1.get(ReadingRepository::class),
            p1.get(DeviceApi::class),
            p1.get(PreferenceStore::class)
         )
         4 -> {
            // This view model must be requested with a `ChapterBundle` as parameter 0, or there is
            // nothing at that index to read. The `List` dependency is resolved from the scope by
            // the raw `List` type.
            val bundle = p2.elementAt<ChapterBundle>(0, ChapterBundle::class)
            ReadViewModel(bundle, p1.get(List::class), p1.get(ReadUseCase::class))
         }
         else -> SettingViewModel(p1.get(SettingUseCase::class))
      }
   }
}

/** Registers what AppDefinitions2 and FeatureDefinitions build (no other file registers them), by their ids. */
val byIdDefinitions = org.koin.dsl.module {
   // Each lambda creates a fresh definition object and calls it at once. `single` keeps the first
   // result for later lookups, while `viewModel` builds a new one for each view-model owner.
   single { AppDefinitions2(0)(this, it) as UrlUploadApi }
   single { AppDefinitions2(1)(this, it) as ReadingRepository }
   single { AppDefinitions2(2)(this, it) as TransactionRepository }
   single { AppDefinitions2(3)(this, it) as ReadUseCase }
   viewModel { AppDefinitions2(4)(this, it) as ReadViewModel }
   viewModel { AppDefinitions2(5)(this, it) as SettingViewModel }
   single { FeatureDefinitions(0)(this, it) as api2.MiscApi }
   single { FeatureDefinitions(1)(this, it) as DeviceApi }
   single { FeatureDefinitions(2)(this, it) as SettingsRemoteSource }
   single { FeatureDefinitions(3)(this, it) as app.repository.RepositoryBundle }
   viewModel { FeatureDefinitions(4)(this, it) as canread.CanReadViewModel }
   viewModel { FeatureDefinitions(5)(this, it) as app.emailverify.EmailVerifyViewModel }
}
