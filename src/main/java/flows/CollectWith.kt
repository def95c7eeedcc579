package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Hands each value of [flow] to [action], cancelling an action still running when the next value
 * arrives (a list's submitData suspends until the next page data replaces it).
 */
suspend fun <T> collectWith(flow: Flow<T>, action: suspend (T) -> Unit) {
    flow.collectLatest(action)
}
