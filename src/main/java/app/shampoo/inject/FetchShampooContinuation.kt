/*
 * Keeps the suspended state of ChatBotShampooProductViewModel.fetchShampoo between suspension
 * points. The fields carry values across resumption. invokeSuspend records the resumed value and
 * re-enters fetchShampoo with this object as its continuation, so that call continues from the
 * stored state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.shampoo.inject

import com.fenterio.chatbot.shampoo_product.ChatBotShampooProductViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchShampooContinuation(
    @JvmField val owner: ChatBotShampooProductViewModel,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    lateinit var viewModelRef: ChatBotShampooProductViewModel
    lateinit var viewModelCopy: ChatBotShampooProductViewModel
    @JvmField var chargeTime: Long = 0L
    @JvmField var result: Any? = null
    @JvmField var labelState: Int = 0

    public override fun invokeSuspend(p1: Result<Any?>): Any? {
        result = p1.value
        // Setting the sign bit flags labelState while leaving its lower bits, the state number,
        // unchanged.
        labelState = labelState or Integer.MIN_VALUE
        // Re-enters fetchShampoo with this frame as its continuation
        @Suppress("UNCHECKED_CAST")
        return (ChatBotShampooProductViewModel::fetchShampoo as (ChatBotShampooProductViewModel, Long, Continuation<Any?>) -> Any?)
            .invoke(owner, 0L, this)
    }
}
