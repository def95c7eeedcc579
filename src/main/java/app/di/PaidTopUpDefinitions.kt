/*
 * Binds Retrofit catalog and title services, a progress repository, the report use case with a
 * remote source, and the paid top-up ViewModel.
 */
package app.di

import api.ProgressRepository
import api.ReportRemoteSource
import api2.CatalogApi
import api2.TitleApi
import com.fenterio.topup.paid.TopupPaidViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.report2.ReportUseCase
import retrofit2.Retrofit
import retrofit2.create

internal val paidTopUpDefinitions
    get() = module {
        single<CatalogApi> { get<Retrofit>().create() }
        single<TitleApi> { get<Retrofit>().create() }
        single<ProgressRepository> { ProgressRepository.ProgressRepositoryImpl(get()) }

        // Koin resolves lazily, so a dependency declared after this line is still found when the
        // single is first built. Declaration order inside the module is irrelevant.
        single { ReportUseCase(get(), get()) }
        // ReportUseCase's report source: nothing else registers it.
        single<ReportRemoteSource> { ReportRemoteSource.Impl(get()) }
        viewModel { TopupPaidViewModel(get()) }
    }
