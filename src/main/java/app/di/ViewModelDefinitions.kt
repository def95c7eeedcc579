package app.di

import androidx.fragment.app.FragmentActivity
import api.AccountRepository
import api.HistoryRepository
import api.OrderApi
import api.PreSignedUrlApi
import api2.CoreApi
import app.norlario.KakaoTalkShare
import app.norlario.NorlaRioSource
import app.topup.TopupUseCase
import editchapter.sound.SoundEffectUseCase
import editchapter.sound.SoundEffectViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import android.os.Bundle
import app.crop.CropImageViewModel
import app.extension.getUriCompat

internal val viewModelModule = module {
    single<PreSignedUrlApi> { PreSignedUrlApi.PreSignedUrlApiImpl(get<CoreApi>())  }
    // As a factory, each lookup builds a share source for the activity passed as its parameter.
    factory<NorlaRioSource> { (context: FragmentActivity) ->
        KakaoTalkShare(
            context = context
        )
    }
    // TopupUseCase's order source over the payment service: nothing else registers it.
    single<OrderApi> { OrderApi.OrderApiImpl(get()) }
    // The OrderApi binding is handed to the use case under the name depositApi.
    single {
        TopupUseCase(
            accountRepository = get<AccountRepository>(),
            purchaseRepository = get<OrderApi>(),
            appReviewRepository = get<HistoryRepository>()
        )
    }

    viewModel {
        SoundEffectViewModel(
            useCase = get<SoundEffectUseCase>()
        )
    }
    // CropActivity hands its fragment the picked image under "uri".
    viewModel { (args: Bundle) -> CropImageViewModel(args.getUriCompat("uri")!!) }
}
