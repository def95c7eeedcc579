/*
 * Carries suspended state for ChatBotViewModel.fetchChat. When resumed, it stores the delivered
 * result's underlying value and calls fetchChat again with itself, so fetchChat can restore its
 * saved label and fields and continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FetchChatContinuation(
    private val model: ChatBotViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var instance: ChatBotViewModel? = null
    var argument: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Flags the call as a resumption of this continuation
        label = label or Int.MIN_VALUE
        return ChatBotViewModel.fetchChat(model, null, this)
    }
}
