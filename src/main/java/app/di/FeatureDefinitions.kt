/*
 * Maps an integer id to one feature dependency built from the Koin scope; `byIdDefinitions`
 * registers each id under its type. The id is fixed at construction and picked in `invoke`, and
 * every id other than 0 to 4 yields an `EmailVerifyViewModel`. Here `PushRepository` is an import
 * alias for `SettingsRemoteSource`.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import api.DeviceApi
import api.FollowRemoteSource
import api.SettingsRemoteSource as PushRepository
import api.WalletRepository
import api2.FingerprintApi
import api2.MiscApi
import api2.PushApi
import app.emailverify.EmailVerifyViewModel
import app.repository.RepositoryBundle
import canread.CanReadViewModel
import canread.ChapterUseCase
import setting.SettingUseCase

class FeatureDefinitions(val definitionId: Int) : Function2<Scope, ParametersHolder, Any> {
   override fun invoke(p1: Scope, p2: ParametersHolder): Any {
      return when (definitionId) {
         // MiscApi is created from a Retrofit taken from the scope, not from a client built here.
         0 -> p1.get<Retrofit>(Retrofit::class).create(MiscApi::class.java)
         // Ids 1 to 3 wrap remote APIs or repositories taken from the scope, so those must be
         // registered wherever this scope resolves them.
         1 -> DeviceApi.DeviceApiImpl(p1.get(FingerprintApi::class))
         2 -> PushRepository.Impl(p1.get(PushApi::class))
         3 -> RepositoryBundle(
            p1.get(WalletRepository::class),
            p1.get(FollowRemoteSource::class)
         )
         // `CanReadViewModel` needs two `String` parameters at lookup, read by position. Swapping
         // them swaps the constructor arguments, since nothing checks which string is which.
         4 -> {
            val first = p2.elementAt<String>(0, String::class)
            val second = p2.elementAt<String>(1, String::class)
            CanReadViewModel(first, second, p1.get(ChapterUseCase::class))
         }
         else -> EmailVerifyViewModel(p1.get(SettingUseCase::class))
      }
   }
}
