/*
 * Loads an app's review status and sets the view model's visibleFlow to whether that status is
 * live. The outer action runs the loader inside withProgressDefaults. The nested loader gets a
 * status flow from findAppReviewStatus and hands it to collectWithOptionalSteps, whose onSuccess
 * callback passes the status to the innermost collector.
 */
package app.topup.flow

import com.fenterio.core.model.common.AppReviewStatus
import com.fenterio.topup.paid.TopupPaidViewModel

class FindAppReviewStatusAction(
    private val viewModel: TopupPaidViewModel,
    private val appId: String
) {
    class AppReviewStatusLoader(
        private val viewModel: TopupPaidViewModel,
        private val appId: String
    ) {
        class AppReviewStatusCollector(
            private val viewModel: TopupPaidViewModel
        ) {
            suspend operator fun invoke(status: AppReviewStatus) {
                viewModel.visibleFlow.value = status.isLive
            }
        }

        suspend operator fun invoke() {
            val statusFlow = viewModel.useCase.findAppReviewStatus(appId)
            viewModel.collectWithOptionalSteps(statusFlow, onSuccess = {
                AppReviewStatusCollector(viewModel).invoke(it)
            })
        }
    }

    suspend operator fun invoke() {
        viewModel.withProgressDefaults({AppReviewStatusLoader(viewModel, appId).invoke()})
    }
}
