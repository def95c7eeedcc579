package app.di

import api.UserRepository
import app.api2.ReviewApi
import api2.UserApi2
import belvivia.BelviViaViewModel
import character.model.HttpLogSink
import app.notification.setting.NotificationSettingUseCase
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create
import app.username.EditUsernameUseCase

internal val loggingDefinitions
    get() = module {
        single {
            HttpLoggingInterceptor(
                logger = HttpLogSink()
            ).apply {
                // NONE keeps the interceptor in place but sends no lines to HttpLogSink.
                level = HttpLoggingInterceptor.Level.NONE
            }
        }
        single<ReviewApi> { get<Retrofit>().create() }
        single<UserRepository> {
            UserRepository.UserRepositoryImpl(
                get<UserApi2>()
            )
        }
        single {
            EditUsernameUseCase(
                userRepository = get()
            )
        }
        single {
            NotificationSettingUseCase(
                settingsRemoteSource = get()
            )
        }
        viewModel { BelviViaViewModel(get()) }
    }
