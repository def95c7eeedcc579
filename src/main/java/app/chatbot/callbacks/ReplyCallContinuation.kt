/*
 * Resumes ReplyApi.call: invokeSuspend stores the result in data, sets the label's highest bit,
 * then re-enters call with this continuation and returns its value.
 */
package app.chatbot.callbacks

import com.fenterio.chatbot.review.reply.ReplyApi
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ReplyCallContinuation(
    private val viewModel: ReplyApi,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var model: ReplyApi? = null
    var data: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        data = result
        label = label or Int.MIN_VALUE
        return viewModel.call(null, this)
    }

}
