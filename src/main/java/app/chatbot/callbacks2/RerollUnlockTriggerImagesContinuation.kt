/*
 * Carries resumption state for ChatBotViewModel.handleRerollResponse. When the awaited call
 * completes, invokeSuspend stores its outcome, flags the label and re-enters that function with
 * this object, passing null, null and false for the other arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.core.model.common.Reroll
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RerollUnlockTriggerImagesContinuation(
    val model: ChatBotViewModel,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    /**
     * These slots hold values kept across a suspension; nothing in this class reads or writes
     * them.
     */
    var owner: ChatBotViewModel? = null
    var reroll: Reroll? = null
    var forceUnlock: Boolean = false

    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks the continuation as resumed before the function is re-entered.
        this.label = this.label or Int.MIN_VALUE

        return ChatBotViewModel.handleRerollResponse(model, null, null, false, this)
    }

}
