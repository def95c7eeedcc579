package chatbotflow

import com.fenterio.chatbot.ChatBotViewModel

/** Each second of the super shampoo's expiry count: the chat room shows nothing for it. */
class ExpireTickCallback(private val kind: Int) : (Long) -> Unit {
    override fun invoke(secondsLeft: Long) = Unit
}

/** The super shampoo expired: the shampoo is loaded again. */
class ExpireFinishCallback(private val viewModel: ChatBotViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.refreshShampoo()
    }
}
