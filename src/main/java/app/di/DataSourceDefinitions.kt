/*
 * Binds Retrofit open-rank-sets and chapter services, a history repository, sound-effect and
 * password-registration use cases, and the read-init ViewModel.
 */
package app.di

import api.HistoryRepository
import api2.ChapterApi
import api2.OpenRankSetsApi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.read.ReadInitViewModel
import app.registerPassword.RegisterPasswordUseCase
import retrofit2.Retrofit
import retrofit2.create
import editchapter.sound.SoundEffectUseCase

internal val dataSourceDefinitions
    get() = module {
        single<OpenRankSetsApi> { get<Retrofit>().create() }
        single<ChapterApi> { get<Retrofit>().create() }
        single<HistoryRepository> { HistoryRepository.HistoryRepositoryImpl(get()) }
        single { SoundEffectUseCase(get()) }
        single { RegisterPasswordUseCase(get()) }
        // Takes no constructor arguments, so this ViewModel resolves even if no other definition
        // is loaded.
        viewModel { ReadInitViewModel() }
    }
