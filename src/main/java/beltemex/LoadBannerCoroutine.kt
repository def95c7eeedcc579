/*
 * Fetches banners for the view model's navigation type, choosing the email or non-email request by
 * hasEmail, and turns the result into state and events.
 */
package beltemex

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun BelteMexViewModel.loadBanner() {
    // The work runs in a new coroutine, so callers return before the request finishes. A failed
    // request and a null body both end with NoBanner.
    viewModelScope.launch {
        val response = if (hasEmail()) {
            bannerUseCase.fetchBannersWithEmail(navigationType)
        } else {
            bannerUseCase.fetchBannersWithoutEmail(navigationType)
        }
            .getOrElse {
                events.emit(BelteMexViewModel.PopupEvent.NoBanner())
                return@launch
            }
        val body = response.body()

        if (body == null) {
            val error = Throwable(response.errorBody().toString())
            events.emit(BelteMexViewModel.PopupEvent.NoBanner())
            return@launch
        }
        val item = selectUnseenBanner(body.data)
        state.value = item
        events.emit(BelteMexViewModel.PopupEvent.BannerVisibility(item != null))
    }
}
