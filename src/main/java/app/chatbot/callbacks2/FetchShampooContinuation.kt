/*
 * Continuation for ChatBotViewModel.fetchShampoo. On resumption it saves the delivered Result,
 * marks the label, and calls fetchShampoo(false, this) again so that call can continue from its
 * saved state.
 */
package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FetchShampooContinuation(
    private val model: ChatBotViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var instance: ChatBotViewModel? = null
    var viewModel: ChatBotViewModel? = null
    var flag: Boolean = false
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The whole Result is kept, so a failure remains wrapped here rather than unwrapped.
        this.result = result
        // Flags the call as a resumption of this continuation
        label = label or Int.MIN_VALUE
        return model.fetchShampoo(false, this)
    }
}
