/*
 * Marks the view model as verified by setting isVerifiedState to true, so repeated calls leave it
 * true.
 */
package app.jalvomex

import com.fenterio.setting.jalvoMex.JalvoMexViewModel
import kotlinx.coroutines.CoroutineScope

internal class UpdateIdentifyVerificationsAction(
    private val viewModel: JalvoMexViewModel,
) {
    operator fun invoke(viewModelScope: CoroutineScope) {
        viewModel.isVerifiedState.value = true
    }
}
