/*
 * Each received Balance has its total converted with toString and written into the view model's
 * balanceText state.
 */
package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.core.model.common.Balance

class BalanceUpdateCollector(
    private val viewModel: ChatBotViewModel,
) : suspend (Balance) -> Unit {

    override suspend fun invoke(value: Balance) {
        val total = value.total
        viewModel.balanceText.value = total.toString()
    }
}
