/*
 * Holds web view screen state: a saved ToastMessage2 flow backed by SavedStateHandle, a derived
 * state holding in-app purchase events taken from that message's extra, and a one-shot UI event
 * stream. Two hand-written Flow classes chain onto the saved flow. SavedParcelableFlow maps each
 * message to its extra, and PurchaseEventFlow drops anything that isn't an InAppPurchaseEvent.
 * stateIn then collects the result eagerly in viewModelScope.
 */
package webview

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chatbot.flow.EventFlowImplement
import app.chatbot.flow.FlowWrapper
import app.extension.getOrCreateStateFlow
import app.chatbot.flow.EventFlow
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.model.InAppPurchaseEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.webpage.ToastMessage2

class WebviewViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(
    null
) {

    sealed interface UiEvent {
        data object UnknownError : UiEvent
    }

    val savedStateFlow =
        savedStateHandle.getOrCreateStateFlow<ToastMessage2>(ToastMessage2::class.java.simpleName)

    /**
     * Starts as null and collects from creation. Non-purchase extras emit nothing, so the last
     * purchase event stays as the value.
     */
    private val extraFlow: StateFlow<Any?> =
        PurchaseEventFlow(
            source = SavedParcelableFlow(savedStateFlow)
        ).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null,
        )

    private class SavedParcelableFlow(
        private val source: StateFlow<ToastMessage2?>,
    ) : Flow<Parcelable?> {

        private class SavedParcelableMapper(
            private val downstream: FlowCollector<Parcelable?>,
        ) : FlowCollector<ToastMessage2?> {
            override suspend fun emit(value: ToastMessage2?) {
                // A null message, or one without an extra, emits null, which the purchase filter
                // then drops.
                downstream.emit(value?.extra)
            }
        }

        override suspend fun collect(collector: FlowCollector<Parcelable?>) {
            source.collect(SavedParcelableMapper(collector))
        }
    }

    private class PurchaseEventFlow(
        private val source: Flow<Parcelable?>,
    ) : Flow<Any?> {

        private class InAppPurchaseFilter(
            private val downstream: FlowCollector<Any?>,
        ) : FlowCollector<Parcelable?> {
            override suspend fun emit(value: Parcelable?) {
                if (value is InAppPurchaseEvent) {
                    downstream.emit(value)
                }
            }
        }

        override suspend fun collect(collector: FlowCollector<Any?>) {
            source.collect(InAppPurchaseFilter(collector))
        }
    }

    private val events: EventFlowImplement<UiEvent> = EventFlow<UiEvent>()
    /**
     * Exposes events through FlowWrapper while the mutable EventFlowImplement stays private.
     */
    val eventsState: FlowWrapper<UiEvent> = FlowWrapper(events)

    /**
     * Emits on a new coroutine so callers need not suspend.
     */
    fun sendEvent(event: UiEvent) {
        viewModelScope.launch {
            events.emit(event)
        }
    }
}
