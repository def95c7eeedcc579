/*
 * Binds Retrofit weekly-banner and character services, a password-change use case and the
 * sound-effect page ViewModel. It also exposes a do-nothing (Boolean, Int) listener.
 */
package app.di

import api2.CharacterApi
import api2.WeeklyBannerApi
import changepassword.ChangePasswordUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create
import editchapter.sound.SoundEffectPageViewModel

internal val coreServiceDefinitions
    get() = module {
        single<WeeklyBannerApi> { get<Retrofit>().create() }
        single<CharacterApi> { get<Retrofit>().create() }
        single {
            ChangePasswordUseCase(get())
        }
        viewModel { SoundEffectPageViewModel(get()) }
    }

/**
 * Ignores both arguments and returns Unit. It fits any (Boolean, Int) callback where no reaction
 * is wanted.
 */
internal val noOpBooleanIntListener: (Boolean, Int) -> Unit = { _, _ -> }
