package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects the flow in [scope]; each value goes to [action] when one is given. */
fun <T> Flow<T>.collectIn(scope: CoroutineScope, action: (suspend (T) -> Unit)?): Job =
    scope.launch { collect { action?.invoke(it) } }
