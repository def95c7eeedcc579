/*
 * Maps every collected Throwable to an unknown error event with a false flag, without inspecting
 * the throwable.
 */
package evvador

import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.picker.EvvaDorViewModel
import kotlinx.coroutines.flow.FlowCollector

class ThrowableEmitter(private val viewModel: EvvaDorViewModel): FlowCollector<Throwable> {
    override suspend fun emit(value: Throwable) {
        viewModel.sendEvent(BaseViewModel.Event.UnknownError(false))
    }
}
