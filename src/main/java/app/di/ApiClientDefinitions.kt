/*
 * Binds Retrofit fingerprint and post services, a settings repository, upload and delete-account
 * use cases, and the main-screen ViewModel.
 */
package app.di

import api.SettingsRepository
import api2.FingerprintApi
import api2.PostApi
import app.deleteaccount.DeleteAccountUseCase
import app.main.MainViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create
import app.upload.UploadUseCase

/**
 * Each get() resolves by the constructor parameter's type, from any module loaded into the same
 * container.
 */
internal val apiClientDefinitions
    get() = module {
        single<FingerprintApi> { get<Retrofit>().create() }
        single<PostApi> { get<Retrofit>().create() }
        single<SettingsRepository> {
            SettingsRepository.SettingsRepositoryImpl(get())
        }
        single {
            UploadUseCase(get())
        }
        single { DeleteAccountUseCase(get()) }
        // A separate MainViewModel is built per ViewModel owner, and both arguments are looked up
        // by their parameter types.
        viewModel { MainViewModel(get(), get()) }
    }
