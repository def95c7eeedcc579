/*
 * Carries resumption state for ChatBotViewModel.handleMessageResponse. When the awaited call
 * completes, invokeSuspend stores its outcome, flags the label and re-enters that function with
 * this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.core.model.common.MessageResponse
import kotlin.coroutines.jvm.internal.ContinuationImpl

class UnlockTriggerImagesMessageContinuation(
    val model: ChatBotViewModel,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var owner: ChatBotViewModel? = null
    var message: MessageResponse? = null
    var forceUnlock: Boolean = false

    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed outcome is stored as its wrapped exception rather than thrown, leaving the
        // re-entered function to deal with it.
        this.result = result.value
        // The sign bit marks the continuation as resumed before the function is re-entered.
        this.label = this.label or Int.MIN_VALUE

        return ChatBotViewModel.handleMessageResponse(model, null, null, false, this)
    }

}
