package descriptors

import com.fenterio.common.component.ComponentState

/** Hands each progress state a view model reports to the screen that shows it. */
class ProgressListenerAdapter(private val handler: (ComponentState) -> Unit) {
    fun callback(state: ComponentState) = handler(state)
}
