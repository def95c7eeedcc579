/*
 * Share outcomes a UI can react to. Each InProgress state maps to a ComponentState: Show becomes a
 * disabled loading state and Dismiss becomes a view-model event, both keyed by the same uuid.
 */
package app.norlario

import com.fenterio.common.component.ComponentState

sealed interface ShareState {
    sealed interface InProgress : ShareState {
        val progress: ComponentState
            get() =
                when (this) {
                    is Show -> ComponentState.LoadState(loading = 2, uuid = uuid, enable = false)
                    is Dismiss -> ComponentState.ViewModelEvent(uuid = uuid, event = 2)
                }

        data class Show(val uuid: String) : InProgress

        data class Dismiss(val uuid: String) : InProgress
    }

    object Empty : ShareState

    object Failed : ShareState
}
