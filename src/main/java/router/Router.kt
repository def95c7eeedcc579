package router

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The app-wide navigation requests (one instance, injected into the navigation screen): a request
 * posted here is opened by the screen that collects [events]; nothing is replayed.
 */
class Router {
    private val requests = MutableSharedFlow<RouterEvent>(extraBufferCapacity = 16)

    fun events(): Flow<RouterEvent> = requests.asSharedFlow()

    fun navigate(event: RouterEvent) {
        requests.tryEmit(event)
    }
}

sealed interface RouterEvent {
    sealed interface Navigate : RouterEvent {
        /** Opens the in-app web page at [url]. */
        data class WebView(val url: String) : Navigate
    }
}
