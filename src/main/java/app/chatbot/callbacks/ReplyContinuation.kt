/*
 * Resumes ChatBotReplyViewModel.fetchReply: invokeSuspend stores the result in data, sets the
 * label's highest bit, then re-enters fetchReply with this continuation and returns its value.
 */
package app.chatbot.callbacks

import com.fenterio.chatbot.review.reply.ChatBotReplyViewModel
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ReplyContinuation(
    private val viewModel: ChatBotReplyViewModel,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var data: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        data = result
        label = label or Int.MIN_VALUE
        return viewModel.fetchReply(0, 0, null, this)
    }
}
