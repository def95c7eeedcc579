/*
 * Serves as a coroutine block for launch: inside the view model's scope it collects getMyBalance
 * and passes BalanceUpdateCollector and an ErrorCallback built with 4 to collectWithOptionalSteps.
 */
package app.chatbot.callbacks2

import sendaction.ViewModelCallback as ErrorCallback
import com.fenterio.chatbot.ChatBotViewModel
import kotlinx.coroutines.CoroutineScope

class BalanceFetchTask(
    private val viewModel: ChatBotViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            myUseCase.getMyBalance().collectWithOptionalSteps(
                BalanceUpdateCollector(viewModel),
                ErrorCallback(viewModel, 4),
            )
        }
    }
}
