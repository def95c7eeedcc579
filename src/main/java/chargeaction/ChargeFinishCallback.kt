package chargeaction

import com.fenterio.chatbot.ChatBotViewModel

/** The next shampoo charge is due: the shampoo is loaded again. */
class ChargeFinishCallback(private val viewModel: ChatBotViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.refreshShampoo()
    }
}
