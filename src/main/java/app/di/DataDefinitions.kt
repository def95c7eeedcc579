/*
 * Koin module for shared data-layer objects and the reader view model; ApiProvider needs App from
 * the app-single module, so both modules must be loaded together.
 */
package app.di

import android.net.Uri
import api.AccountRepository
import api.ApiProvider
import api.ChapterRepository
import api.GenericRemoteSource
import api.GenericRemoteSourceImpl
import api.NotificationRepository
import api.ReadingRemoteSource
import api2.AppApi
import api2.OpenRankSetsApi
import app.capture.PhotoSource
import app.read.ReadInput
import app.read.ReadViewModel2
import app.title2.TitleUseCase
import app.di2.UserState
import com.fenterio.App
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val dataDefinitions: Module = module {
    // One UserState instance is shared by every component that resolves it.
    single<UserState> {
        UserState()
    }

    single<GenericRemoteSource> {
        GenericRemoteSourceImpl(get<OpenRankSetsApi>())
    }

    single<ApiProvider> {
        ApiProvider.ApiProviderImpl(get<App>(), get<AppApi>())
    }

    single {
        TitleUseCase(get<ReadingRemoteSource>(), get<ChapterRepository>(), get<AccountRepository>(), get<NotificationRepository>())
    }

    // Built per request from a ReadInput passed as a definition parameter, with no injected
    // dependencies.
    viewModel { (input:ReadInput) ->
        ReadViewModel2(input)
    }
}

/** Callback that ignores the picked photo. */
val ignorePhotoResult: (PhotoSource, Uri) -> Unit = { _, _ -> }
