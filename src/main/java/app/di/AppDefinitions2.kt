package app.di

import Yf.H_2
import api.ChapterRepository
import api.DeviceApi
import api.FollowRemoteSource
import api.PreferenceStore
import api.ReadingRepository
import api.ReviewRepository
import api.SettingsRemoteSource
import api.TransactionRepository
import api.UserRepository
import api2.HttpErrorLoggingInterceptor
import api2.ReadingApi
import api2.TransactionApi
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

/**
 * definitionId picks the object to build. Any value other than 0 to 4 builds a SettingViewModel,
 * so an out-of-range id fails quietly instead of throwing.
 */
class AppDefinitions2(val definitionId: Int) : nd.p_2<Vf.h_2, Sf.a_2, Any> {
   override fun invoke(p1: Vf.h_2, p2: Sf.a_2): Any {
      return when (definitionId) {
         0 -> {
            // This client is built without the constructor timeouts, authenticator or
            // ApiInterceptor, so HttpClientFactory settings do not apply to UrlUploadApi.
            val builder = OkHttpClient.Builder()
            builder.a(p1.a<Interceptor>(null, null, HttpLoggingInterceptor::class))
            builder.a(p1.a<Interceptor>(null, null, HttpErrorLoggingInterceptor::class))
            val client = OkHttpClient(builder)
            val retrofitBuilder = H_2.b()
            retrofitBuilder.a = client
            retrofitBuilder.a("https://api.service.example/")
            retrofitBuilder.c.add(Zf.a_2.d(p1.a<Gson>(null, null, Gson::class)))
            retrofitBuilder.b().b(UrlUploadApi::class.java)
         }
         1 -> ReadingRepository.Impl(p1.a(null, null, ReadingApi::class))
         2 -> TransactionRepository.TransactionRepositoryImpl(p1.a(null, null, TransactionApi::class))
         3 -> ReadUseCase(
            p1.a(null, null, ChapterRepository::class),
            p1.a(null, null, UserRepository::class),
            p1.a(null, null, PreferenceStore::class),
            p1.a(null, null, ReviewRepository::class),
            p1.a(null, null, FollowRemoteSource::class),
            p1.a(null, null, ReadingRepository::class),
            p1.a(null, null, DeviceApi::class),
            p1.a(null, null, SettingsRemoteSource::class)
         )
         4 -> {
            // The ChapterBundle must be the first (index 0) parameter the caller passes.
            val bundle = p2.a<ChapterBundle>(0, ChapterBundle::class)
            // A List and the ReadUseCase from definition 3 are resolved from the scope.
            ReadViewModel(bundle, p1.a(null, null, List::class), p1.a(null, null, ReadUseCase::class))
         }
         else -> SettingViewModel(p1.a(null, null, SettingUseCase::class))
      }
   }
}
