/*
 * Fetches rank sets, passing whether the user has an email, and when the result succeeds with
 * rolling enabled it emits a ShowPage event carrying rollingPeriod through appVersion.
 */
package app.belvivia

import kotlinx.coroutines.CoroutineScope

class RollBannerContinuation(
    private val viewModel: BelviViaViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.useCase.fetchRankSets(viewModel.hasEmail())
        result.onSuccess { banner ->
            if (banner.enableRolling) {
                viewModel.appVersion.emit(
                    BelviViaViewModel.BelviViaEvent.ShowPage(banner.rollingPeriod),
                )
            }
        }
    }
}
