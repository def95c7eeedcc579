package app.di

import api.AccountRepository
import api2.NoticeApi
import api2.ReportApi
import com.fenterio.common.model.OpenPopupArguments
import app.deleteaccount.DeleteAccountViewModel
import beltemex.BelteMexViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.read.ReadViewModelFactory
import retrofit2.Retrofit
import retrofit2.create

internal val bannerViewModelDefinitions
    get() = module {
        single<NoticeApi> { get<Retrofit>().create() }
        single<ReportApi> { get<Retrofit>().create() }
        single<AccountRepository> { AccountRepository.AccountRepositoryImpl(get()) }
        // Held as a single, so one factory instance is shared by every caller.
        single { ReadViewModelFactory(get()) }
        viewModel { DeleteAccountViewModel(get()) }
        // Parameters are destructured by position: callers pass parametersOf(type, arguments) in
        // that order, and arguments may be null.
        viewModel { (type: String, arguments: OpenPopupArguments?) ->
            BelteMexViewModel(
                belteMexUseCase = get(),
                type = type,
                arguments = arguments,
            )
        }
    }
