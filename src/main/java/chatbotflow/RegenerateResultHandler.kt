package chatbotflow

import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.core.model.common.Reroll
import kotlinx.coroutines.flow.FlowCollector

/** A regenerated reply arrived: it is revealed in place of the old one, for the user's last text. */
class RegenerateResultHandler(private val viewModel: ChatBotViewModel) : FlowCollector<Reroll> {
    override suspend fun emit(value: Reroll) {
        viewModel.onRerollResponse(value, viewModel.lastUserText, false)
    }
}
