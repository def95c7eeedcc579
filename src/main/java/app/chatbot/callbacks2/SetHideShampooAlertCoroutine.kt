/*
 * Coroutine body that, once launched, stores the given hide flag in the view model's
 * hideAlertState.
 */
package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotViewModel
import kotlinx.coroutines.CoroutineScope

internal class SetHideShampooAlertCoroutine(
    private val viewModel: ChatBotViewModel,
    private val hide: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.hideAlertState.value = hide
    }
}
