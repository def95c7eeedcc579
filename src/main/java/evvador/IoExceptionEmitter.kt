/*
 * Reacts to each collected IOException by sending a disconnect event with a false flag to the
 * picker view model.
 */
package evvador

import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.picker.EvvaDorViewModel
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class IoExceptionEmitter(private val viewModel: EvvaDorViewModel): FlowCollector<IOException> {
    override suspend fun emit(value: IOException) {
        viewModel.sendEvent(BaseViewModel.Event.DisconnectEvent.Disconnect(false))
    }
}
