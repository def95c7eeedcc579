/*
 * Koin module of lazily created shared instances plus one view model factory; each get call
 * resolves a dependency registered in another loaded module, so resolution fails at first use if
 * that module is absent.
 */
package app.di

import android.app.Application
import api.BannerRepository
import api.FollowRemoteSource
import api.GenericRemoteSource
import api.HistoryRepository
import api.ReviewRemoteSource
import api2.ConfigApi
import app.api2.ReviewApi
import api2.UserHateApi
import app.belvivia.BelviViaUseCase
import app.my.library.MyPurchasedViewModel
import app.my.library.MyUseCase
import app.username.EditUsernameUseCase
import com.fenterio.App
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create

val appSingleDefinitions: Module = module {
    // Throws ClassCastException on first resolution when the registered Application is not an App.
    single<App> { get<Application>() as App }

    single {
        get<Retrofit>().create<ConfigApi>()
    }

    single<FollowRemoteSource> {
        FollowRemoteSource.Impl(get<UserHateApi>())
    }

    single<ReviewRemoteSource> {
        ReviewRemoteSource.Impl(get<ReviewApi>())
    }

    single {
        BelviViaUseCase(get<GenericRemoteSource>(), get<BannerRepository>(), get<HistoryRepository>())
    }

    viewModel {
        MyPurchasedViewModel(get<MyUseCase>())
    }
}
