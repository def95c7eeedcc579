package app.chatbot.flow

import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands every value of a flow to onNext and then to onFinally. The error collectors are held for
 * the view model's error steps; a plain value never reaches them.
 */
class CollectingFlowCollector<T>(
    val viewModel: BaseViewModel,
    val onNext: FlowCollector<T>,
    val onServerError: FlowCollector<T>?,
    val onErrorMessages: FlowCollector<T>?,
    val onFailure: FlowCollector<T>?,
    val onError: FlowCollector<T>,
    val onFinally: FlowCollector<T>?,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        onNext.emit(value)
        onFinally?.emit(value)
    }
}
