package extensions

import androidx.lifecycle.LifecycleOwner
import app.extension.collectOnStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Collects the flow while [lifecycleOwner] is started, skipping a value equal to the one before it.
 */
fun <V> Flow<V>.launchAndCollectDistinct(lifecycleOwner: LifecycleOwner, block: suspend (v: V) -> Unit) =
    distinctUntilChanged().collectOnStart(lifecycleOwner, block)
