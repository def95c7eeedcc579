/*
 * Coroutine body that sets the view model's isTextEntered flag to the value given at construction.
 */
package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotViewModel
import kotlinx.coroutines.CoroutineScope

internal class SetInputTextNotEmptyCoroutine(
    private val viewModel: ChatBotViewModel,
    private val notEmpty: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.isTextEntered
        // Rereads and retries compareAndSet until it succeeds, so the loop ends only once the flow
        // holds notEmpty.
        while (true) {
            val current = flow.value
            if (flow.compareAndSet(current, notEmpty)) break
        }
    }
}
