package app.di

import api.AudioCategoryRemoteSource as DefaultAudioApiRemoteSource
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
            useCase = get<ChangePasswordUseCase>()
        )
    }


    single<DefaultAudioApiRemoteSource> {
        DefaultAudioApiRemoteSource.Impl(get<DefaultAudioApi>())
    }

    single {
        MyUseCase(get(), get())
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
