/*
 * Callback that writes new refill times into the view model's timer state while keeping its other
 * fields.
 */
package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.core.model.common.Shampoo

internal class ViewModelProgressHandler(
    private val viewModel: ChatBotViewModel,
    private val shampoo: Shampoo
) : (String, String) -> Unit {

    override fun invoke(next: String, full: String) {
        with(viewModel) {
                // The percentage comes from the shampoo given at construction, not from the call.
                val newTimerState = timerState.value.copy(
                    nextRefillTime = next,
                    fullRefillTime = full,
                    percentage = shampoo.percentage.toString()
                )
            mutableTimerState.value = newTimerState
        }
    }
}
