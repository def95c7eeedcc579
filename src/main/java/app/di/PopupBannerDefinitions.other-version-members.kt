// Moved verbatim from PopupBannerDefinitions.kt: the BelteMexUseCase definition: com.fenterio.open_popup_banner.BelteMexUseCase is held by no file (its only other caller is beltemex/BelteMexViewModel)

import com.fenterio.open_popup_banner.BelteMexUseCase

        single {
            BelteMexUseCase(
                paymentApi = get(),
                preferenceStore = get(),
            )
        }
