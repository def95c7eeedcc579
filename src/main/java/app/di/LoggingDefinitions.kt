/*
 * Binds the Retrofit review service, a user repository, username and notification-setting use
 * cases, and three single-dependency ViewModels. Two of those ViewModels are referenced by full
 * package path rather than imported.
 */
package app.di

import api.UserRepository
import app.api2.ReviewApi
import api2.UserApi2
import app.belvivia.BelviViaViewModel
import app.notification.setting.NotificationSettingUseCase
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create
import app.username.EditUsernameUseCase

internal val loggingDefinitions
    get() = module {
        single<ReviewApi> { get<Retrofit>().create() }
        // The explicit type argument asks for the UserApi2 that networkDefinitions registers.
        // Without a loaded UserApi2 definition, this single fails on first request.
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
        // The named argument binds the use case's repository parameter, and the container picks
        // the instance by that parameter's type.
        single {
            NotificationSettingUseCase(
                repository = get()
            )
        }
        viewModel { BelviViaViewModel(get()) }
        // Fully qualified names here work the same as imports; each ViewModel gets one dependency
        // resolved by type.
        viewModel { app.notification.setting.NotificationSettingViewModel(get()) }
        viewModel { marketing.agree.MarketingAgreeDialogViewModel(get()) }
    }
