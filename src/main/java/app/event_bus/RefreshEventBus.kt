/*
 * Contract for app-wide refresh signals: emitEvent broadcasts one RefreshEvent, emitNone
 * broadcasts the None marker, and subscribers collect eventFlow.
 */
package app.event_bus

import kotlinx.coroutines.flow.SharedFlow

interface RefreshEventBus {

    val eventFlow: SharedFlow<RefreshEvent>

    fun emitEvent(event: RefreshEvent)

    fun emitNone()

    sealed interface RefreshEvent {
        // isBannerRefresh is true when omitted, so MainTabRefresh() and MainTabRefresh(true) are
        // equal.
        data class MainTabRefresh(val isBannerRefresh: Boolean = true) : RefreshEvent

		data object MainTabClear : RefreshEvent

		data object UpdatedLogin : RefreshEvent

        data object ExploreRefresh : RefreshEvent

        data object RecentMyChats : RefreshEvent

        data object LanguageSelectionChanged : RefreshEvent

		data object None : RefreshEvent

        data object RefreshTopupPaidBalance : RefreshEvent
    }
}
