/*
 * Flips the view model's success dialog state via the toggle extension each time it is invoked.
 */
package app.jalvomex

import app.extension.toggle
import com.fenterio.setting.jalvoMex.JalvoMexViewModel
import kotlinx.coroutines.CoroutineScope

internal class ToggleCheck1Action(private val viewModel: JalvoMexViewModel) {
    suspend operator fun invoke(viewModelScope: CoroutineScope) {
        viewModel.successDialogState.toggle()
    }
}
