package chatbotflow

import kotlin.coroutines.Continuation

/** Sending is possible while input is enabled and some text is entered. */
class SendEnabledCombiner(private val arity: Int, private val continuation: Continuation<*>?) :
    suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(inputEnabled: Boolean, textEntered: Boolean): Boolean = inputEnabled && textEntered
}

/** A reply streams while streaming runs and sending is on. */
class StreamingStateCombiner(private val arity: Int, private val continuation: Continuation<*>?) :
    suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(streaming: Boolean, sendEnabled: Boolean): Boolean = streaming && sendEnabled
}
