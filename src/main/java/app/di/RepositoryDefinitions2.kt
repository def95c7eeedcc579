/*
 * Binds the Retrofit event service, a reading remote source, a bundle of sign-in repositories, and
 * a holder for a user repository. It also binds the chapter-list use case and its ViewModel.
 */
package app.di

import api.ReadingRemoteSource
import api2.EventApi
import webview.UserRepositoryHolder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.read.ChapterListViewModel
import retrofit2.Retrofit
import retrofit2.create
import app.signin.SignInRepositories

internal val repositoryDefinitions2
    get() = module {
        single<EventApi> { get<Retrofit>().create() }
        single<ReadingRemoteSource> { ReadingRemoteSource.Impl(get()) }
        // Each of the three named arguments is resolved by its parameter type when this single is
        // first built.
        single {
            SignInRepositories(
                localRepository = get(),
                authRepository = get(),
                userRepository = get()
            )
        }
        single { UserRepositoryHolder(get()) }
        // Unlike single, factory builds a new use case on every lookup, so no two requesters share
        // one instance.
        factory { app.read.ChapterListUseCase(get()) }
        viewModel { ChapterListViewModel(get()) }
    }
