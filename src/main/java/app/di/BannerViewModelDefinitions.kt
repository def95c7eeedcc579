/*
 * Binds Retrofit notice and report services, an account repository, a shared ReadViewModelFactory
 * and the delete-account ViewModel.
 */
package app.di

import api.AccountRepository
import api2.NoticeApi
import api2.ReportApi
import app.deleteaccount.DeleteAccountViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.read.ReadViewModelFactory
import retrofit2.Retrofit
import retrofit2.create

internal val bannerViewModelDefinitions
    get() = module {
        // Retrofit's reified create() generates the interface implementation from its annotations,
        // so a Retrofit definition must be in the container.
        single<NoticeApi> { get<Retrofit>().create() }
        single<ReportApi> { get<Retrofit>().create() }
        single<AccountRepository> { AccountRepository.AccountRepositoryImpl(get()) }
        single { ReadViewModelFactory(get()) }
        viewModel { DeleteAccountViewModel(get()) }
    }
