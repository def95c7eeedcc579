package app.di

import api.AudioCategoryRemoteSource as DefaultAudioApiRemoteSource
import api.PaymentApi
import api.ReadingRemoteSource
import api.WalletRepository
import api2.DefaultAudioApi
import api2.BelteMexApi
import api2.PublicBelteMexApi
import app.my.library.MyUseCase
import app.report2.ReportTarget
import app.report2.ReportUseCase
import app.report2.ReportViewModel
import changepassword.ChangePasswordUseCase
import changepassword.ChangePasswordViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val repositoryModule = module {
    viewModel {
        ChangePasswordViewModel(
            changePasswordUseCase = get<ChangePasswordUseCase>()
        )
    }

    // This binds api.PaymentApi, a different type from the api2.PaymentApi registered in the
    // network module, so both bindings coexist without conflict.
    single<PaymentApi> {
        PaymentApi.PaymentApiImpl(
            belteMexApi = get<BelteMexApi>(),
            publicBelteMexApi =  get<PublicBelteMexApi>()
        )
    }

    single<DefaultAudioApiRemoteSource> {
        DefaultAudioApiRemoteSource.Impl(get<DefaultAudioApi>())
    }

    single {
        MyUseCase(get<ReadingRemoteSource>(), get<WalletRepository>())
    }

    // The report target is not in the graph; the caller must supply it as the single injection
    // parameter.
    viewModel { (reportTarget: ReportTarget) ->
        ReportViewModel(
            input = reportTarget,
            useCase = get<ReportUseCase>()
        )
    }
}
