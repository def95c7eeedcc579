// Moved verbatim from CoreServiceDefinitions.kt: definitions of DailyPlanRepository and MarketingDialogUseCase, classes no file of this tree holds and no lookup asks for

import dailyplan.DailyPlanRepository
import marketing.agree.MarketingDialogUseCase

        single { DailyPlanRepository(get()) }
        single {
            MarketingDialogUseCase(
                settingsRemoteSource = get()
            )
        }
