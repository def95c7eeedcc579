package app.di

import Yf.H_2
import api.DeviceApi
import api.FollowRemoteSource
import api.PushRepository
import api.ReportRepository
import api2.FingerprintApi
import api2.MiscApi
import api2.PushApi
import app.emailverify.EmailVerifyViewModel
import app.repository.RepositoryBundle
import canread.CanReadViewModel
import canread.ChapterUseCase
import setting.SettingUseCase

/**
 * Any definitionId other than 0 to 4 builds an EmailVerifyViewModel.
 */
class FeatureDefinitions(val definitionId: Int) : nd.p_2<Vf.h_2, Sf.a_2, Any> {
   override fun invoke(p1: Vf.h_2, p2: Sf.a_2): Any {
      return when (definitionId) {
         // MiscApi is created from an H_2 taken from the scope, not from a client built here.
         0 -> p1.a<H_2>(null, null, H_2::class).b(MiscApi::class.java)
         1 -> DeviceApi.DeviceApiImpl(p1.a(null, null, FingerprintApi::class))
         2 -> PushRepository.Impl(p1.a(null, null, PushApi::class))
         3 -> RepositoryBundle(
            p1.a(null, null, ReportRepository::class),
            p1.a(null, null, FollowRemoteSource::class)
         )
         4 -> {
            // Both arguments are Strings, so swapping them at the call site goes unnoticed by type
            // checks.
            val first = p2.a<String>(0, String::class)
            val second = p2.a<String>(1, String::class)
            CanReadViewModel(first, second, p1.a(null, null, ChapterUseCase::class))
         }
         else -> EmailVerifyViewModel(p1.a(null, null, SettingUseCase::class))
      }
   }
}
