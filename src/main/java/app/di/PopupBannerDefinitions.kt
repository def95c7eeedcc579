/*
 * Binds Retrofit public and purchase services, a review repository, and the password-registration
 * and notification ViewModels. Each ViewModel gets one dependency looked up by type.
 */
package app.di

import api.ReviewRepository
import api2.PublicBelteMexApi
import api2.PurchaseApi
import app.notification2.NotificationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.registerPassword.RegisterPasswordViewModel
import retrofit2.Retrofit
import retrofit2.create

internal val popupBannerDefinitions
    get() = module {
        // Like each Retrofit binding in these modules, this needs a Retrofit instance registered
        // somewhere in the same container.
        single<PublicBelteMexApi> { get<Retrofit>().create() }
        single<PurchaseApi> { get<Retrofit>().create() }
        single<ReviewRepository> { ReviewRepository.ReviewRepositoryImpl(get()) }
        viewModel {
            RegisterPasswordViewModel(get())
        }
        viewModel {
            NotificationViewModel(get())
        }
    }
