package app.chatbot.callbacks2

import app.chatbot.handlers.ErrorCallback
import com.fenterio.chatbot.ChatBotViewModel
import kotlinx.coroutines.CoroutineScope

class BalanceFetchTask(
    private val viewModel: ChatBotViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // Balances go to BalanceUpdateCollector; failures go to ErrorCallback created with
            // code 4.
            repository.fetchBalance().collectResult(
                BalanceUpdateCollector(viewModel),
                ErrorCallback(viewModel, 4),
            )
        }
    }
}
