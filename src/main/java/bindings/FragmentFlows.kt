package bindings

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.extension.collectOnStart
import com.fenterio.App
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** Collects [flow] into [block] while [owner] is started (the screens' observe form). */
fun <T> observeFlow(flow: Flow<T>, owner: LifecycleOwner, block: suspend (T) -> Unit) =
    flow.collectOnStart(owner, block)

/**
 * Whether the device has a network that passed the app's reachability probe, for as long as this
 * fragment's view lives; before the first report it counts as connected. Null when the
 * application is not the app's own.
 */
fun Fragment.networkState(): StateFlow<Boolean>? {
    val app = activity?.application as? App ?: return null
    return app.readyState
        .map { it != false }
        .stateIn(viewLifecycleOwner.lifecycleScope, SharingStarted.Eagerly, app.readyState.value != false)
}
